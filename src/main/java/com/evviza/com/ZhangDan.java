/*
 * Loads the user's statement entries on a background thread and shows them in a list through
 * ShouruAdapter. The user id comes from the first Users row in the local FinalDb database "admin",
 * not from the intent extras. The worker stores the list in the shouru field and then signals the
 * handler, which sets the adapter on the UI thread.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.evviza.adapter.ShouruAdapter;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Users;
import com.evviza.pojo.Zhangdan;

import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class ZhangDan extends Activity{
	private LinearLayout ll_fanhui;
	private String url = "appserver.example/api/app.php?act=check";  
	Users admin;
	List<Zhangdan> shouru;
	ListView listtss;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.zhangdan);
		Intent intent=getIntent();
		intent.getStringExtra("name");
		intent.getIntExtra("id", 0);		
		ll_fanhui=(LinearLayout) findViewById(R.id.ll_fanhui);
		listtss=(ListView) findViewById(R.id.lv_MingXi);
		
		// alls.get(0) needs at least one stored user; an empty table throws
		// IndexOutOfBoundsException here.
		FinalDb dbs = FinalDb.create(ZhangDan.this, "admin");
		List<Users> alls = dbs.findAll(Users.class);
		admin = alls.get(0);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				
				ServiceManager manager=new ServiceManager();

				try {
					// On an exception the worker sends code 1 and returns, so no success message
					// follows. A null result sends no message, and the list stays empty.
					shouru=manager.searchzhangdan(admin.getId());
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
					return;
				}
				if (shouru!=null) {
					handler.sendEmptyMessage(0);
				}
			}
		};
		new Thread(runnable).start();
		
		ll_fanhui.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	
	/**
	 * Any message other than 1 is treated as success; shouru is read here after the worker set it
	 * before sending.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				Toast.makeText(ZhangDan.this, "查询失败", Toast.LENGTH_SHORT).show();
				return;
			}
			Toast.makeText(ZhangDan.this, "查询成功", Toast.LENGTH_SHORT).show();
			listtss.setAdapter(new ShouruAdapter(shouru, ZhangDan.this));
		};
	};

}
