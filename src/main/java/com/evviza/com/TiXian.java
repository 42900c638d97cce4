/*
 * A withdrawal form that collects the account holder's name, card number, amount, a bank picked
 * from a dialog and an SMS verification code. The code button fetches a code on a worker thread
 * into the shared field num and starts a 60-second countdown that disables the button. The submit
 * button checks the fields on a worker thread, compares the typed code with num, then calls
 * ServiceManager.tixians with the logged-in admin's id. Worker threads report each outcome as a
 * what code to handler, which shows a toast on the main thread and may reset the timer or close
 * the screen.
 */
package com.evviza.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.pojo.Users;
import com.evviza.privateclass.MyTextWatcher;

import java.util.ArrayList;

import evviza.com.R;

public class TiXian extends Activity {
	public static ArrayList<String> list = new ArrayList<String>();
	private TextView tv_Yongjing;
	private EditText et_Name;
	private EditText et_Card;
	private EditText et_Amount;
	private EditText et_YanZhen;
	private Button bt_YanZhen,bt_QueDing;
	private TimeCount time;
	private LinearLayout ll_fanhui;
	private TextView tv_number;
	private RelativeLayout rl_1;// 银行选择（第一个）
	private ImageButton ib_xiala;// 银行选择（第二个）
	private String url = "http://192.168.1.120:8080/Project0128_002_server/httpServerServlet";
	/**
	 * Holds the code returned by the last yanzhenma call and is written on a worker thread; it
	 * stays null until a code arrives, and fict.equals(null) is false, so submitting before then
	 * always fails with message 3.
	 */
	String num;
	/**
	 * Reassigned each time yinhang opens the dialog; the dialog's click listener reads it by
	 * index.
	 */
	String[] bankNames;
	int positionss;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tixian);
		Intent intent=getIntent();
		String username=intent.getStringExtra("name");
		int id=intent.getIntExtra("id", 0);
		
		String yongjin=intent.getStringExtra("yongjing");
		
		// Taken from a static on the login fragment; its phone is only read when the code button
		// is clicked, so a user must be stored there by then.
		Users user=Fragment04_Denglu.userss;
		// 60000 ms in total with a tick every 1000 ms, so the button label counts down from about
		// 59 seconds.
		time = new TimeCount(60000, 1000);
		tv_Yongjing = (TextView) findViewById(R.id.tv_Yongjing);
		et_Name = (EditText) findViewById(R.id.et_Name);
		et_Card = (EditText) findViewById(R.id.et_Card);
		et_Amount = (EditText) findViewById(R.id.et_Amount);
		et_YanZhen = (EditText) findViewById(R.id.et_YanZhen);
		bt_YanZhen = (Button) findViewById(R.id.bt_YanZhen);
		bt_QueDing = (Button) findViewById(R.id.bt_QueDing);
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		et_YanZhen = (EditText) findViewById(R.id.et_YanZhen);
		tv_number = (TextView) findViewById(R.id.tv_number);
		rl_1 = (RelativeLayout)findViewById(R.id.rl_1);
		ib_xiala = (ImageButton)findViewById(R.id.ib_xiala);
		
		tv_Yongjing.setText(yongjin+"");
		MyTextWatcher mTextWatcher = new MyTextWatcher(et_Card);
		
        et_Card.addTextChangedListener(mTextWatcher);
        // The row and the arrow button both open the same bank dialog.
        rl_1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				yinhang(v);
			
			}
		});
        
        ib_xiala.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				yinhang(v);
				
			}
		});
        
		bt_YanZhen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The network call runs off the main thread; results return through handler
				// because toasts and view changes must run on the main thread.
				Runnable runnable = new Runnable() {
					public void run() {
						ServiceManager managers = new ServiceManager();
						String urls = "http://www.agency.example/api/app.php?act=message&username="
								+ user.getPhone();							
						try {
							num = managers.yanzhenma(urls);
						} catch (Exception e) {
							e.printStackTrace();
							// Message 7 cancels the countdown and calls onFinish directly so the
							// button is enabled again at once.
							handler.sendEmptyMessage(7);
							return;
						}
						// A null result sends no message and the countdown keeps running.
						if (num != null) {
							handler.sendEmptyMessage(6);
						}

					}
				};
				new Thread(runnable).start();

				// The countdown starts at once and does not wait for the request to succeed.
				time.start();
			}
		});

		bt_QueDing.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Field values are read on the main thread before the worker starts and are final
				// so the runnable can capture them.
				final String name = et_Name.getText().toString();
				String card = et_Card.getText().toString();
				final String amount = et_Amount.getText().toString();
				final String fict = et_YanZhen.getText().toString();
				final String bank=tv_number.getText().toString();
				// Spaces are stripped before the length check, e.g. "6222 0200 1234" becomes
				// "622202001234" (12 characters) and passes, while 20 or more characters fail with
				// message 1.
				final String kahao=removeAllSpace(card);
				Runnable runnable = new Runnable() {
					public void run() {
						ServiceManager manager = new ServiceManager();
						try {
							// Checks run in the order name, bank, card, amount, code; the first
							// failure sends its code and returns, so one click shows at most one
							// error toast.
							if (name.length() == 0) {
								handler.sendEmptyMessage(0);
								
								return;
							}
							if (bank.length() == 0) {
								handler.sendEmptyMessage(5);
								
								return;
							}
							if (kahao.length() == 0 || kahao.length()>=20) {
								handler.sendEmptyMessage(1);
								
								return;
							}
							// The amount is only checked for being empty; its numeric value is not
							// checked here.
							if (amount.length() == 0) {
								handler.sendEmptyMessage(2);						
								return;
							}
							if (!fict.equals(num)) {
								handler.sendEmptyMessage(3);
								
								return;
							}

								
							// Result 1 becomes message 4 (success, screen closes), 2 becomes
							// message 9, 0 or any exception becomes message 8; any other value
							// sends nothing.
							int tixians = manager.tixians(
									StartActivity.admin.getId(),
									bank,name,
									kahao, amount);
							if (tixians == 1) {
								handler.sendEmptyMessage(4);

							}else if (tixians == 2) {
								handler.sendEmptyMessage(9);
							}else if (tixians == 0) {
									handler.sendEmptyMessage(8);
							}


						
						
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(8);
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
	 * Created while the activity is constructed on the main thread, so handleMessage runs there;
	 * each what value has its own branch and only one matches.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(TiXian.this, "用户名不能为空", Toast.LENGTH_SHORT)
						.show();
			} 
			if (msg.what == 1) {
				Toast.makeText(TiXian.this, "卡号填写有误", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 2) {
				Toast.makeText(TiXian.this, "金额填写有误", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 3) {
				Toast.makeText(TiXian.this, "验证码错误", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 4) {
				Toast.makeText(TiXian.this, "提交成功，等待审核", Toast.LENGTH_SHORT)
						.show();
				finish();
			}
			if (msg.what == 5) {
				Toast.makeText(TiXian.this, "银行卡不能为空", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 6) {
				Toast.makeText(TiXian.this, "信息已发送，请注意查收", Toast.LENGTH_SHORT)
						.show();
			}			
			if (msg.what == 7) {
				Toast.makeText(TiXian.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
				time.cancel();
				time.onFinish();
			}
			if (msg.what == 8) {
				Toast.makeText(TiXian.this, "提现失败，请咨询相关工作人员",
						Toast.LENGTH_SHORT).show();
			}

			if (msg.what == 9) {
				Toast.makeText(TiXian.this, "佣金余额不足", Toast.LENGTH_SHORT).show();
			}

		}
	};

	/**
	 * Inner class so its callbacks can change the outer activity's bt_YanZhen.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onTick(long millisUntilFinished) {
			bt_YanZhen.setTextColor(Color.parseColor("#808080"));
			bt_YanZhen.setClickable(false);// 防止重复点击
			// Integer division gives whole seconds, e.g. 45300 ms left shows "45秒后重新发送".
			bt_YanZhen.setText(millisUntilFinished / 1000 + "秒后重新发送");
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			bt_YanZhen.setText("点击重新发送");
			bt_YanZhen.setClickable(true);
			bt_YanZhen.setTextColor(Color.parseColor("#50c205"));
		}
	}
	/**
	 * Builds the 15 bank names on each call; the chosen name goes into tv_number, which submit
	 * reads as the bank and which stays empty (message 5) until a bank is picked.
	 */
	public void yinhang(View view){	
		new AlertDialog.Builder(this).setItems(this.bankNames = new String[] {
				 "中国工商银行","中国农业银行","中国建设银行","中国银行","交通银行","招商银行","邮政储蓄银行","兴业银行","光大银行","民生银行","平安银行","浦发银行","中信银行","广发银行","华夏银行"},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {						
						tv_number.setText("" + bankNames[which]);
					}
				}).show();			
	}
	/**
	 * 去掉字符串中的空格
	 * 
	 * @param str
	 *            字符串
	 * @return String 已去掉空格的字符串
	 * */
	public String removeAllSpace(String str) {
		// Removes only the plain space character; tabs and other whitespace are kept.
		return str.replace(" ", "");
	}
}
