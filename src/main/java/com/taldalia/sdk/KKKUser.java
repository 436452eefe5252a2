/*
 * Adapts the KKKSDK channel SDK to the IUser interface so game code can call one set of account
 * methods. The constructor initialises KKKSDK from TaldaLiaSDK's parameters, so it must run before
 * any other call is forwarded. Most methods pass straight through to static KKKSDK calls. Callers
 * are expected to ask isSupportMethod first, because several interface methods are left empty and
 * do nothing here.
 */
package com.taldalia.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.taldalia.sdk.log.TaldaLiaLog;
import com.taldalia.sdk.utils.Arrays;

import org.json.JSONObject;

public class KKKUser implements IUser {
	/**
	 * Names answered true by isSupportMethod; any interface method whose name is not in this list
	 * has an empty body in this class.
	 */
	private String[] supportedMethods = { "login", 
			"switchLogin", 
			"logout", 
			"exit", 
			"getCurrChannel", 
			"getSubChannel", 
			"submitExtraData", 
			"showAccountCenter", 
			"userExtraMethodEntrance", 
			"realName"
		};

	public KKKUser(Activity context) {
		try {
			Log.d("TaldaLiaSDK", "KKKUser params = "+TaldaLiaSDK.getInstance().getSDKParams());
			// A failure here is printed and swallowed, so the object is still built even when the
			// SDK did not initialise.
			KKKSDK.initSDK(TaldaLiaSDK.getInstance().getSDKParams());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void exit() {
		KKKSDK.exit();
	}

	@Override
	public void login() {
		KKKSDK.login();
	}

	@Override
	public void loginCustom(String params) {
	}

	@Override
	public void logout() {
		KKKSDK.logout();
	}

	@Override
	public void postGiftCode(String arg0) {
		
	}

	@Override
	public void queryAntiAddiction() {
		
	}

	@Override
	public void queryProducts() {
		
	}


	@Override
	public void realNameRegister() {
		
	}



	@Override
	public void SpecialPrivilegeDetection(int arg0) {
		
	}
	
	@Override
	public boolean showAccountCenter() {
		KKKSDK.showUserCenter();
		// Always reports true, whatever the SDK call did.
		return true;
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		KKKSDK.submitGameData(extraData);
	}

	@Override
	public void switchLogin() {
		KKKSDK.switchLgoin();
	}

	@Override
	public void userExtraMethodEntrance(int methodCode) {
		// Codes 1 and 4 both open the customer service centre and code 3 binds a phone; every
		// other code is ignored without error.
		switch (methodCode) {
		case 1:
			KKKSDK.openCustomerServiceCenter();
			break;
		case 3:
			KKKSDK.bindPhone();
			break;
		case 4:
			KKKSDK.openCustomerServiceCenter();
			break;
		default:
			break;
		}
	}

	@Override
	public String getCurrChannel(Context context) {
		TaldaLiaLog.d("KKKSDK.getCurrChannelId()="+KKKSDK.getCurrChannelId());
		// Concatenating with the empty string turns the SDK's channel id into its decimal text,
		// whatever numeric type it has.
		return KKKSDK.getCurrChannelId()+"";
	}

	@Override
	public String getSubChannel(Context context) {
		TaldaLiaLog.d("KKKSDK.getSubChannelId()="+KKKSDK.getSubChannelId());
		return KKKSDK.getSubChannelId();
	}

	@Override
	public void queryAge(int time) {
		KKKSDK.queryAge(time);
	}

	@Override
	public void queryBindPhone(int operatorCode) {
		KKKSDK.queryBindPhone(operatorCode);
	}

	@Override
	public void realName() {
		KKKSDK.realNmae();
	}

	@Override
	public String querySwitchStatus(JSONObject productJson) {
		// Always null; the product JSON is ignored.
		return null;
	}

}
