/*
 * Signs in, opens the my-messages list, and checks each row's title, time and read state. It then
 * opens the first message, checks the detail page, and checks that the server's stored message is
 * now marked read. line() reduces a row to title, time and a read label taken from the title
 * colour, black meaning unread.
 */
package com.evviza;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.com.DengLu_myxiaoxi;
import com.evviza.com.Myxiaoxi_xiangqing;

import org.json.JSONArray;
import org.junit.Test;

import evviza.com.R;
import stub.HouseApiServer;

public class MessagesTest extends AppTest {
	private static String line(ListView lv, int n) {
		View r = row(lv, n);
		TextView t = r.findViewById(R.id.tv_biaoti);
		return t.getText() + " " + ((TextView) r.findViewById(R.id.tv_time)).getText() + (t.getCurrentTextColor() == Color.BLACK ? " 未读" : " 已读");
	}

	@Test
	public void myMessagesListMarkReadAndDetail() throws Exception {
		click(signIn(), R.id.rl_xiaoxi);
		DengLu_myxiaoxi m = (DengLu_myxiaoxi) open();
		ListView lv = m.findViewById(R.id.lv_xiaoxi);
		waitUntil(() -> lv.getAdapter() != null);
		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("系统消息 2024-05-06 09:00:00 未读", line(lv, 0));
		assertEquals("系统消息 2024-05-03 16:20:00 未读", line(lv, 1));
		assertEquals("系统消息 2024-05-01 08:00:00 已读", line(lv, 2));
		row(lv, 0).findViewById(R.id.rl).performClick();
		Myxiaoxi_xiangqing d = (Myxiaoxi_xiangqing) open();
		assertEquals("系统消息 2024-05-06 09:00:00     景明花园本周末开盘，欢迎带客户到访。",
				text(d, R.id.tv_biaoti) + " " + text(d, R.id.tv_time) + " " + text(d, R.id.tv_nairong));
		// The row recolours only after the detail page has been opened. In the stored list is_ts
		// then reads 1 for that message, 0 for the second and 1 for the third, which was already
		// read.
		waitUntil(() -> "系统消息 2024-05-06 09:00:00 已读".equals(line(lv, 0)));
		JSONArray ms = new JSONArray(HouseApiServer.state("messages"));
		assertEquals("1 0 1", ms.getJSONObject(0).get("is_ts") + " " + ms.getJSONObject(1).get("is_ts") + " " + ms.getJSONObject(2).get("is_ts"));
	}
}
