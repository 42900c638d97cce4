package com.evviza.com;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Souye_banner;

import evviza.com.R;

/**
 * 活动：首页轮播图对应的网页
 */
public class HuoDong extends Activity {

	WebView wv;
	ProgressBar pb;
	LinearLayout ll_fanhui;
	String web;
	private String url = "http://www.houses.example/api/app.php?act=carousel";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.huodong);
		wv = (WebView) findViewById(R.id.wv);
		pb = (ProgressBar) findViewById(R.id.pb);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		final int huodong = getIntent().getIntExtra("huodong", 0);

		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		wv.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					pb.setVisibility(View.INVISIBLE);
				}
			}
		});

		Runnable runnable = new Runnable() {

			public void run() {
				try {
					Souye_banner photo = new ServiceManager().souye(url);
					if (huodong == 1) {
						web = photo.getWeb2();
					} else if (huodong == 2) {
						web = photo.getWeb3();
					} else {
						web = photo.getWeb1();
					}
					handler.sendEmptyMessage(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		new Thread(runnable).start();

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
			if (web != null) {
				wv.loadUrl(web);
			}
		}
	};
}
