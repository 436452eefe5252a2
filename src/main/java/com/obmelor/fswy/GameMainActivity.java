/*
 * The game's main activity. The Unity view belongs to the engine and is not part of this project.
 * On creation it hands itself to TaldaLiaSDK and creates the channel's account and payment
 * plug-ins, which the game's scripts reach through the user and pay fields; every lifecycle step
 * is then forwarded to TaldaLiaSDK, which passes it to the channel.
 */
package com.obmelor.fswy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.taldalia.sdk.IPay;
import com.taldalia.sdk.IUser;
import com.taldalia.sdk.KKKPay;
import com.taldalia.sdk.KKKUser;
import com.taldalia.sdk.TaldaLiaSDK;

public class GameMainActivity extends Activity {

	public IUser user;
	public IPay pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TaldaLiaSDK.getInstance().init(this);
		user = new KKKUser(this);
		pay = new KKKPay();
		TaldaLiaSDK.getInstance().onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		TaldaLiaSDK.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		TaldaLiaSDK.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		TaldaLiaSDK.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TaldaLiaSDK.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		TaldaLiaSDK.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		TaldaLiaSDK.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		TaldaLiaSDK.getInstance().onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		TaldaLiaSDK.getInstance().onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		TaldaLiaSDK.getInstance().onConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		TaldaLiaSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
