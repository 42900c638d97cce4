package com.evviza.guanggaowei;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播: 每隔一段时间翻一页, 下面的小圆点跟着变
 */
public class MyImgScroll extends ViewPager {
	private List<View> mListViews;
	private List<View> dians = new ArrayList<View>();// 小圆点
	private int jiange;// 轮播间隔(毫秒)
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable lunbo = new Runnable() {
		@Override
		public void run() {
			if (mListViews.size() > 0) {
				setCurrentItem((getCurrentItem() + 1) % mListViews.size());
			}
			handler.postDelayed(this, jiange);
		}
	};

	public MyImgScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void start(Context context, List<View> images, int intervalMs, LinearLayout dots,
			int dotLayout, final int dotViewId, final int focusedDrawable, final int normalDrawable) {
		mListViews = images;
		jiange = intervalMs;
		dots.removeAllViews();
		dians.clear();
		for (int i = 0; i < images.size(); i++) {
			View v = LayoutInflater.from(context).inflate(dotLayout, dots, false);
			View dian = v.findViewById(dotViewId);
			dian.setBackgroundResource(i == 0 ? focusedDrawable : normalDrawable);
			dots.addView(v);
			dians.add(dian);
		}
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mListViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(mListViews.get(position));
				return mListViews.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < dians.size(); i++) {
					dians.get(i).setBackgroundResource(i == position ? focusedDrawable : normalDrawable);
				}
			}
		});
		stopTimer();
		handler.postDelayed(lunbo, jiange);
	}

	public void stopTimer() {
		handler.removeCallbacks(lunbo);
	}

	/**
	 * 当前显示的图片序号
	 */
	public int getCurIndex() {
		return getCurrentItem();
	}
}
