/*
 * Registration screen for the phone number passed in the Intent extra "phone": it requests a
 * verification code, collects name, password, career type, region and an optional referrer,
 * validates them and submits the registration. ServiceManager network calls run on plain
 * background threads and report back by message codes to handler, or to handler2, which touch the
 * views on the main thread. The fields num, zhiye and tuijianma are shared by listeners, workers
 * and handlers: submission only passes once a code request has filled num, and tuijianma keeps its
 * default until a referrer is picked. TimeCount locks the resend button for 60 seconds.
 */
package com.evviza.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.dao.MDService;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Employee;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

public class Btnregister extends Activity {

	List<Employee> employeeList;
	private CheckBox cb_tiaokuang;
	private TextView tv_tiaokuan;
	private RadioGroup rg5;
	private Button btClick;
	String tuijianren;
	private LinearLayout ll_famhui;
	boolean reg;
	// 推荐人栏目
	private TextView tv_fei, tv_shi,tv_si,tv_fou;

	private TimeCount time;
	String num;// 服务器返回验证码
	/**
	 * Holds the code typed by the user at submit time, compared against num.
	 */
	String fict = null;
	String pass=null;
	// 职业
	String zhiye = "非职业经纪人";
	// 推荐码
	String tuijianma="yifang00";
	// 声明一个Spinner显示数据的对象
	private Spinner sp_quyu;
	// 声明一个ArrayAdapter适配器的对象
	private ArrayAdapter<String> adapter;

	// 注册[异步]url
	private String url = "http://www.house-portal.example/api/app.php?act=register";
	/**
	 * The phone number is appended as it is to this URL when a code is requested.
	 */
	private String url_ma = "http://www.house-portal.example/api/app.php?act=message&username=";

	// 查找推荐人
	List<Employee> findem;// 查找出的列表
	List<String> findlist;// 查找出的姓名列表
	ListView lisstt;// 姓名列表
	/**
	 * Built once in onCreate and reused; handler2 sets its content each time the referrer list
	 * loads.
	 */
	AlertDialog referrerDialog; // 显示推荐人对话框
	// 区域数组
	int regionIndex;
	String regionNames[];
	String ed_phone;// 手机号

	public void setFindem(List<Employee> findem) {
		this.findem = findem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.btnregister);
		final ServiceManager serviceManager = new ServiceManager();
		lisstt = new ListView(this);

		// 60000 ms in total with 1000 ms ticks gives a 60-second countdown that onTick shows as
		// 59, 58 and so on.
		time = new TimeCount(60000, 1000);
		btClick = (Button) findViewById(R.id.btClick);

		// 弹出条款
		tv_tiaokuan = (TextView) findViewById(R.id.tv_tiaokuan);
		// 条款复选框
		cb_tiaokuang = (CheckBox) findViewById(R.id.cb_tiaokuang);
		// 验证码
		final EditText ed_fic = (EditText) findViewById(R.id.et_fic);

		// 密码
		final EditText et_password = (EditText) findViewById(R.id.etpassword);
		// 真实姓名
		final EditText et_name = (EditText) findViewById(R.id.etname);

		// 按钮提交
		Button btnregister = (Button) findViewById(R.id.btnregister);

		// 点击返回
		ll_famhui = (LinearLayout) findViewById(R.id.ll_famhui);

		// 择业
		tv_fei = (TextView) findViewById(R.id.tv_fei);
		tv_shi = (TextView) findViewById(R.id.tv_shi);

		tv_si=(TextView) findViewById(R.id.tv_si);
		tv_fou=(TextView) findViewById(R.id.tv_fou);
		
		// 声明一个RadioGroup的对象
		rg5 = (RadioGroup) findViewById(R.id.rg5);

		// 声明一个Spinner显示数据的对象,地区组建
		sp_quyu = (Spinner) findViewById(R.id.sp_quyu);
	
