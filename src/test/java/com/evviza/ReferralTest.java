/*
 * Covers recommending a client from a house page, the signed-out refusal, and the my-referrals tab
 * with progress pages, history and pull-to-refresh. house() opens Information for a house id and
 * waits for ll_jiazai to show before the test goes on. The "referrals" state of HouseApiServer
 * confirms what the app saved.
 */
package com.evviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.com.Information;
import com.evviza.com.StartActivity;
import com.evviza.com.Tuijian;
import com.evviza.com.Tuijian_jindu;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import evviza.com.R;
import stub.HouseApiServer;

public class ReferralTest extends AppTest {
	private static Information house(int id) throws Exception {
		Information info = open(Information.class, new Intent().putExtra("id", id).putExtra("jieyong", "15"));
		waitUntil(() -> shown(info, R.id.ll_jiazai));
		return info;
	}

	@Test
	public void recommendSavesTheClientAndRefusesBadFields() throws Exception {
		signIn();
		click(house(1), R.id.ib_tuijian);
		Tuijian t = (Tuijian) open();
		assertEquals("景明花园", text(t, R.id.tv_tuijian));
		// Checks run in order: the empty name is refused first, then a 10-digit phone; 11 digits
		// pass.
		click(t, R.id.btn_querentuijian);
		assertEquals("推荐人名称不能为空", toast());
		type(t, R.id.ed_tuijianname, "吴十");
		type(t, R.id.ed_tuijianphone, "1390000009");
		click(t, R.id.btn_querentuijian);
		assertEquals("推荐人电话有误", toast());
		click(t, R.id.rl_1);
		// Picking list item 4 in the layout dialog sets the layout text to 三室.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 4, 4);
		assertEquals("三室", text(t, R.id.tv_tuijianhuxing));
		type(t, R.id.ed_tuijianphone, "13900000009");
		type(t, R.id.ed_tuijianbuchong, "周六 上午&下午看房");
		click(t, R.id.btn_querentuijian);
		waitUntil(t::isFinishing);
		assertEquals("推荐成功,3秒后返回楼盘页面", toast());
		JSONArray refs = new JSONArray(HouseApiServer.state("referrals"));
		// The new referral is the seventh, at index 6. The unset total price is stored as 无, and
		// the note keeps its space and '&' unchanged.
		assertEquals(7, refs.length());
		JSONObject r = refs.getJSONObject(6);
		assertEquals("7 1 吴十 13900000009 景明花园 三室 无 周六 上午&下午看房 已提交", r.get("userid") + " " + r.get("goodid") + " " + r.get("truename") + " "
				+ r.get("phone") + " " + r.get("loupan1") + " " + r.get("huxing") + " " + r.get("zongjia") + " " + r.get("beizhu") + " " + r.get("status"));
	}

