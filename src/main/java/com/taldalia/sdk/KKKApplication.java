/*
 * Forwards proxy application lifecycle events to the CommonSdkManger singleton. Attaching the base
 * context initializes the manager's plugin with TaldaLiaSDK's application and that base context.
 * Creation logs the application and initializes the games API with it. Terminate and configuration
 * changes do nothing, and the resource and system-service hooks return null.
 */
package com.taldalia.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import cn.kkk.commonsdk.CommonSdkManger;

public class KKKApplication implements IApplicationListener{

	@Override
	public void onProxyAttachBaseContext(Context base) {

		CommonSdkManger.getInstance().initPluginInAppcation(TaldaLiaSDK.getInstance().getApplication(), base);

	}

	@Override
	public void onProxyCreate() {
		Log.d("TaldaLiaSDK", "onProxyCreate()");
		Log.d("TaldaLiaSDK", "TaldaLiaSDK.getInstance().getApplication() =" + TaldaLiaSDK.getInstance().getApplication());
		CommonSdkManger.getInstance().initGamesApi(TaldaLiaSDK.getInstance().getApplication());
	}

	@Override
	public void onProxyTerminate() {

	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {	

	}

	@Override
	public Resources onProxyGetResource() {
		return null;
	}

	@Override
	public Object onProxyGetSystemService(String name) {
		return null;
	}
	

}
