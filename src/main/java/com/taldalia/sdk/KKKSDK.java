/*
 * Static bridge between the TaldaLiaSDK facade and the CommonSdkManger channel SDK.
 * initSDK(SDKParams) starts Bugly crash reporting. It then calls parseSDKParams, which caches the
 * manager in manger and registers lifecycle forwarding, and finally the private initSDK, which
 * configures and initializes the manager. Game requests such as login, pay, submitGameData and
 * exit become manager calls. The manager answers through the shared commonSdkCallBack or through
 * per-call KKKCallback objects, which report back to TaldaLiaSDK. All state lives in static fields
 * shared by every caller; the instance from getInstance holds none.
 */
package com.taldalia.sdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import cn.kkk.commonsdk.CommonSdkManger;
import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.api.KKKCallback;
import cn.kkk.commonsdk.api.PermissionCallBack;
import cn.kkk.commonsdk.entry.CommonEvent;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import com.taldalia.sdk.log.TaldaLiaLog;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KKKSDK{
    /**
     * Assigned from the userId of a login result; guid below is assigned the same way from the
     * guid key.
     */
    private static String uid;
    private static KKKSDK instance;
	private static String guid;
	/**
	 * Holds -1 until getCurrChannelId stores the manager's answer.
	 */
	private static int currChannelId = -1;
	private static String subChannelId = "0";
	/**
	 * Written by both queryAge and realNameOnFinish, so it holds whichever of them ran last.
	 */
	public static int userAge;
	/**
	 * Nothing in this class assigns it; ReloginOnFinish only logs it.
	 */
	public static int switchFlag = 0;
	/**
	 * Raw result string of the last successful checkBindPhone.
	 */
	public static String bindPhone;
	/**
	 * Null until parseSDKParams runs, so every method that dereferences it requires
	 * initSDK(SDKParams) to have been called first.
	 */
	private static CommonSdkManger manger;
	public static final String TAG ="TaldaLiaSDK_KKKWan";
	private KKKSDK(){
		Log.d(TAG, "KKKSDK()");
	}
	
	/**
	 * Lazily creates the single instance on first call.
	 */
	public static KKKSDK getInstance(){
		if(instance == null){
			instance = new KKKSDK();
		}
		return instance;
	}
	
	public static void initSDK(SDKParams params){
		
		TaldaLiaLog.e("buglyinit");
	    // Starting crash reporting first means it is active while the rest of initialization runs;
	    // the last argument is Bugly's debug flag.
	    CrashReport.initCrashReport(TaldaLiaSDK.getInstance().getContext().getBaseContext(), "YOUR_BUGLY_APP_ID", false);

        // Order matters: parseSDKParams assigns manger, and the private initSDK dereferences it
        // right away.
        parseSDKParams(params);
		initSDK();
	}
	
	private static void initSDK(){
		CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
		initInfo.setLocation(1);
		initInfo.setLandScape(true);
		initInfo.setRate(10);
		initInfo.setProductName("元宝");//课金货币名称
		initInfo.setDebug(false);
		Log.d("TaldaLiaSDK", "initSDK manger = "+manger);
		Log.d("TaldaLiaSDK", "initSDK getContext = "+TaldaLiaSDK.getInstance().getContext());
		// The outcome arrives in commonSdkCallBack.initOnFinish, and later exit, login and relogin
		// results reach the same object.
		manger.initCommonSdk(TaldaLiaSDK.getInstance().getContext(), initInfo, commonSdkCallBack );

		// An exception from the pre-init event is logged and swallowed, so the channel check below
		// still runs.
		try {
			manger.onEvent(TaldaLiaSDK.getInstance().getContext(), CommonEvent.SDK_EVENT_GAME_INIT_BEFORE, null);

		} catch (Exception e) {
			Log.d(TAG, "exception ="+e);
		}
		//渠道8，权限申请
		if (manger.getPlatformChanleId(TaldaLiaSDK.getInstance().getContext()) == 8) {
			// These are the same four permissions that requestChannelPermission checks, and the
			// callback handles the result the same way.
			final String[] permissions = new String[]{Manifest.permission.CAMERA,
					Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE};
			manger.checkPermission(TaldaLiaSDK.getInstance().getContext(), permissions, new PermissionCallBack() {

				@Override
				public void checkPermissionResult(String[] agreedPermissions, String[] refusedPermissions) {
					if (agreedPermissions != null) {
						for (int i = 0; i < agreedPermissions.length; i++) {
							Log.d(TAG, "同意的权限 = " + agreedPermissions[i]);
						}
					}
					if (refusedPermissions != null) {
						for (int i = 0; i < refusedPermissions.length; i++) {
							Log.d(TAG, "拒绝的权限 = " + refusedPermissions[i]);
						}
						// Only the first refused permission decides the next step: when the
						// manager reports that no rationale should be shown for it, the settings
						// screen opens.
						boolean shouldShowRequestPermissionRationale = manger.shouldShowRequestPermissionRationaleCompat(TaldaLiaSDK.getInstance().getContext(), refusedPermissions[0]);
						if (!shouldShowRequestPermissionRationale) {
							manger.go2Setting(TaldaLiaSDK.getInstance().getContext());
						}
						return;
					}
				}
			});
		}
	}
	
	
	/**
	 * The raw answer is stored in bindPhone and mapped for TaldaLiaSDK: "1" reports 1, and any other
	 * string, such as "0", reports 0, as does a failed query. The code argument is only accepted,
	 * never passed on.
	 */
	public static void queryBindPhone(int code ){
		manger.checkBindPhone(new KKKCallback() {
			@Override
			public void onSuccess(String result) {
				Log.i(TAG, "checkBindPhone "+ result );
    			bindPhone = result ;
    			if (result.equals("1")) {//已绑定
					TaldaLiaSDK.getInstance().onBindPhoneQueryResult(1);
				}else {//未绑定
					TaldaLiaSDK.getInstance().onBindPhoneQueryResult(0);
				}
			}
			
			// A failed query reports 0, like any answer other than "1".
			@Override
			public void onFailure(String arg0, int arg1) {
				TaldaLiaSDK.getInstance().onBindPhoneQueryResult(0);
			}
		});
	}
	/**
	 * Reads the age synchronously from the manager, caches it in userAge and reports it; code is
	 * only logged.
	 */
	public static void queryAge(int code){
		Log.d("TaldaLiaSDK", "queryAge = "+code);
		userAge = CommonSdkManger.getInstance().getUserAge();
		TaldaLiaSDK.getInstance().onQueryAgeResult(userAge);
		
	}
	/**
	 * Uses CommonSdkManger.getInstance() instead of manger, so it does not depend on
	 * parseSDKParams having run.
	 */
	public static void realNmae(){
		CommonSdkManger.getInstance().showPersonView(TaldaLiaSDK.getInstance().getContext());
	}
	/**
	 * The result arrives in the callback: "1" reports 1 to onBindPhoneResult and anything else
	 * reports 0. A failure reports nothing.
	 */
	public static void bindPhone(){
		CommonSdkManger.getInstance().showBindPhoneView(TaldaLiaSDK.getInstance().getContext(),new KKKCallback() {
			@Override
			public void onSuccess(String result) {
				Log.i(TAG, "js回调 "+ result );
				if (result.equals("1")) {//已绑定
					TaldaLiaSDK.getInstance().onBindPhoneResult(1);
				}else {
					TaldaLiaSDK.getInstance().onBindPhoneResult(0);
				}
			}
			@Override
			public void onFailure(String arg0, int arg1) {
			}
		});
	}
	
	/**
	 * Shared receiver passed to initCommonSdk; each method turns a manager result code into
	 * TaldaLiaSDK calls or log output.
	 */
	private static CommonSdkCallBack commonSdkCallBack = new CommonSdkCallBack() {

        @Override
        public void exitViewOnFinish(String arg0, int exitState) {
			// Exit state 0 releases the manager and then finishes the activity; any other state
			// leaves the game running.
			if (exitState == 0) {
			    CommonSdkManger.getInstance().DoRelease(TaldaLiaSDK.getInstance().getContext());
				TaldaLiaSDK.getInstance().getContext().finish();
			}


        }


    @Override
        public void logoutOnFinish(String arg0, int arg1) {
        }

        @Override
        public void loginOnFinish(String json, int result) {
			Log.i(TAG, "loginOnFinish  arg1 = " + result);
            // Codes 0 and 1 both carry a login JSON such as
            // {"userId":"u1","guid":"g1","sign":"s","timestamp":100,"hasCheck":true,"cp_ext":""}.
            // Its six keys are copied into a new object for onLoginResult, and other codes are
            // ignored. A missing or mistyped key throws JSONException, which is printed, and then
            // no result is reported. uid and guid are assigned before the later keys are read, so
            // they can change even when a later key fails.
            switch (result) {
            case 0:
            case 1:
				try {
					JSONObject object = new JSONObject(json);
					uid= object.getString("userId");
					guid = object.getString("guid");
					String sign = object.getString("sign");
					int timestamp = object.getInt("timestamp");
					String cp_ext =object.getString("cp_ext");
					Log.i(TAG, "登录结果：uid = " + uid);
					JSONObject jsObject = new JSONObject();
					jsObject.put("sign",sign);
					jsObject.put("userId",uid);
					jsObject.put("guid",guid);
					jsObject.put("hasCheck",object.getBoolean("hasCheck"));
					jsObject.put("timestamp",timestamp);
					jsObject.put("cp_ext",cp_ext);
					TaldaLiaSDK.getInstance().onLoginResult(jsObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
            default:
                break;
            }
        }

        @Override
        public void initOnFinish(String message, int result) {
			Log.i(TAG, message);

			// Per the log texts, 0 is success and 1 is success with automatic login, in which case
			// login must not be called again. Anything else is a failure to retry after restarting
			// or when online. None of these cases is reported to TaldaLiaSDK.
			if (result == 0) {
            	Log.i(TAG,"初始化成功 ");
            } else if (result == 1) {
            	Log.i(TAG,"初始化成功，自动登录成功 不要再次调用登录接口");
            } else {
            	Log.i(TAG, "message = " + message + "  code = " + result) ;
            	Log.i(TAG,"初始化失败，建议重启游戏或是又网络的时候再调用一次");
            }
        }

		@Override
		public void chargeOnFinish(String arg0, int arg1) {
		}

		@Override
		public void getAdultOnFinish(String json, int result) {
			int code = 0;
			int status = 0;
			// For result 0, error_code is read, and when it is 0 the status of the first entry of
			// content.ret is read. A malformed body is printed and leaves both values at 0.
			if (result == 0) {
                try {
                    JSONObject object1 = new JSONObject(json);
                    code = object1.getInt("error_code");
                    if (code == 0) {
                        JSONObject content = object1.getJSONObject("content");
                        JSONArray ret = content.getJSONArray("ret");
                        status = ret.getJSONObject(0).getInt("status");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
			}

		}
		
		@Override
		public void ReloginOnFinish(String json ,int result) {
			Log.i(TAG, "ReloginOnFinish.arg0=" + json + "  arg1 = " + result);
			// Results 0 and 3 report an account switch, and other results are ignored. switchFlag
			// is logged before and after onSwitchAccount, so a change made during that call shows
			// in the second log line.
			switch (result) {
			case 0:
			case 3:
				Log.d(TAG, "ReloginOnFinish switchFlag = "+switchFlag);
				TaldaLiaSDK.getInstance().onSwitchAccount();
				Log.d(TAG, "ReloginOnFinish switchFlag = "+switchFlag);
				if (switchFlag == 0) {
					Log.d(TAG, "ReloginOnFinish switchFlag == 0");
				}
				break;
			}
		}

        @Override
        public void realNameOnFinish(int age) {
            // Caches the age and forwards it to onRealNameResult.
            userAge = age;
            TaldaLiaSDK.getInstance().onRealNameResult(age);
        }
    };
    
    private static void parseSDKParams(SDKParams params){
    	manger =  CommonSdkManger.getInstance();

		// The adapter forwards host activity lifecycle events to the manager, calling super first
		// in every override except onConfigurationChanged, where the manager is notified before
		// super.
		TaldaLiaSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){


			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				manger.onActivityResult(requestCode, resultCode, data);

			}

			@Override
			public void onCreate() {
				super.onCreate();
				// Activity creation fires the game-init-ok event and then initializes the games
				// API with the application.
				manger.onEvent(TaldaLiaSDK.getInstance().getContext(), CommonEvent.SDK_EVENT_GAME_INIT_OK, null);
				CommonSdkManger.getInstance().initGamesApi(TaldaLiaSDK.getInstance().getApplication());
			}


			@Override
			public void onStop() {
				super.onStop();
				manger.onStop(TaldaLiaSDK.getInstance().getContext());
			}

			@Override
			public void onResume() {
				super.onResume();
				// Resume and pause switch the manager's flow view on and off through
				// controlFlowView(true/false).
				manger.controlFlowView(TaldaLiaSDK.getInstance().getContext(), true);
			}

			@Override
			public void onRestart() {
				super.onRestart();
				manger.onRestart(TaldaLiaSDK.getInstance().getContext());
			}

			@Override
			public void onPause() {
				super.onPause();
				manger.controlFlowView(TaldaLiaSDK.getInstance().getContext(), false);
			}

			@Override
			public void onStart() {
				super.onStart();
				manger.onStart(TaldaLiaSDK.getInstance().getContext());
			}

			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				manger.onNewIntent(intent);
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
			}


			@Override
			public void onWindowFocusChanged(boolean hasFocus) {
				super.onWindowFocusChanged(hasFocus);
				CommonSdkManger.getInstance().onWindowFocusChanged();
			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				manger.onConfigurationChanged(newConfig);
				super.onConfigurationChanged(newConfig);
			}
		});
		Log.d("TaldaLiaSDK", "initSDK parseSDKParams");
    }


    /****************************功能列表   ****************************/ 


	/*
	 * 登录
	 */
    public static void login(){
		// Nothing is returned; the outcome arrives in commonSdkCallBack.loginOnFinish.
		Log.d(TAG, "login");
		manger.showLoginView(TaldaLiaSDK.getInstance().getContext(), null);
        
    }

	/*
	 * 重新登录
	 */
	public static void switchLgoin(){
		Log.d(TAG, "switchLgoin");
		// The outcome arrives in ReloginOnFinish, which reports an account switch for results 0
		// and 3.
		manger.showReLogionView(TaldaLiaSDK.getInstance().getContext(), null);
	}

	/*
	 * 退出
	 */
	public static void logout() {
		Log.d(TAG, "logout");
		// When the manager has its own exit view it is shown, and the user's choice arrives in
		// exitViewOnFinish. Otherwise a local confirmation dialog is built.
		if (manger.hasExitView(TaldaLiaSDK.getInstance().getContext())) {
			Log.i(TAG, "show SDK ExitView");
			manger.ShowExitView(TaldaLiaSDK.getInstance().getContext());

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(TaldaLiaSDK.getInstance().getContext());
			builder.setTitle("退出游戏确认");
			builder.setMessage("您确认立即退出游戏吗？");
			builder.setCancelable(true);
			// The positive button "暂不" (not now) only dismisses the dialog. The neutral button
			// "立即退出" (exit now) finishes the activity and then ends the process with
			// System.exit(0).
			builder.setPositiveButton("暂不", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
					builder.setNeutralButton("立即退出", new DialogInterface.OnClickListener() {
				// 点击立即退出，关闭游戏
				@Override
				public void onClick(DialogInterface dialog, int which) {

					TaldaLiaSDK.getInstance().getContext().finish();
					System.exit(0);
				}
			});
			builder.show();
		}
	}
    
	
	/*
	 * 查看个人信息
	 */
	public static void showUserCenter() {
		// Depends on manger, so it requires initSDK first, unlike realNmae, which opens the same
		// view.
		manger.showPersonView(TaldaLiaSDK.getInstance().getContext());
	}
	    
	    /*
		 * 打开客服中心
		 */
    public static void openCustomerServiceCenter(){
		// Uses CommonSdkManger.getInstance() directly, so it does not need manger to be set.
		CommonSdkManger.getInstance().openGmPage(TaldaLiaSDK.getInstance().getContext(), null);
    }
    
    /*
	 * 记录游戏玩家数据 dataType:
	 * 1 仅记录日志
	 * 2 创建角色
	 * 3 进入游戏
	 * 4 等级更新
	 */

    public static void submitGameData(UserExtraData extraData){
		// Numeric server ID, money and creation time are sent as strings by concatenation; for
		// example, server ID 1001 becomes "1001".
		CommonSdkExtendData extendData = new CommonSdkExtendData();
		extendData.setRoleId(extraData.getRoleID());
		extendData.setRoleName(extraData.getRoleName());
		extendData.setRoleLevel(extraData.getRoleLevel());
		extendData.setServceId(extraData.getServerID()+"");
		extendData.setServceName(extraData.getServerName());
		extendData.setVipLevel(extraData.getVip());
		extendData.setUserMoney(extraData.getMoneyNum()+"");
		extendData.setRoleCTime(extraData.getRoleCreateTime()+"");
		extendData.setPower(extraData.getPower());
		extendData.setPartyname(extraData.getPartyName());

		String Gender ;
		// Gender 0 maps to "男" (male), and every other value, such as 1 or 2, maps to "女"
		// (female).
		if (extraData.getRoleGender()==0) {
			Gender = "男";
		} else {
			Gender = "女";
		}
		extendData.setGender(Gender);
		// A null or non-numeric profession ID makes parseInt throw NumberFormatException, which
		// ends the report before anything is sent.
		extendData.setProfessionid(Integer.parseInt(extraData.getProfessionID()));
		extendData.setProfession(extraData.getProfessionName());
		
		// Power, party name, VIP level and money are set again below with the same values, so the
		// earlier setters have no further effect.
		extendData.setPower(extraData.getPower());
		extendData.setPartyid(extraData.getPartyID());
		extendData.setPartyname(extraData.getPartyName());
		TaldaLiaLog.d("PartyName 工会名称="+extraData.getPartyName());
		TaldaLiaLog.d("PartyId 工会Id="+extraData.getPartyID());
		TaldaLiaLog.d("Power 战力="+extraData.getPower());
		// The party role ID is fixed at 0, the party role name reuses the party name, and the
		// friend list is null.
		extendData.setPartyroleid(0);
		extendData.setPartyrolename(extraData.getPartyName());
		extendData.setFriendlist(null);
		extendData.setUserMoney(extraData.getMoneyNum()+"");
		extendData.setVipLevel(extraData.getVip());
		Log.d(TAG, "submitGameData dataType = "+extraData.getDataType());
		// Type 3 fires the login-ok event before sending the data. Type 1 only logs, and unknown
		// types log an error and send nothing.
		switch (extraData.getDataType()) {
		case 2:
			CommonSdkManger.getInstance().sendExtendDataRoleCreate(TaldaLiaSDK.getInstance().getContext(), extendData);
			break;
		case 3:
			manger.onEvent(TaldaLiaSDK.getInstance().getContext(), CommonEvent.SDK_EVENT_GAME_LOGIN_OK,null);
			CommonSdkManger.getInstance().sendExtendData(TaldaLiaSDK.getInstance().getContext(), extendData);
			break;
		case 4:
			CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(TaldaLiaSDK.getInstance().getContext(), extendData);
			break;
		case 1:
			Log.d(TAG, "角色上报submitGameData dataType = "+extraData.getDataType());
			break;
		default:
			Log.e(TAG, "角色上报了错误数据 submitGameData dataType = "+extraData.getDataType());
			break;
		}
	}
    
    public static int getCurrChannelId() {
    	// Re-reads the channel on every call, so the static field only mirrors the most recent
    	// answer.
    	currChannelId =  CommonSdkManger.getInstance().getPlatformChanleId(TaldaLiaSDK.getInstance().getContext());
		Log.w(TAG, "getCurrChannelId ="+currChannelId);
        return  currChannelId;

    }

	public static String getSubChannelId() {
		// Queried on every call like getCurrChannelId; the initial "0" is overwritten on the first
		// call.
		subChannelId =  CommonSdkManger.getInstance().getKKKChanleId(TaldaLiaSDK.getInstance().getContext());
		Log.w(TAG, "getSubChannelId ="+subChannelId);
		return  subChannelId;
    }

	/*
	 * 支付接口
	 */
    public static void pay(PayParams data) {
		CommonSdkChargeInfo info = new CommonSdkChargeInfo();
		// The price is multiplied by 100, so a price of 6 is sent as an amount of 600. The rate of
		// 10 matches the one given at initialization.
		info.setAmount(data.getPrice()*100);
		info.setRoleId(data.getRoleId());

		info.setRoleName(data.getRoleName());
		info.setRoleLevel(data.getRoleLevel()+"");
		info.setRate(10);

		info.setProductIdCp(data.getProductId());
		TaldaLiaLog.d("productIdcp="+data.getProductId());

		info.setProductName(data.getProductName());
		info.setServerId(data.getServerId());
		info.setServerName(data.getServerName());
		// The game order ID travels in a JSON string; for example, order "A1" becomes
		// {"order_id":"A1"}.
		JSONObject jo = new JSONObject();
		try {
			jo.put("order_id", data.getOrderID());
		} catch (JSONException e) {

			e.printStackTrace();
		}

		info.setCallBackInfo(jo.toString());
		// The callback URL comes from getExtension(), while getPayNotifyUrl() is only logged
		// below.
		info.setCallbackURL(data.getExtension());
		info.setLastMoney(data.getCoinNum()+"");
		TaldaLiaLog.d("Sociaty 帮派名称="+data.getChannelPaySign());
		// The sociaty field is filled from getChannelPaySign().
		info.setSociaty(data.getChannelPaySign());
		info.setVipLevel(data.getVip());

		Log.d("TaldaLiaSDK","Extension = "+data.getExtension()+" payNotifyURL = "+data.getPayNotifyUrl());
		// The charge result goes to commonSdkCallBack.chargeOnFinish, whose body is empty, so no
		// payment result is reported from this class.
		manger.showChargeView(TaldaLiaSDK.getInstance().getContext(), info);
	}

	/*
	 * 退出游戏
	 */
	public static void exit() {
		TaldaLiaLog.d( "exit");
		// Same flow as logout: the manager's exit view if it has one, otherwise the local dialog
		// that can end the process.
		if(manger.hasExitView(TaldaLiaSDK.getInstance().getContext())){
			Log.i(TAG, "show SDK ExitView");
			manger.ShowExitView(TaldaLiaSDK.getInstance().getContext());

		}else {
			AlertDialog.Builder builder = new AlertDialog.Builder(TaldaLiaSDK.getInstance().getContext());
			builder.setTitle("退出游戏确认");
			builder.setMessage("您确认立即退出游戏吗？");
			builder.setCancelable(true);
			builder.setPositiveButton("暂不", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			builder.setNeutralButton("立即退出", new DialogInterface.OnClickListener() {
				// 点击立即退出，关闭游戏
				@Override
				public void onClick(DialogInterface dialog, int which) {
					TaldaLiaSDK.getInstance().getContext().finish();
					System.exit(0);
				}
			});
			builder.show();
		}

	}

	/*
	 * 渠道权限申请
	 */
	public static void requestChannelPermission(){
		// Same permission check as the one made at initialization, but without the channel test,
		// so it can run on any channel once manger is set.
		final  String[] permissions = new String[] {Manifest.permission.CAMERA,
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE};
		manger.checkPermission(TaldaLiaSDK.getInstance().getContext(), permissions, new PermissionCallBack() {

			@Override
			public void checkPermissionResult(String[] agreedPermissions, String[] refusedPermissions) {
				if (agreedPermissions!=null) {
					for (int i = 0; i < agreedPermissions.length; i++) {
						Log.d(TAG, "同意的权限 = "+agreedPermissions[i]);
					}
				}
				if (refusedPermissions!=null) {
					for (int i = 0; i < refusedPermissions.length; i++) {
						Log.d(TAG, "拒绝的权限 = "+refusedPermissions[i]);
					}
					boolean shouldShowRequestPermissionRationale = manger.shouldShowRequestPermissionRationaleCompat(TaldaLiaSDK.getInstance().getContext(), refusedPermissions[0]);
					if (!shouldShowRequestPermissionRationale) {
						manger.go2Setting(TaldaLiaSDK.getInstance().getContext());
					}
					return ;
				}
			}

		});
	}


}
