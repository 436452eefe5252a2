/*
 * Stand-in for the channel SDK's permission callback (the channel SDK is not part of this
 * project). Either array is null when it would be empty.
 */
package cn.kkk.commonsdk.api;

public interface PermissionCallBack {

	void checkPermissionResult(String[] agreedPermissions, String[] refusedPermissions);
}
