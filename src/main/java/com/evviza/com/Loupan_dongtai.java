/*
 * Shows the "dongtai" text passed by the caller, rendered from HTML, with a back control that
 * closes the screen.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import evviza.com.R;

public class Loupan_dongtai extends Activity {
	private TextView tv_1;
	private LinearLayout ll_fanhui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loupan_dongtai);
		
		tv_1=(TextView)findViewById(R.id.tv_1);
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		
		Intent i=getIntent();
		String dongtai=i.getStringExtra("dongtai");
		
		// Concatenating with "" turns the Spanned into plain text, so the tags are removed and
		// their styling is not kept.
		tv_1.setText(""+Html.fromHtml(dongtai));
		
		ll_fanhui.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	

}
