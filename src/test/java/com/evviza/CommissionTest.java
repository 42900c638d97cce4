/*
 * Covers the commission screens reached from the signed-in personal centre: balance (YongJing),
 * withdrawal form (TiXian) with its field checks and SMS code, and bill list (ZhangDan). Results
 * are checked both on screen and in the stub server's users and bills state.
 */
package com.evviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.com.StartActivity;
import com.evviza.com.TiXian;
import com.evviza.com.YongJing;
import com.evviza.com.ZhangDan;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import evviza.com.R;
import stub.HouseApiServer;

public class CommissionTest extends AppTest {
	/** Taps a view of the personal centre (ll_1, ll_2 also stand on the referrals page). */
	static void centre(StartActivity app, int id) {
		// Searching inside linear_03 picks the centre's view instead of a view with the same id on
		// another page.
		app.findViewById(R.id.linear_03).findViewById(id).performClick();
	}

	/**
	 * Walks from the centre to the balance screen and on to the withdrawal form, asserting each
	 * activity type.
	 */
	static Activity tixian(StartActivity app) {
		centre(app, R.id.ll_1);
		Activity y = open();
		assertTrue(y instanceof YongJing);
		click(y, R.id.bt_Cash);
		Activity t = open();
		assertTrue(t instanceof TiXian);
		return t;
	}

	/**
	 * When bank is true, opens the bank chooser on rl_1 and picks its first entry. Empty strings
	 * leave fields blank for the refusal tests.
	 */
	static void fill(Activity t, String name, boolean bank, String card, String amount) {
		type(t, R.id.et_Name, name);
		if (bank) {
			click(t, R.id.rl_1);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		}
		type(t, R.id.et_Card, card);
		type(t, R.id.et_Amount, amount);
	}

	@Test
	public void commission_withdrawal_lowersBalance_billListsLines() throws Exception {
		centre(signIn(), R.id.ll_1);
		Activity y = open();
		assertEquals("姓名：张三", text(y, R.id.tv_Name));
		assertEquals("佣金余额（元）：500", text(y, R.id.tv_Yongjin));
		click(y, R.id.bt_Cash);
		Activity t = open();
		assertEquals("500", text(t, R.id.tv_Yongjing));
		fill(t, "李四", true, "6222020200112233445", "200");
		// Submitting before any code was requested fails the code check.
		say(t, R.id.bt_QueDing, "验证码错误");
		say(t, R.id.bt_YanZhen, "信息已发送，请注意查收");
		// The 19 typed digits show grouped in fours.
		assertEquals("6222 0202 0011 2233 445", text(t, R.id.et_Card));
		assertEquals("中国工商银行", text(t, R.id.tv_number));
		type(t, R.id.et_YanZhen, HouseApiServer.lastCode(PHONE));
		say(t, R.id.bt_QueDing, "提交成功，等待审核");
		assertTrue(t.isFinishing());
		// The balance drops from 500 to 300. The newest bill records -200, with the card number
		// unspaced in its remark.
		assertEquals("300", user(PHONE).getString("user_money"));
		JSONArray bills = new JSONArray(HouseApiServer.state("bills"));
		JSONObject last = bills.getJSONObject(bills.length() - 1);
		assertEquals("-200", last.getString("user_money"));
		assertTrue(last.getString("remark").contains("中国工商银行 6222020200112233445 李四"));
		// The balance screen is still open. The bill list fills its adapter later, so the test
		// waits for it.
		click(y, R.id.bt_See);
		Activity z = open();
		assertTrue(z instanceof ZhangDan);
		ListView lv = (ListView) z.findViewById(R.id.lv_MingXi);
		waitUntil(() -> lv.getAdapter() != null);
		// Four lines: the three seeded bills plus this withdrawal. A withdrawal row shows a minus
		// amount and nothing after the customer label.
		assertEquals(4, lv.getAdapter().getCount());
		String[] amounts = {"+800元", "+100元", "-400元", "-200元"};
		for (int i = 0; i < 4; i++) {
			TextView a = (TextView) row(lv, i).findViewById(R.id.tv_camount);
			assertEquals(amounts[i], a.getText().toString());
		}
		assertEquals("推荐客户:赵六", ((TextView) row(lv, 0).findViewById(R.id.tv_kehu)).getText().toString());
		assertEquals("佣金提成", ((TextView) row(lv, 0).findViewById(R.id.tv_Commission)).getText().toString());
		assertEquals("推荐客户:", ((TextView) row(lv, 2).findViewById(R.id.tv_kehu)).getText().toString());
		assertEquals("佣金提现", ((TextView) row(lv, 2).findViewById(R.id.tv_Commission)).getText().toString());
	}

	@Test
	public void withdrawal_refusesEachFieldAndShortBalance() throws Exception {
		Activity t = tixian(signIn());
		// A code is requested first so that, once it is typed, the later refusals concern only the
		// other fields.
		say(t, R.id.bt_YanZhen, "信息已发送，请注意查收");
		String code = HouseApiServer.lastCode(PHONE);
		type(t, R.id.et_YanZhen, code);
		// Each refusal fixes one more field in turn: name, bank, card, amount, code, then balance.
		fill(t, "", false, "", "");
		say(t, R.id.bt_QueDing, "用户名不能为空");
		type(t, R.id.et_Name, "张三");
		say(t, R.id.bt_QueDing, "银行卡不能为空");
		fill(t, "张三", true, "", "");
		say(t, R.id.bt_QueDing, "卡号填写有误");
		// Twenty digits are refused like an empty card, while the 19-digit number passes.
		type(t, R.id.et_Card, "62220202001122334455");
		say(t, R.id.bt_QueDing, "卡号填写有误");
		type(t, R.id.et_Card, "6222020200112233445");
		say(t, R.id.bt_QueDing, "金额填写有误");
		type(t, R.id.et_Amount, "100");
		// Chooses any code that differs from the issued one.
		type(t, R.id.et_YanZhen, code.equals("1000") ? "1001" : "1000");
		say(t, R.id.bt_QueDing, "验证码错误");
		type(t, R.id.et_YanZhen, code);
		// 501 exceeds the 500 balance by one.
		type(t, R.id.et_Amount, "501");
		say(t, R.id.bt_QueDing, "佣金余额不足");
		// No refused submission may change the balance or add to the three seeded bills.
		assertEquals("500", user(PHONE).getString("user_money"));
		assertEquals(3, new JSONArray(HouseApiServer.state("bills")).length());
	}
}
