/*
 * Checks URLcustomSchemeHandler by launching URLcustomSchemeActivity under Robolectric. Each test
 * then reads either the handler's return values or the messages that UnityPlayer.UnitySendMessage
 * logs under the UnityPlayer tag. Every test builds a new activity through launch, so the handler
 * is read only after setup has run the activity's lifecycle.
 */
package com.jalvazo.ppunitynativeplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class URLcustomSchemeHandlerTest {

	private static ActivityController<URLcustomSchemeActivity> launch(String link) {
		// A null link stands for a plain launch with no data, so the handler gets an intent with
		// no URI.
		Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		return Robolectric.buildActivity(URLcustomSchemeActivity.class, intent).setup();
	}

	private static List<String> messages() {
		List<String> messages = new ArrayList<>();
		// Only the message text is kept, in log order, so the tests compare the exact
		// "gameObject.method: message" strings.
		ShadowLog.getLogsForTag("UnityPlayer").forEach(item -> messages.add(item.msg));
		return messages;
	}

	@Test
	public void launchedUrlIsTheLaunchLinkOrEmpty() {
		launch("footviewer://match?id=7");
		assertEquals("footviewer://match?id=7", URLcustomSchemeHandler.getLaunchedURL());
		// A second launch without a link must reset the value to empty rather than keep the
		// earlier link.
		launch(null);
		assertEquals("", URLcustomSchemeHandler.getLaunchedURL());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void screenSizeIsAnsweredAndSentToScripts() {
		launch(null);
		// 360dp by 640dp at xxhdpi (three pixels per dp) gives 1080 by 1920 pixels, written width
		// first and joined by a colon.
		assertEquals("1080:1920", URLcustomSchemeHandler.getScreenSizeAtLaunch());
		URLcustomSchemeHandler.getScreenSizeExternal();
		assertEquals(Arrays.asList("Scripts.screenSize: 1080:1920"), messages());
	}

	@Test
	public void zeroWidthDisplayGivesEmptySize() {
		launch(null);
		// Width is zeroed after launch and the result is still expected to be empty, so the size
		// is read from the display at the time of the call.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setWidth(0);
		assertEquals("", URLcustomSchemeHandler.getScreenSizeAtLaunch());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void newIntentSendsLinkThenScreenSize() {
		ActivityController<URLcustomSchemeActivity> activity = launch(null);
		activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("footviewer://b?c=1")));
		// An intent with no data still sends a Resumed message with an empty link, followed again
		// by the screen size.
		activity.newIntent(new Intent(Intent.ACTION_VIEW));
		assertEquals(Arrays.asList("Scripts.Resumed: footviewer://b?c=1", "Scripts.screenSize: 1080:1920",
				"Scripts.Resumed: ", "Scripts.screenSize: 1080:1920"), messages());
	}

}
