/*
 * Stand-in for the channel SDK's one-call callback (the channel SDK is not part of this project).
 */
package cn.kkk.commonsdk.api;

public interface KKKCallback {

	void onSuccess(String result);

	void onFailure(String message, int code);
}
