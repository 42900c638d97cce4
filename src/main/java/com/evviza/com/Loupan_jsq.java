/*
 * Hosts three calculator pages in a ViewPager under three tab buttons and keeps the tab styling in
 * step with the visible page. Tab taps go to onClick, which moves the pager and restyles the tabs;
 * swipes reach onPageSelected, which applies the same styling for the new position. The order of
 * the fragment list fixes the mapping: position 0 is Fjisuan01 under shangdai, 1 is Fjisuan02
 * under gongjijin, and 2 is Fjisuan03 under zuhe.
 */
package com.evviza.com;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evviza.adapter.MyfragmentAdapter;
import com.evviza.fragmet.Fjisuan01;
import com.evviza.fragmet.Fjisuan02;
import com.evviza.fragmet.Fjisuan03;

import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

public class Loupan_jsq extends FragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	private LinearLayout shangdai;
	private LinearLayout gongjijin;
	private LinearLayout zuhe;
	private TextView tv_shangdai;
	private TextView tv_gongjijin;
	private TextView tv_zuhe;
	private ImageView iv_shangdai;
	private ImageView iv_gongjijin;
	private ImageView iv_zuhe;
	ViewPager viewpagerss;
	/**
	 * Pages in tab order; an index into this list is the pager position used by onClick and
	 * onPageSelected.
	 */
	List<Fragment>list;
	private LinearLayout ll_fanhui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jisuanqis);
		shangdai=(LinearLayout)findViewById(R.id.shangdai);
		gongjijin=(LinearLayout)findViewById(R.id.gongjijin);
		zuhe=(LinearLayout)findViewById(R.id.zuhe);
		tv_shangdai=(TextView)findViewById(R.id.tv_shangdai);
		tv_gongjijin=(TextView)findViewById(R.id.tv_gongjijin);
		tv_zuhe=(TextView)findViewById(R.id.tv_zuhe);
		iv_shangdai=(ImageView)findViewById(R.id.iv_shangdai);
		iv_gongjijin=(ImageView)findViewById(R.id.iv_gongjijin);
		iv_zuhe=(ImageView)findViewById(R.id.iv_zuhe);
		viewpagerss=(ViewPager)findViewById(R.id.viewpager_jisuanqi);
		ll_fanhui=(LinearLayout)findViewById(R.id.ll_fanhui);
		
		
	list=new ArrayList<Fragment>();
	Fjisuan01 f01=new Fjisuan01();
	// Each fragment gets this activity through setContext before it is handed to the adapter.
	f01.setContext(this);
	Fjisuan02 f02=new Fjisuan02();
	f02.setContext(this);
	Fjisuan03 f03=new Fjisuan03();
	f03.setContext(this);
	list.add(f01);
	list.add(f02);
	list.add(f03);
	viewpagerss.setAdapter(new MyfragmentAdapter(getSupportFragmentManager(), list));
	
	shangdai.setOnClickListener(this);
	gongjijin.setOnClickListener(this);
	zuhe.setOnClickListener(this);
	viewpagerss.setOnPageChangeListener(this);
	// Called by hand because the pager does not report its first page as selected; without this
	// call no tab would be highlighted at start.
	this.onPageSelected(0);
	
	ll_fanhui.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
			
		}
	});

	
	
	}

	@Override
	public void onClick(View v) {
		// Restyles the tabs directly and also moves the pager. When the page actually changes,
		// onPageSelected applies the same styling again, so the two paths must stay identical.
		switch (v.getId()) {
		case R.id.shangdai:
			viewpagerss.setCurrentItem(0);
			tv_shangdai.setTextColor(Color.parseColor("#ff8800"));
			tv_gongjijin.setTextColor(Color.parseColor("#808080"));
			tv_zuhe.setTextColor(Color.parseColor("#808080"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_2);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_1);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_1);
			break;
		case R.id.gongjijin:
			viewpagerss.setCurrentItem(1);
			tv_shangdai.setTextColor(Color.parseColor("#808080"));
			tv_gongjijin.setTextColor(Color.parseColor("#ff8800"));
			tv_zuhe.setTextColor(Color.parseColor("#808080"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_1);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_2);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_1);
			break;
		case R.id.zuhe:
			viewpagerss.setCurrentItem(2);
			tv_shangdai.setTextColor(Color.parseColor("#808080"));
			tv_gongjijin.setTextColor(Color.parseColor("#808080"));
			tv_zuhe.setTextColor(Color.parseColor("#ff8800"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_1);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_1);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_2);
			break;
		// Any other view registered with this listener is ignored.
		default:
			break;
		}

	}

	/**
	 * Empty; required by ViewPager.OnPageChangeListener, like onPageScrolled below.
	 */
	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The selected tab gets text colour #ff8800 and its _2 drawable, while the other two get
		// #808080 and their _1 drawables. A position outside 0 to 2 changes nothing.
		if (position == 0) {
			tv_shangdai.setTextColor(Color.parseColor("#ff8800"));
			tv_gongjijin.setTextColor(Color.parseColor("#808080"));
			tv_zuhe.setTextColor(Color.parseColor("#808080"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_2);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_1);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_1);
		} else if(position==1){
			tv_shangdai.setTextColor(Color.parseColor("#808080"));
			tv_gongjijin.setTextColor(Color.parseColor("#ff8800"));
			tv_zuhe.setTextColor(Color.parseColor("#808080"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_1);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_2);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_1);
			
		}else if(position==2){
			tv_shangdai.setTextColor(Color.parseColor("#808080"));
			tv_gongjijin.setTextColor(Color.parseColor("#808080"));
			tv_zuhe.setTextColor(Color.parseColor("#ff8800"));
			iv_shangdai.setBackgroundResource(R.drawable.shangdai_1);
			iv_gongjijin.setBackgroundResource(R.drawable.gongjijin_1);
			iv_zuhe.setBackgroundResource(R.drawable.zuhe_2);
		}
	}

}