	@Test
	public void signedOutRecommendSendsToLogin() throws Exception {
		// StartActivity is built, then paused and stopped, so Information is in front. A
		// signed-out tap shows the login toast, finishes Information and starts nothing. When
		// StartActivity returns it is on page 3.
		ActivityController<StartActivity> app = Robolectric.buildActivity(StartActivity.class).setup();
		Information info = house(1);
		app.pause().stop();
		click(info, R.id.ib_tuijian);
		assertEquals("请先登录", toast());
		assertTrue(info.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		app.restart().resume();
		assertEquals(3, StartActivity.viewpager.getCurrentItem());
	}

	@Test
	public void myReferralsListProgressAndPullToRefresh() throws Exception {
		StartActivity app = signIn();
		tab(app, R.id.tv_2);
		// Tab tv_2 lists the three current referrals.
		waitUntil(() -> "目前您正在推荐3位客户".equals(text(app, R.id.tv_ing)));
		ListView current = app.findViewById(R.id.lv_Tuijian);
		View row = row(current, 2);
		assertEquals("钱九 13900000006 北辰嘉园 2024-04-28 努力跟进中", text(row, R.id.tv_Name) + " " + text(row, R.id.tv_Phone) + " "
				+ text(row, R.id.tv_Loupan) + " " + text(row, R.id.tv_Time) + " " + text(row, R.id.tv_Jindu));
		row.findViewById(R.id.rl_xiangqing).performClick();
		Tuijian_jindu j = (Tuijian_jindu) open();
		assertEquals("客户已到访", text(j, R.id.tv_baizhu));
		// A referral in follow-up with a visit noted fills the first four stages. The two empty
		// stages use jindu_kong, and the last uses jindu_kong1.
		stages(j, R.drawable.jindu, R.drawable.jindu, R.drawable.jindu, R.drawable.jindu, R.drawable.jindu_kong, R.drawable.jindu_kong1);
		row(current, 0).findViewById(R.id.rl_xiangqing).performClick();
		j = (Tuijian_jindu) open();
		assertEquals("", text(j, R.id.tv_baizhu));
		// Row 0 has an empty note and only its first stage filled.
		stages(j, R.drawable.jindu, R.drawable.jindu_kong, R.drawable.jindu_kong, R.drawable.jindu_kong, R.drawable.jindu_kong, R.drawable.jindu_kong1);

		click(app, R.id.ll_tuijianlisi);
		waitUntil(() -> "已成交/未成交的客户共有 3位".equals(text(app, R.id.tv_inglisi)));
		ListView history = app.findViewById(R.id.lv_Tuijianlisi);
		assertTrue(shown(app, R.id.lv_Tuijianlisi) && !shown(app, R.id.lv_Tuijian));
		// History rows pair each name and progress text with a colour: 绿 for a deal, 红 for no deal
		// or refused review.
		assertEquals("赵六已成交绿 孙七客户未成交红 周八审核未通过红", state(row(history, 0)) + " " + state(row(history, 1)) + " " + state(row(history, 2)));

		click(app, R.id.ll_tuijianing);
		// Adds a fourth referral through the server URL directly, so the app's count stays at 3
		// until a refresh.
		String q = "&goodid=2&userid=7&truename=" + URLEncoder.encode("郑一", "UTF-8") + "&phone=13900000010&loupan1=x";
		try (InputStream in = new URL("http://www.agency.example/api/app.php?act=tuijian" + q).openStream()) {
			in.readAllBytes();
		}
		later(100);
		assertEquals("目前您正在推荐3位客户", text(app, R.id.tv_ing));
		// Measuring and laying out the decor view at 480x800 gives the pull view a size, so drags
		// act on it.
		View root = app.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		View pull = app.findViewById(R.id.refreshable_view1);
		// A 50-pixel drag is too short and leaves scrollY 0. The longer drag holds the header open
		// at -60dp (for example -90 at density 1.5), refreshes to four referrals with 郑一 in row 3,
		// then scrolls back to 0.
		drag(pull, 50, 100);
		assertEquals(0, pull.getScrollY());
		drag(pull, 50, 400);
		assertEquals(-(int) (60 * app.getResources().getDisplayMetrics().density), pull.getScrollY());
		waitUntil(() -> "目前您正在推荐4位客户".equals(text(app, R.id.tv_ing)));
		assertEquals("郑一", text(row(current, 3), R.id.tv_Name));
		waitUntil(() -> pull.getScrollY() == 0);
	}

	/**
	 * Concatenates name, progress text and a colour label; colours other than #50c205 and red give
	 * "?".
	 */
	private static String state(View row) {
		int c = ((TextView) row.findViewById(R.id.tv_Jindu)).getCurrentTextColor();
		return text(row, R.id.tv_Name) + text(row, R.id.tv_Jindu) + (c == Color.parseColor("#50c205") ? "绿" : c == Color.RED ? "红" : "?");
	}

	/**
	 * Checks the drawable resource of the six progress buttons btn_00 to btn_05 in order.
	 * drawables needs at least six entries.
	 */
	private static void stages(Tuijian_jindu j, int... drawables) {
		int[] ids = {R.id.btn_00, R.id.btn_01, R.id.btn_02, R.id.btn_03, R.id.btn_04, R.id.btn_05};
		for (int i = 0; i < ids.length; i++) {
			ImageView v = j.findViewById(ids[i]);
			assertEquals("stage " + i, drawables[i], shadowOf(v.getDrawable()).getCreatedFromResId());
		}
	}
}
