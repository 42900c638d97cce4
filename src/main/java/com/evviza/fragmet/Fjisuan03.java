/*
 * Runs a combined-mortgage calculator that merges a commercial loan and a provident-fund loan into
 * one result. onCreateView builds the term and rate option lists and wires the click listeners.
 * The fragment's own onClick opens picker dialogs, which write each choice into a TextView and
 * into year_values. The count button's listener reads those TextViews back, computes the totals
 * and opens New_jsq3 with them, so the text on screen is the state the calculation uses.
 * setContext must be called before any dialog or toast appears, since both are built from the
 * context field.
 */
package com.evviza.fragmet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.com.New_jsq3;

import evviza.com.R;

public class Fjisuan03 extends Fragment implements OnClickListener{
	
	/**
	 * Set to 1 when this fragment builds its view, while Fjisuan01.aa01 and Fjisuan02.aa02 are
	 * cleared, so it marks this calculator as the one built last.
	 */
	public static int aa03 = 0;
	
	/**
	 * Null until setContext runs; every AlertDialog and the Toast are built from it.
	 */
	Context context;
	
	public void setContext(Context context) {
		this.context = context;
	}

	Button business_loan;//商业贷款
	Button loan_portfolio;//组合贷款
	Button provident_fund_loans;//公积金贷款
	Button count;//计算；
	int Year_Repayment=0;
	int Way_Money_Rate=1;
	TextView way_of_repayment;
	TextView year_repayment;
	TextView way_money_rate;
	TextView money_rate_shangye;
	TextView money_rate_gongjijin;
	String[] qixian;
	String[] lixushijian;
	String[] rate;
	String[] rates;//年利率;
	EditText all_repayment_shangye;
	EditText all_repayment_gongjijin;
	String year_value="10";
	/**
	 * Term in years, 10 until a term is picked; picking entry i of qixian stores i+1, so index 0
	 * gives 1 year (12 periods).
	 */
	int year_values=10;//贷款年限
	// 计算结果，传给结果页面
	int totalLoan;
	float totalInterest;
	float totalPayment;
	int totalMonths;
	float monthlyPayment;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.jisuanzuhe, null);
		aa03 = 1;
		// Clearing the sibling flags keeps at most one of the three set after this view is
		// created.
		Fjisuan02.aa02=0;
		Fjisuan01.aa01=0;
		way_of_repayment = (TextView) v.findViewById(R.id.way_of_repayment);
		year_repayment = (TextView) v.findViewById(R.id.year_repayment);
		way_money_rate = (TextView) v.findViewById(R.id.way_money_rate);
		money_rate_shangye = (TextView) v.findViewById(R.id.money_rate_shangye);
		money_rate_gongjijin = (TextView) v
				.findViewById(R.id.money_rate_gongjijin);
		all_repayment_shangye = (EditText) v
				.findViewById(R.id.all_repayment_shangye);
		all_repayment_gongjijin = (EditText) v
				.findViewById(R.id.all_repayment_gongjijin);
		count = (Button) v.findViewById(R.id.count);

		way_of_repayment.setOnClickListener(this);
		year_repayment.setOnClickListener(this);
		way_money_rate.setOnClickListener(this);
				
		// Entry i reads as i+1 years and 12*(i+1) periods, which matches year_values = which+1 in
		// the term dialog.
		qixian = new String[] { "1年（12期）", "2年（24期）", "3年（36期）", "4年（48期）", "5年（60期）",
				"6年（72期）", "7年（84期）", "8年（96期）", "9年（108期）", "10年（120期）",
				"11年（132期）", "12年（144期）", "13年（156期）", "14年（168期）", "15年（180期）",
				"16年（192期）", "17年（204期）", "18年（216期）", "19年（228期）", "20年（240期）",
				"21年（252期）", "22年（264期）", "23年（276期）", "24年（288期）", "25年（300期）",
				"26年（312期）", "27年（324期）", "28年（336期）", "29年（348期）", "30年（360期）" };

		lixushijian = new String[] { "2011年07月06日（1.1倍）", "2011年07月06日（9折）",
				"2011年07月06日（85折）", "2011年07月06日（8折）", "2011年07月06日基准利率",
				"2012年06月08日（1.1倍）", "2012年06月08日（9折）", "2012年06月08日（85折）",
				"2012年06月08日（8折）", "2012年06月08日（基准利率）", "2012年07月06日（1.1倍）",
				"2012年07月06日（9折）", "2012年07月06日（85折）", "2012年07月06日（8折）",
				"2012年07月06日（基准利率）", "2014年11月21日（1.1倍）", "2014年11月21日（9折）",
				"2014年11月21日（85折）", "2014年11月21日（8折）", "2014年11月21日（基准利率）",
				"2015年03月01日（1.1倍）", "2015年03月01日（9折）", "2015年03月01日（85折）",
				"2015年03月01日（8折）", "2015年03月01日（基准利率）" };
		// Provident-fund rates, aligned by index with lixushijian, so the same which picks the
		// label and its rate.
		rates = new String[] { "5.39%", "4.41%", "4.17%", "3.92%", "4.90%",
				"5.17%", "4.23%", "4.00%", "3.76%", "4.70%", "4.95%", "4.05%",
				"3.83%", "3.60%", "4.50%", "4.68%", "3.83%", "3.61%", "3.40%",
				"4.25%", "4.40%", "3.60%", "3.40%", "3.20%", "4.00%" };
		// Commercial rates, aligned by index with lixushijian and rates; all three arrays have 25
		// entries.
		rate = new String[] { "7.76%", "6.34%", "5.99%", "5.64%", "7.05%",
				"7.48%", "6.12%", "5.78%", "5.44%", "6.80%", "7.20%", "5.90%",
				"5.57%", "5.24%", "6.55%", "6.76%", "5.54%", "5.23%", "4.92%",
				"6.15%", "6.49%", "5.31%", "5.02%", "4.72%", "5.90%" };
		// The arrays are rebuilt just above on every onCreateView, so each label gets its rate
		// suffix once, for example the first becomes its date line plus "\n商贷利率7.76%公积金利率5.39%".
		for (int i = 0; i < lixushijian.length; i++) {
			lixushijian[i] = lixushijian[i] + "\n" + "商贷利率" + rate[i] + "公积金利率"
					+ rates[i];
		}
		// After the switch, this listener either shows the blank-amount toast or starts New_jsq3
		// with whatever the total fields hold.
		count.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.way_of_repayment:
					new AlertDialog.Builder(context)
							.setItems(new String[] { "等额本金", "等额本息" },
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											if (which == 0) {
												way_of_repayment.setText("等额本金");
											} else {
												way_of_repayment.setText("等额本息");
											}
										}
									}).show();
					break;
				case R.id.year_repayment:
					new AlertDialog.Builder(context).setItems(qixian,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									year_repayment.setText(qixian[which]);
									year_values=which+1;
								}
							}).show();
					break;
				case R.id.way_money_rate:
					new AlertDialog.Builder(context).setItems(lixushijian,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									way_money_rate.setText(lixushijian[which]);
									money_rate_gongjijin
											.setText(rates[which]);
									money_rate_shangye.setText(rate[which]);
								}
							}).show();
					break;
				case R.id.count:
					// The rate text is parsed with "%" turned into "0", so "6.55%" becomes
					// "6.550", which parses to 6.55 (a percent per year).
					float moneyRate_shangye=Float.parseFloat(money_rate_shangye.getText().toString().replace("%", "0"));
					float moneyRate_gongjijin=Float.parseFloat(money_rate_gongjijin.getText().toString().replace("%", "0"));
					int yearValue=year_values;
					// With both amounts blank nothing is computed; the check after the switch sees
					// the same blanks and shows the toast.
					if(all_repayment_shangye.getText().toString().length()==0&&all_repayment_gongjijin.getText().toString().length()==0)
					{
						break;
					}
					else  
					{
						// A single blank amount is written back as "0", so only the other loan
						// counts and the later blank check cannot fire. Text that is not a number
						// gets the blank-amount toast.
						if(all_repayment_shangye.getText().toString().length()==0)
						{
							all_repayment_shangye.setText("0");
						}
						if(all_repayment_gongjijin.getText().toString().length()==0)
						{
							all_repayment_gongjijin.setText("0");
						}
						
					double	allRepayment_shangye, allRepayment_gongjijin;
					try {
						allRepayment_shangye=Double.parseDouble(all_repayment_shangye.getText().toString());//商业贷款总额
						allRepayment_gongjijin=Double.parseDouble(all_repayment_gongjijin.getText().toString());//公积金总额
					} catch (NumberFormatException e) {
						// Returning here skips the check after the switch, so a non-numeric amount
						// shows the toast and opens no result page.
						handler.sendEmptyMessage(0);
						return;
					}
					float all=0;
					// Equal-principal total is P + P*r/1200*(n+1)/2 per loan, with n months. For
					// P=10, r=6.55 and 10 years: n=120, monthly rate about 0.0054583, interest
					// 10*0.0054583*121/2 ≈ 3.302, total ≈ 13.302.
					if(way_of_repayment.getText().toString().equals("等额本金"))
					{
						all=(float) (allRepayment_shangye+(moneyRate_shangye*allRepayment_shangye/1200)*(yearValue*12+1)/2.0
								+allRepayment_gongjijin+(moneyRate_gongjijin*allRepayment_gongjijin/1200)*(yearValue*12+1)/2.0);
					}
					
					else
					{
						// Equal-installment total is the annuity payment P*i*(1+i)^n/((1+i)^n-1)
						// times n, with i=r/1200. For P=10, r=6.55 and 120 months: (1+i)^120 ≈
						// 1.9217, the payment is ≈ 0.11381, and the total is ≈ 13.657. A zero
						// amount adds 0.
						all=(float) (moneyRate_shangye*allRepayment_shangye/1200*Math.pow(1+moneyRate_shangye/1200, 12*yearValue)*yearValue*12/(Math.pow(1+moneyRate_shangye/1200, 12*yearValue)-1)
						+moneyRate_gongjijin*allRepayment_gongjijin/1200*Math.pow(1+moneyRate_gongjijin/1200, 12*yearValue)*yearValue*12/(Math.pow(1+moneyRate_gongjijin/1200, 12*yearValue)-1));
					}
					
						float allRepayment= (float) (allRepayment_shangye+allRepayment_gongjijin);
						float lixis=all-allRepayment;
						float yuejuns=all/(yearValue*12);
						// Scaling by 10000 turns the entered units into plain currency, for
						// example 13.302 into 133020. The int cast drops any fraction of the loan.
						totalLoan=(int) (allRepayment*10000);
						totalInterest=lixis*10000;
						totalPayment=all*10000;
						totalMonths=yearValue*12;
						monthlyPayment=yuejuns*10000;
						}
					
					break;
				}
				
				
				// The fields were tested again here because the count case writes "0" into a
				// single blank field, so only a double blank reaches the toast.
				if(all_repayment_shangye.getText().toString().length()==0&&all_repayment_gongjijin.getText().toString().length()==0)
				{
					handler.sendEmptyMessage(0);
				}
				else 
				{
					// New_jsq3 reads these by key: "one" and "fore" carry ints, the other three
					// carry floats.
					Intent intent=new Intent(getActivity(),New_jsq3.class);
					intent.putExtra("one", totalLoan);
					intent.putExtra("two", totalInterest);
					intent.putExtra("three", totalPayment);
					intent.putExtra("fore", totalMonths);
					intent.putExtra("five", monthlyPayment);
					startActivity(intent);
				}
			}
		});
		
		return v;
	}
	
	/**
	 * Created with the no-argument constructor, so it posts the toast on the looper of the thread
	 * that constructs the fragment; any message shows the same text.
	 */
	Handler handler=new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(context, "请填写贷款金额", Toast.LENGTH_SHORT).show();
		};
	};

	/**
	 * Handles the three option TextViews, which are the views registered with this fragment in
	 * onCreateView.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.way_of_repayment:
			new AlertDialog.Builder(context)
					.setItems(new String[] { "等额本金", "等额本息" },
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog, int which) {
									if (which == 0) {
										way_of_repayment.setText("等额本金");
									} else {
										way_of_repayment.setText("等额本息");
									}
								}
							}).show();
			break;
		case R.id.year_repayment:
			new AlertDialog.Builder(context).setItems(qixian,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							year_repayment.setText(qixian[which]);
							// Only year_values feeds the calculation; the label text is for
							// display.
							year_values=which+1;
						}
					}).show();
			break;
		case R.id.way_money_rate:
			new AlertDialog.Builder(context).setItems(lixushijian,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							// Both rate TextViews are overwritten here, and the count code parses
							// them back as numbers.
							way_money_rate.setText(lixushijian[which]);
							money_rate_gongjijin
									.setText(rates[which]);
							money_rate_shangye.setText(rate[which]);
						}
					}).show();
			break;
		// Repeats the count listener's parsing and formulas, but the results stay in local
		// variables: the total fields keep their values and no activity starts from this branch.
		case R.id.count:
			
			float moneyRate_shangye=Float.parseFloat(money_rate_shangye.getText().toString().replace("%", "0"));
			float moneyRate_gongjijin=Float.parseFloat(money_rate_gongjijin.getText().toString().replace("%", "0"));
			int yearValue=year_values;
			if(all_repayment_shangye.getText().toString().length()==0&&all_repayment_gongjijin.getText().toString().length()==0)
			{
				break;
			}
			else  
			{
				if(all_repayment_shangye.getText().toString().length()==0)
				{
					all_repayment_shangye.setText("0");
				}
				if(all_repayment_gongjijin.getText().toString().length()==0)
				{
					all_repayment_gongjijin.setText("0");
				}
				
			double	allRepayment_shangye=Double.parseDouble(all_repayment_shangye.getText().toString());//商业贷款总额
			double	allRepayment_gongjijin=Double.parseDouble(all_repayment_gongjijin.getText().toString());//公积金总额
			float all=0;
			if(way_of_repayment.getText().toString().equals("等额本金"))
			{
				all=(float) (allRepayment_shangye+(moneyRate_shangye*allRepayment_shangye/1200)*(yearValue*12+1)/2.0
						+allRepayment_gongjijin+(moneyRate_gongjijin*allRepayment_gongjijin/1200)*(yearValue*12+1)/2.0);
			}
			
			else
			{
				all=(float) (moneyRate_shangye*allRepayment_shangye/1200*Math.pow(1+moneyRate_shangye/1200, 12*yearValue)*yearValue*12/(Math.pow(1+moneyRate_shangye/1200, 12*yearValue)-1)
				+moneyRate_gongjijin*allRepayment_gongjijin/1200*Math.pow(1+moneyRate_gongjijin/1200, 12*yearValue)*yearValue*12/(Math.pow(1+moneyRate_gongjijin/1200, 12*yearValue)-1));
			}
			
				float lixis=all-(int) (allRepayment_shangye+allRepayment_gongjijin);
				float yuejuns=all/(yearValue*12);
				}
			
			break;
		}
	}

}
