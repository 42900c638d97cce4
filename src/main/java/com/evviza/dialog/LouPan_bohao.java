/*
 * Shows the phone number passed in the intent extra phone as a small dialog-style activity and
 * lets the user dial it or dismiss it. Cancel, a touch that no view handles, and the activity's
 * own onClick all close it, while a tap on the layout only shows a hint toast.
 */
package com.evviza.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import evviza.com.R;

public class LouPan_bohao extends Activity implements OnClickListener{
	private Button bt_boda,bt_quxiao;
	private TextView tv_haoma;
	private LinearLayout layout;
	String phone;
	@Override
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
       setContentView(R.layout.loupan_bohao);  
       bt_boda=(Button) findViewById(R.id.bt_boda);
       bt_quxiao=(Button) findViewById(R.id.bt_quxiao);
       tv_haoma=(TextView) findViewById(R.id.tv_haoma);
       layout=(LinearLayout) findViewById(R.id.pop_layout);
       tv_haoma=(TextView) findViewById(R.id.tv_haoma);

       // If the extra is missing, phone is null and the string concatenation displays the text
       // null.
       phone=this.getIntent().getStringExtra("phone");
       tv_haoma.setText(phone+"");
       layout.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
		}
	});
       bt_quxiao.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			LouPan_bohao.this.finish();  
		}
	});
      //初始化事件
		bt_boda.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				 Intent in2=new Intent();
				 // ACTION_CALL places the call at once without a dialer confirmation, and it needs
				 // the call-phone permission.
				 in2.setAction(Intent.ACTION_CALL);
				 in2.setData(Uri.parse("tel:"+phone) );
				 startActivity(in2);
			}
		});


    } 
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// onTouchEvent only receives touches that no view consumed, so taps outside the buttons
		// and layout finish the dialog.
		finish();
		return true;
	}





	@Override
	public void onClick(View v) {
		  switch (v.getId()) {
		default:
			finish();
			break;
		}
		
	}
}
