/*
 * Shows one message's title, time and body, taken from the "title", "time" and "neirong" string
 * extras of the launching Intent, on a screen with no title bar. Tapping the back row closes it.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evviza.dao.ServiceManager;
import com.evviza.tuisong.MessAgeses;

import java.util.List;

import evviza.com.R;

public class Myxiaoxi_xiangqing  extends Activity{
	
	TextView tv_biaoti;
	List<MessAgeses> listss;
	TextView tv_time;
	TextView tv_nairong;
	LinearLayout ll_fanhui;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myxiaoxi_xiangqing);
		
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		tv_biaoti=(TextView)findViewById(R.id.tv_biaoti);
		tv_time=(TextView)findViewById(R.id.tv_time);
		tv_nairong=(TextView)findViewById(R.id.tv_nairong);
		
		Intent intent=getIntent();
		
		String nairong=intent.getStringExtra("neirong");
		String biaoti=intent.getStringExtra("title");
		String time=intent.getStringExtra("time");
		int intid=intent.getIntExtra("intid", 0);
		String url=intent.getStringExtra("url");
		
		ServiceManager se=new ServiceManager();
		
		// Concatenating with "" turns an absent extra into the text "null", so setText never gets
		// a null reference.
		tv_biaoti.setText(""+biaoti);
		tv_time.setText(""+time);
		// The four leading spaces indent the first line of the body text.
		tv_nairong.setText("    "+nairong);
		
		ll_fanhui.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() pops this screen and returns to whichever activity launched it.
				finish();
			}
		});
	}
}
