/*
 * The channel calls, through GameMainActivity as the app starts it: the game's calls on its user and
 * pay plug-ins reach the channel stand-in, and the results reach the game through UnitySendMessage.
 */
package com.obmelor.fswy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import cn.kkk.commonsdk.CommonSdkManger;

import com.taldalia.sdk.KKKSDK;
import com.taldalia.sdk.PayParams;
import com.taldalia.sdk.TaldaLiaApplication;
import com.taldalia.sdk.TaldaLiaSDK;
import com.taldalia.sdk.UserExtraData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs under Robolectric, so the manifest's proxy application and the real activity lifecycle run
 * inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

	private ActivityController<GameMainActivity> controller;
	private GameMainActivity activity;

	@Before
	public void start() {
		// Clears the channel manager's singleton, so each setup initialises the channel again
		// instead of keeping the last test's state.
		ReflectionHelpers.setStaticField(CommonSdkManger.class, "instance", null);
		// setup() takes the activity through create, start and resume, and each of these steps
		// reaches TaldaLiaSDK.
		controller = Robolectric.buildActivity(GameMainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void clearSettings() {
		// System properties are shared across the whole JVM, so any that a test sets would
		// otherwise change the channel's behaviour in later tests.
		System.clearProperty("kkk.hasExitView");
		System.clearProperty("kkk.platformChanleId");
		System.clearProperty("kkk.chanleId");
	}

	/** All that the tag logged, one line each. */
	static String log(String tag) {
		// Joins the messages logged under the tag, one per line, so a test can check their order
		// with a single contains.
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			sb.append(item.msg).append('\n');
		}
		return sb.toString();
	}

	/** Types text into the latest dialog's field and presses its button. */
	static void answer(String text) {
		// Expects the latest dialog's view to be an EditText, so it only suits dialogs that ask
		// for text.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the tasks the click posted to the main looper, so their messages to the game are
		// logged before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startInitialisesTheChannelThroughTheProxyApplication() {
		// The application came from the manifest, so this shows the proxy registered itself while
		// attaching its base context.
		assertTrue(TaldaLiaSDK.getInstance().getApplication() instanceof TaldaLiaApplication);
		assertEquals(activity, TaldaLiaSDK.getInstance().getContext());
		String channel = log("CommonSdk");
		assertTrue(channel.contains("initPluginInAppcation"));
		assertTrue(channel.contains("initCommonSdk location=1, landScape=true, rate=10"));
		// Checks that the two startup events come before initGamesApi, in that exact order.
		assertTrue(channel.contains("onEvent 1 data = null\nonEvent 2 data = null\ninitGamesApi"));
		assertTrue(log(KKKSDK.TAG).contains("初始化成功"));
		// With the default channel, startup opens no other screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void channel8ChecksPermissionsAtStartAndOpensSettingsForARefusedOne() {
		// Must be set before a second activity is built, because the check for channel 8 runs
		// while that activity is created.
		System.setProperty("kkk.platformChanleId", "8");
		GameMainActivity second = Robolectric.buildActivity(GameMainActivity.class).setup().get();
		assertTrue(log(KKKSDK.TAG).contains("拒绝的权限 = " + Manifest.permission.CAMERA));
		// The refused camera permission sends the player to the app's settings screen.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(second).getNextStartedActivity().getAction());
	}

	@Test
	public void channelPermissionRequestLeavesSettingsClosedWhenARationaleIsDue() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// While a rationale is due for READ_PHONE_STATE, the request logs the granted CAMERA
		// permission and opens no settings.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
		KKKSDK.requestChannelPermission();
		assertTrue(log(KKKSDK.TAG).contains("同意的权限 = " + Manifest.permission.CAMERA));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Once no rationale is due, the same request opens the settings screen.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
		KKKSDK.requestChannelPermission();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void supportedMethods() {
		assertTrue(activity.user.isSupportMethod("login"));
		assertTrue(activity.user.isSupportMethod("realName"));
		assertFalse(activity.user.isSupportMethod("loginCustom"));
		assertTrue(activity.pay.isSupportMethod("pay"));
	}

	@Test
	public void loginReportsTheChannelsLoginToTheGame() throws Exception {
		activity.user.login();
		// An empty name logs in nobody, and nothing is sent to the game.
		answer("");
		assertEquals("", log("Unity"));
		activity.user.login();
		answer("player1");
		String sent = log("Unity");
		assertTrue(sent, sent.startsWith("SdkGameObject.onLoginResult({"));
		// Cuts the JSON argument out of the logged call "SdkGameObject.onLoginResult({...})".
		org.json.JSONObject login = new org.json.JSONObject(sent.substring(sent.indexOf('{'), sent.lastIndexOf('}') + 1));
		assertEquals("player1", login.getString("userId"));
		// The login result carries exactly six keys, userId among them.
		assertEquals(6, login.length());
	}

	@Test
	public void switchAccountReportsASwitch() {
		activity.user.switchLogin();
		answer("");
		assertEquals("", log("Unity"));
		activity.user.switchLogin();
		answer("player2");
		// onSwitchAccount sends an empty string, so the call is logged with empty brackets.
		assertEquals("SdkGameObject.onSwitchAccount()\n", log("Unity"));
	}

	@Test
	public void channelExitViewReleasesAndFinishesOnlyOnExit() {
		activity.user.exit();
		// Declining the channel's exit view leaves the activity running.
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.user.logout();
		// Confirming the view that logout shows releases the channel and finishes the activity.
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(log("CommonSdk").contains("DoRelease"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutAChannelExitViewTheLocalDialogsNotNowStays() {
		// Makes the channel report that it has no exit view, so the game's own dialog appears
		// instead.
		System.setProperty("kkk.hasExitView", "false");
		activity.user.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏确认", shadowOf(dialog).getTitle());
		// In this dialog the positive button only closes it, and the activity keeps running.
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void accountCentreAndRealNameReportTheAge() {
		assertTrue(activity.user.showAccountCenter());
		answer("20");
		activity.user.realName();
		// An answer that is not a number sends nothing, so only 20 and 16 reach the game.
		answer("none");
		activity.user.realName();
		answer("16");
		assertEquals("SdkGameObject.onRealNameResult(20)\nSdkGameObject.onRealNameResult(16)\n", log("Unity"));
	}

	@Test
	public void extraEntrancesOpenCustomerServiceOrBindAPhone() {
		activity.user.userExtraMethodEntrance(1);
		activity.user.userExtraMethodEntrance(4);
		activity.user.userExtraMethodEntrance(2);
		// Counts the occurrences of openGmPage: splitting on it gives one piece more than the
		// number of matches.
		assertEquals(2, log("CommonSdk").split("openGmPage").length - 1);
		activity.user.userExtraMethodEntrance(3);
		// An empty number binds nothing and sends nothing; only the second entry sends
		// onBindPhoneResult(1).
		answer("");
		activity.user.userExtraMethodEntrance(3);
		answer("13800000000");
		assertEquals("SdkGameObject.onBindPhoneResult(1)\n", log("Unity"));
	}

	/**
	 * A minimal role with id r1, server 1001, gender 1 and profession "7"; the other fields stay
	 * null or 0.
	 */
	static UserExtraData role(int dataType) {
		UserExtraData data = new UserExtraData();
		data.setDataType(dataType);
		data.setRoleID("r1");
		data.setServerID(1001);
		data.setRoleGender(1);
		data.setProfessionID("7");
		return data;
	}

	@Test
	public void roleDataGoesToTheChannelByType() {
		activity.user.submitExtraData(role(2));
		activity.user.submitExtraData(role(3));
		activity.user.submitExtraData(role(4));
		activity.user.submitExtraData(role(1));
		activity.user.submitExtraData(role(9));
		String channel = log("CommonSdk");
		assertTrue(channel.contains("sendExtendDataRoleCreate roleId=r1"));
		assertTrue(channel.contains("gender=女, professionid=7"));
		assertTrue(channel.contains("servceId=1001"));
		// The channel's event 3 is logged right before sendExtendData for the same submission.
		assertTrue(channel.contains("onEvent 3 data = null\nsendExtendData roleId=r1"));
		assertTrue(channel.contains("sendExtendDataRoleLevelUpdate roleId=r1"));
		// Exactly three of the five submissions reach the channel with the role id.
		assertEquals(3, channel.split("roleId=r1").length - 1);
		assertTrue(log(KKKSDK.TAG).contains("角色上报了错误数据 submitGameData dataType = 9"));
	}

	@Test
	public void channelIdsComeFromTheChannel() {
		// With no properties set, the channel answers 1 and 0; the kkk properties then override
		// both.
		assertEquals("1", activity.user.getCurrChannel(activity));
		assertEquals("0", activity.user.getSubChannel(activity));
		System.setProperty("kkk.platformChanleId", "5");
		System.setProperty("kkk.chanleId", "12");
		assertEquals("5", activity.user.getCurrChannel(activity));
		assertEquals("12", activity.user.getSubChannel(activity));
	}

	@Test
	public void payOpensTheChargeViewInFen() {
		PayParams params = new PayParams();
		params.setPrice(6);
		params.setOrderID("A1");
		params.setRoleLevel(3);
		activity.pay.pay(params);
		String channel = log("CommonSdk");
		// A price of 6 yuan reaches the channel as 600 with rate 10.
		assertTrue(channel, channel.contains("showChargeView amount=600, rate=10"));
		assertTrue(channel.contains("roleLevel=3"));
		assertTrue(channel.contains("callBackInfo={\"order_id\":\"A1\"}"));
	}

	@Test
	public void ageQueryReportsTheChannelsAge() {
		// Before any real-name answer the age is 0; after answering 25, the query returns 25.
		activity.user.queryAge(0);
		activity.user.realName();
		answer("25");
		activity.user.queryAge(0);
		assertEquals("SdkGameObject.onQueryAgeResult(0)\nSdkGameObject.onRealNameResult(25)\nSdkGameObject.onQueryAgeResult(25)\n", log("Unity"));
	}

	@Test
	public void bindPhoneQueryReportsWhetherAPhoneIsBound() {
		// Reports 0 before a phone is bound and 1 after a bind succeeds.
		activity.user.queryBindPhone(0);
		activity.user.userExtraMethodEntrance(3);
		answer("13800000000");
		activity.user.queryBindPhone(0);
		assertEquals("SdkGameObject.onBindPhoneQueryResult(0)\nSdkGameObject.onBindPhoneResult(1)\nSdkGameObject.onBindPhoneQueryResult(1)\n", log("Unity"));
	}

	@Test
	public void lifecycleReachesTheChannel() {
		// Pausing and resuming show up in the channel's log as controlFlowView false and true,
		// with onStop, onRestart and onStart between them.
		controller.pause().stop().restart().resume();
		controller.newIntent(new Intent("again"));
		controller.windowFocusChanged(true);
		controller.configurationChange(new Configuration());
		activity.startActivityForResult(new Intent("asked"), 1);
		// Delivers the result to the activity, which passes it on through TaldaLiaSDK to the
		// channel.
		shadowOf(activity).receiveResult(new Intent("asked"), 1, null);
		String channel = log("CommonSdk");
		assertTrue(channel, channel.contains("controlFlowView false\nonStop\nonRestart\nonStart\ncontrolFlowView true\nonNewIntent"));
		assertTrue(channel.contains("onWindowFocusChanged\nonConfigurationChanged"));
		assertTrue(channel.contains("onActivityResult"));
	}
}
