/*
 * Covers settings reached from the signed-in centre: password and phone changes with success and
 * refusals, the user info page, two update checks, the portal web pages and online service. from()
 * clicks and asserts the next activity's class, settings() opens the settings page, and press()
 * returns the address a dialog button opens. The "pgyer.build" system property supplies an update
 * build, and clearBuild removes it after each test so no test sees another's build.
 */
package com.evviza;

import static com.evviza.CommissionTest.centre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.evviza.com.DengLu_jifen;
import com.evviza.com.DengLu_jifenshangcheng;
import com.evviza.com.DengLu_mingxingbang;
import com.evviza.com.DengLu_shezhi;
import com.evviza.com.Denglu_dengji;
import com.evviza.com.GuanYu_jyf;
import com.evviza.com.Setup;
import com.evviza.com.StartActivity;
import com.evviza.com.Xiu_Password;
import com.evviza.com.Xiu_Phone;
import com.evviza.dao.MDService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import evviza.com.R;
import stub.HouseApiServer;

public class SettingsTest extends AppTest {
	static final String APK = "http://www.appserver.example/download/app.apk";

	@After
	public void clearBuild() {
		System.clearProperty("pgyer.build");
	}

	static Activity from(Activity a, int id, Class<?> c) {
		click(a, id);
		Activity next = open();
		assertEquals(c, next.getClass());
		return next;
	}

	static Activity settings() throws Exception {
		centre(signIn(), R.id.rl_shezi);
		Activity s = open();
		assertEquals(DengLu_shezhi.class, s.getClass());
		return s;
	}

