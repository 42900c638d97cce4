/*
 * Shows the agreement text passed as "xieyi", rendered from HTML. The second-party name and phone
 * lines are filled from the first row of the local "admin" database, and stay blank after their
 * labels when that row holds the placeholder name.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evviza.pojo.Users;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class Loupan_xieyi extends Activity {

	private TextView tv_xieyi;
	private LinearLayout ll_fanhui;
	private TextView tv_yifang;
	private TextView tv_phone;
	
	Users admins;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loupan_xieyi);
		tv_xieyi=(TextView)findViewById(R.id.tv_xieyi);
		tv_yifang=(TextView)findViewById(R.id.tv_yifang);
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		tv_phone=(TextView)findViewById(R.id.tv_phone);
		
		FinalDb dbs=FinalDb.create(this, "admin");
		// Needs at least one row; get(0) throws on an empty table.
		admins=dbs.findAll(Users.class).get(0);
		if(!admins.getName().equals("admin")){//未登录时用户名为admin
			tv_yifang.setText("受托人（乙方）："+admins.getName());
			tv_phone.setText("电话："+admins.getPhone());
		}else{
			tv_yifang.setText("受托人（乙方）："); //没有登录显示
			tv_phone.setText("电话：");
		}
		
		
		Intent i=getIntent();
		String xieyi=i.getStringExtra("xieyi");
		// The "" concatenation keeps only the plain text of the rendered HTML, dropping its
		// styling.
		tv_xieyi.setText(""+Html.fromHtml(xieyi));
		
		
		ll_fanhui.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});

	}

}
