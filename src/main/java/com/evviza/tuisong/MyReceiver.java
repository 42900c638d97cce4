/*
 * Handles YunBa push broadcasts. For the topic "alls" it saves a system message through
 * ServiceManager.sqlmess and posts a notification that opens StartActivity. For any other topic it
 * loads the first Users row from the "admin" FinalDb and posts a notification opening
 * DengLu_myxiaoxi only when that row's phone equals the topic. It then reports the message to the
 * server on a background thread. Notification IDs come from the shared static StartActivity.noti.
 */
package com.evviza.tuisong;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evviza.com.DengLu_myxiaoxi;
import com.evviza.com.StartActivity;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.DataUtil;
import com.evviza.pojo.Users;

import io.yunba.android.manager.YunBaManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class MyReceiver extends BroadcastReceiver
{
	/**
	 * Set from the payload in onReceive and later read when building the report URL.
	 */
	String msg;
  @Override
  public void onReceive(Context context, Intent intent)
  {
	    // Broadcasts with any other action are ignored.
	    if (YunBaManager.MESSAGE_RECEIVED_ACTION.equals(intent.getAction()))
	    {
	        String topic = intent.getStringExtra(YunBaManager.MQTT_TOPIC);
	        msg = intent.getStringExtra(YunBaManager.MQTT_MSG);
	        
	        Log.e("noti", StartActivity.noti+"");

	         NotificationManager notificationManager = (NotificationManager)
	         context.getSystemService(Context.NOTIFICATION_SERVICE);
			ServiceManager servicemanager=new ServiceManager();
	         

	         if(topic.equals("alls")){
	        	 Log.e("topic", topic);
	        	 Intent it=new Intent(context, StartActivity.class);
	        	 // This is a shared static on StartActivity and is not carried in the intent.
	        	 StartActivity.pendingTabOnResume=2;
	        	 MessAgeses mm=new MessAgeses("系统消息", msg, DataUtil.StringTime());
	        	 servicemanager.sqlmess(mm, context);
	        	 PendingIntent pendings=PendingIntent.getActivity(context, 0, it, 0);
		        	 // The icon, ticker, flags and defaults are assigned to the built object
		        	 // afterwards, so they overwrite whatever the builder set.
		        	 Notification notifics=new Notification.Builder(context).setContentTitle("示例平台").setContentText("有新的动态").setContentIntent(pendings).build();
					 notifics.icon=R.drawable.ic_logo;
					 notifics.tickerText="有新的消息";
					 notifics.when = System.currentTimeMillis();
					 notifics.number=1;
					 notifics.flags |= Notification.FLAG_AUTO_CANCEL; //点击消失
					 notifics.defaults |= Notification.DEFAULT_SOUND; //声音提示
					 notifics.contentIntent=pendings;
					 // Each notification takes the current counter value and the counter is then
					 // bumped, so a later notification does not replace an earlier one with the
					 // same ID.
					 notificationManager.notify(StartActivity.noti, notifics); //发动通知
					 StartActivity.noti++;
	         }else{
	        	 FinalDb dbs=FinalDb.create(context, "admin");
	 			List<Users> alls = dbs.findAll(Users.class);
	 			Users adminer = alls.get(0);
	 			Log.e("adminser", adminer.getPhone());
	        	 Log.e("topicelse", topic);
	        	 // Only a matching topic produces a notification; the server report below is sent
	        	 // either way.
	        	 if(adminer.getPhone().equals(topic)){
	        		 Log.e("topicesle", topic);
		        	 Intent it=new Intent(context, DengLu_myxiaoxi.class);
		        	 // The phone is handed to DengLu_myxiaoxi through a static field rather than
		        	 // through the intent.
		        	 DengLu_myxiaoxi.phone=topic;
					 PendingIntent pending=PendingIntent.getActivity(context, 0, it, 0);
		        	   Notification notific=new Notification.Builder(context).setContentTitle("示例平台").setContentText("系统消息").setContentIntent(pending).build();
					   notific.icon=R.drawable.ic_logo;
					   notific.tickerText="有新的消息";
					   notific.when = System.currentTimeMillis();
					   notific.number=1;
					   notific.flags |= Notification.FLAG_AUTO_CANCEL; //点击消失
					   notific.defaults |= Notification.DEFAULT_SOUND; //声音提示
					   notific.contentIntent=pending;
					   notificationManager.notify(StartActivity.noti, notific); //发动通知
					   StartActivity.noti++;
		         }
	        	
	        			 // The topic and payload are form-encoded; for example, a payload "a b&c"
	        			 // becomes "a+b%26c". The title literal is appended without encoding.
	        			 final String url="http://www.sample-site.example/api/app.php?act=addtuisong&userid="+encodeParam(topic)+"&title="+"系统消息"+"&content="+encodeParam(msg)+"&ts=0";
	        			 // The request runs off the receiver's thread, and its result is only
	        			 // logged.
	        			 Runnable runnable=new Runnable() {
							@Override
							public void run() {
								try {
									boolean xiaoxi = servicemanager.xiaoXi(url);
									if(xiaoxi){
										Log.e("boolean", "true");
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}
						};
						new Thread(runnable).start();
	         }
	    }
  }

  private static String encodeParam(String value) {
	  // A null input yields the literal text "null" in the URL.
	  if (value == null) {
		  return String.valueOf(value);
	  }
	  try {
		  return URLEncoder.encode(value, "UTF-8");
	  } catch (UnsupportedEncodingException e) {
		  // Every Java platform must support UTF-8, so this only turns the checked exception into
		  // an unchecked one.
		  throw new IllegalStateException(e);
	  }
  }
}
