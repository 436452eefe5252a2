/*
 * The framework's log, written under the TaldaLiaSDK tag.
 */
package com.taldalia.sdk.log;

import android.util.Log;

public class TaldaLiaLog {

	public static final String TAG = "TaldaLiaSDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
