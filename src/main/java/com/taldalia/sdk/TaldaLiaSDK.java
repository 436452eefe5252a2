/*
 * The framework's single entry: it holds the proxy application, the game activity and the
 * channel's parameters for the plug-ins, forwards the activity's lifecycle to the callback a
 * plug-in sets, and hands the plug-ins' results to the game's SdkGameObject through
 * UnityPlayer.UnitySendMessage, each under its own method name.
 */
package com.taldalia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.unity3d.player.UnityPlayer;

public class TaldaLiaSDK {

	private static final String GAME_OBJECT = "SdkGameObject";
	private static TaldaLiaSDK instance;

	private Application application;
	private Activity context;
	private SDKParams sdkParams = new SDKParams();
	/**
	 * Does nothing until a plug-in sets its own.
	 */
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	private TaldaLiaSDK() {
	}

	public static TaldaLiaSDK getInstance() {
		if (instance == null) {
			instance = new TaldaLiaSDK();
		}
		return instance;
	}

	/**
	 * Called by the proxy application as soon as it has its base context.
	 */
	public void setApplication(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}

	/**
	 * Called by the game activity when it is created, before the plug-ins are made.
	 */
	public void init(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	/****************************结果回调   ****************************/

	public void onLoginResult(String result) {
		sendToGame("onLoginResult", result);
	}

	public void onSwitchAccount() {
		sendToGame("onSwitchAccount", "");
	}

	public void onBindPhoneResult(int result) {
		sendToGame("onBindPhoneResult", String.valueOf(result));
	}

	public void onBindPhoneQueryResult(int result) {
		sendToGame("onBindPhoneQueryResult", String.valueOf(result));
	}

	public void onQueryAgeResult(int age) {
		sendToGame("onQueryAgeResult", String.valueOf(age));
	}

	public void onRealNameResult(int age) {
		sendToGame("onRealNameResult", String.valueOf(age));
	}

	private void sendToGame(String method, String text) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, text);
	}

	/****************************生命周期   ****************************/

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onCreate() {
		activityCallback.onCreate();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		activityCallback.onWindowFocusChanged(hasFocus);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		activityCallback.onConfigurationChanged(newConfig);
	}
}
