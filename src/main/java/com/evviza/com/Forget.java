package com.evviza.com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evviza.dao.MDService;
import com.evviza.dao.ServiceManager;

import evviza.com.R;

/**
 * 忘记密码：手机号＋验证码，重置密码
 */
public class Forget extends Activity {

	private LinearLayout ll_fanhui;
	private EditText et_phone, et_yanzhen, et_password;
	private Button bt_yanzhen, bt_queding;
	private TimeCount time;
	String num;// 服务器返回验证码
	String phone;// 收到验证码的手机号
	private String url_ma = "http://www.appserver.example/api/app.php?act=message&username=";
	private String url = "http://www.appserver.example/api/app.php?act=resetpass";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forget);
		final ServiceManager manager = new ServiceManager();
		time = new TimeCount(60000, 1000);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_yanzhen = (EditText) findViewById(R.id.et_yanzhen);
		et_password = (EditText) findViewById(R.id.et_password);
		bt_yanzhen = (Button) findViewById(R.id.bt_yanzhen);
		bt_queding = (Button) findViewById(R.id.bt_queding);

		// 发送验证码
		bt_yanzhen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String phones = et_phone.getText().toString();
				Runnable runnable = new Runnable() {

					public void run() {
						try {
							num = manager.yanzhenma(url_ma + phones);
							phone = phones;
							handler.sendEmptyMessage(0);
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(3);
						}
					}
				};
				new Thread(runnable).start();
				time.start();
			}
		});

		// 重置密码
		bt_queding.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String fict = et_yanzhen.getText().toString();
				final String pass = et_password.getText().toString();
				if (num == null || !num.equals(fict)) {
					Toast.makeText(Forget.this, "验证码有误", Toast.LENGTH_SHORT).show();
				} else if (!Btnregister.isLe(pass) || pass.length() < 6 || pass.length() > 20) {
					Toast.makeText(Forget.this, "密码输入格式有误", Toast.LENGTH_SHORT).show();
				} else {
					Runnable runnable = new Runnable() {

						public void run() {
							String urls = url + "&username=" + phone + "&password=" + MDService.GetMD5Code(pass);
							if (manager.wangjimima(urls)) {
								handler.sendEmptyMessage(1);
							} else {
								handler.sendEmptyMessage(2);
							}
						}
					};
					new Thread(runnable).start();
				}
			}
		});

		// 点击返回
		ll_fanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(Forget.this, "信息已发送，请注意查收", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 1) {
				Toast.makeText(Forget.this, "密码重置成功", Toast.LENGTH_SHORT).show();
				finish();
			}
			if (msg.what == 2) {
				Toast.makeText(Forget.this, "重置失败", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 3) {
				Toast.makeText(Forget.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
				time.cancel();
				time.onFinish();
			}
		}
	};

	/**
	 * 定义一个倒计时的内部类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			bt_yanzhen.setText("点击重新发送");
			bt_yanzhen.setClickable(true);
			bt_yanzhen.setTextColor(Color.parseColor("#50c205"));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			bt_yanzhen.setClickable(false);
			bt_yanzhen.setText(millisUntilFinished / 1000 + "秒后重新发送");
			bt_yanzhen.setTextColor(Color.parseColor("#808080"));
		}
	}
}
