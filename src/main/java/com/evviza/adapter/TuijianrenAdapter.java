/*
 * Builds rows for the referred-customer list from Tuijianren records, with the same name, phone,
 * status and property fields as the history rows. The status text is colored by its value. Tapping
 * the row's detail area opens Tuijian_jindu, passing that customer's status and note. The record
 * is captured as a final local so the click listener uses the row it was created for.
 */
package com.evviza.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evviza.com.Tuijian_jindu;
import com.evviza.pojo.Tuijianren;

import java.util.List;

import evviza.com.R;

public class TuijianrenAdapter extends BaseAdapter{

	List<Tuijianren> listss;
	Context context;
	String zhuangtai;
	public TuijianrenAdapter(List<Tuijianren> listss, Context context) {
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
		// A new row is inflated on every call, so each listener is bound to a fresh view.
		View view = LayoutInflater.from(context).inflate(R.layout.item_kehu, null);
		final Tuijianren tuiijanren=listss.get(position);

		TextView tv_Loupan=(TextView) view.findViewById(R.id.tv_Loupan);//楼盘
		TextView tv_name=(TextView) view.findViewById(R.id.tv_Name);//姓名
		TextView tv_time=(TextView) view.findViewById(R.id.tv_Time);//时间
		TextView tv_jindu=(TextView) view.findViewById(R.id.tv_Jindu);//进度
		TextView phone=(TextView) view.findViewById(R.id.tv_Phone);//电话
		RelativeLayout rl_xiangqing=(RelativeLayout) view.findViewById(R.id.rl_xiangqing);//客户进度详情
		tv_name.setText(""+tuiijanren.getName());
		// The time view shows getLoupan2 and the property view getLoupan1, as in the history
		// adapter.
		tv_time.setText(""+tuiijanren.getLoupan2());
		tv_Loupan.setText(""+tuiijanren.getLoupan1());
		tv_jindu.setText(""+tuiijanren.getStatus());
		phone.setText(""+tuiijanren.getPhone());


		// Status must be non-null for the String switch. "努力跟进中" gives green and "审核未通过" gives
		// red; unknown values keep the layout color.
		switch(tuiijanren.getStatus()){
			case"努力跟进中":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
			break;
			case"审核中":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
			break;
			case"已成交":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
			break;
			case"已提交":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
			break;
			case"审核通过":
				tv_jindu.setTextColor(Color.parseColor("#50c205"));
			break;
			case"继续跟进中":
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

		// Only the detail area responds to taps, not the whole row.
		rl_xiangqing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(context, Tuijian_jindu.class);
				// The extras are read by key, "zhuangtai" and "baizhu", so the receiving screen
				// must use the same spellings.
				i.putExtra("zhuangtai",tuiijanren.getStatus());
				i.putExtra("baizhu",tuiijanren.getBaizhu());
				context.startActivity(i);
			}
		});
		return view;
	}

}
