/*
 * A referral form for a property: the property name comes from the intent extra "one", the house
 * type and price range come from pick-list dialogs, and the name, phone and remarks are typed in.
 * On submit it builds a query URL from URL-encoded values and a Tuijianren object, checks name and
 * phone on the main thread, then calls ServiceManager.Tuijian on a worker thread. A true result
 * posts to handler, which shows a toast and closes the screen; a false result shows nothing.
 */
package com.evviza.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Tuijianren;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import evviza.com.R;

public class Tuijian extends Activity{

	private LinearLayout ll_fanhui;
	private RelativeLayout rl_1;
	private RelativeLayout rl_2;
	private ImageButton ib_1;
	private ImageButton ib_2;
	private TextView tv_zongjia;
	private TextView tv_huxing;
	/**
	 * Both arrays are reassigned each time their dialog opens and are read by index in the
	 * dialog's click listener.
	 */
	String[] houseTypes;
	String[] priceRanges;

	int quyuposition;
	int priceposition;

	String quyus;
	
	private String url = "http://www.agency.example/api/app.php?act=tuijian";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tuijian);
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		final EditText name = (EditText)findViewById(R.id.ed_tuijianname);
		final EditText phone = (EditText)findViewById(R.id.ed_tuijianphone);
		final TextView loupan1=(TextView)findViewById(R.id.tv_tuijian);
		tv_huxing=(TextView)findViewById(R.id.tv_tuijianhuxing);
		tv_zongjia=(TextView)findViewById(R.id.tv_zongjia);
		final EditText buchong=(EditText)findViewById(R.id.ed_tuijianbuchong);
		Button btn_tuijian=(Button)findViewById(R.id.btn_querentuijian);

		rl_1 = (RelativeLayout)findViewById(R.id.rl_1);
		rl_2 = (RelativeLayout)findViewById(R.id.rl_2);
		ib_1 = (ImageButton)findViewById(R.id.ib_1);
		ib_2 = (ImageButton)findViewById(R.id.ib_2);
		Intent i=getIntent();
		String loupan=i.getStringExtra("one");

		// Defaults to 0 when the extra is absent; it is sent as goodid.
		final int id=i.getIntExtra("id", 0);
		// String concatenation turns a missing extra into the text "null".
		loupan1.setText(loupan+"");

		rl_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				huxin(v);
			}
		});
		ib_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				huxin(v);		
			}
		});
		ib_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				zongjia(v);	
			}
		});
		rl_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				zongjia(v);
			}
		});
		// One ServiceManager instance is shared by every submit click.
		final ServiceManager manager=new ServiceManager();
		btn_tuijian.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final String names=name.getText().toString();
				final String phones=phone.getText().toString();
				final String buchongs=buchong.getText().toString();
				final String prices=tv_zongjia.getText().toString();
				final String huxings=tv_huxing.getText().toString();
				final String loupans1=loupan1.getText().toString();
				final String loupans2="";
				final String loupans3="";
				final String emails="";
				final String quyus="";
				
				
				
				String huxingss=huxings;
				// An unpicked house type or price is replaced by "无" in both the URL and the
				// Tuijianren, so neither is sent empty.
				if (huxings.equals("")) {
					huxingss="无";
				}
				String pricess=prices;
				if (prices.equals("")) {
					pricess="无";
				}
				final String urls;
				try {
					// User-entered values are URL-encoded as UTF-8, so, for example, "a b" is sent
					// as "a+b" and "&" cannot split the query.
					urls=Tuijian.this.url+"&goodid="+id+"&userid="+StartActivity.admin.getId()+"&truename="+URLEncoder.encode(names, "utf-8")+"&phone="+URLEncoder.encode(phones, "utf-8")+"&loupan1="+URLEncoder.encode(loupans1, "utf-8")+"&loupan2="+loupans2+"&loupan3="+loupans3+"&huxing="+URLEncoder.encode(huxingss, "utf-8")+"&zongjia="+URLEncoder.encode(pricess, "utf-8")+"&beizhu="+URLEncoder.encode(buchongs, "utf-8");
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is always supported by Java, so this wrap only satisfies the checked
					// exception.
					throw new RuntimeException(e);
				}
				// The URL and object are built before the checks below, but nothing is sent if a
				// check fails.
				final Tuijianren tuijianren=new Tuijianren(StartActivity.admin.getId(),id, names, phones,emails, huxingss, loupans1, loupans2, loupans3, quyus, pricess, buchongs);
				final String usernames=StartActivity.username;
				if (names.length()==0) {
					Toast.makeText(Tuijian.this, "推荐人名称不能为空", Toast.LENGTH_SHORT).show();;
					return;
				}
				// Only the length is checked: exactly 11 characters, digits or not; "1380013800"
				// (10 characters) is rejected.
				if (phones.length()!=11) {
					Toast.makeText(Tuijian.this, "推荐人电话有误", Toast.LENGTH_SHORT).show();;
					return;
				}
				

				Runnable runnable=new Runnable() {

					@Override
					public void run() {
						// Runs off the main thread; a false result sends no message, so the user
						// sees no feedback.
						boolean b=manager.Tuijian(tuijianren, urls, usernames);
						if (b) {
							handler.sendEmptyMessage(0);
						}
					
					}
				};
				new Thread(runnable).start();
			}
		});


		ll_fanhui.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * Ignores msg.what: any message shows the success toast and closes the screen.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			Toast.makeText(Tuijian.this, "推荐成功,3秒后返回楼盘页面", Toast.LENGTH_SHORT).show();
			finish();
		};
	};
	/**
	 * The picked house type is written to tv_huxing, which submit reads back.
	 */
	public void huxin(View view){		
		new AlertDialog.Builder(this).setItems(this.houseTypes = new String[] {
				"别墅","底商","四室以上","四室","三室","二室","一室","其他" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {						
						tv_huxing.setText("" + houseTypes[which]);
					}
				}).show();
	}
	/**
	 * The picked price range is written to tv_zongjia, which submit reads back.
	 */
	public void zongjia(View view){		
		new AlertDialog.Builder(this).setItems(this.priceRanges = new String[] {
				"0-50万", "50-100万","100-300万", "300-500万","500-1000万", "1000-3000万","3000万以上" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {						
						tv_zongjia.setText("" + priceRanges[which]);
					}
				}).show();		
	}

	

}
