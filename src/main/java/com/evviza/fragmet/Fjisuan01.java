/*
 * A loan repayment calculator screen. The user picks a repayment method, a term and a labelled
 * rate from list dialogs and types an amount; the count button then works out the totals and
 * passes them to New_jsq. The chosen method and rate are kept as the text of their TextViews, and
 * the term in year_values, and the count handler reads them back from there. setContext must run
 * before any dialog or toast appears, because both use the stored context. onActivityResult can
 * also replace the term and rate text.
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

import com.evviza.com.New_jsq;

import evviza.com.R;

public class Fjisuan01 extends Fragment implements View.OnClickListener{
	TextView way_of_repayment,year_repayment,way_money_rate,money_rate;
	EditText all_repayment;
	Context context;
	Button count;
	int loanAmount;//贷款总额
	float totalInterest;//总利息
	float totalRepayment;//总还款额
	int totalMonths;//还款月数
	float monthlyRepayment;//每月还款额
	/**
	 * Set to 1 when this view is built, while the two sibling fragments' flags are reset to 0, so
	 * only one flag reads 1.
	 */
	public static int aa01=0;//标记第几个fragment被显示
	Button business_loan,provident_fund_loans,loan_portfolio;
	int Year_Repayment = 0, Way_Money_Rate = 1;
	String year_value = "10";
	/**
	 * Term in years used by the calculation; it stays 10 (120 months) until a term is picked in
	 * the dialog.
	 */
	int year_values = 10;
	String qixian[],lixushijian[],rate[];
	/**
	 * Every message, whatever its what value, shows the same toast asking for the loan amount.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Toast.makeText(context, "请填写贷款金额",
					Toast.LENGTH_SHORT).show();
		}
	};
	/**
	 * Must be called before the user taps anything, since the dialogs and the toast are built with
	 * this field.
	 */
	public void setContext(Context context) {
		this.context = context;
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.jisuanqi, null);
		aa01 = 1;
		Fjisuan02.aa02 = 0;
		Fjisuan03.aa03 = 0;
		way_of_repayment=(TextView)v.findViewById(R.id.way_of_repayment);
		
		year_repayment=(TextView)v.findViewById(R.id.year_repayment);
		way_money_rate=(TextView)v.findViewById(R.id.way_money_rate);
		money_rate=(TextView)v.findViewById(R.id.money_rate);
		all_repayment=(EditText)v.findViewById(R.id.all_repayment);
		count=(Button)v.findViewById(R.id.count);
		
		way_of_repayment.setOnClickListener(this);
		year_repayment.setOnClickListener(this);
		way_money_rate.setOnClickListener(this);
		// Entry i is a term of i+1 years, which the term dialog relies on when it sets
		// year_values.
		qixian = new String[] { "1年（12期）", "2年（24期）", "3年（36期）", "4年（48期）",
				"5年（60期）", "6年（72期）", "7年（84期）", "8年（96期）", "9年（108期）",
				"10年（120期）", "11年（132期）", "12年（144期）", "13年（156期）",
				"14年（168期）", "15年（180期）", "16年（192期）", "17年（204期）",
				"18年（216期）", "19年（228期）", "20年（240期）", "21年（252期）",
				"22年（264期）", "23年（276期）", "24年（288期）", "25年（300期）",
				"26年（312期）", "27年（324期）", "28年（336期）", "29年（348期）",
				"30年（360期）" };
		lixushijian = new String[] { "2011年07月06日（1.1倍）", "2011年07月06日（9折）",
				"2011年07月06日（85折）", "2011年07月06日（8折）",
				"2011年07月06日基准利率", "2012年06月08日（1.1倍）",
				"2012年06月08日（9折）", "2012年06月08日（85折）",
				"2012年06月08日（8折）", "2012年06月08日（基准利率）",
				"2012年07月06日（1.1倍）", "2012年07月06日（9折）",
				"2012年07月06日（85折）", "2012年07月06日（8折）",
				"2012年07月06日（基准利率）", "2014年11月21日（1.1倍）",
				"2014年11月21日（9折）", "2014年11月21日（85折）",
				"2014年11月21日（8折）", "2014年11月21日（基准利率）",
				"2015年03月01日（1.1倍）", "2015年03月01日（9折）",
				"2015年03月01日（85折）", "2015年03月01日（8折）",
				"2015年03月01日（基准利率）" };
		// rate[i] belongs to lixushijian[i]; both arrays hold 25 entries and must stay in the same
		// order, because one dialog index reads both.
		rate = new String[] { "7.76%", "6.34%", "5.99%", "5.64%", "7.05%", // 2011
				"7.48%", "6.12%", "5.78%", "5.44%", "6.80%", // 2012
				"7.20%", "5.90%", "5.57%", "5.24%", "6.55%", // 2012
				"6.76%", "5.54%", "5.23%", "4.92%", "6.15%", // 2014
				"6.49%", "5.31%", "5.02%", "4.72%", "5.90%" }; // 2015
		// Appends each rate to its label so the dialog shows it. Both arrays are rebuilt just
		// above, so recreating the view does not append twice.
		for (int i = 0; i < lixushijian.length; i++) {
			lixushijian[i] = lixushijian[i] + rate[i];
		}
		// This listener is attached only to count, so of its cases only R.id.count can match here;
		// the selector cases repeat the fragment's own onClick.
		count.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.way_of_repayment:
					new AlertDialog.Builder(context)
							.setItems(new String[] { "等额本金", "等额本息" },
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											if (which == 0) {
												way_of_repayment.setText("等额本金");
												} else {
												way_of_repayment.setText("等额本息");
												}
										}
									}).show();
					break;
				case R.id.year_repayment:
					new AlertDialog.Builder(context)
					.setItems(qixian,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									year_repayment.setText(qixian[which]);
									year_values = which + 1;
								}
							})
					.show();
					break;
				case R.id.way_money_rate:
			
						new AlertDialog.Builder(context)
								.setItems(lixushijian,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												
												  way_money_rate.setText(lixushijian[which]);
  											  money_rate.setText(rate[which]);
											}
										})
								.show();
					
					break;
				case R.id.count:
					// The rate text is an annual percentage, for example "7.05%" becomes "7.050"
					// and parses to 7.05.
					float Money_rate = Float.parseFloat(money_rate.getText()
							.toString().replace("%", "0"));//将%替换为0后解析
					
					
					int Year_Repayment = year_values;
					
											if (all_repayment.getText().toString().length() != 0) {
							float Way_of_repayment;
							// ================获取贷款总额
							double allRepayment;
							// Input that is not a number shows the toast and returns before any
							// activity is started.
							try {
								allRepayment = Double
										.parseDouble(all_repayment.getText()
												.toString());
							} catch (NumberFormatException e) {
								handler.sendEmptyMessage(0);
								return;
							}
							// ================判断还款方式并计算还款额
							if (way_of_repayment.getText().toString()
									.equals("等额本金")) {
								// For equal principal, total = P + P·r/1200·(n+1)/2 with n =
								// years·12. With P=10, r=6 and 1 year: 6·10/1200 = 0.05, times
								// 13/2 gives 0.325, so the total is 10.325.
								Way_of_repayment = (float) (Money_rate
										* allRepayment / 1200
										* (Year_Repayment * 12 + 1) / 2 + allRepayment);
							
							} else {
								// Any method text other than equal principal takes the annuity
								// formula: monthly payment P·i·(1+i)^n/((1+i)^n−1) with i=r/1200,
								// times n. With P=10, r=6 and n=12, (1.005)^12 ≈ 1.0617, so the
								// monthly payment is ≈ 0.8607 and the total ≈ 10.328.
								Way_of_repayment = (float) (allRepayment
										* Money_rate
										/ 1200
										* Math.pow(1 + Money_rate
												/ 1200, Year_Repayment * 12)
										* Year_Repayment * 12 / (Math
										.pow(1 + Money_rate / 1200,
												Year_Repayment * 12) - 1));
									
							}
							//===== = ==之后将计算结果传值给next页			
							
							Fjisuan01.this.loanAmount=(int)(allRepayment*10000);//贷款总额
							Fjisuan01.this.totalInterest=10000*(float)(Way_of_repayment-allRepayment);//总付利息
							Fjisuan01.this.totalRepayment=10000*Way_of_repayment;//总还款额
							Fjisuan01.this.totalMonths=Year_Repayment * 12;//还款月数
							// The monthly figure is the total divided evenly by the months, for
							// example 103250/12 ≈ 8604.17, even for equal principal.
							Fjisuan01.this.monthlyRepayment=10000*(Way_of_repayment/(Year_Repayment*12));//每月还款额
							
						}
					
					// Empty input only shows the toast. Non-empty input that is not a number
					// got the same toast above.
					if (all_repayment.getText().toString().length() == 0) {
						// Empty input only shows the toast, and no activity is started.
						handler.sendEmptyMessage(0);
					} else {
						// The receiver must read "one" and "fore" as ints and "two", "three" and
						// "five" as floats, matching the types of the fields put here.
						Intent i = new Intent(getActivity(), New_jsq.class);
						i.putExtra("one", loanAmount);
						i.putExtra("two", totalInterest);
						i.putExtra("three", totalRepayment);
						i.putExtra("fore", totalMonths);
						i.putExtra("five", monthlyRepayment);
						startActivity(i);
					}
					
					break;
				default:
					break;
				}
							
			}
		});
		
		return v;
	}
	/**
	 * Registered on the three selector TextViews. Each choice writes the text, or year_values,
	 * that the count handler later reads.
	 */
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.way_of_repayment:
			new AlertDialog.Builder(context).setItems(new String[]{"等额本金","等额本息"}, new DialogInterface.OnClickListener() {
				
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == 0) {
						way_of_repayment.setText("等额本金");
						} else {
						way_of_repayment.setText("等额本息");
						}		
					}
				}).show();
			break;
		case R.id.year_repayment:
			new AlertDialog.Builder(context).setItems(qixian, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					year_repayment.setText(qixian[which]);
					// The list index is zero-based, so the first entry gives 1 year.
					year_values = which + 1;
					
				}
				
			}).show();
			break;
		case R.id.way_money_rate:
			new AlertDialog.Builder(context).setItems(lixushijian, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					way_money_rate.setText(lixushijian[which]);
					// The same index selects the label and the rate, which is why both arrays must
					// stay aligned.
					money_rate.setText(rate[which]);
				}
				
			}).show();
			break;
		case R.id.count:
			float Money_rate = Float.parseFloat(money_rate.getText()
					.toString().replace("%", "0"));//将%替换为0后解析
			
			
			int Year_Repayment = year_values;
			
									if (all_repayment.getText().toString().length() != 0) {
					float Way_of_repayment;
					// ================获取贷款总额
					double allRepayment = Double
							.parseDouble(all_repayment.getText()
									.toString());
					// ================判断还款方式并计算还款额
					if (way_of_repayment.getText().toString()
							.equals("等额本金")) {
						Way_of_repayment = (float) (Money_rate
								* allRepayment / 1200
								* (Year_Repayment * 12 + 1) / 2 + allRepayment);
					
					} else {
						Way_of_repayment = (float) (allRepayment
								* Money_rate
								/ 1200
								* Math.pow(1 + Money_rate
										/ 1200, Year_Repayment * 12)
								* Year_Repayment * 12 / (Math
								.pow(1 + Money_rate / 1200,
										Year_Repayment * 12) - 1));
							
					}
					// 计算结果未被使用
					float interest = (float) (Way_of_repayment - allRepayment);
					int months = Year_Repayment * 12;
					float monthly = Way_of_repayment / months;
					
				}
			break;
		default:
			break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each result carries display texts under these keys. Request 0 updates the term text and
		// request 1 the rate text, and no other code is run for either.
		String year = data.getStringExtra("year");
		year_value = data.getStringExtra("yearValue");
		String rate = data.getStringExtra("rate");
		String rateValue = data.getStringExtra("rateValue");
		// 判断请求类型
		switch (requestCode) {
		// 选择年份返回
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
