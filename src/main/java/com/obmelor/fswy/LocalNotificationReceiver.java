/*
 * Shows a system notification, built from the broadcast's title and content extras, but only when
 * the app's own package is not the top task. Tapping the notification relaunches GameMainActivity.
 * Each notification gets a fresh id from a static counter, so earlier notifications are not
 * replaced.
 */
package com.obmelor.fswy;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LocalNotificationReceiver extends BroadcastReceiver{

	/**
	 * Looks only at the single most recent running task. Any exception, such as a missing
	 * permission or a null top activity, is logged and counted as not on top.
	 */
	protected static boolean isTopActivity(Context context) { 
		try { 
		String packageName = context.getPackageName(); 
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); 
		List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1); 
		if(tasksInfo.size() > 0){ 
		if (packageName.equals(tasksInfo.get(0).topActivity.getPackageName())){ 
				return true; 
				} 
			} 
		}catch(Exception ex) {
			Log.d("mlzj", ex.getMessage()); 
			ex.printStackTrace(); 
		} 
		return false; 
	}
	
	/**
	 * Static and atomic, so the ids keep counting up across receiver instances in the same
	 * process; the first id used is 1.
	 */
	private static AtomicInteger noticeId = new AtomicInteger(0);//应用内部id
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("mlzj","LocalNotificationReceiver onReceive");
		String title = intent.getStringExtra("title");
		String text = intent.getStringExtra("content");
		// When the game is in front, no notification is shown and the broadcast is simply dropped.
		if (!isTopActivity(context)) {
			try {
				showNotification(context, title, text);
			} catch (Exception e) {
				Log.d("mlzj", e.getMessage());
				e.printStackTrace();
			} 	
		}
	}

	@SuppressLint("NewApi")
	public void showNotification(Context context, String title, String text) {
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// The icon is looked up by resource name at run time, so a drawable named app_icon must
		// exist.
		int icon = MResource.getIdByName(context, "app_icon", "drawable");
		// 点击消息后响应的Intent
		Intent intent = new Intent(Intent.ACTION_MAIN);  
        intent.addCategory(Intent.CATEGORY_LAUNCHER);  
        intent.setClassName(context, "com.obmelor.fswy.GameMainActivity");  
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);  

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and each new one updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        
		Notification.Builder builder = new Notification.Builder(context)
			.setSmallIcon(icon)
			.setTicker(title)
			.setContentTitle(title)
			.setContentText(text)
			.setWhen(System.currentTimeMillis())
			.setAutoCancel(true)
			.setOngoing(false)
			.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
			.setContentIntent(pendingIntent);
		Notification notification = null;
		// Builder.build appeared in Jelly Bean; older devices use the older getNotification call.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			notification = builder.build();
		}else{
			notification = builder.getNotification();
		}
		
		notificationManager.notify(noticeId.incrementAndGet(), notification);// 发送Notification的id
	}
}
