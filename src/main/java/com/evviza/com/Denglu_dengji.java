package com.evviza.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import evviza.com.R;

/**
 * 等级
 */
public class Denglu_dengji extends Activity {

	WebView wv;
	ProgressBar pb;
	LinearLayout ll_fanhui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.denglu_dengji);
		wv = (WebView) findViewById(R.id.wv);
		pb = (ProgressBar) findViewById(R.id.pb);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);

		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl("http://house-portal.example/weizhan/Grade.htm");
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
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
				Denglu_dengji.this
						.setTitle("页面加载中，请稍候..." + newProgress + "%");
				Denglu_dengji.this.setProgress(newProgress * 100);
				if (newProgress == 100) {
					Denglu_dengji.this.setTitle(R.string.app_name);
					pb.setVisibility(View.INVISIBLE);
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
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& wv.canGoBack()) 
		{
			wv.goBack(); //goBack()表示返回WebView的上一页面
			return true;        
		}            
		return super.onKeyDown(keyCode, event);
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
