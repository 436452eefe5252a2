/*
 * The game's own Java tools under the started app: clipboard, cloud files, device data, local
 * notifications and reflection.
 */
package com.obmelor.fswy;

import static com.obmelor.fswy.GameMainActivityTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs under Robolectric with the app started, so the tools get a real activity and system
 * services.
 */
@RunWith(RobolectricTestRunner.class)
public class GameToolsTest {

	/**
	 * Gives each test a fresh folder for the bucket's storage and its files, and deletes it
	 * afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit makes a new instance for each test, so every test gets its own freshly started
	 * activity.
	 */
	private GameMainActivity activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();

	@Test
	public void clipboardCopiesAndReadsText() throws Exception {
		// An empty clipboard reads as the four-letter string "null", not as a null reference.
		assertEquals("null", ClipboardUtil.getTextFromClipboard(activity));
		ClipboardUtil.copyTextToClipboard(activity, "邀请码 42");
		assertEquals("邀请码 42", ClipboardUtil.getTextFromClipboard(activity));
	}

	/** Waits for the background transfers to send count messages to the game. */
	private static String awaitGame(int count) throws InterruptedException {
		// Polls every 10 ms, up to 500 times (about 5 s), and returns whatever was logged even on
		// timeout, so the assertion that follows shows the text it got.
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("Unity").size() < count; i++) {
			Thread.sleep(10);
		}
		return log("Unity");
	}

	@Test
	public void cloudFilesUploadAndDownloadThroughTheBucket() throws Exception {
		// Points cos.root at a new folder for the bucket to store into.
		System.setProperty("cos.root", folder.newFolder("cos").getPath());
		CosImageManager cos = new CosImageManager(activity);
		// Before initUpload, both UploadFile and getSignKey answer "0".
		assertEquals("0", cos.UploadFile("t0", "a.png", "a.png"));
		assertEquals("0", cos.getSignKey());
		cos.initUpload("1250000000", "saves", "id", "key");
		File one = folder.newFile("one.txt");
		Files.write(one.toPath(), "first".getBytes());
		File two = folder.newFile("two.txt");
		Files.write(two.toPath(), "second".getBytes());
		String url = cos.UploadFile("t1", one.getPath(), "players/one.txt");
		cos.UploadFile("t2", two.getPath(), "players/two.txt");
		assertEquals("SdkGameObject.OnUploadFild(success)\nSdkGameObject.OnUploadFild(success)\n", awaitGame(2));
		// The bucket name is saves joined to the appid: "saves" + "-" + "1250000000" gives
		// saves-1250000000, as RemoteStorage builds it.
		assertTrue(url, url.endsWith("/saves-1250000000/players/one.txt"));
		cos.download("copy.txt", folder.getRoot().getPath(), url);
		// A successful download is reported as OnDownFild, while a failed one is reported as
		// OnDownloadFild.
		assertTrue(awaitGame(3).endsWith("SdkGameObject.OnDownFild(success)\n"));
		assertEquals("first", new String(Files.readAllBytes(new File(folder.getRoot(), "copy.txt").toPath())));
		cos.UploadFile("t3", new File(folder.getRoot(), "missing.txt").getPath(), "players/missing.txt");
		assertTrue(awaitGame(4).contains("SdkGameObject.OnUploadFild(cannot read file:"));
		cos.download("gone.txt", folder.getRoot().getPath(), url + ".gone");
		assertTrue(awaitGame(5).contains("SdkGameObject.OnDownloadFild(cannot read file:"));
		String signKey = cos.getSignKey();
		// An HMAC-SHA1 result is 20 bytes and each byte prints as two lower-case hex digits, so
		// the key has 40 characters.
		assertTrue(signKey, signKey.matches("[0-9a-f]{40}"));
		CosImageManager other = new CosImageManager(activity);
		other.initUpload("1250000000", "saves", "id", "another key");
		// A different secret key gives a different sign key.
		assertNotEquals(signKey, other.getSignKey());
	}

	@Test
	public void cloudUploadStopsWhenCanceled() throws Exception {
		System.setProperty("cos.root", folder.newFolder("cos").getPath());
		CosImageManager cos = new CosImageManager(activity);
		cos.initUpload("1250000000", "saves", "id", "key");
		File pipe = new File(folder.getRoot(), "pipe");
		// A named pipe makes the upload block on reading until the test writes, so the cancel
		// lands while the transfer is still running; mkfifo must exist on the host.
		new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
		cos.UploadFile("t1", pipe.getPath(), "pipe.txt");
		try (FileOutputStream out = new FileOutputStream(pipe)) {
			out.write(new byte[100]);
			cos.cancelTransfer("t1");
			// Data written after the cancel must not change the outcome: the game gets only the
			// canceled message.
			out.write(new byte[100]);
		}
		assertEquals("SdkGameObject.OnUploadFild(canceled)\n", awaitGame(1));
	}

	@Test
	public void cancelingAnEndedUploadFails() throws Exception {
		System.setProperty("cos.root", folder.newFolder("cos").getPath());
		// The argument order is context, appid, secretKey, bucket, secretId, which differs from
		// the order initUpload takes.
		RemoteStorage storage = new RemoteStorage(activity, "1250000000", "key", "saves", "id");
		// A list safe to use across threads, because the listener is called from the transfer's
		// background thread.
		final List<String> results = new CopyOnWriteArrayList<String>();
		CosXmlResultListener listener = new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest request, CosXmlResult result) {
				results.add("success");
			}

			@Override
			public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
				results.add(clientException.getMessage());
			}
		};
		// A null progress listener is accepted for this upload.
		storage.uploadFile("t1", folder.newFile("one.txt").getPath(), "one.txt", listener, null);
		for (int i = 0; i < 500 && results.isEmpty(); i++) {
			Thread.sleep(10);
		}
		// The finished upload has already left the transfers map, so the cancel fails with "no
		// transfer t1" after the earlier success.
		storage.cancelTransfer("t1", listener);
		assertEquals(Arrays.asList("success", "no transfer t1"), results);
	}

	@Test
	public void cloudUploadReportsWhatTheBucketRefuses() throws Exception {
		// cos.root names a plain file, so the bucket cannot store the upload and reports a service
		// failure.
		System.setProperty("cos.root", folder.newFile("not a folder").getPath());
		CosImageManager cos = new CosImageManager(activity);
		cos.initUpload("1250000000", "saves", "id", "key");
		cos.UploadFile("t1", folder.newFile("one.txt").getPath(), "one.txt");
		String sent = awaitGame(1);
		assertTrue(sent, sent.startsWith("SdkGameObject.OnUploadFild(bucket cannot store"));
	}

	@Test
	public void deviceDataIsCollected() {
		DataCollector collector = new DataCollector();
		// The MD5 of "abc" is returned in upper-case hex.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", collector.GetMD5("abc"));
		// The time is formatted as year-month-day hours:minutes:seconds.
		assertTrue(collector.getCurrentTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// With no SIM operator set, the carrier is "unknow"; the test expects operator 46001 to
		// give CUCC.
		assertEquals("unknow", collector.getCarrier(activity));
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46001");
		assertEquals("CUCC", collector.getCarrier(activity));
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", collector.getDeviceId(activity));
		// The screen size comes back as width*height.
		assertTrue(collector.getPixelsWidthHeight(activity).matches("\\d+\\*\\d+"));
		assertEquals(collector.urlEncode(android.os.Build.VERSION.RELEASE), collector.getOS());
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		// Robolectric's default active network is a connected mobile one.
		assertEquals("mobile", collector.getNetworkType(activity));
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		assertEquals("wifi", collector.getNetworkType(activity));
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
		shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		assertEquals("127.0.0.1", collector.getIPAddress(activity));
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals("unknow", collector.getNetworkType(activity));
		// With no active network, the same collector still returns its last address, while a new
		// collector returns "unknow".
		assertEquals("127.0.0.1", collector.getIPAddress(activity));
		assertEquals("unknow", new DataCollector().getIPAddress(activity));
	}

	@Test
	public void notificationShowsUnlessTheGameIsOnTop() {
		// The receiver reads the notification's title and content from these extras.
		Intent intent = new Intent(activity, LocalNotificationReceiver.class).putExtra("title", "体力已满").putExtra("content", "快回来");
		new LocalNotificationReceiver().onReceive(activity, intent);
		NotificationManager notifications = activity.getSystemService(NotificationManager.class);
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("体力已满", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(0x7f020001, shown.getSmallIcon().getResId());
		// Tapping the notification opens GameMainActivity.
		assertEquals(GameMainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(activity, GameMainActivity.class);
		// With the game's activity on top of the task, a second receive posts nothing, so the
		// count stays at 1.
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		new LocalNotificationReceiver().onReceive(activity, intent);
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
	}

	/**
	 * The private field and method are declared only on the superclass, so lookups through a Child
	 * must walk up the class chain.
	 */
	static class Base {
		private String secret = "base";

		private String greet(String name) {
			return secret + " " + name;
		}
	}

	static class Child extends Base {
	}

	@Test
	public void reflectionReachesMembersUpTheClassChain() {
		Child child = new Child();
		assertEquals("base", ReflectionUtils.getFieldValue(child, "secret"));
		ReflectionUtils.setFieldValue(child, "secret", "changed");
		// A value of the wrong type leaves the field unchanged, so greet still sees "changed".
		ReflectionUtils.setFieldValue(child, "secret", 3);
		assertEquals("changed hi", ReflectionUtils.invokeMethod(child, "greet", new Class<?>[] { String.class }, new Object[] { "hi" }));
		// Parameter types that match no declared method return null instead of throwing.
		assertNull(ReflectionUtils.invokeMethod(child, "greet", new Class<?>[] { Object.class }, new Object[] { "hi" }));
		// Neither a field nor a method named hashCode is found, and both lookups return null.
		assertNull(ReflectionUtils.getDeclaredField(child, "hashCode"));
		assertNull(ReflectionUtils.getDeclaredMethod(child, "hashCode"));
	}
}
