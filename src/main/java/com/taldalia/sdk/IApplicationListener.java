/*
 * What a plug-in does at each step of the proxy application's life.
 */
package com.taldalia.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public interface IApplicationListener {

	void onProxyAttachBaseContext(Context base);

	void onProxyCreate();

	void onProxyTerminate();

	void onProxyConfigurationChanged(Configuration newConfig);

	/**
	 * Null leaves the application's own resources in place.
	 */
	Resources onProxyGetResource();

	/**
	 * Null leaves the application's own service in place.
	 */
	Object onProxyGetSystemService(String name);
}
