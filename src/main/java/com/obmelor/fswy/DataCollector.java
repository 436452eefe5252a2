/*
 * A process-wide singleton that gathers device and session facts: MD5 hashes, carrier, time,
 * device id, model, IP address, network type, OS version and screen size. Device id and IP address
 * are cached in instance fields after the first lookup, so later calls reuse them. Model and OS
 * text are URL-encoded as UTF-8 before they are returned. Several methods need a Context, and
 * getPixelsWidthHeight needs that Context to be an Activity.
 */
package com.obmelor.fswy;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class DataCollector {

	public static final int splash = 1; //开屏
	public static final int advice = 2; //建议
	public static final int register = 3; //注册
	public static final int server = 4; //服务器
	public static final int account = 5; //账号
	public static final int loading = 6; //加载

	/**
	 * Created eagerly when the class loads, so GetInstance never returns null.
	 */
	private static DataCollector instance = new DataCollector();

	public static DataCollector GetInstance() {
		return instance;
	}

	public boolean isDebug = false;// 测试的时候为True
	/**
	 * An empty string means not fetched yet; getDeviceId fills it once.
	 */
	private String deviceId = "";
	/**
	 * Empty means not looked up; after a lookup it holds either an address or "unknow".
	 */
	private String ipAddress = "";

	private static String intIP2StringIP(int ip) { // 将获取的int转为真正的ip地址
		// Reads the int low byte first. For example, 0x0100A8C0 becomes 192.168.0.1.
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
	}

	// 16进制的转换函数
	private static String toHex(byte buffer[]) {
		final char hexChar[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'A', 'B', 'C', 'D', 'E', 'F' };
		StringBuilder sb = new StringBuilder(buffer.length * 2);
		for (int i = 0; i < buffer.length; i++) {
			// The high nibble is masked after the shift because bytes are signed. For example,
			// byte 0xAB (-85) shifted gives -6, and & 0x0f gives 10, which maps to 'A'.
			sb.append(hexChar[(buffer[i] >> 4) & 0x0f]);
			sb.append(hexChar[buffer[i] & 0x0f]);
		}
		return sb.toString();
	}

	// md5加密
	public String GetMD5(String val) {
		String str = "";
		try {

			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// The text is hashed as UTF-8, and the 16-byte digest becomes 32 upper-case hex
			// characters.
			byte[] m = md5.digest(val.getBytes("utf-8"));
			str = toHex(m);

		} catch (Exception e) {
			// Any failure, including a null val, is rethrown unchecked rather than returning an
			// empty string.
			throw new RuntimeException(e);
		}
		return str;
	}

	// 获取运营商
	public String getCarrier(Context ctx) {
		String carrier = "unknow";
		TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		String simOperator = telephonyManager.getSimOperator();
		if (simOperator != null) {
			// The SIM operator code is compared with fixed codes; any other value, or no match,
			// leaves "unknow".
			if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")) {
				 carrier = "CMCC";//中国移动
			} else if (simOperator.equals("46001")) {
				 carrier = "CUCC";//中国联通
			} else if (simOperator.equals("46003")) {
				 carrier = "CTCC";//中国电信
			}
		}
		return carrier;
	}

	// 获取当前时间
	public String getCurrentTime() {
		Date dt = new Date();
		// A new formatter is made on each call, and the output is in local time with a 24-hour
		// clock.
		SimpleDateFormat NowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return NowTime.format(dt);
	}

	// 获取deviceId
	public String getDeviceId(Context ctx) {
		if (deviceId.equals("")) {
			deviceId = XPlanUtils.getDeviceId(ctx);
		}
		return deviceId;
	}

	// 获取设备信息
	public String getDeviceType() {
		return urlEncode(android.os.Build.MODEL);	
	}

	// 获取ip地址
	public String getIPAddress(Context context) {
		// A cached "unknow" also counts as found, so a device that was offline at the first call
		// keeps reporting "unknow".
		if (!ipAddress.equals("")) {
			return ipAddress;
		}

		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_MOBILE) {// 当前使用2G/3G/4G网络
				try {
					// The first IPv4 address that is not a loopback address is returned, taken
					// from any interface in enumeration order.
					for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
						NetworkInterface intf = en.nextElement();
						for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
							InetAddress inetAddress = enumIpAddr.nextElement();
							if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
								ipAddress = inetAddress.getHostAddress();
								return ipAddress;
							}
						}
					}
				} catch (SocketException e) {
					e.printStackTrace();
				}

			} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {// 当前使用无线网络
				WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				ipAddress = intIP2StringIP(wifiInfo.getIpAddress());// 得到IPV4地址
				return ipAddress;
			}
		}
		// Reached when there is no connected network, the type is neither mobile nor Wi-Fi, or the
		// interface scan finds nothing or throws.
		ipAddress = "unknow";
		return ipAddress;
	}

	// 获取联网方式
	public String getNetworkType(Context ctx) {
		int type = XPlanUtils.checkNet(ctx);
		String nt = "unknow";
		// NET_WIFI from XPlanUtils.checkNet maps to "wifi", NET_MOBILE to "mobile", and anything else
		// to "unknow".
		if (type == XPlanUtils.NET_WIFI) {
			nt = "wifi";
		} else if (type == XPlanUtils.NET_MOBILE) {
			nt = "mobile";
		}
		return nt;
	}

	// 获取系统信息
	public String getOS() {
		return urlEncode(android.os.Build.VERSION.RELEASE);		
	}

	// 获取屏幕分辨率：像素
	public String getPixelsWidthHeight(Context ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Gives text such as "1080*1920".
		return dm.widthPixels + "*" + dm.heightPixels;
	}
	
	public String urlEncode(String str)
	{
		String encodeStr = "";
		try {
			encodeStr = URLEncoder.encode(str, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return encodeStr;
	}

	private enum Environment {
		DevelopInside, // 开发接口提供方
		DevelopOutSize, // 开发接口使用方
		Formal
	}
}
