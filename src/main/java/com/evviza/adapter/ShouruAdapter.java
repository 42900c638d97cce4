/*
 * Builds the rows of an income and withdrawal statement from a list of Zhangdan records. Each call
 * inflates a new row and fills the customer, property, note, amount and time fields. The sign of
 * the amount picks the label and color.
 */
package com.evviza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evviza.pojo.Zhangdan;

import java.util.List;

import evviza.com.R;

/**收入明细账单
 *
 */
public class ShouruAdapter extends BaseAdapter{
	Context context;
	List<Zhangdan> list;
	public ShouruAdapter(List<Zhangdan> list, Context context) {
		super();
		this.list=list;
		this.context = context;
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
		View view1 = LayoutInflater.from(context).inflate(R.layout.item_zhangdanmingxi, null);
		Zhangdan shouru=list.get(position);

		TextView tv_Loupan=(TextView) view1.findViewById(R.id.tv_Loupan);
		TextView tv_amount=(TextView) view1.findViewById(R.id.tv_camount);
		TextView tv_time=(TextView) view1.findViewById(R.id.tv_ctime);
		TextView tv_Commission=(TextView) view1.findViewById(R.id.tv_Commission);//收入或提现
		TextView tv_Kehu=(TextView) view1.findViewById(R.id.tv_kehu);//推荐客户
		TextView tv_beizhu=(TextView) view1.findViewById(R.id.tv_beizhu);//备注
		// The server's literal text "null" marks a missing name, so only the label prefix is
		// shown.
		if(shouru.getName().equals("null")){
			tv_Kehu.setText("推荐客户:");
		}else{
			tv_Kehu.setText("推荐客户:"+shouru.getName());
		}

		if(shouru.getLoupan().equals("null")){
			tv_Loupan.setText("");
		}else{

			tv_Loupan.setText(shouru.getLoupan());
		}
		// Here a real null is checked, not the "null" text, so a description of "null" is
		// displayed as is.
		if(shouru.getChange_desc()==null){
			tv_beizhu.setText("");
		}else{
			tv_beizhu.setText(shouru.getChange_desc());
		}
		// Amount greater than zero is income: "12.5" shows "+12.5元" in green with the commission
		// label. Zero or negative is a withdrawal: "-100" shows "-100元" in orange; a non-numeric
		// amount throws NumberFormatException.
		if(Double.parseDouble(shouru.getMoney())>0){
			tv_amount.setText("+"+shouru.getMoney()+"元");
			tv_amount.setTextColor(Color.parseColor("#50c205"));
			tv_Commission.setText("佣金提成");
		}else{
			tv_amount.setText(shouru.getMoney()+"元");
			tv_amount.setTextColor(Color.parseColor("#ff8800"));
			tv_Commission.setText("佣金提现");
		}
		tv_time.setText(shouru.getChange_time());

		return view1;
	}

}
