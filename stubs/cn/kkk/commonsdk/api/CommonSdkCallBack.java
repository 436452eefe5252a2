/*
 * Stand-in for the channel SDK's result callback (the channel SDK is not part of this project).
 */
package cn.kkk.commonsdk.api;

public interface CommonSdkCallBack {

	void initOnFinish(String message, int code);

	void loginOnFinish(String json, int code);

	void ReloginOnFinish(String json, int code);

	void logoutOnFinish(String message, int code);

	void exitViewOnFinish(String message, int code);

	void chargeOnFinish(String message, int code);

	void getAdultOnFinish(String json, int code);

	void realNameOnFinish(int age);
}
