/*
 * Shows one house listing. onCreate binds the views, hides the content behind a loading dialog and
 * starts a background thread. That thread fetches the house by the "id" extra and downloads its
 * main picture with getPicture, then reports through handler. On the main thread, handler either
 * reports failure or fills every field, the floor-plan grid and the property-type labels from the
 * fetched house. The fields house, bitmap and urls_2 are written by the thread before it sends
 * message 0, and are read only afterwards, in handleMessage and in later clicks.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.dao.ServiceManager;
import com.evviza.dialog.LoadingDialog;
import com.evviza.dialog.LouPan_bohao;
import com.evviza.image.ImagePagerActivity;
import com.evviza.image.NoScrollGridAdapter;
import com.evviza.image.NoScrollGridView;
import com.evviza.pojo.House;
import com.evviza.pojo.Users;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class Information extends Activity{

	private TextView tv_name; //标题
	private TextView tv_yongjing;  //推广佣金
	private TextView tv_junjia;	//均价
	private ImageView house_picture;// 图片
	private LinearLayout ll_fanhui; // 返回
	private TextView tv_tehui;	//特恵
	private TextView tv_jiangjing; //奖励金
	private TextView tv_tehuiyongjin;//特惠/佣金
	private TextView tv_huxing;	//主推户型	
	private TextView tv_jianjie;//楼盘简介
	private TextView tv_peitao;//配套设施
	private ImageButton ib_tuijian;
	private ImageButton ib_jsq;
	private ImageButton ib_xieyi;
	private ImageButton ib_dongtai;
	private TextView tv_kefu;
	private ImageView iv_boda;
	private TextView tv_tuijian;
	private TextView tv_jieyong;
	private TextView tv_1;
	private TextView tv_2;
	private TextView tv_3;
	private RelativeLayout rl_boda;
	private TextView tv_daike;
	private TextView tv_dizhi; //地址
	private LinearLayout ll_jiazai;
	private TextView tv_huxingtu1;
	private TextView tv_huxingtu2;
	private TextView tv_huxingtu3;

	public static int mm=0;

	public int id;
	/**
	 * Static, so it outlives this screen and keeps the id of the last house shown; handleMessage
	 * sets it, and it stays 0 until a load succeeds.
	 */
	public static int hid=0; //楼盘id 
	public static Users userss;
	/**
	 * First row of the local "admin" database, read in onCreate; its name decides whether the
	 * recommend button opens Tuijian.
	 */
	Users admin;
	/**
	 * Set by the loader thread; stays null when the load fails.
	 */
	House house;
	/**
	 * Main picture from getPicture; null when the download or decoding fails, which leaves
	 * house_picture without an image.
	 */
	Bitmap bitmap;
	ServiceManager manager;
	private String url="http://www.housing.example/api/app.php?act=goods&goodsid";

	private NoScrollGridView gridview;
	/**
	 * The three floor-plan addresses in the order 01, 02, 03. The grid adapter and imageBrower
	 * share this list, so a grid position indexes it directly.
	 */
	ArrayList<String>urls_2;
	public static Bitmap mbitmap1;
	public static Bitmap mbitmap2;
	public static Bitmap mbitmap3;
	/**
	 * Shown in onCreate and dismissed in handleMessage for both outcomes.
	 */
	LoadingDialog dialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.information);

		//注册
		house_picture=(ImageView)findViewById(R.id.house_picture);
		tv_name=(TextView)findViewById(R.id.tv_name);
		tv_junjia=(TextView)findViewById(R.id.tv_junjia);
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		tv_yongjing=(TextView)findViewById(R.id.tv_yongjing);
		tv_tehui=(TextView)findViewById(R.id.tv_tehui);
		tv_jiangjing=(TextView)findViewById(R.id.tv_jiangjing);
		tv_tehuiyongjin=(TextView)findViewById(R.id.tv_tehuiyongjin);
		tv_huxing=(TextView)findViewById(R.id.tv_huxing);
		tv_jianjie=(TextView)findViewById(R.id.tv_jianjie);
		tv_peitao=(TextView)findViewById(R.id.tv_peitao);
		ib_tuijian=(ImageButton)findViewById(R.id.ib_tuijian);
		ib_jsq=(ImageButton)findViewById(R.id.ib_jsq);
		ib_xieyi=(ImageButton)findViewById(R.id.ib_xieyi);
		ib_dongtai=(ImageButton)findViewById(R.id.ib_dongtai);
		tv_kefu=(TextView)findViewById(R.id.tv_kefu);
		iv_boda=(ImageView)findViewById(R.id.iv_boda);
		tv_tuijian=(TextView)findViewById(R.id.tv_tuijian);
		tv_daike=(TextView)findViewById(R.id.tv_daike);
		tv_jieyong=(TextView)findViewById(R.id.tv_jieyong);
		tv_1=(TextView)findViewById(R.id.tv_1);
		tv_2=(TextView)findViewById(R.id.tv_2);
		tv_3=(TextView)findViewById(R.id.tv_3);
		rl_boda=(RelativeLayout)findViewById(R.id.rl_boda);
		tv_dizhi=(TextView)findViewById(R.id.tv_dizhi);
		ll_jiazai=(LinearLayout)findViewById(R.id.ll_jiazai);

		tv_huxingtu1=(TextView)findViewById(R.id.tv_huxingtu1);
		tv_huxingtu2=(TextView)findViewById(R.id.tv_huxingtu2);
		tv_huxingtu3=(TextView)findViewById(R.id.tv_huxingtu3);
		gridview=(NoScrollGridView)findViewById(R.id.gridview);

		// The content container stays GONE until handleMessage shows the house, so the user never
		// sees empty fields.
		dialog=new LoadingDialog(this);
		dialog.show();
		ll_jiazai.setVisibility(View.GONE);

		//添加点击电话事件
		tv_tehuiyongjin.setMovementMethod(LinkMovementMethod.getInstance());


		Intent intent=getIntent();
		String jieyong=intent.getStringExtra("jieyong");
		//接受传过来id
		// Falls back to 0 when the caller passed no "id" extra.
		final int id=intent.getIntExtra("id", 0); 
		intent.getIntExtra("hot", 0);
		// A missing "jieyong" extra makes this line read with the word null, since string
		// concatenation prints a null reference that way.
		tv_jieyong.setText("结佣： "+jieyong+"个工作日");

		// Expects the "admin" table to hold at least one Users row; get(0) takes the first and
		// throws when the list is empty.
		FinalDb dbs=FinalDb.create(this, "admin");
		List<Users> alls=dbs.findAll(Users.class);
		admin=alls.get(0);


		Runnable runnable=new Runnable() {

			@Override
			public void run() {
				manager=new ServiceManager();
				try {
					// Any exception is only printed, which leaves house null so the check below
					// sends message 1.
					house=manager.findhouseById(id, url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// No house (network failure or an error code): message 1 clears the dialog and says so.
				if (house == null) {
					handler.sendEmptyMessage(1);
					return;
				}
				// Runs here, off the main thread, because getPicture opens a network connection
				// and Android does not allow that on the main thread.
				bitmap=getPicture(house.getGoods_img()); //楼盘图片

				//户型网址
				urls_2=new ArrayList<String>(); //将三张图片放到集合
				urls_2.add(house.getHuxingurl01());
				urls_2.add(house.getHuxingurl02());
				urls_2.add(house.getHuxingurl03());

				// Sent last, after house, bitmap and urls_2 are set, so handleMessage finds them
				// filled.
				handler.sendEmptyMessage(0);
			}
		};

		new Thread(runnable).start();

		//打电话
		rl_boda.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in2=new Intent(Information.this,LouPan_bohao.class);	
				// Reads the phone from house at tap time, so it needs a load that has already
				// succeeded.
				in2.putExtra("phone", house.getPhone());
				startActivity(in2);
			}
		});

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The grid position is passed unchanged as the starting index into urls_2.
				imageBrower(position, urls_2);
			}
		});

		//推荐
		ib_tuijian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A stored name of "admin" means no user is logged in. In that case the screen
				// records 3 in StartActivity.pendingLoginTab and closes instead of opening Tuijian.
				if(!admin.getName().equals("admin")){
					// Takes the title view's full text, which after handleMessage ends with the
					// house name.
					String name=tv_name.getText().toString();
					Intent i=new Intent(Information.this,Tuijian.class);
					i.putExtra("one", name);
					i.putExtra("id", house.getId()); //楼盘id
					startActivity(i);
				}else{
					Toast.makeText(Information.this, "请先登录", Toast.LENGTH_SHORT).show();
					StartActivity.pendingLoginTab=3;
					finish();
				}

			}
		});

		//计算器
		ib_jsq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(Information.this,Loupan_jsq.class);
				startActivity(i);

			}
		});

		//协议
		ib_xieyi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(Information.this,Loupan_xieyi.class);
				// Passes the raw agreement text; Loupan_xieyi renders it through Html.fromHtml.
				i.putExtra("xieyi", house.getAgreement());
				startActivity(i);
			}
		});

		//动态
		ib_dongtai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(Information.this,Loupan_dongtai.class);
				// Passes the raw text; Loupan_dongtai renders it through Html.fromHtml.
				i.putExtra("dongtai", house.getDongtai());
				startActivity(i);

			}
		});

		//返回
		ll_fanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}

	/**
	 * Created on the main thread, so handleMessage runs there and may touch views. Message 1 means
	 * the house could not be loaded.
	 */
	Handler handler=new Handler(){

		public void handleMessage(Message msg) {

			// Dismissed before the branch so the dialog closes on failure and success alike.
			dialog.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Information.this, "加载失败", Toast.LENGTH_SHORT).show();
				return;
			}
			// Message 0 path: reveals the container hidden in onCreate before filling it.
			ll_jiazai.setVisibility(View.VISIBLE);
			gridview.setAdapter(new NoScrollGridAdapter(Information.this, urls_2));
			Spanned paitao=Html.fromHtml(house.getPeitao());

			// Splits the text at each full-width full stop and puts each piece on its own line.
			// For example, "A。B。C" gives A, B and C, and appends "A。\n", then "B。\n", then "C".
			// split drops trailing empty pieces, so "A。B。" ends with "B" and loses its final stop.
			// An empty string gives one empty piece: the loop is skipped and nothing visible is
			// appended.
			String[] split=house.getThyongjin().split("。");
			for(int i=0;i<split.length-1;i++){
				// Joining the Spanned with a String keeps only its plain text, so the HTML tags
				// are removed and their styling is lost.
				tv_tehuiyongjin.append(Html.fromHtml(split[i])+"。\n");
			}
			tv_tehuiyongjin.append(Html.fromHtml(split[split.length-1]));
			Spanned zhutuihuxing=Html.fromHtml(house.getZthuxing());
			Spanned jiansao=Html.fromHtml(house.getJieshao());
			hid=house.getId();

			house_picture.setImageBitmap(bitmap);
			// Each field uses append, which adds to whatever text the view already holds, such as
			// a label from the layout, instead of replacing it.
			tv_name.append(""+house.getName());
			tv_yongjing.append(""+house.getYongjin());
			tv_tehui.append(""+house.getTehui());
			tv_jiangjing.append(""+house.getBonus());
			// For example, a junjia of 12000 appends "12000元/平米".
			tv_junjia.append(""+house.getJunjia()+"元/平米");
			tv_kefu.append(""+house.getPhone());
			tv_daike.append(""+house.getDaike()+"元");
			tv_dizhi.append(""+house.getDizhi());
			tv_tuijian.append("已有"+house.getCount()+"人推荐");
			// Adding a Spanned to "" keeps only its plain text; the formatting from Html.fromHtml
			// is dropped.
			tv_huxing.append(""+zhutuihuxing);
			tv_jianjie.append(""+jiansao);
			tv_peitao.append(""+paitao);

			tv_huxingtu1.append(""+house.getJieshao01());
			tv_huxingtu2.append(""+house.getJieshoa02());
			tv_huxingtu3.append(""+house.getJieshao03());

			// Compares the property-type string exactly. Combined values fill up to three labels
			// in the fixed order 住, 商, 墅, whatever order the string lists them: "商,住" puts 住 in
			// tv_1 and 商 in tv_2. Each character always gets the same background colour. A value
			// not listed here, such as one containing spaces, leaves the labels as the layout set
			// them.
			if(house.getShuxing().equals("商")){
				tv_1.setText("商");
				tv_1.setBackgroundColor(Color.parseColor("#ff8800"));
			}else if(house.getShuxing().equals("住")){
				tv_1.setText("住");
				tv_1.setBackgroundColor(Color.parseColor("#50c205"));
			}else if(house.getShuxing().equals("墅")){
				tv_1.setText("墅");
				tv_1.setBackgroundColor(Color.parseColor("#0099e5"));
			}else if(house.getShuxing().equals("住,商")||house.getShuxing().equals("商,住")){
				tv_1.setText("住");
				tv_1.setBackgroundColor(Color.parseColor("#50c205"));
				tv_2.setText("商");
				tv_2.setBackgroundColor(Color.parseColor("#ff8800"));
			}else if(house.getShuxing().equals("住,墅")||house.getShuxing().equals("墅,住")){
				tv_1.setText("住");
				tv_1.setBackgroundColor(Color.parseColor("#50c205"));
				tv_2.setText("墅");
				tv_2.setBackgroundColor(Color.parseColor("#0099e5"));
			}else if(house.getShuxing().equals("商,墅")||house.getShuxing().equals("墅,商")){
				tv_1.setText("商");
				tv_1.setBackgroundColor(Color.parseColor("#ff8800"));
				tv_2.setText("墅");
				tv_2.setBackgroundColor(Color.parseColor("#0099e5"));
			}else if(house.getShuxing().equals("商,墅,住")||house.getShuxing().equals("商,住,墅")||
					house.getShuxing().equals("住,商,墅")||house.getShuxing().equals("住,墅,商")||
					house.getShuxing().equals("墅,住,商")||house.getShuxing().equals("墅,商,住")){
				tv_1.setText("住");
				tv_1.setBackgroundColor(Color.parseColor("#50c205"));
				tv_2.setText("商");
				tv_2.setBackgroundColor(Color.parseColor("#ff8800"));
				tv_3.setText("墅");
				tv_3.setBackgroundColor(Color.parseColor("#0099e5"));
			}

		};

	};
//图片获取
public Bitmap getPicture(String path){
	// Blocking download on the calling thread. Returns null when the path is malformed, when the
	// connection or read fails, or when the bytes do not decode to an image.
	Bitmap bm=null;
	try {
		URL Url=new URL(path);
		URLConnection connection=Url.openConnection();
		connection.connect();
		InputStream inputStream=connection.getInputStream();
		bm=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
	} catch (MalformedURLException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}
	return bm;
}
protected void imageBrower(int position, ArrayList<String> urls2) {
	// Sends the whole list under "image_urls" and the start position under "image_index"; an
	// ArrayList of String can travel in the Intent because it is Serializable.
	Intent intent = new Intent(this, ImagePagerActivity.class);
	intent.putExtra("image_urls", urls2);
	intent.putExtra("image_index", position);
	startActivity(intent);
}
}
