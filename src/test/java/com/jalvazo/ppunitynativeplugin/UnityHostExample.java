/*
 * Drives the plugin the way a Unity host would and prints what the handler returns and what it
 * sends to scripts. The first comma-separated link launches the activity, or an empty one gives a
 * plain start. Each later link is delivered as a new intent.
 */
package com.jalvazo.ppunitynativeplugin;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part: mvn -q test -Dtest=UnityHostExample -Dlinks=LINK1,LINK2,...
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Sending the log to standard output shows the UnitySendMessage lines on the console.
		ShadowLog.stream = System.out;
		// With no property, split yields one empty string, so links[0] always exists.
		String[] links = System.getProperty("links", "").split(",");
		Intent launch = links[0].isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(links[0]));
		ActivityController<URLcustomSchemeActivity> activity = Robolectric.buildActivity(URLcustomSchemeActivity.class, launch).setup();
		System.out.println("getLaunchedURL: " + URLcustomSchemeHandler.getLaunchedURL());
		System.out.println("getScreenSizeAtLaunch: " + URLcustomSchemeHandler.getScreenSizeAtLaunch());
		URLcustomSchemeHandler.getScreenSizeExternal();
		for (int i = 1; i < links.length; i++) {
			activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(links[i])));
		}
	}

}
