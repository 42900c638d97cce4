/*
 * Drives the sign-in, sign-out, registration and password-reset screens end to end under
 * Robolectric against the stub HouseApiServer. Each tap's toast is checked, along with the state
 * left on the stub server and in the device's FinalDb and SharedPreferences. The helpers from
 * AppTest idle the main looper and poll until a condition holds, so replies from worker threads
 * are waited for, not assumed. Server outages are simulated by stopping the stub server and
 * starting it again between taps.
 */
package com.evviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.evviza.com.Btnregister;
import com.evviza.com.Forget;
import com.evviza.com.StartActivity;
import com.evviza.com.TiaoKuan;
import com.evviza.dao.MDService;
import com.evviza.pojo.Users;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import evviza.com.R;
import stub.HouseApiServer;

public class AccountTest extends AppTest {
	/**
	 * A phone number with no account on the stub server, used for the unregistered and
	 * registration paths. PHONE, by contrast, has an account.
	 */
	static final String NEW = "13900000099";

	/**
	 * Starts the app, taps the fourth bottom tab, and waits until the phone field of the login
	 * page exists.
	 */
	static StartActivity loginTab() throws Exception {
		final StartActivity app = startApp();
		click(app, R.id.tv_4);
		waitUntil(() -> app.findViewById(R.id.userName) != null);
		return app;
	}

	/**
	 * Reads the local FinalDb database named admin and returns its single Users row. Any row count
	 * other than one fails the test.
	 */
	static Users stored() {
		List<Users> all = FinalDb.create(RuntimeEnvironment.getApplication(), "admin").findAll(Users.class);
		assertEquals(1, all.size());
		return all.get(0);
	}

