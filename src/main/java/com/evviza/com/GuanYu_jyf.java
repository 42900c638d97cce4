package com.evviza.com;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import evviza.com.R;

/**
 * 关于
 */
public class GuanYu_jyf extends Activity {

	private LinearLayout ll_fanhui;
	private TextView tv_banben;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guanyu_jyf);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		tv_banben = (TextView) findViewById(R.id.tv_banben);
		// 当前版本号
		try {
			tv_banben.setText("版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 点击返回
		ll_fanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