		Intent intent=this.getIntent();
	        // This number is both the registration username and the target of the code request; it
	        // comes only from the launching Intent, never from an input field.
	        ed_phone = intent.getStringExtra("phone");
	         // The terms box starts checked, so the terms check only blocks submission if the user
	         // clears it.
	         cb_tiaokuang.setChecked(true);
	         //设置复选框
		// 联系人列表对话框（弹出层）
		referrerDialog = new AlertDialog.Builder(this).setTitle("请选择推荐人")
				.setIcon(android.R.drawable.ic_dialog_info).create();
		//推荐方式
		tv_fou.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tv_fou.setBackgroundColor(Color.parseColor("#00bcd4"));
				tv_si.setBackgroundColor(Color.parseColor("#cccccc"));
				tv_fou.setTextColor(Color.parseColor("#ffffff"));
				tv_si.setTextColor(Color.parseColor("#000000"));
				// Choosing no referrer restores the default key that is sent as employee_key.
				tuijianma="yifang00";
			}
		});
		tv_si.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tv_si.setBackgroundColor(Color.parseColor("#00bcd4"));
				tv_fou.setBackgroundColor(Color.parseColor("#cccccc"));
				tv_si.setTextColor(Color.parseColor("#ffffff"));
				tv_fou.setTextColor(Color.parseColor("#000000"));
				// The employee list is fetched off the main thread; success goes to handler2 to
				// show the picker, failure to handler code 4.
				Runnable runnable = new Runnable() {

					public void run() {
						try {
							findem = serviceManager.findem();
							handler2.sendEmptyMessage(0);
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(4);
						}
					}
				};
				new Thread(runnable).start();
			}
		});
		
		
		// 择业
		tv_fei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tv_fei.setBackgroundColor(Color.parseColor("#00bcd4"));
				tv_shi.setBackgroundColor(Color.parseColor("#cccccc"));
				tv_fei.setTextColor(Color.parseColor("#ffffff"));
				tv_shi.setTextColor(Color.parseColor("#000000"));
				// zhiye is sent URL-encoded as the career field when the form is submitted.
				zhiye = "非职业经纪人";
			}
		});

		tv_shi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tv_shi.setBackgroundColor(Color.parseColor("#00bcd4"));
				tv_fei.setBackgroundColor(Color.parseColor("#cccccc"));
				tv_shi.setTextColor(Color.parseColor("#ffffff"));
				tv_fei.setTextColor(Color.parseColor("#000000"));

				zhiye = "职业经纪人";

			}
		});

		// 创建一个ArrayAdapter适配器的对象
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		// The region list is fixed; the selected item's text, not its index, is sent as area.
		adapter.add("武清区");
		adapter.add("河西区");
		adapter.add("和平区");
		adapter.add("河东区");
		adapter.add("南开区");
		adapter.add("河北区");
		adapter.add("红桥区");
		adapter.add("东丽区");
		adapter.add("西青区");
		adapter.add("津南区");
		adapter.add("北辰区");
		adapter.add("塘沽区");
		adapter.add("宝坻区");
		adapter.add("汉沽区");
		adapter.add("大港区");
		adapter.add("宁河区");
		adapter.add("静海区");
		adapter.add("蓟县区");

		// 设置适配器下拉列表
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 把列表加载到组件
		sp_quyu.setAdapter(adapter);

		/**
		 * //发送验证码验证
		 */

		btClick.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Runnable runnable = new Runnable() {

					public void run() {
					try {
								// The server reply becomes the expected code in num; handler code
								// 2 or 3 reports the outcome.
								num = serviceManager.yanzhenma(url_ma + ed_phone);
								handler.sendEmptyMessage(2);
							}catch (Exception e) {
									e.printStackTrace();
									handler.sendEmptyMessage(3);
							}
							}
						  };
				new Thread(runnable).start();
				// The countdown starts right away, in parallel with the request; if the request
				// fails, code 3 stops it and re-enables the button.
				time.start();
			}
		});
		/**
		 * // 提交信息
		 */
		btnregister.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String truename = et_name.getText().toString();
				final String name = ed_phone;//手机号
				final String pass = et_password.getText().toString();// 密码
				final String quyu = sp_quyu.getSelectedItem().toString();
				fict = ed_fic.getText().toString();
				// fict is never null, so until a code has been received num is null, equals
				// returns false and submission stops at the wrong-code toast.
				if (!fict.equals(num)) {
					Toast.makeText(Btnregister.this, "验证码有误", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (truename.length() == 0) {
						Toast.makeText(Btnregister.this, "用户名不能为空",
								Toast.LENGTH_SHORT).show();
					} else {
						// Checks run in the order code, name, character rule, length, terms; the
						// first failure shows its toast and nothing is sent.
						if(isLe(pass)){
						// Accepted lengths are 6 to 20: "abc12" with 5 characters and any
						// 21-character password are rejected.
						if (pass.length() <= 5 || pass.length()>=21) {
							Toast.makeText(Btnregister.this, "密码输入格式有误",
									Toast.LENGTH_SHORT).show();
						} else {
								if (cb_tiaokuang.isChecked()) {

									Runnable runnable = new Runnable() {

										public void run() {
											try {

												Log.e("tuijianshima", tuijianma);
													// The password is sent as its MD5 value from
													// MDService; name, career and region are URL-encoded
													// as UTF-8, while the phone number and referrer key
													// are appended as they are.
													String urlss = url + "&username=" + name + "&password="+MDService.GetMD5Code(pass)+"&truename=" + URLEncoder.encode(truename, "utf-8")
															+ "&zhiye=" + URLEncoder.encode(zhiye, "utf-8") + "&area="
															+ URLEncoder.encode(quyu, "utf-8") + "&employee_key="+tuijianma;
												
												// The result is kept in the field reg and turned
												// into handler code 1 (success, closes the screen)
												// or 0 (failure).
												reg = serviceManager.reg(urlss);

											} catch (Exception e) {
												e.printStackTrace();
											}
											if (reg) {
												handler.sendEmptyMessage(1);
											} else {
												handler.sendEmptyMessage(0);
											}
										}
									};
									new Thread(runnable).start();

								} else {
									Toast.makeText(Btnregister.this, "请阅读服务条款，并勾选",
											Toast.LENGTH_SHORT).show();
								}
							}

						} else {
							Toast.makeText(Btnregister.this, "密码不能含有特殊字符或为纯数字、纯字母",
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}

		});

		// 条款条件监视
		tv_tiaokuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Btnregister.this, TiaoKuan.class);
				startActivity(i);
			}
		});
		// 返回当前
		ll_famhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	// 注册结果及验证码发送handler
	Handler handler = new Handler() {
		// Created as a field while the activity is built on the main thread, so its messages run
		// there; codes are 0 registration failed, 1 succeeded, 2 code sent, 3 code sending failed,
		// 4 referrer list failed.
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(Btnregister.this, "注册失败", Toast.LENGTH_SHORT)
						.show();
			}
			if (msg.what == 1) {
				Toast.makeText(Btnregister.this, "注册成功", Toast.LENGTH_SHORT)
						.show();
				finish();
			}
			if (msg.what == 2) {
				Toast.makeText(Btnregister.this, "信息已发送，请注意查收",
						Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 3) {
				Toast.makeText(Btnregister.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
				// Cancelling and then calling onFinish directly resets the button text and makes
				// it clickable at once instead of waiting out the countdown.
				time.cancel();
				time.onFinish();
			}
			if (msg.what == 4) {
				Toast.makeText(Btnregister.this, "推荐人加载失败", Toast.LENGTH_SHORT).show();
			}

		}
	};

