/*
 * Builds read-only rows for a history of referred customers from a list of Tuijianren records.
 * Each call inflates a new row, fills name, phone, status and two property fields, then colors the
 * status text by its value. No click handling is attached, so rows only display data.
 */
package com.evviza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evviza.pojo.Tuijianren;

import java.util.List;

import evviza.com.R;

public class TuijianlishiAdapter extends BaseAdapter{

	List<Tuijianren> listss;
	Context context;
	String zhuangtai;
	public TuijianlishiAdapter(List<Tuijianren> listss, Context context) {
		super();
		this.listss=listss;
		this.context = context;
	}

	@Override
	public int getCount() {
		return listss.size();
	}

	@Override
	public Object getItem(int position) {
		return listss.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View vv, ViewGroup parent) {
		// A new row is inflated on every call; the recycled view argument is ignored.
		View view = LayoutInflater.from(context).inflate(R.layout.item_tuijianlishi, null);
		Tuijianren tuiijanren=listss.get(position);

		TextView tv_Loupan=(TextView) view.findViewById(R.id.tv_Loupan);//楼盘
		TextView tv_name=(TextView) view.findViewById(R.id.tv_Name);//姓名
		TextView tv_time=(TextView) view.findViewById(R.id.tv_Time);//时间
		TextView tv_jindu=(TextView) view.findViewById(R.id.tv_Jindu);//进度
		TextView phone=(TextView) view.findViewById(R.id.tv_Phone);//电话
		// Prefixing "" turns a null value into the text "null" rather than throwing.
		tv_name.setText(""+tuiijanren.getName());
		// The time view is filled from getLoupan2 and the property view from getLoupan1.
		tv_time.setText(""+tuiijanren.getLoupan2());
		tv_Loupan.setText(""+tuiijanren.getLoupan1());
		tv_jindu.setText(""+tuiijanren.getStatus());
		phone.setText(""+tuiijanren.getPhone());


		// Switching on a String requires a non-null status, or it throws NullPointerException. Six
		// in-progress or successful statuses turn green; the not-closed and review-failed statuses
		// turn red. Any other value keeps the layout's default color.
		switch(tuiijanren.getStatus()){
			case"努力跟进中":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"继续跟进中":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"审核中":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"审核通过":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"已成交":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"已提交":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
				break;
			case"客户未成交":
				tv_jindu.setTextColor(Color.parseColor("#ff0000"));
				break;
			case"审核未通过":
				tv_jindu.setTextColor(Color.parseColor("#ff0000"));
				break;
			default:
				break;
		}
		return view;
	}

}
