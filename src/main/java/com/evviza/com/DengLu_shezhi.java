package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evviza.app.UpdateApplication;

import evviza.com.R;

/**
 * 设置
 */
public class DengLu_shezhi extends Activity {

	private LinearLayout ll_fanhui;
	private RelativeLayout rl_password, rl_phone, rl_xinxi, rl_banben;
	boolean gengxin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.denglu_shezhi);
		Intent intent = getIntent();
		final String name = intent.getStringExtra("name");
		final int id = intent.getIntExtra("id", 0);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		rl_password = (RelativeLayout) findViewById(R.id.rl_password);
		rl_phone = (RelativeLayout) findViewById(R.id.rl_phone);
		rl_xinxi = (RelativeLayout) findViewById(R.id.rl_xinxi);
		rl_banben = (RelativeLayout) findViewById(R.id.rl_banben);

		// 修改密码
		rl_password.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(DengLu_shezhi.this, Xiu_Password.class);
				it.putExtra("name", name);
				it.putExtra("id", id);
				startActivity(it);
			}
		});
		// 修改手机号
		rl_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(DengLu_shezhi.this, Xiu_Phone.class));
			}
		});
		// 个人信息
		rl_xinxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(DengLu_shezhi.this, Setup.class));
			}
		});
		// 检查新版本
		rl_banben.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Thread() {
					public void run() {
						gengxin = UpdateApplication.getUpdateInfo(DengLu_shezhi.this);
						handler.sendEmptyMessage(0);
					}
				}.start();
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
			if (gengxin) {
				UpdateApplication.newUpdate(DengLu_shezhi.this);
			} else {
				Toast.makeText(DengLu_shezhi.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
