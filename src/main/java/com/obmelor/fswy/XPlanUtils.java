/*
 * Device and network helpers for DataCollector.
 */
package com.obmelor.fswy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class XPlanUtils {

	public static final int NET_NONE = 0;
	public static final int NET_WIFI = 1;
	public static final int NET_MOBILE = 2;

	// 设备自身的id
	public static String getDeviceId(Context ctx) {
		// Reads Settings.Secure.ANDROID_ID through the caller's content resolver and returns it as
		// stored, which is null when the setting is absent.
		return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	// 联网方式：1 wifi，2 移动网络，0 未联网或其他
	public static int checkNet(Context ctx) {
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A network that exists but is not connected yet counts the same as no active network.
		if (info == null || !info.isConnected()) {
			return NET_NONE;
		}
		// Only the active network's type is checked, so a connected Wi-Fi network that is not the
		// active one still gives another result.
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NET_WIFI;
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			return NET_MOBILE;
		}
		return NET_NONE;
	}
}
