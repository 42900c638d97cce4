package com.evviza.image;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import evviza.com.R;

import net.tsz.afinal.FinalBitmap;

/**
 * 看大图: extras image_urls(图片地址) 和 image_index(从第几张开始)
 */
public class ImagePagerActivity extends Activity {
	private ArrayList<String> urls;
	private TextView indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.image_pager);
		urls = getIntent().getStringArrayListExtra("image_urls");
		int index = getIntent().getIntExtra("image_index", 0);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		final FinalBitmap fb = FinalBitmap.create(this);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView iv = new ImageView(ImagePagerActivity.this);
				fb.display(iv, urls.get(position));
				container.addView(iv);
				return iv;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicator.setText((position + 1) + "/" + urls.size());
			}
		});
		pager.setCurrentItem(index);
		indicator.setText((index + 1) + "/" + urls.size());
	}
}
