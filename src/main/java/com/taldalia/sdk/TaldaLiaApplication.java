/*
 * The proxy Application that the manifest names: it makes itself TaldaLiaSDK's application and
 * hands each step of its life to the channel's KKKApplication. Where the listener answers null
 * for resources or a system service, the application's own are used.
 */
package com.taldalia.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

public class TaldaLiaApplication extends Application {

	private IApplicationListener listener = new KKKApplication();

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Log.d("TaldaLiaSDK", "TaldaLiaApplication attachBaseContext");
		TaldaLiaSDK.getInstance().setApplication(this);
		listener.onProxyAttachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		listener.onProxyCreate();
	}

	@Override
	public void onTerminate() {
		listener.onProxyTerminate();
		super.onTerminate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		listener.onProxyConfigurationChanged(newConfig);
	}

	@Override
	public Resources getResources() {
		Resources resources = listener.onProxyGetResource();
		return resources != null ? resources : super.getResources();
	}

	@Override
	public Object getSystemService(String name) {
		Object service = listener.onProxyGetSystemService(name);
		return service != null ? service : super.getSystemService(name);
	}
}
