/*
 * Same flow as New_jsq but inflates the new_jsq2 layout. It reads int extras "one" and "fore" and
 * float extras "two", "three" and "five", and labels them with 元 or, for the month count, 月. The
 * exit button finishes the activity.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import evviza.com.R;

public class New_jsq2 extends Activity {
	private TextView tv_1;
	private TextView tv_2;
	private TextView tv_3;
	private TextView tv_4;
	private TextView tv_5;
	private ImageButton ib_tuichu;
	int firstAmount;
	float secondAmount;
	float thirdAmount;
	int months;
	float fifthAmount;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_jsq2);
		tv_1 = (TextView) findViewById(R.id.tv_1);
		tv_2 = (TextView) findViewById(R.id.tv_2);
		tv_3 = (TextView) findViewById(R.id.tv_3);
		tv_4 = (TextView) findViewById(R.id.tv_4);
		tv_5 = (TextView) findViewById(R.id.tv_5);
		ib_tuichu = (ImageButton) findViewById(R.id.ib_tuichu);
		Intent intent = getIntent();
		// getExtras() is null if the sender attached no extras, and then the first get call
		// throws; missing or differently typed keys fall back to 0.
		Bundle bundle = intent.getExtras();
		firstAmount = bundle.getInt("one");
		secondAmount = bundle.getFloat("two");
		thirdAmount = bundle.getFloat("three");
		months = bundle.getInt("fore");
		fifthAmount = bundle.getFloat("five");
		tv_1.setText(firstAmount + "元");
		// Float fields always show a decimal part, so 3000f becomes "3000.0元" while the int fields
		// show none, as in "3000元".
		tv_2.setText(secondAmount + "元");
		tv_3.setText(thirdAmount + "元");
		tv_4.setText(months + "月");
		tv_5.setText(fifthAmount + "元");
		ib_tuichu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Qualified this is needed inside the anonymous listener to reach the activity
				// rather than the listener.
				New_jsq2.this.finish();
			}
		});
	}
}
