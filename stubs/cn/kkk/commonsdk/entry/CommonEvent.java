/*
 * Stand-in for the channel SDK's event codes (the channel SDK is not part of this project).
 */
package cn.kkk.commonsdk.entry;

public class CommonEvent {

	public static final int SDK_EVENT_GAME_INIT_BEFORE = 1;
	public static final int SDK_EVENT_GAME_INIT_OK = 2;
	public static final int SDK_EVENT_GAME_LOGIN_OK = 3;
}
