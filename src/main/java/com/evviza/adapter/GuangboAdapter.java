package com.evviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evviza.tuisong.MessAgeses;

import java.util.List;

import evviza.com.R;

/**
 * 广播: 本地存的推送消息(标题, 内容, 时间)
 */
public class GuangboAdapter extends BaseAdapter {
	Context context;
	public static List<MessAgeses> list;

	public GuangboAdapter(Context context, List<MessAgeses> list) {
		this.context = context;
		GuangboAdapter.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		MessAgeses mesg = list.get(position);
		View v = LayoutInflater.from(context).inflate(R.layout.item_guangbo, null);
		((TextView) v.findViewById(R.id.tv_title)).setText(mesg.getTitle());
		((TextView) v.findViewById(R.id.tv_neirong)).setText(mesg.getZhengwen());
		((TextView) v.findViewById(R.id.tv_time)).setText(mesg.getTime());
		return v;
	}
}
