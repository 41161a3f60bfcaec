/*
 * Passes each intent that reaches the already running activity on to URLcustomSchemeHandler, after
 * the superclass call.
 */
package com.jalvazo.ppunitynativeplugin;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

public class URLcustomSchemeActivity extends UnityPlayerActivity {

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		URLcustomSchemeHandler.onNewIntent(intent);
	}

}
