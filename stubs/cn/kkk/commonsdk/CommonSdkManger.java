/*
 * Stand-in for the channel SDK's manager (sign-in and billing; the channel SDK is not part of this
 * project). It answers through the callbacks it is given. Its views are plain dialogs whose
 * answers come from what the player types; billing always answers unpaid. Settings, as Java
 * system properties: kkk.hasExitView (default true), kkk.platformChanleId (default 1) and
 * kkk.chanleId (default "0").
 */
package cn.kkk.commonsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.api.KKKCallback;
import cn.kkk.commonsdk.api.PermissionCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CommonSdkManger {

	private static final String TAG = "CommonSdk";
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_FAIL = -1;

	private static CommonSdkManger instance;
	private CommonSdkCallBack callBack;
	/**
	 * 0 until the player gives an age in the person view.
	 */
	private int userAge;
	/**
	 * Null until the player binds a phone.
	 */
	private String bindPhone;

	public static CommonSdkManger getInstance() {
		if (instance == null) {
			instance = new CommonSdkManger();
		}
		return instance;
	}

	private interface Answer {
		void onAnswer(String text);
	}

	/**
	 * A plain dialog with one input field; the button hands its trimmed text to answer.
	 */
	private void ask(Activity activity, String title, int inputType, final Answer answer) {
		final EditText input = new EditText(activity);
		input.setInputType(inputType);
		new AlertDialog.Builder(activity).setTitle(title).setView(input)
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					answer.onAnswer(input.getText().toString().trim());
				}
			}).show();
	}

	public void initPluginInAppcation(Application application, Context base) {
		Log.d(TAG, "initPluginInAppcation application = " + application);
	}

	public void initGamesApi(Application application) {
		Log.d(TAG, "initGamesApi application = " + application);
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		Log.d(TAG, "initCommonSdk " + info);
		this.callBack = callBack;
		callBack.initOnFinish("init success", CODE_SUCCESS);
	}

	public void onEvent(Activity activity, int event, Object data) {
		Log.d(TAG, "onEvent " + event + " data = " + data);
	}

	public int getPlatformChanleId(Activity activity) {
		return Integer.getInteger("kkk.platformChanleId", 1);
	}

	public String getKKKChanleId(Activity activity) {
		return System.getProperty("kkk.chanleId", "0");
	}

	/**
	 * Splits permissions by the app's state into agreed and refused; an empty side is null.
	 */
	public void checkPermission(Activity activity, String[] permissions, PermissionCallBack callBack) {
		List<String> agreed = new ArrayList<String>();
		List<String> refused = new ArrayList<String>();
		for (String permission : permissions) {
			if (activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
				agreed.add(permission);
			} else {
				refused.add(permission);
			}
		}
		callBack.checkPermissionResult(agreed.isEmpty() ? null : agreed.toArray(new String[0]),
				refused.isEmpty() ? null : refused.toArray(new String[0]));
	}

	public boolean shouldShowRequestPermissionRationaleCompat(Activity activity, String permission) {
		return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
	}

	/**
	 * Opens the app's details screen in the system settings.
	 */
	public void go2Setting(Activity activity) {
		activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
	}

	public void showLoginView(Activity activity, Object extra) {
		askAccount(activity, false);
	}

	public void showReLogionView(Activity activity, Object extra) {
		askAccount(activity, true);
	}

	/**
	 * A non-empty account answers code 0 with its login JSON: userId is the account, guid comes
	 * from the account and sign from guid and timestamp (seconds). An empty one answers CODE_FAIL.
	 */
	private void askAccount(Activity activity, final boolean relogin) {
		ask(activity, relogin ? "切换账号" : "登录", InputType.TYPE_CLASS_TEXT, new Answer() {
			@Override
			public void onAnswer(String account) {
				String json = "account is empty";
				int code = CODE_FAIL;
				if (!account.isEmpty()) {
					long timestamp = System.currentTimeMillis() / 1000;
					String guid = UUID.nameUUIDFromBytes(account.getBytes()).toString();
					Map<String, Object> login = new HashMap<String, Object>();
					login.put("userId", account);
					login.put("guid", guid);
					login.put("sign", UUID.nameUUIDFromBytes((guid + timestamp).getBytes()).toString().replace("-", ""));
					login.put("timestamp", timestamp);
					login.put("hasCheck", true);
					login.put("cp_ext", "");
					json = new JSONObject(login).toString();
					code = CODE_SUCCESS;
				}
				if (relogin) {
					callBack.ReloginOnFinish(json, code);
				} else {
					callBack.loginOnFinish(json, code);
				}
			}
		});
	}

	public boolean hasExitView(Activity activity) {
		return Boolean.parseBoolean(System.getProperty("kkk.hasExitView", "true"));
	}

	/**
	 * Answers exitViewOnFinish 0 for exit and 1 for cancel.
	 */
	public void ShowExitView(Activity activity) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int exit = which == DialogInterface.BUTTON_POSITIVE ? 0 : 1;
				callBack.exitViewOnFinish(exit == 0 ? "exit" : "cancel", exit);
			}
		};
		new AlertDialog.Builder(activity).setTitle("退出游戏").setPositiveButton("退出", listener).setNegativeButton("取消", listener).show();
	}

	/**
	 * Answers realNameOnFinish with the age given and keeps it; anything but a number is ignored.
	 */
	public void showPersonView(Activity activity) {
		ask(activity, "实名认证", InputType.TYPE_CLASS_NUMBER, new Answer() {
			@Override
			public void onAnswer(String age) {
				if (!age.matches("\\d{1,3}")) {
					Log.d(TAG, "showPersonView no age: " + age);
					return;
				}
				userAge = Integer.parseInt(age);
				callBack.realNameOnFinish(userAge);
			}
		});
	}

	public int getUserAge() {
		return userAge;
	}

	/**
	 * A phone answers "1" and is kept; an empty one fails.
	 */
	public void showBindPhoneView(Activity activity, final KKKCallback callback) {
		ask(activity, "绑定手机", InputType.TYPE_CLASS_PHONE, new Answer() {
			@Override
			public void onAnswer(String phone) {
				if (phone.isEmpty()) {
					callback.onFailure("phone is empty", CODE_FAIL);
					return;
				}
				bindPhone = phone;
				callback.onSuccess("1");
			}
		});
	}

	public void checkBindPhone(KKKCallback callback) {
		callback.onSuccess(bindPhone != null ? "1" : "0");
	}

	/**
	 * Billing is not rebuilt: the order is logged and answered unpaid.
	 */
	public void showChargeView(Activity activity, CommonSdkChargeInfo info) {
		Log.d(TAG, "showChargeView " + info);
		callBack.chargeOnFinish("unpaid", CODE_FAIL);
	}

	public void openGmPage(Activity activity, Object extra) {
		Log.d(TAG, "openGmPage extra = " + extra);
	}

	public void sendExtendData(Activity activity, CommonSdkExtendData data) {
		Log.d(TAG, "sendExtendData " + data);
	}

	public void sendExtendDataRoleCreate(Activity activity, CommonSdkExtendData data) {
		Log.d(TAG, "sendExtendDataRoleCreate " + data);
	}

	public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData data) {
		Log.d(TAG, "sendExtendDataRoleLevelUpdate " + data);
	}

	public void controlFlowView(Activity activity, boolean show) {
		Log.d(TAG, "controlFlowView " + show);
	}

	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public void onWindowFocusChanged() {
		Log.d(TAG, "onWindowFocusChanged");
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged " + newConfig);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void DoRelease(Activity activity) {
		Log.d(TAG, "DoRelease");
	}
}