//验证密码是否同时含有数字和字母，且只含字母和数字
	public static  boolean isLe(String pass){
	// Returns true only when the password has at least one digit, at least one letter and nothing
	// but ASCII letters and digits: "abc123" passes, while "abcdef", "123456" and "abc_12" fail,
	// and an empty string fails because neither flag is set.
	boolean isDi = false;
    boolean isLetter = false;
    
    for (int i = 0; i < pass.length(); i++) {
        if (Character.isDigit(pass.charAt(i))) { // 判断是否包含数字
            isDi = true;
        }
        if (Character.isLetter(pass.charAt(i))) { // 判断是否包含字母
            isLetter = true;
        }
    }
    String regex ="^[A-Za-z0-9]+$";
	 // The regex also rejects non-ASCII letters or digits that Character.isLetter or isDigit would
	 // accept.
	 return isDi && isLetter && pass.matches(regex);
	}
	/**
	 * Runs on the main thread after the tv_si worker has stored findem; it fills the shared
	 * ListView and shows the referrer dialog.
	 */
	Handler handler2=new Handler(){
		public void handleMessage(Message msg){
			// Names are built from findem in list order, so a row position picked in the dialog
			// indexes the same employee in findem.
			findlist = new ArrayList<String>();
			Log.e("dierci", findem.toString());	
			for(Employee em:findem){
						findlist.add(em.getName());
				}
						lisstt.setAdapter(new ArrayAdapter<String>(Btnregister.this,
										android.R.layout.simple_list_item_1, findlist));
						referrerDialog.setView(lisstt);
						referrerDialog.show();
						
						// 点击推荐人，获取好友的姓名,删除对话框
						lisstt.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(
									AdapterView<?> parent, View view, int position,
									long id) {
								tuijianren=findlist.get(position);
								// The picked employee's key replaces tuijianma and the name
								// replaces the tv_si label; only a tap on tv_fou brings back the
								// default key.
								tuijianma=findem.get(position).getKey();
								referrerDialog.dismiss();
								tv_si.setText(tuijianren);
								

							}
						});
				}

	};

	/**
	 * The referrer dialog is cancelled, but the event is not consumed, so default back handling
	 * still runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 点击返回键关闭对话框
		if (keyCode == KeyEvent.KEYCODE_BACK)
			referrerDialog.cancel();
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 定义一个倒计时的内部类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Runs at the end of the countdown or when handler code 3 calls it directly, making
			// the button usable again.
			btClick.setText("点击重新发送");
			btClick.setClickable(true);
			btClick.setTextColor(Color.parseColor("#50c205"));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Each tick keeps the button unclickable and shows whole seconds left; for example
			// 42500 ms remaining shows 42.
			btClick.setClickable(false);
			btClick.setText(millisUntilFinished / 1000 + "秒后重新发送");
			btClick.setTextColor(Color.parseColor("#808080"));
		}
	}
}
