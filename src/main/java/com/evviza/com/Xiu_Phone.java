/*
 * Changes the account's phone number after SMS verification. The send button asks the server for a
 * code on a background thread and stores it in num, while a 60-second TimeCount blocks the button.
 * The confirm button compares the typed code with num on another thread, checks the new number,
 * then calls the change endpoint. Both threads report by integer codes to the handler. The shared
 * num field is written by the send thread and read by the confirm thread, so confirming before a
 * send succeeds fails the code check.
 */
package com.evviza.com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.dao.ServiceManager;
import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.pojo.Users;

import evviza.com.R;

/**
 * @阐述	修改手机号
 */
public class Xiu_Phone extends Activity {
	private LinearLayout ll_fanhui;
	private TextView tv_OldPhone;
	private EditText et_YanZhen;
	private EditText et_NewPhone;
	private Button bt_YanZhen;
	private Button bt_QueDing;
	private TimeCount time;
	/**
	 * Stays empty until a send succeeds; the confirm check rejects a null or empty value.
	 */
	String num="";
	/**
	 * Holds the last result of Gengais.
	 */
	Boolean success=false;
	private String url="http://www.appserver.example/api/app.php?act=changeuser";
	private String url_ma="http://www.appserver.example/api/app.php?act=message&username=";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.xiu_phone);
		// A single manager is captured by both click runnables.
		ServiceManager manager=new ServiceManager();
		// The current phone number from this user is shown, sent as the username for the code
		// request, and used to reject an unchanged number.
		Users user=Fragment04_Denglu.userss;
		// 60000 ms in total with 1000 ms ticks, so the label counts down in whole seconds.
		time=new TimeCount(60000, 1000);
		
		ll_fanhui=(LinearLayout) findViewById(R.id.ll_fanhui);
		tv_OldPhone=(TextView) findViewById(R.id.tv_OldPhone);
		et_YanZhen=(EditText) findViewById(R.id.et_YanZhen);
		et_NewPhone=(EditText) findViewById(R.id.et_NewPhone);
		bt_YanZhen=(Button) findViewById(R.id.bt_YanZhen);
		bt_QueDing=(Button) findViewById(R.id.bt_QueDing);
		
		tv_OldPhone.append(" "+user.getPhone());
		
		bt_YanZhen.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	Runnable runnable=new Runnable(){

			@Override

			public void run() {
				try {
					// url_ma ends with the username parameter, so the current phone number is
					// appended as its value.
					num=manager.yanzhenma(url_ma+user.getPhone());
					handler.sendEmptyMessage(0);
				} catch (Exception e) {

					e.printStackTrace();
					handler.sendEmptyMessage(4);
				}
		
			}
        
        };
        new Thread(runnable).start();				
			// The timer starts at once on the UI thread, without waiting for the request; a failed
			// send (code 4) stops it.
			time.start();							
		}
	});				

		bt_QueDing.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				Runnable runnable=new Runnable() {
					
					@Override
					public void run() {
						String fict=et_YanZhen.getText().toString();
						// 未获取验证码时不允许通过校验
						if (num != null && !num.isEmpty() && num.equals(fict)) {
							String newPhone=et_NewPhone.getText().toString();
							// The new number must be exactly 11 characters and differ from the
							// current one; otherwise code 2 is sent.
							if (newPhone.length() ==11&&!newPhone.equals(user.getPhone())) {
								String urls=url+"&userid="+StartActivity.admin.getId()+"&username="+StartActivity.admin.getPhone()+"&newusername="+newPhone;
								// When Gengais returns false, no message is sent, so the screen
								// shows nothing.
								success=manager.Gengais(urls);
								if (success) {
									handler.sendEmptyMessage(3);
								}													
							}else{
								handler.sendEmptyMessage(2);
							}
						}else{
							handler.sendEmptyMessage(1);
						}
					}
				};
				new Thread(runnable).start();
			}
		
		});
			
			ll_fanhui.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
	}
	
	/**
	 * Codes: 0 code sent, 1 wrong code, 2 bad number, 3 success (also closes), 4 send failed.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what==0){
				Toast.makeText(Xiu_Phone.this, "信息已发送，请注意查收", Toast.LENGTH_SHORT).show();
			}
			if(msg.what==1){
				Toast.makeText(Xiu_Phone.this, "验证码有误", Toast.LENGTH_SHORT).show();
			}
			if(msg.what==2){
				Toast.makeText(Xiu_Phone.this, "手机号码错误", Toast.LENGTH_SHORT).show();
			}
			if(msg.what==3){
				Toast.makeText(Xiu_Phone.this, "更改成功，请退出重新登录！", Toast.LENGTH_SHORT).show();
				finish();
			}
			if(msg.what==4){
				Toast.makeText(Xiu_Phone.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
				// cancel() alone does not call onFinish, so it is called directly to make the
				// button clickable again with the resend label.
				time.cancel();
				time.onFinish();
			}
			
		};
	};

	@Override
	protected void onDestroy() {
		// Stops the timer so that ticks no longer change the button after the activity is gone.
		time.cancel();
		super.onDestroy();
	}
	
	/* 继承CountDownTimer 
	 * 重写 父类的onTick() 和 onFinish()方法
	 * */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			bt_YanZhen.setText("点击重新发送");
			// Undoes the setClickable(false) that every tick applies.
			bt_YanZhen.setClickable(true);
			bt_YanZhen.setTextColor(Color.parseColor("#50c205"));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			bt_YanZhen.setTextColor(Color.parseColor("#808080"));
			bt_YanZhen.setClickable(false);
			// Integer division drops the remainder: 59998 ms shows 59.
			bt_YanZhen.setText(millisUntilFinished/1000 +"秒后重新发送");
		}
	}
}
