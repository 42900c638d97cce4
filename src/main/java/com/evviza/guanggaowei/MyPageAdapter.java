/*
 * Pager adapter whose pages are views passed in by the caller, each holding a MyImgScroll (id vp)
 * and a dot row (id vb). Each time a page is instantiated, three ImageViews are built from url01,
 * url02 and url03 and loaded by FinalBitmap. They are handed to the scroller with a 4000 interval,
 * the dot item layout and the focused and normal dot drawables. myPager and ovalLayout always hold
 * the most recently instantiated page, which stop and the image click handlers then act on.
 */
package com.evviza.guanggaowei;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evviza.com.HuoDong;
import com.evviza.pojo.Souye_banner;

import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalBitmap;

public class MyPageAdapter extends PagerAdapter{
	private List<View> mListViews;
	private List<View> mListViewss;
	/**
	 * Overwritten by every instantiateItem call, so it points at the scroller of the last page
	 * created.
	 */
	MyImgScroll myPager;
	private String url="http://app.example/api/app.php?act=carousel";
	LinearLayout ovalLayout ;
	Context context;
	Souye_banner photo;
	String url01;
	String url02;
	String url03;
	public MyPageAdapter(List<View> mListViews,Context context,String url01,String url02,String url03) {
		this.context = context;
		this.mListViews = mListViews;
		this.url01 = url01;
		this.url02 = url02;
		this.url03 = url03;
	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page object is the page view itself, the same object instantiateItem returns, so
		// identity comparison is enough.
		return arg0==arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView(mListViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		((ViewPager)container).addView(mListViews.get(position));
		myPager = (MyImgScroll) mListViews.get(position).findViewById(R.id.vp);
		ovalLayout = (LinearLayout) mListViews.get(position).findViewById(R.id.vb);
		// Must run before start, because start receives mListViewss, which this call rebuilds.
		InitViewPager();
		myPager.start(context, mListViewss, 4000, ovalLayout,
				R.layout.ad_bottom_item, R.id.ad_item_v,
				R.drawable.dot_focused, R.drawable.dot_normal);
		return mListViews.get(position);
	}
	public void stop(View v){
		myPager.stopTimer();
	}
	
	/**
	 * Rebuilds mListViewss from scratch on each call, so every page gets three new image views.
	 */
	private void InitViewPager(){
		mListViewss = new ArrayList<View>();
		// Array order sets slide order: url01 becomes index 0 and url03 index 2.
		String[] images = {url01,url02,url03};
			for (int i = 0; i < images.length; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(context,HuoDong.class);
					// myPager is read when the tap happens, so the index comes from the most
					// recently instantiated scroller.
					i.putExtra("huodong", myPager.getCurIndex());
					context.startActivity(i);
				}
			}); 
			FinalBitmap fb = FinalBitmap.create(context);
			fb.display(imageView, images[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			mListViewss.add(imageView);
		}
	}
	
}
