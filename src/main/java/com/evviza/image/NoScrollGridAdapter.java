/*
 * Fills a grid with one image cell per URL in the list held by the adapter. Count, item and id all
 * come straight from a list position. Each cell is a full-width, centre-cropped ImageView whose
 * picture FinalBitmap loads from the URL at that position.
 */
package com.evviza.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 户型图: 每个地址一格图片
 */
public class NoScrollGridAdapter extends BaseAdapter {
	Context context;
	ArrayList<String> urls;

	public NoScrollGridAdapter(Context context, ArrayList<String> urls) {
		this.context = context;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// The list is held by reference, not copied, so later changes to it change what the grid
		// shows.
		return urls.size();
	}

	@Override
	public Object getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new ImageView is built on every call and the passed-in view is not reused.
		ImageView iv = new ImageView(context);
		// Converts 90 dp to pixels, truncated by the int cast: at density 1.5 this gives 135 px.
		int h = (int) (90 * context.getResources().getDisplayMetrics().density);
		iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, h));
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		FinalBitmap.create(context).display(iv, urls.get(position));
		return iv;
	}
}
