/*
 * Shows the progress of one referral from two intent extras: a status text and a note. The status
 * picks how many of six step images are drawn filled, from left to right, and the note text is
 * shown below them. The back row closes the screen.
 */
package com.evviza.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import evviza.com.R;

public class Tuijian_jindu extends Activity {
	private LinearLayout ll_fanhui;
	private TextView tv_baizhu;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tuijian_jindu);
		Intent intent=getIntent();
		// Both extras must be present, since equals is called on each of them below.
		String zhuangtai=intent.getStringExtra("zhuangtai");
		String baizhu=intent.getStringExtra("baizhu");
		ll_fanhui = (LinearLayout) findViewById(R.id.ll_fanhui);
		tv_baizhu = (TextView) findViewById(R.id.tv_baizhu);
		ImageView img_00=(ImageView) findViewById(R.id.btn_00);
		ImageView img_01=(ImageView) findViewById(R.id.btn_01);
		ImageView img_02=(ImageView) findViewById(R.id.btn_02);
		ImageView img_03=(ImageView) findViewById(R.id.btn_03);
		ImageView img_04=(ImageView) findViewById(R.id.btn_04);
		ImageView img_05=(ImageView) findViewById(R.id.btn_05);
		// The text "null" is treated as no note and shows an empty line.
		if (baizhu.equals("null")) {
			tv_baizhu.setText("");
		}else{
			tv_baizhu.setText(baizhu+"");
		}
		// Each status fills a longer run of steps: 已提交 fills 1, 审核中 2, 审核通过 3, 努力跟进中 4 and 继续跟进中
		// 5; until 已成交 the sixth image keeps its own empty drawable. Any other status changes no
		// images.
		if (zhuangtai.equals("已提交")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu_kong);
			img_02.setImageResource(R.drawable.jindu_kong);	
			img_03.setImageResource(R.drawable.jindu_kong);
			img_04.setImageResource(R.drawable.jindu_kong);
			img_05.setImageResource(R.drawable.jindu_kong1);
		}else if (zhuangtai.equals("审核中")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu);
			img_02.setImageResource(R.drawable.jindu_kong);
			img_03.setImageResource(R.drawable.jindu_kong);
			img_04.setImageResource(R.drawable.jindu_kong);
			img_05.setImageResource(R.drawable.jindu_kong1);
		}else if (zhuangtai.equals("审核通过")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu);
			img_02.setImageResource(R.drawable.jindu);
			img_03.setImageResource(R.drawable.jindu_kong);
			img_04.setImageResource(R.drawable.jindu_kong);
			img_05.setImageResource(R.drawable.jindu_kong1);
		}else if (zhuangtai.equals("努力跟进中")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu);
			img_02.setImageResource(R.drawable.jindu);
			img_03.setImageResource(R.drawable.jindu);
			img_04.setImageResource(R.drawable.jindu_kong);
			img_05.setImageResource(R.drawable.jindu_kong1);
		}else if (zhuangtai.equals("继续跟进中")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu);
			img_02.setImageResource(R.drawable.jindu);
			img_03.setImageResource(R.drawable.jindu);
			img_04.setImageResource(R.drawable.jindu);
			img_05.setImageResource(R.drawable.jindu_kong1);
		}else if (zhuangtai.equals("已成交")) {
			img_00.setImageResource(R.drawable.jindu);
			img_01.setImageResource(R.drawable.jindu);
			img_02.setImageResource(R.drawable.jindu);
			img_03.setImageResource(R.drawable.jindu);
			img_04.setImageResource(R.drawable.jindu);
			// Only the final status gives the sixth step its own filled drawable instead of jindu.
			img_05.setImageResource(R.drawable.kai);
		}
		
		ll_fanhui.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	
}
