/*
 * Main screen holding a four-page ViewPager driven by four image buttons. onCreate checks
 * connectivity, registers the update check and downloads a background image on a worker thread. It
 * then loads the stored user from FinalDb, subscribes that user to YunBa push topics unless the
 * name is "admin", and installs four fragments. onClick and onPageSelected keep the button icons
 * in step with the page, and both redirect page 1 to page 3 for the "admin" user. Public statics
 * let other code reach the pager and request a tab switch that is applied on the next onStart or
 * onResume.
 */
package com.evviza.com;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.evviza.adapter.MyfragmentAdapter;
import com.evviza.dao.ServiceManager;
import com.evviza.fragmet.Fragment0001;
import com.evviza.fragmet.Fragment03;
import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.fragmet.SouYe_Guangbo;
import com.evviza.http.NetHelper;
import com.evviza.pojo.Employee;
import com.evviza.pojo.Touxiang_bj;
import com.evviza.pojo.Users;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import io.yunba.android.manager.YunBaManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class StartActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	public static int dm = 0;

	public static String username = null;

	/**
	 * Static so the static handler can reset it; it stays true for the two seconds after the first
	 * back press.
	 */
	private static boolean isExit = false;

	public static int userId = 0;

	// 值为2时切换到第3页
	public static int pendingTabOnResume = 0;
	// 值为3时切换到第4页
	public static int pendingLoginTab = 0;

	/**
	 * Public static so other classes can switch pages; each onCreate replaces it with the newest
	 * instance's pager.
	 */
	public static ViewPager viewpager;

	/**
	 * Reassigned in onCreate, onStart and onResume, so it points at the instance that most
	 * recently started.
	 */
	public static Context context;

	/**
	 * Written by the worker thread started in onCreate; it stays null until that download
	 * finishes, and also if the request or decode fails.
	 */
	public static Bitmap bitmaps;
	
	public static int noti = 0;


	private ImageButton tv_1;
	private ImageButton tv_2;
	private ImageButton tv_3;
	private ImageButton tv_4;

	/**
	 * The first Users row from the "admin" FinalDb; a name equal to "admin" is treated as not
	 * logged in throughout this class.
	 */
	public static Users admin;

	Touxiang_bj backgroundInfo;

	int state = 0;

	private String url_tou_bj = "http://www.appserver.example/api/app.php?act=background";

	Fragment0001 homeFragment;
	Fragment03 recommendFragment;
	SouYe_Guangbo broadcastFragment;
	Fragment04_Denglu loginFragment;
	/**
	 * Insertion order fixes the page indices: 0 home, 1 recommend, 2 broadcast, 3 login, which
	 * onClick and onPageSelected rely on.
	 */
	public List<Fragment> list;

	List<Employee> findem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);

		isNetConnection();

		gengxin();

		context = this;
		// Runs the two network calls off the main thread, because both touxiangbj and getPicture
		// block on I/O.
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				try {
					ServiceManager serviceManager = new ServiceManager();
					backgroundInfo = serviceManager.touxiangbj(url_tou_bj);

				} catch (Exception e) {
					e.printStackTrace();
				}
				// A thrown request leaves backgroundInfo null, so no image is fetched and bitmaps
				// keeps its previous value.
				if (backgroundInfo != null) {
					bitmaps = getPicture(backgroundInfo.getBj());
				}

			}
		};
		new Thread(runnable).start();

		viewpager = (ViewPager) findViewById(R.id.viewpager);

		tv_1 = (ImageButton) findViewById(R.id.tv_1);
		tv_2 = (ImageButton) findViewById(R.id.tv_2);
		tv_3 = (ImageButton) findViewById(R.id.tv_3);
		tv_4 = (ImageButton) findViewById(R.id.tv_4);
		FinalDb db = FinalDb.create(this, "admin");
		List<Users> alls = db.findAll(Users.class);
		// The table must hold at least one row; on an empty table get(0) throws
		// IndexOutOfBoundsException and the activity fails to start.
		admin = alls.get(0);

		// 已登录时订阅云巴推送主题
		if (!admin.getName().equals("admin")) {
			// Subscribes to two topics, the user's phone number and "alls"; both callbacks are
			// empty, so failures go unreported.
			YunBaManager.subscribe(getApplicationContext(), new String[] { admin.getPhone(), "alls" },
					new IMqttActionListener() {

						@Override
						public void onSuccess(IMqttToken arg0) {

						}

						@Override
						public void onFailure(IMqttToken arg0, Throwable arg1) {

						}
					});
		}

		list = new ArrayList<Fragment>();

		homeFragment = new Fragment0001();
		// Each fragment receives this activity as its context before being handed to the adapter.
		homeFragment.setContext(StartActivity.this);
		recommendFragment = new Fragment03();
		recommendFragment.setContext(StartActivity.this);
		broadcastFragment = new SouYe_Guangbo();
		broadcastFragment.setContext(StartActivity.this);
		loginFragment = new Fragment04_Denglu();
		loginFragment.setContext(StartActivity.this);

		list.add(homeFragment);
		list.add(recommendFragment);
		list.add(broadcastFragment);
		list.add(loginFragment);

		viewpager.setAdapter(new MyfragmentAdapter(getSupportFragmentManager(), list));

		tv_1.setOnClickListener(this);
		tv_2.setOnClickListener(this);
		tv_3.setOnClickListener(this);
		tv_4.setOnClickListener(this);

		viewpager.setOnPageChangeListener(this);
		// Called by hand because setting a listener does not report the page already shown, so
		// without it the icons would not start in the home state.
		onPageSelected(0);
	}

	@Override
	public void onClick(View v) {
		// Each case moves the pager and paints the chosen button with its _1 drawable and the
		// others with _2.
		switch (v.getId()) {
		case R.id.tv_1:
			viewpager.setCurrentItem(0);
			tv_1.setImageResource(R.drawable.souye_1);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_2);
			tv_4.setImageResource(R.drawable.myyifang_2);
			break;
		case R.id.tv_2:
			// For the "admin" user the recommend tab is refused: a login prompt is shown and the
			// pager goes to page 3 instead. Both branches break, so control never falls into the
			// tv_3 case.
			if(!admin.getName().equals("admin")){
				viewpager.setCurrentItem(1);
				tv_1.setImageResource(R.drawable.souye_2);
				tv_2.setImageResource(R.drawable.mytuijian_1);
				tv_3.setImageResource(R.drawable.guangbo_2);
				tv_4.setImageResource(R.drawable.myyifang_2);
				break;
			}else{
				Toast.makeText(StartActivity.this, "还未登录，请先登录", Toast.LENGTH_SHORT).show();
				viewpager.setCurrentItem(3);
				tv_1.setImageResource(R.drawable.souye_2);
				tv_2.setImageResource(R.drawable.mytuijian_2);
				tv_3.setImageResource(R.drawable.guangbo_2);
				tv_4.setImageResource(R.drawable.myyifang_1);
				break;
			}
		case R.id.tv_3:
			viewpager.setCurrentItem(2);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_1);
			tv_4.setImageResource(R.drawable.myyifang_2);
			break;
		case R.id.tv_4:
			viewpager.setCurrentItem(3);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_2);
			tv_4.setImageResource(R.drawable.myyifang_1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Handles swipes as well as the setCurrentItem calls from onClick, so icon changes are
		// repeated here.
		switch (position) {
		case 0:
			this.findViewById(R.id.tv_1).setSelected(0 == position);
			tv_1.setImageResource(R.drawable.souye_1);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_2);
			tv_4.setImageResource(R.drawable.myyifang_2);
			break;
		case 1:
			// Swiping to page 1 as "admin" calls setCurrentItem(3), which re-enters this method
			// with position 3 before this branch sets the same page-3 icons.
			if(!admin.getName().equals("admin")){
				this.findViewById(R.id.tv_2).setSelected(1 == position);
				tv_1.setImageResource(R.drawable.souye_2);
				tv_2.setImageResource(R.drawable.mytuijian_1);
				tv_3.setImageResource(R.drawable.guangbo_2);
				tv_4.setImageResource(R.drawable.myyifang_2);
				break;
			}else{
				Toast.makeText(StartActivity.this, "还未登录，请先登录", Toast.LENGTH_SHORT).show();
				viewpager.setCurrentItem(3);
				this.findViewById(R.id.tv_4).setSelected(true);
				tv_1.setImageResource(R.drawable.souye_2);
				tv_2.setImageResource(R.drawable.mytuijian_2);
				tv_3.setImageResource(R.drawable.guangbo_2);
				tv_4.setImageResource(R.drawable.myyifang_1);
				break;
			}
		case 2:
			this.findViewById(R.id.tv_3).setSelected(2 == position);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_1);
			tv_4.setImageResource(R.drawable.myyifang_2);
			break;
		case 3:
			this.findViewById(R.id.tv_4).setSelected(3 == position);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_2);
			tv_4.setImageResource(R.drawable.myyifang_1);
			break;
		default:
			break;
		}
	}

	private void isNetConnection() {

		boolean isConnection = IsHaveInternet(StartActivity.this);
		if (!isConnection) {

			NetHelper.setNetworkMethod(StartActivity.this);
		}

	}

	/**
	 * Returns true only when an active network exists and reports connected; any exception while
	 * querying counts as offline.
	 */
	public static boolean IsHaveInternet(final Context context) {
		try {
			ConnectivityManager manger = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			return (info != null && info.isConnected());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed to exit(); every other key gets default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Double-press exit: a press at 0 s and another at 1.5 s finishes, but with the second press
	 * at 2.5 s the flag has been reset, so the toast shows again instead.
	 */
	private void exit() {
		if (!isExit) {
			isExit = true;
			Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
			mHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			finish();
		}
	}

	// 两秒后重置退出标记
	private static Handler mHandler = new Handler() {
		// Any message clears the flag; exit() only ever sends what=0 after 2000 ms.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	};

	@Override
	protected void onStart() {
		context = this;
		// pendingTabOnResume and pendingLoginTab are one-shot requests set elsewhere. Resetting them
		// to 0 makes each switch happen once.
		if (pendingTabOnResume == 2) {
			// Applies the same icons as tapping tv_3, because onPageSelected may not run if page 2
			// is already current.
			viewpager.setCurrentItem(2);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_1);
			tv_4.setImageResource(R.drawable.myyifang_2);
			pendingTabOnResume = 0;
		}
		if (pendingLoginTab == 3) {
			pendingLoginTab = 0;
			viewpager.setCurrentItem(3);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_2);
			tv_4.setImageResource(R.drawable.myyifang_1);

		}
		super.onStart();
	}

	@Override
	protected void onResume() {
		context = this;
		// onStart has usually cleared pendingTabOnResume already, so this fires only if it became 2
		// after onStart ran.
		if (pendingTabOnResume == 2) {
			viewpager.setCurrentItem(2);
			tv_1.setImageResource(R.drawable.souye_2);
			tv_2.setImageResource(R.drawable.mytuijian_2);
			tv_3.setImageResource(R.drawable.guangbo_1);
			tv_4.setImageResource(R.drawable.myyifang_2);
			pendingTabOnResume = 0;
		}
		super.onResume();
	}

	// 根据这个URL获取要展示的图片
	public Bitmap getPicture(String path) {
		Bitmap bm = null;
		URL url;
		try {

			url = new URL(path);

			URLConnection connection = url.openConnection();

			connection.connect();

			InputStream inputStream = connection.getInputStream();
			bm = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;

	}

	/**
	 * Registers a PgyUpdateManager listener. When an update is available, the result string is
	 * turned into an AppBean and a dialog is shown. The negative button, labelled 确定, starts
	 * downloading appBean's URL, while the positive button, 暂不更新, just closes the dialog.
	 */
	public void gengxin() {
		PgyUpdateManager.register(StartActivity.this,
				new UpdateManagerListener() {

					@Override
					public void onUpdateAvailable(final String result) {

						// 将新版本信息封装到AppBean中
						final AppBean appBean = getAppBeanFromString(result);
						new AlertDialog.Builder(StartActivity.this).setTitle("检测到有新版本，是否更新").setMessage("")
								.setNegativeButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										startDownloadTask(StartActivity.this, appBean.getDownloadURL());
									}
								}).setPositiveButton("暂不更新", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								}).show();
					}

					@Override
					public void onNoUpdateAvailable() {
					}
				});
	}
}
