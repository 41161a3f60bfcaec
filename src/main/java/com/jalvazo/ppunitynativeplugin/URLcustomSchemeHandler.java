/*
 * Passes Android intent data to Unity: on each new intent, the data URI (or an empty string) and
 * the screen size go to the Unity object "Scripts". The getters return the launch URI and size
 * directly.
 */
package com.jalvazo.ppunitynativeplugin;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.unity3d.player.UnityPlayer;

public class URLcustomSchemeHandler {
	
	/**
	 * Latest handled intent's URI, or an empty string when that intent has no data.
	 */
	private static String resumedUri;

	public static void onNewIntent(Intent intent) {
		handleIntent(intent);
	}

	private static void handleIntent(Intent intent) {
		Uri data = intent.getData();
		if (data == null) {
			resumedUri = "";
		} else {
			resumedUri = data.toString();
		}

		UnityPlayer.UnitySendMessage("Scripts","Resumed",resumedUri);
		UnityPlayer.UnitySendMessage("Scripts","screenSize",getScreenSize());

	}

	public static String getLaunchedURL() {
		Intent intent = UnityPlayer.currentActivity.getIntent();
		Uri data = intent.getData();
		return data == null ? "" : data.toString();
	}
	
	public static String getScreenSizeAtLaunch(){
		return getScreenSize();
	}
	
	public static void getScreenSizeExternal(){
		UnityPlayer.UnitySendMessage("Scripts","screenSize",getScreenSize());
	}
	
	/**
	 * Gives pixel "width:height", e.g. "1080:1920", or an empty string if either side is not
	 * positive.
	 */
	private static String getScreenSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		String scrSize = "";
		if ((w>0)&&(h>0)){
			scrSize = w + ":" + h;
		}
		return scrSize;
	}

}
