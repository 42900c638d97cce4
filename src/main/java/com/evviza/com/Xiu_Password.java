/*
 * Lets a signed-in user change their password. The old password is checked again first, then the
 * new one is validated, then the change endpoint is called. A click on the confirm button reads
 * the three fields and passes them to a background thread. That thread calls ServiceManager twice:
 * a login with the MD5 of the old password, then the change request. It never touches views; it
 * reports each outcome as an integer code to the handler, which shows the matching toast and
 * closes the screen on success.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.dao.MDService;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Users;

import evviza.com.R;

public class Xiu_Password extends Activity {
	private LinearLayout ll_fanhui;
	private TextView tv_Name;
	private EditText et_OldPasswork;
	private EditText et_NewPasswork;
	private EditText et_QuerenPasswork;
	private Button bt_QueDing;
	private  String url = "http://www.appserver.example/api/app.php?act=changepass";
	private String urlll = "http://www.appserver.example/api/app.php?act=login";// 安卓登录
	/**
	 * Holds the result of the repeated login: null means the old password was rejected, which
	 * sends code 0. It is written from the worker thread.
	 */
	public static Users currentUser = null;// 获取对象

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xiu_password);
		Intent intent = getIntent();
		// The account name is shown in the title and used as the username in the login query, so
		// it is final for capture by the runnable.
		final String stringname = intent.getStringExtra("name");
		intent.getIntExtra("id", 0);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		tv_Name = (TextView) findViewById(R.id.tv_Name);
		et_OldPasswork = (EditText) findViewById(R.id.et_OldPasswork);
		et_NewPasswork = (EditText) findViewById(R.id.et_NewPasswork);
		et_QuerenPasswork = (EditText) findViewById(R.id.et_QuerenPasswork);
		bt_QueDing = (Button) findViewById(R.id.bt_QueDing);
		tv_Name.setText("账号：" + stringname);

		bt_QueDing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The fields are read here on the UI thread before the thread starts, and the
				// runnable works only on these final copies.
				final String Queren = et_QuerenPasswork.getText().toString();
				final String Old = et_OldPasswork.getText().toString();
				final String New = et_NewPasswork.getText().toString();
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						ServiceManager manager = new ServiceManager();
						try {
							// The old password is sent as its MD5 hash, and that same hash is sent
							// again as the password parameter of the change request.
							String urls = urlll + "&username=" + stringname
									+ "&password=" + MDService.GetMD5Code(Old);// 用户登陆的url
							currentUser = manager.longins(urls);
							if (currentUser != null) {
								// The length must be 6 to 20 inclusive: "abc12" (5 characters)
								// fails and gives code 1, the same code as a failed isLe check.
								if (New.length() > 5 && New.length() < 21) {// 判断输入密码长度
									if (isLe(New)) {
										// The checks run in a fixed order (format, then differs
										// from old, then matches the confirmation), so the first
										// rule that fails decides the message.
										if (!New.equals(Old)) {
											if (New.equals(Queren)) {
												// The user id comes from StartActivity.admin, not
												// from the user returned by the login above.
												String urlss = url
														+ "&userid="
														+ StartActivity.admin
																.getId()
														+ "&password="
														+ MDService
																.GetMD5Code(Old)
														+ "&newpassword="
														+ MDService
																.GetMD5Code(New);
												// 发起请求修改接口
												int result = manager
														.Gengaimima(urlss);
												// Only a result of exactly 1 counts as success; any
												// other value, and any exception in the chain, gives
												// code 5.
												if (result == 1) {
													handler.sendEmptyMessage(4);
												} else {
													handler.sendEmptyMessage(5);
												}
											} else {
												handler.sendEmptyMessage(3);
											}
										} else {
											handler.sendEmptyMessage(2);
										}
									} else {
										handler.sendEmptyMessage(1);
									}
								} else {
									handler.sendEmptyMessage(1);
								}
							} else {
								handler.sendEmptyMessage(0);
							}

						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(5);
						}
					}
				};
				new Thread(runnable).start();

				
			}
			
			
		});
		ll_fanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The handler is created as a field on the UI thread, so toasts and finish() run on the main
	 * thread. Codes: 0 wrong old password, 1 bad format, 2 new equals old, 3 confirmation
	 * mismatch, 4 success (also closes), 5 failure.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(Xiu_Password.this, "原始密码不正确", Toast.LENGTH_SHORT)
						.show();
			}
			if (msg.what == 1) {
				Toast.makeText(Xiu_Password.this, "新密码格式有误，密码为6-20位英文、数字组合，区分大小写，不要使用特殊字符",
						Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 2) {
				Toast.makeText(Xiu_Password.this, "两次密码一致，无需修改",
						Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 3) {
				Toast.makeText(Xiu_Password.this, "两次密码不一致", Toast.LENGTH_SHORT)
						.show();
			}
			if (msg.what == 4) {
				Toast.makeText(Xiu_Password.this, "修改成功", Toast.LENGTH_SHORT)
						.show();
				finish();
			}
			if (msg.what == 5) {
				Toast.makeText(Xiu_Password.this, "修改未成功", Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	/**
	 * Returns true only if the string has at least one digit, at least one letter, and only ASCII
	 * letters and digits. For example, "abc123" is true, "abcdef" is false (no digit), and
	 * "abc12!" is false by the regex. An empty string leaves both flags false.
	 */
	public static boolean isLe(String New) {
		boolean isDi = false;
		boolean isLetter = false;
		for (int i = 0; i < New.length(); i++) {
			if (Character.isDigit(New.charAt(i))) {
				isDi = true;
			}
			if (Character.isLetter(New.charAt(i))) {
				isLetter = true;
			}

		}
		String regex = "^[A-Za-z0-9]+$";// 正则验证字母数字组合
		return isDi && isLetter && New.matches(regex);
	}

}
