/*
 * Simulates YunBa pushes by broadcasting the message-received intent with a topic and text. It
 * then checks the broadcast page list, the notifications posted, where each notification leads,
 * and what reaches HouseApiServer. Topic "alls" lands on the broadcast page; a phone-number topic
 * posts only when it equals the signed-in PHONE, and that message is saved for the user.
 */
package com.evviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.com.DengLu_myxiaoxi;
import com.evviza.com.StartActivity;

import io.yunba.android.manager.YunBaManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evviza.com.R;
import stub.HouseApiServer;

public class PushTest extends AppTest {
	private static void push(String topic, String msg) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(YunBaManager.MESSAGE_RECEIVED_ACTION)
				.putExtra(YunBaManager.MQTT_TOPIC, topic).putExtra(YunBaManager.MQTT_MSG, msg));
		// Broadcasts are delivered on the main looper, so idling it makes receivers finish before
		// the test looks at notifications or lists.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<Notification> notifications() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private static String shown(ListView lv, int n) {
		View r = row(lv, n);
		return ((TextView) r.findViewById(R.id.tv_title)).getText() + " " + ((TextView) r.findViewById(R.id.tv_neirong)).getText();
	}

	@Test
	public void broadcastPageListsStoredMessages() throws Exception {
		// Both pushes arrive before the app starts and are still listed on page 2, the later one
		// first.
		push("alls", "景明花园今日开盘");
		push("alls", "本周带看奖励翻倍");
		StartActivity app = startApp();
		tab(app, R.id.tv_3);
		assertEquals(2, StartActivity.viewpager.getCurrentItem());
		ListView lv = app.findViewById(R.id.lv_guangbo);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("系统消息 本周带看奖励翻倍", shown(lv, 0));
		assertEquals("系统消息 景明花园今日开盘", shown(lv, 1));
		// The row time has the form yyyy-MM-dd HH:mm:ss.
		assertTrue(((TextView) row(lv, 0).findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void pushIsNotifiedStoredAndPosted() throws Exception {
		signIn();
		push("alls", "新盘上线");
		assertEquals(1, notifications().size());
		Notification n = notifications().get(0);
		assertEquals("有新的动态", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's saved intent reopens StartActivity on page 2 with the new message at
		// the top.
		StartActivity back = (StartActivity) open(shadowOf(n.contentIntent).getSavedIntent());
		assertEquals(2, StartActivity.viewpager.getCurrentItem());
		assertEquals("系统消息 新盘上线", shown((ListView) back.findViewById(R.id.lv_guangbo), 0));

		// A topic naming another phone number posts nothing, so the count stays 1.
		push("13900000001", "别人的消息");
		assertEquals(1, notifications().size());
		push(PHONE, "您的佣金已到账");
		assertEquals(2, notifications().size());
		n = notifications().get(1);
		assertEquals("系统消息", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(DengLu_myxiaoxi.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// The loop keeps the last stored entry with this content. It must hold PHONE as userid,
		// the 系统消息 title and is_ts 0 (unread).
		waitUntil(() -> HouseApiServer.state("messages").contains("您的佣金已到账"));
		JSONArray ms = new JSONArray(HouseApiServer.state("messages"));
		String saved = "";
		for (int i = 0; i < ms.length(); i++) {
			JSONObject m = ms.getJSONObject(i);
			if (m.getString("content").equals("您的佣金已到账")) saved = m.get("userid") + " " + m.get("title") + " " + m.get("is_ts");
		}
		assertEquals(PHONE + " 系统消息 0", saved);
	}
}
