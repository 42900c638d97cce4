/*
 * Shows the signed-in user's name and getYongjing value, and opens the TiXian and ZhangDan
 * screens. The user is read once from Fragment04_Denglu.userss when the screen is created, and the
 * name and id go to both screens as intent extras.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.pojo.Users;

import evviza.com.R;

public class YongJing extends Activity{
	private Button bt_Cash;
	private Button bt_See;
	private LinearLayout ll_fanhui;
	private TextView tv_Name;
	private TextView tv_Yongjin;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.yongjing);
		// The values are read once here, so the displayed text is not refreshed when the user
		// returns from TiXian.
		Users user=Fragment04_Denglu.userss;
		final String username=user.getName();
		final int id=user.getId();
		bt_Cash=(Button) findViewById(R.id.bt_Cash);
		bt_See=(Button) findViewById(R.id.bt_See);
		ll_fanhui=(LinearLayout) findViewById(R.id.ll_fanhui);
		tv_Name=(TextView) findViewById(R.id.tv_Name);
		tv_Yongjin=(TextView) findViewById(R.id.tv_Yongjin);
		// Appending keeps the label text from the layout in front of the value.
		tv_Name.append(""+user.getName());
		tv_Yongjin.append(""+user.getYongjing());
		
		bt_Cash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it=new Intent(YongJing.this, TiXian.class);
				it.putExtra("name", username);
				it.putExtra("id", id);
				// Only TiXian also receives the getYongjing value, under "yongjing"; ZhangDan gets
				// just the name and id.
				it.putExtra("yongjing", user.getYongjing());
				startActivity(it);
			}
		});
		bt_See.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(YongJing.this, ZhangDan.class);
				intent.putExtra("name", username);
				intent.putExtra("id", id);
				startActivity(intent);
			}
		});
		
		ll_fanhui.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	

}
