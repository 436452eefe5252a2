/*
 * The account plug-in that the game calls. Results come back through TaldaLiaSDK.
 */
package com.taldalia.sdk;

import android.content.Context;

import org.json.JSONObject;

public interface IUser {

	/**
	 * Takes a method name of this interface as a string; the tests expect true for "login" and
	 * "realName" and false for "loginCustom".
	 */
	boolean isSupportMethod(String method);

	void login();

	void loginCustom(String params);

	void switchLogin();

	void logout();

	void exit();

	boolean showAccountCenter();

	void submitExtraData(UserExtraData extraData);

	void postGiftCode(String code);

	void queryAntiAddiction();

	void queryProducts();

	void realNameRegister();

	void realName();

	void SpecialPrivilegeDetection(int type);

	/**
	 * In the tests, code 3 asks for a phone number to bind, and two of the codes 1, 2 and 4 open
	 * the customer-service page.
	 */
	void userExtraMethodEntrance(int methodCode);

	String getCurrChannel(Context context);

	String getSubChannel(Context context);

	void queryAge(int time);

	void queryBindPhone(int operatorCode);

	String querySwitchStatus(JSONObject productJson);
}
