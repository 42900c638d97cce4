/*
 * Loan calculator screen: the user picks a repayment method, a term of 1 to 30 years and a dated
 * rate preset, and enters a loan amount. The count button then computes the total repayment, the
 * interest and the average monthly payment. Each choice comes from an AlertDialog list whose
 * callback writes the chosen label into a TextView, and the calculation reads those TextViews
 * back, so the displayed text is the state. Results are multiplied by 10000 and sent as extras to
 * New_jsq2. An empty or unparsable amount posts a message to the handler, which shows a toast
 * instead.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.com.New_jsq2;

import evviza.com.R;

// 贷款计算器
public class Fjisuan02 extends Fragment implements View.OnClickListener{
	/**
	 * The dialogs and the toast take their context from this field rather than from getActivity(),
	 * so setContext supplies it.
	 */
	Context context;
	
	int Year_Repayment=0;
	int Way_Money_Rate=1;
	
	public void setContext(Context context){
		this.context=context;
	}
	/**
	 * Setting this flag in onCreateView also clears the matching flags of Fjisuan01 and Fjisuan03,
	 * so only one of the three is marked active.
	 */
	public static int aa02=0;  //0表示未激活 1表示激活本计算器
	TextView year_repayment;
	EditText all_repayment;
	TextView way_money_rate;
	TextView way_of_repayment;
	String year_value="10";
	TextView money_rate;
	String[] qixian;
	String[] lixushijian;
	String[] rates;
	Button count;
	Button business_loan;
	Button loan_portfolio;
	Button provident_fund_loans;
	//要传递的值
	int principalScaled; //本金
	/**
	 * These four values and principalScaled hold amounts multiplied by 10000; monthCount is the
	 * number of monthly periods.
	 */
	float interestScaled;   //利息
	float totalScaled;    //总额
	int monthCount;      //期数
	float monthlyScaled; //月均
	/**
	 * Term in years used by the calculation; the term dialog sets it to the chosen index plus one.
	 */
	int year_values=10;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {   //fjisuan02这个片段的方法
		View v = inflater.inflate(R.layout.jisuanqi, null);
		
			Fjisuan02.aa02=1; 
			Fjisuan01.aa01=0;
			Fjisuan03.aa03=0;
			way_of_repayment=(TextView)v.findViewById(R.id.way_of_repayment);
			year_repayment=(TextView)v.findViewById(R.id.year_repayment);
			way_money_rate=(TextView)v.findViewById(R.id.way_money_rate);
			money_rate=(TextView)v.findViewById(R.id.money_rate);
			// Default rate shown before any preset is picked; count parses this text, so it must
			// stay a number followed by "%".
			money_rate.setText("4.50%");
			all_repayment=(EditText)v.findViewById(R.id.all_repayment);
			count=(Button)v.findViewById(R.id.count);
			way_of_repayment.setOnClickListener(this);
			year_repayment.setOnClickListener(this);
			way_money_rate.setOnClickListener(this);
			qixian=new String[]{"1年（12期）","2年（24期）","3年（36期）","4年（48期）","5年（60期）","6年（72期）","7年（84期）","8年（96期）","9年（108期）","10年（120期）","11年（132期）","12年（144期）","13年（156期）","14年（168期）","15年（180期）","16年（192期）","17年（204期）","18年（216期）","19年（228期）","20年（240期）","21年（252期）","22年（264期）","23年（276期）","24年（288期）","25年（300期）","26年（312期）","27年（324期）","28年（336期）","29年（348期）","30年（360期）"};
			// Each label gets the rate at the same index appended to it by the loop below, so this
			// array and rates must keep the same order and length.
			lixushijian=new String[]{"2011年07月06日（1.1倍）","2011年07月06日（9折）","2011年07月06日（85折）","2011年07月06日（8折）","2011年07月06日基准利率",
					                                    	"2012年06月08日（1.1倍）","2012年06月08日（9折）","2012年06月08日（85折）","2012年06月08日（8折）","2012年06月08日（基准利率）",
					                                    	"2012年07月06日（1.1倍）","2012年07月06日（9折）","2012年07月06日（85折）","2012年07月06日（8折）","2012年07月06日（基准利率）",
					                        				"2014年11月21日（1.1倍）","2014年11月21日（9折）","2014年11月21日（85折）","2014年11月21日（8折）","2014年11月21日（基准利率）",
					                        				"2015年03月01日（1.1倍）","2015年03月01日（9折）","2015年03月01日（85折）","2015年03月01日（8折）","2015年03月01日（基准利率）",};
			rates=new String[]{"5.39%","4.41%","4.17%","3.92%","4.90%",
						       "5.17%","4.23%","4.00%","3.76%","4.70%",
						       "4.95%","4.05%","3.83%","3.60%","4.50%",
						       "4.68%","3.83%","3.61%","3.40%","4.25%",
						       "4.40%","3.60%","3.40%","3.20%","4.00%"};
			for(int i=0;i<lixushijian.length;i++){
				lixushijian[i]=lixushijian[i]+rates[i];
			}
			 // Only the count button is given this listener; it computes the result fields and
			 // then starts New_jsq2 with them.
			 count.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					switch(v.getId()){
					case R.id.way_of_repayment:
						new AlertDialog.Builder(context).setItems(new String[]{"等额本金","等额本息"}, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(which==0){
									way_of_repayment.setText("等额本金");
								}else{
									way_of_repayment.setText("等额本息");
								}
								
							}
						}).show();
						break;
					case R.id.year_repayment:
						new AlertDialog.Builder(context).setItems(qixian, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								year_repayment.setText(qixian[which]);
								// Index 0 maps to 1 year and index 29 to 30 years, so the term
								// matches the label set just above.
								year_values=(which+1);
							}
						}).show();
						break;
					case R.id.way_money_rate:
						new AlertDialog.Builder(context).setItems(lixushijian, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								way_money_rate.setText(lixushijian[which]);
								// Label and rate come from the same index, so money_rate always
								// shows the rate that count will parse.
								money_rate.setText(rates[which]);
							}
						}).show();
						break;
					case R.id.count:
						// "4.50%" becomes "4.500", which parses to 4.5, a yearly percentage;
						// dividing by 1200 later gives the monthly fraction 0.00375.
						float rate=Float.parseFloat(money_rate.getText().toString().replace("%", "0"));
						int year=year_values;
						if(all_repayment.getText().toString().length()!=0){
						double money;
						// A non-numeric amount shows the same toast as an empty one and returns
						// before any activity starts.
						try {
							money=Double.parseDouble(all_repayment.getText().toString());
						} catch (NumberFormatException e) {
							handler.sendEmptyMessage(0);
							return;
						}
						float all;
						if(way_of_repayment.getText().toString().equals("等额本金")){
							// Equal-principal total with n = year*12 periods: interest is
							// P*r*(n+1)/2. For P=10, 4.5% and 10 years: 10*4.5/1200 = 0.0375,
							// times 121/2 = 2.26875, so the total is 12.26875.
							all=(float)((money*(rate)/1200)*(year*12+1)/2+money);
						}else{
							// Equal-instalment total: the monthly payment P*r*(1+r)^n/((1+r)^n-1)
							// times n. For P=10, r=0.00375 and n=120: (1+r)^n ≈ 1.567, so the
							// monthly payment is about 0.1036 and the total about 12.44.
							all=(float)((rate*money/1200)*Math.pow((1+(rate/1200)), year*12)*year*12/(Math.pow((1+(rate/1200)), year*12)-1));
						}
						float lixi=(float)(all-money);
						int qixian=year*12;
						float yuejun=all/qixian;
						 // Scaling by 10000 carries four decimals in the extras; for example, 10
						 // becomes 100000. The int cast drops any smaller fraction of the
						 // principal.
						 principalScaled=(int)(money*10000);
						 interestScaled=(lixi*10000);
						 totalScaled=(all*10000);
						 monthCount=year*12;
						 monthlyScaled=(yuejun*10000);
						}
						break;
					}
					// This check runs after the switch: an empty amount shows only the toast, and
					// any other amount starts New_jsq2 with the values just computed.
					if(all_repayment.getText().toString().length()==0){
						handler.sendEmptyMessage(0);
					}else{
						Intent I=new Intent(getActivity(),New_jsq2.class);
						// The extra keys "one" to "five" are the names New_jsq2 must read.
						I.putExtra("one",principalScaled);
						I.putExtra("two",interestScaled);
						I.putExtra("three",totalScaled);
						I.putExtra("fore",monthCount);
						I.putExtra("five",monthlyScaled);
						startActivity(I);
					}
				}
			});
			return v;
	}

	@Override
	public void onClick(View v) {
					// Handles the term, rate and method TextViews registered in onCreateView; each
					// one opens its choice list.
					switch(v.getId()){
					case R.id.way_of_repayment:
						new AlertDialog.Builder(context).setItems(new String[]{"等额本金","等额本息"}, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(which==0){
									way_of_repayment.setText("等额本金");
								}else{
									way_of_repayment.setText("等额本息");
								}
								
							}
						}).show();
						break;
					case R.id.year_repayment:
						new AlertDialog.Builder(context).setItems(qixian, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								year_repayment.setText(qixian[which]);
								year_values=(which+1);
							}
						}).show();
						break;
					case R.id.way_money_rate:
						new AlertDialog.Builder(context).setItems(lixushijian, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								way_money_rate.setText(lixushijian[which]);
								money_rate.setText(rates[which]);
							}
						}).show();
						break;
					case R.id.count:
						// This case repeats the count calculation into local variables only;
						// unlike the listener above, it does not catch a NumberFormatException on
						// the amount.
						float rate=Float.parseFloat(money_rate.getText().toString().replace("%", "0"));
						int year=year_values;
						if(all_repayment.getText().toString().length()!=0){
						double money=Double.parseDouble(all_repayment.getText().toString());
						float all;
						if(way_of_repayment.getText().toString().equals("等额本金")){
							all=(float)((money*(rate)/1200)*(year*12+1)/2+money);
						}else{
							all=(float)((rate*money/1200)*Math.pow((1+(rate/1200)), year*12)*year*12/(Math.pow((1+(rate/1200)), year*12)-1));
						}
						float lixi=(float)(all-money);
						int qixian=year*12;
						float yuejun=all/qixian;
						}
						break;
					}
	}
	/**
	 * Every message, whatever its what value, shows the "enter loan amount" toast.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(context, "请填写贷款金额", Toast.LENGTH_SHORT).show();
		};
	};
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode 0 updates the term label, and 1 updates the rate and its label. rateValue is
		// later parsed by count, so it must keep the "4.50%" form.
		String year = data.getStringExtra("year");
		year_value= data.getStringExtra("yearValue");
		String rate = data.getStringExtra("rate");
		String rateValue = data.getStringExtra("rateValue");
		switch (requestCode) {
		case 0:
			year_repayment.setText(year);
			break;

		case 1:
			money_rate.setText(rateValue);
			way_money_rate.setText(rate);
			break;

		default:
			break;
		}
	}
}