	@Test
	public void signIn_unknownPhoneRegisters_badInputRefused_rightPasswordStoresUser_rememberRefills() throws Exception {
		StartActivity app = loginTab();
		// An unreachable server must give the network failure toast at the phone step.
		HouseApiServer.stop();
		type(app, R.id.userName, PHONE);
		say(app, R.id.bt_xiayibu, "网络连接失败");
		HouseApiServer.start();
		type(app, R.id.userName, NEW);
		// An unregistered number both toasts and starts Btnregister with the number passed as the
		// phone extra.
		say(app, R.id.bt_xiayibu, "您尚未注册，请先注册");
		Intent reg = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Btnregister.class.getName(), reg.getComponent().getClassName());
		assertEquals(NEW, reg.getStringExtra("phone"));
		// Ten digits, one fewer than PHONE, is refused as a bad format, and the password panel
		// stays hidden.
		type(app, R.id.userName, "1380000000");
		say(app, R.id.bt_xiayibu, "手机号格式有误");
		assertFalse(shown(app, R.id.linear_02));
		type(app, R.id.userName, PHONE);
		click(app, R.id.bt_xiayibu);
		// The phone step passes once the password panel shows and the phone panel is gone.
		waitUntil(() -> shown(app, R.id.linear_02) && !shown(app, R.id.linear_01));
		HouseApiServer.stop();
		type(app, R.id.userMima, PASSWORD);
		say(app, R.id.login_bt, "网络连接失败");
		HouseApiServer.start();
		// A near miss of PASSWORD is refused, and the signed-in panel stays hidden.
		type(app, R.id.userMima, "abc124");
		say(app, R.id.login_bt, "用户名或密码错误");
		assertFalse(shown(app, R.id.linear_03));
		((CheckBox) app.findViewById(R.id.rememberPassword)).setChecked(true);
		// Remember-password was ticked just before, so this successful sign-in should also save
		// the credentials.
		type(app, R.id.userMima, PASSWORD);
		say(app, R.id.login_bt, "登录成功");
		assertTrue(shown(app, R.id.linear_03));
		assertEquals("张三", text(app, R.id.tv_Name));
		assertEquals("电话：" + PHONE, text(app, R.id.tv_Phone));
		// These profile values come from the stub server's record for PHONE.
		assertEquals("500", text(app, R.id.tv_yongjing));
		assertEquals("120", text(app, R.id.tv_jifen));
		assertEquals("2", text(app, R.id.tv_fengji));
		Users u = stored();
		assertEquals("张三", u.getName());
		assertEquals(PHONE, u.getPhone());
		// The stored row has id 7 here, whereas after sign-out it is rewritten as admin with id 1.
		assertEquals(7, u.getId());
		// Polls for the PASSWORD key instead of checking once, since it may be saved after the
		// success toast.
		waitUntil(() -> app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).contains("PASSWORD"));
		// A second StartActivity must open signed in and refill phone, password and checkbox from
		// the saved preferences.
		StartActivity again = loginTab();
		assertTrue(shown(again, R.id.linear_03));
		assertEquals(PHONE, text(again, R.id.userName));
		assertEquals(PASSWORD, text(again, R.id.userMima));
		assertTrue(((CheckBox) again.findViewById(R.id.rememberPassword)).isChecked());
	}

	@Test
	public void signOut_rewritesStoredUser_showsPhoneEntry_andSignsInAgain() throws Exception {
		StartActivity app = signIn();
		// Sign-out shows the phone panel again, empties the password field, and puts the admin
		// placeholder back as the only stored user.
		click(app, R.id.bt_Exit);
		assertTrue(shown(app, R.id.linear_01));
		assertFalse(shown(app, R.id.linear_03));
		assertEquals("", text(app, R.id.userMima));
		Users u = stored();
		assertEquals("admin", u.getName());
		assertEquals(1, u.getId());
		assertEquals("admin", StartActivity.admin.getName());
		// A fresh app instance also opens on the phone panel, so the signed-out state persists.
		assertTrue(shown(loginTab(), R.id.linear_01));
		// Signing in again on the first instance rewrites the stored row back to the real user.
		type(app, R.id.userName, PHONE);
		click(app, R.id.bt_xiayibu);
		waitUntil(() -> shown(app, R.id.linear_02));
		type(app, R.id.userMima, PASSWORD);
		click(app, R.id.login_bt);
		waitUntil(() -> shown(app, R.id.linear_03));
		assertEquals("张三", stored().getName());
	}

	@Test
	public void register_code_referrer_terms_refusals_success() throws Exception {
		// Opens registration directly with NEW as the phone extra, as the unregistered-phone path
		// does.
		Btnregister r = open(Btnregister.class, new Intent().putExtra("phone", NEW));
		// lastCode reads back the code the stub server issued for NEW, so the test never needs to
		// guess it.
		say(r, R.id.btClick, "信息已发送，请注意查收");
		String code = HouseApiServer.lastCode(NEW);
		click(r, R.id.tv_tiaokuan);
		assertEquals(TiaoKuan.class, open().getClass());
		// tv_si opens a dialog of three referrers. Picking row 1 closes it and writes that name
		// into tv_si.
		click(r, R.id.tv_si);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ListView names = (ListView) shadowOf(d).getView();
		assertEquals(3, names.getAdapter().getCount());
		assertEquals("王经理", names.getAdapter().getItem(1));
		names.performItemClick(row(names, 1), 1, 1);
		assertFalse(d.isShowing());
		assertEquals("王经理", text(r, R.id.tv_si));
		// Each refusal below is provoked while every check before it passes, one at a time: code
		// first (name still empty), then name, password, and terms box.
		type(r, R.id.etpassword, "abc123");
		type(r, R.id.et_fic, "0000");
		say(r, R.id.btnregister, "验证码有误");
		type(r, R.id.et_fic, code);
		say(r, R.id.btnregister, "用户名不能为空");
		type(r, R.id.etname, "Anna Li");
		// An all-digit password and one with an underscore are both refused by the character-mix
		// rule.
		type(r, R.id.etpassword, "123456");
		say(r, R.id.btnregister, "密码不能含有特殊字符或为纯数字、纯字母");
		type(r, R.id.etpassword, "abc_12");
		say(r, R.id.btnregister, "密码不能含有特殊字符或为纯数字、纯字母");
		// Five characters and twenty-one are both refused as a bad length, while the six-character
		// abc123 is accepted.
		type(r, R.id.etpassword, "abc12");
		say(r, R.id.btnregister, "密码输入格式有误");
		type(r, R.id.etpassword, "abq473ozv167sav053laf");
		say(r, R.id.btnregister, "密码输入格式有误");
		type(r, R.id.etpassword, "abc123");
		// The terms box starts ticked, so this click unticks it to provoke the terms refusal.
		click(r, R.id.cb_tiaokuang);
		say(r, R.id.btnregister, "请阅读服务条款，并勾选");
		// No refused attempt may create a server record for NEW.
		assertEquals(null, user(NEW));
		click(r, R.id.tv_shi);
		click(r, R.id.cb_tiaokuang);
		say(r, R.id.btnregister, "注册成功");
		// Success closes the screen. The server record then holds the MD5 of the password, the
		// picked referrer's key, and occupation and area values the test never entered.
		assertTrue(r.isFinishing());
		JSONObject u = user(NEW);
		assertEquals("Anna Li", u.getString("truename"));
		assertEquals(MDService.GetMD5Code("abc123"), u.getString("password"));
		assertEquals("1002", u.getString("employee_key"));
		assertEquals("职业经纪人", u.getString("zhiye"));
		assertEquals("武清区", u.getString("area"));
	}

	@Test
	public void forgottenPassword_resetThenNewPasswordSignsIn() throws Exception {
		StartActivity app = loginTab();
		type(app, R.id.userName, PHONE);
		click(app, R.id.bt_xiayibu);
		waitUntil(() -> shown(app, R.id.linear_02));
		// Reaches the forget link from the password panel after a valid phone step.
		click(app, R.id.buForget);
		Activity f = open();
		assertTrue(f instanceof Forget);
		type(f, R.id.et_phone, PHONE);
		type(f, R.id.et_password, "xyz789");
		HouseApiServer.stop();
		// With the server down, requesting a code toasts a send failure.
		say(f, R.id.bt_yanzhen, "验证码发送失败");
		HouseApiServer.start();
		type(f, R.id.et_yanzhen, "123456");
		// A code typed before any code was sent is refused.
		say(f, R.id.bt_queding, "验证码有误");
		say(f, R.id.bt_yanzhen, "信息已发送，请注意查收");
		type(f, R.id.et_yanzhen, "0000");
		// A wrong code is refused after sending too. The code actually issued is then read back
		// through lastCode.
		say(f, R.id.bt_queding, "验证码有误");
		type(f, R.id.et_yanzhen, HouseApiServer.lastCode(PHONE));
		type(f, R.id.et_password, "xyz78");
		// Even with the right code, a five-character password is refused, so the same length rule
		// holds here as on registration.
		say(f, R.id.bt_queding, "密码输入格式有误");
		type(f, R.id.et_password, "xyz789");
		say(f, R.id.bt_queding, "密码重置成功");
		assertTrue(f.isFinishing());
		// The old password must now fail and the new one sign in, which shows the reset reached
		// the server.
		type(app, R.id.userMima, PASSWORD);
		say(app, R.id.login_bt, "用户名或密码错误");
		type(app, R.id.userMima, "xyz789");
		click(app, R.id.login_bt);
		waitUntil(() -> shown(app, R.id.linear_03));
	}
}
