package com.evviza.com;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evviza.adapter.MyxiaoxiAdapter;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Users;
import com.evviza.tuisong.MessAgeses;

import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

/**
 * 我的消息
 */
public class DengLu_myxiaoxi extends Activity {

	public static String phone;
	private LinearLayout ll_fanhui;
	private ListView lv_xiaoxi;
	List<MessAgeses> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.denglu_myxiaoxi);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		lv_xiaoxi = (ListView) findViewById(R.id.lv_xiaoxi);
		// 当前登录用户的手机号
		List<Users> alls = FinalDb.create(this, "admin").findAll(Users.class);
		phone = alls.get(0).getPhone();

		Runnable runnable = new Runnable() {

			public void run() {
				try {
					list = new ServiceManager().searchMe("http://www.app.example/api/app.php?act=tuisong&userid=" + phone);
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
			lv_xiaoxi.setAdapter(new MyxiaoxiAdapter(DengLu_myxiaoxi.this, list));
		}
	};
}
