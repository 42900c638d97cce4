/*
 * Shows one fixed web page in a full-screen WebView with JavaScript enabled and caching off,
 * keeping every followed link inside the view. A WebChromeClient mirrors load progress in the
 * window title and hides the progress bar once loading completes, while the back key pages back
 * through WebView history before it falls through to closing the activity.
 */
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

public class DengLu_jifen extends Activity {

	WebView wv_jifen;
	ProgressBar pb_jifen;
	LinearLayout ll_fanhui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.denglu_jifeng);
		wv_jifen = (WebView) findViewById(R.id.wv_jifen);
		pb_jifen = (ProgressBar) findViewById(R.id.pb_jifen);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);

		wv_jifen.getSettings().setJavaScriptEnabled(true);
		wv_jifen.loadUrl("http://house-portal.example/weizhan/Integralmall.htm");
		wv_jifen.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Loading the URL here and returning true keeps link navigation inside this WebView rather
		// than passing it to another app.
		wv_jifen.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		wv_jifen.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				DengLu_jifen.this
						.setTitle("页面加载中，请稍候..." + newProgress + "%");
				// Activity.setProgress expects 0 to 10000, so the WebView's 0 to 100 value is
				// scaled by 100: 37% becomes 3700.
				DengLu_jifen.this.setProgress(newProgress * 100);
				// Only a full 100 restores the app name as title and hides the bar; INVISIBLE
				// keeps the bar's space in the layout.
				if (newProgress == 100) {
					DengLu_jifen.this.setTitle(R.string.app_name);
					pb_jifen.setVisibility(View.INVISIBLE);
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
		// Back is consumed only while the WebView has history; with none left, default handling
		// runs and closes the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& wv_jifen.canGoBack()) 
		{
			wv_jifen.goBack(); //goBack()表示返回WebView的上一页面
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
