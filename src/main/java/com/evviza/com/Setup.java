/*
 * Shows the current user's name, phone and getZhiye value on three lines of one TextView. The
 * Users object comes from the static Fragment04_Denglu.userss.
 */
package com.evviza.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.pojo.Users;

import evviza.com.R;

public class Setup extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setup);
		// userss must already be set when this screen opens; if it is null, the getName call below
		// throws NullPointerException.
		Users users=Fragment04_Denglu.userss;
		TextView tv_xinxi=(TextView)findViewById(R.id.tuijian_xinxi);
		tv_xinxi.setText(users.getName()+"\n"+users.getPhone()+"\n"+users.getZhiye());
	}
}
