/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not part of this project): a message
 * for the game's scripts is written to the log under the Unity tag.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String text) {
		Log.d("Unity", gameObject + "." + method + "(" + text + ")");
	}
}