	/** Presses the dialog's button and gives the address the app then views. */
	static String press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		later(0);
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The dialog button must fire an ACTION_VIEW intent, whose data string is the download
		// address.
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void settings_passwordPhoneInfoAndVersion() throws Exception {
		Activity s = settings();
		Activity p = from(s, R.id.rl_password, Xiu_Password.class);
		assertEquals("账号：" + PHONE, text(p, R.id.tv_Name));
		type(p, R.id.et_OldPasswork, PASSWORD);
		type(p, R.id.et_NewPasswork, "new456");
		type(p, R.id.et_QuerenPasswork, "new456");
		say(p, R.id.bt_QueDing, "修改成功");
		assertTrue(p.isFinishing());
		// The server now stores the MD5 of the new password.
		assertEquals(MDService.GetMD5Code("new456"), user(PHONE).getString("password"));

		Activity ph = from(s, R.id.rl_phone, Xiu_Phone.class);
		assertEquals("原手机号： " + PHONE, text(ph, R.id.tv_OldPhone));
		say(ph, R.id.bt_YanZhen, "信息已发送，请注意查收");
		// The typed code is the last one HouseApiServer sent to PHONE.
		type(ph, R.id.et_YanZhen, HouseApiServer.lastCode(PHONE));
		type(ph, R.id.et_NewPhone, "13900000077");
		say(ph, R.id.bt_QueDing, "更改成功，请退出重新登录！");
		assertTrue(ph.isFinishing());
		// The user record is now found under the new number with the same name.
		assertEquals("张三", user("13900000077").getString("truename"));

		Activity i = from(s, R.id.rl_xinxi, Setup.class);
		assertEquals("张三\n" + PHONE + "\n职业经纪人", text(i, R.id.tuijian_xinxi));

		// At version 1 the check reports up to date. setVersion(2) brings the update dialog, whose
		// positive button opens the APK address.
		say(s, R.id.rl_banben, "已经是最新版本");
		HouseApiServer.setVersion(2);
		click(s, R.id.rl_banben);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(APK, press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void settings_refusals() throws Exception {
		Activity s = settings();
		Activity p = from(s, R.id.rl_password, Xiu_Password.class);
		// Refusals come in order: wrong old password, confirmation mismatch, digits-only new
		// password, then same as old. The stored hash stays the MD5 of PASSWORD.
		type(p, R.id.et_OldPasswork, "abc124");
		type(p, R.id.et_NewPasswork, "new456");
		type(p, R.id.et_QuerenPasswork, "new456");
		say(p, R.id.bt_QueDing, "原始密码不正确");
		type(p, R.id.et_OldPasswork, PASSWORD);
		type(p, R.id.et_QuerenPasswork, "new457");
		say(p, R.id.bt_QueDing, "两次密码不一致");
		type(p, R.id.et_NewPasswork, "456789");
		say(p, R.id.bt_QueDing, "新密码格式有误，密码为6-20位英文、数字组合，区分大小写，不要使用特殊字符");
		type(p, R.id.et_NewPasswork, PASSWORD);
		say(p, R.id.bt_QueDing, "两次密码一致，无需修改");
		assertEquals(MDService.GetMD5Code(PASSWORD), user(PHONE).getString("password"));

		Activity ph = from(s, R.id.rl_phone, Xiu_Phone.class);
		type(ph, R.id.et_NewPhone, "13900000077");
		say(ph, R.id.bt_QueDing, "验证码有误");
		say(ph, R.id.bt_YanZhen, "信息已发送，请注意查收");
		String code = HouseApiServer.lastCode(PHONE);
		// Picks a code that surely differs from the one sent.
		type(ph, R.id.et_YanZhen, code.equals("1000") ? "1001" : "1000");
		say(ph, R.id.bt_QueDing, "验证码有误");
		type(ph, R.id.et_YanZhen, code);
		// A 10-digit number and the current number are both refused, and the user keeps PHONE.
		type(ph, R.id.et_NewPhone, "1390000007");
		say(ph, R.id.bt_QueDing, "手机号码错误");
		type(ph, R.id.et_NewPhone, PHONE);
		say(ph, R.id.bt_QueDing, "手机号码错误");
		assertEquals("张三", user(PHONE).getString("truename"));
	}

	@Test
	public void portalPagesOpenOnTheirPages() throws Exception {
		StartActivity app = signIn();
		// Each row holds the id to click, the expected activity, its WebView id, and the page name
		// in the loaded URL.
		Object[][] pages = {{R.id.ll_2, DengLu_jifen.class, R.id.wv_jifen, "Integralmall"},
				{R.id.rl_jifenshangcheng, DengLu_jifenshangcheng.class, R.id.wv, "Integralmall"},
				{R.id.rg_mingxing, DengLu_mingxingbang.class, R.id.wv, "Starranking"},
				{R.id.ll_3, Denglu_dengji.class, R.id.wv, "Grade"}};
		for (Object[] pg : pages) {
			centre(app, (Integer) pg[0]);
			Activity a = open();
			assertEquals(pg[1], a.getClass());
			WebView wv = (WebView) a.findViewById((Integer) pg[2]);
			assertEquals("http://house-portal.example/weizhan/" + pg[3] + ".htm", shadowOf(wv).getLastLoadedUrl());
		}
		centre(app, R.id.rg_Concern);
		Activity g = open();
		assertEquals(GuanYu_jyf.class, g.getClass());
		assertEquals("版本：1.0", text(g, R.id.tv_banben));
	}

	@Test
	public void onlineServiceAndUpdateCheck() throws Exception {
		StartActivity app = signIn();
		// Clearing the log makes the first KFAPIs entry the one from this tap, carrying the user's
		// name and phone.
		ShadowLog.clear();
		centre(app, R.id.rg_zaixiankefu);
		assertTrue(ShadowLog.getLogsForTag("KFAPIs").get(0).msg.contains("userInfo=张三," + PHONE));
		// Resetting toasts lets waitForToast see only the new one.
		ShadowToast.reset();
		centre(app, R.id.rg_Replace);
		waitForToast("已经是最新版本，谢谢使用！");
		// A build with versionCode 2 makes the dialog show, and its negative button opens the APK
		// address.
		System.setProperty("pgyer.build", "{\"versionCode\":2,\"downloadURL\":\"" + APK + "\"}");
		centre(app, R.id.rg_Replace);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(APK, press(d, DialogInterface.BUTTON_NEGATIVE));
	}
}
