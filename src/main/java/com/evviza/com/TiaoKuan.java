package com.evviza.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import evviza.com.R;

/**
 * 服务条款
 */
public class TiaoKuan extends Activity {

	private LinearLayout ll_fanhui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tiaokuan);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		// 点击返回
		ll_fanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
