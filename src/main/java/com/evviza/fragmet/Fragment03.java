/*
 * Shows a user's recommended customers in two tabs, one for current recommendations and one for
 * history, each with a pull-to-refresh list. onCreateView reads the first stored user, then starts
 * a worker thread that fetches the current list. The tab clicks and refresh listeners call
 * refreshLists, which fetches both lists on another thread. Worker threads only replace lista and
 * listalisi and post messages; handler and handler1 redraw the lists, empty-state views and counts
 * on the thread that created them.
 */
package com.evviza.fragmet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.adapter.TuijianlishiAdapter;
import com.evviza.adapter.TuijianrenAdapter;
import com.evviza.dao.ServiceManager;
import com.evviza.guanggaowei.RefreshableView;
import com.evviza.pojo.Tuijianren;
import com.evviza.pojo.Users;

import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class Fragment03 extends Fragment{
	ListView Lv_tuijianren;
	ListView lv_Tuijianlisi;
	/**
	 * 上下文对象
	 */
	Context context;
	/**
	 * Must be called before the view is created, because the user database lookup and both
	 * adapters use this context.
	 */
	public void setContext(Context context){
		this.context=context;
	}
	private RefreshableView refreshableView1,refreshableView2;
	String urlss;
	String urllisi;
	
	/**
	 * The user id is appended to each base URL, so the request for user 15 ends in userid=15.
	 */
	private String urls="http://www.shop.example/api/app.php?act=lmyrecommend&userid=";
	private String urll="http://www.shop.example/api/app.php?act=rmyrecommend&userid=";
	/**
	 * Both lists start empty in onCreateView and are replaced as whole objects by the worker
	 * threads, never changed in place.
	 */
	List<Tuijianren> lista;
	List<Tuijianren> listalisi;
	/**
	 * 用户
	 */
	Users adminll;
	/**
	 * 正在推荐布局
	 */
	private LinearLayout ll_tuijianing;
	/**
	 * 推荐历史布局
	 */
	private LinearLayout ll_tuijianlisi;
	/**
	 * 正在推荐图标
	 */
	private ImageView iv_tuijianing;
	/**
	 * 推荐历史图标
	 */
	private ImageView iv_tuijianlisi;
	/**
	 * 正在推荐文本
	 */
	private TextView tv_tuijianing;
	/**
	 * 推荐历史文本
	 */
	private TextView tv_tuijianlisi;

	private ImageView iv_bj1;
	private TextView tv_bj2;
	TextView tv_ing;
	TextView tv_inglisi;
	LinearLayout ll_1;
	LinearLayout ll_2;
	@SuppressLint("InflateParams") @Override
	/**
	 * 初始化界面  以及点击事件
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so any layout params on the root in f003 are not applied.
		View view=inflater.inflate(R.layout.f003, null);
		Lv_tuijianren=(ListView) view.findViewById(R.id.lv_Tuijian);
		lv_Tuijianlisi=(ListView) view.findViewById(R.id.lv_Tuijianlisi);
		tv_ing=(TextView) view.findViewById(R.id.tv_ing);
		ll_1=(LinearLayout) view.findViewById(R.id.ll_1);
		ll_2=(LinearLayout) view.findViewById(R.id.ll_2);
		tv_inglisi=(TextView) view.findViewById(R.id.tv_inglisi);
		refreshableView1 = (RefreshableView) view.findViewById(R.id.refreshable_view1);
		refreshableView2 = (RefreshableView) view.findViewById(R.id.refreshable_view2);
		//获取用户数据库
		FinalDb dbs=FinalDb.create(context, "admin");
		//获取用户对象
		adminll=dbs.findAll(Users.class).get(0);
		/**
		 * 正在推荐布局
		 */
		ll_tuijianing=(LinearLayout) view.findViewById(R.id.ll_tuijianing);
		/**
		 * 推荐历史布局
		 */
		ll_tuijianlisi=(LinearLayout) view.findViewById(R.id.ll_tuijianlisi);
		/**
		 * 正在推荐图标
		 */
		iv_tuijianing=(ImageView) view.findViewById(R.id.iv_tuijianing);
		/**
		 * 推荐历史图标
		 */
		iv_tuijianlisi=(ImageView) view.findViewById(R.id.iv_tuijianlisi);
		/**
		 * 正在推荐文本
		 */
		tv_tuijianing=(TextView) view.findViewById(R.id.tv_tuijianing);
		/**
		 * 推荐历史文本
		 */
		tv_tuijianlisi=(TextView) view.findViewById(R.id.tv_tuijianlisi);
		iv_bj1=(ImageView) view.findViewById(R.id.iv_bj1);
		tv_bj2=(TextView) view.findViewById(R.id.tv_bj2);
		lista=new ArrayList<Tuijianren>();
		listalisi=new ArrayList<Tuijianren>();
		Runnable runnable=new Runnable() {
			@Override
			public void run() {
				ServiceManager serviceManager=new ServiceManager();
				try {
					urlss=urls+adminll.getId();
					urllisi=urll+adminll.getId();
					// Only the current list is fetched at startup; the history list stays empty
					// until refreshLists runs.
					lista=serviceManager.SearchTuiJian(urlss);
					handler.sendEmptyMessage(1);
				} catch (Exception e) {
					e.printStackTrace();
					// On any failure, message 2 shows the empty-state image with the count of the
					// still-empty list, which is 0.
					handler.sendEmptyMessage(2);
				}
			}
		};
		new Thread(runnable).start();
		ll_tuijianing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_1.setVisibility(View.VISIBLE);
				ll_2.setVisibility(View.GONE);
				tv_tuijianing.setTextColor(Color.parseColor("#ff8800"));
				tv_tuijianlisi.setTextColor(Color.parseColor("#808080"));
				iv_tuijianing.setBackgroundResource(R.drawable.tuijianing_2);
				iv_tuijianlisi.setBackgroundResource(R.drawable.tuijianlisi_1);
			}
		});
		ll_tuijianlisi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_1.setVisibility(View.GONE);
				ll_2.setVisibility(View.VISIBLE);
				tv_tuijianing.setTextColor(Color.parseColor("#808080"));
				tv_tuijianlisi.setTextColor(Color.parseColor("#ff8800"));
				iv_tuijianing.setBackgroundResource(R.drawable.tuijianing_1);
				iv_tuijianlisi.setBackgroundResource(R.drawable.tuijianlisi_2);
				// Message 1 is posted right away, so the history tab first shows whatever
				// listalisi holds. The fetch in refreshLists posts another message 1 when it
				// finishes.
				refreshLists();
				handler1.sendEmptyMessage(1);
			}
		});
		refreshableView1.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
			@Override
			public void onRefresh() {
				try {
					refreshLists();
					handler.sendEmptyMessage(1);
					// The sleep keeps the pull-to-refresh indicator up for three seconds before
					// finishRefreshing. The fetch runs on its own thread and may finish before or
					// after this.
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				refreshableView1.finishRefreshing();
			}
		}, 2);
		refreshableView2.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
			@Override
			public void onRefresh() {
				try {
					refreshLists();
					handler1.sendEmptyMessage(1);
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				refreshableView2.finishRefreshing();
			}
		}, 3);
		return view;
	}
	/**
	 * 正在推荐listview下拉刷新
	 * 推荐历史listview下啦刷新
	 */
	public void refreshLists(){
		Runnable runnable=new Runnable() {
			@Override
			public void run() {
				ServiceManager serviceManager=new ServiceManager();
				try {
					urlss=urls+adminll.getId();
					urllisi=urll+adminll.getId();
					lista=serviceManager.SearchTuiJian(urlss);
					handler.sendEmptyMessage(1);
					// Runs only if the first fetch succeeded, because an exception skips the rest
					// of the block. Failures are only logged here and post no message 2, so the
					// screen keeps its last state.
					listalisi=serviceManager.SearchTuiJian(urllisi);
					handler1.sendEmptyMessage(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		new Thread(runnable).start();
	}
	/**
	 * Created with no Looper argument, so it is bound to the thread that builds the fragment.
	 * Worker threads post to it so that the views are only touched on that thread.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Message 1 swaps between the list and iv_bj1 depending on size. A non-empty list gets
			// a new adapter each time, and the count text is set in both branches.
			if(msg.what==1){
				if(lista.size()==0){
					Lv_tuijianren.setVisibility(View.GONE);
					iv_bj1.setVisibility(View.VISIBLE);
					tv_ing.setText("目前您正在推荐"+lista.size()+"位客户");
				}else{
					Lv_tuijianren.setVisibility(View.VISIBLE);
					iv_bj1.setVisibility(View.GONE);
					tv_ing.setText("目前您正在推荐"+lista.size()+"位客户");
					Lv_tuijianren.setAdapter(new TuijianrenAdapter(lista, context));
				}
			}
			// Message 2 always shows the empty state, whatever lista holds.
			if(msg.what==2){
				Lv_tuijianren.setVisibility(View.GONE);
				iv_bj1.setVisibility(View.VISIBLE);
				tv_ing.setText("目前您正在推荐"+lista.size()+"位客户");
			}
		}
	};
	/**
	 * Works like handler, but for the history list, with tv_bj2 as its empty-state view.
	 */
	Handler  handler1=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==1){
				if(listalisi.size()==0){
					lv_Tuijianlisi.setVisibility(View.GONE);
					tv_bj2.setVisibility(View.VISIBLE);
					tv_inglisi.setText("已成交/未成交的客户共有 "+listalisi.size()+"位");
				}else{
					lv_Tuijianlisi.setVisibility(View.VISIBLE);
					tv_bj2.setVisibility(View.GONE);
					lv_Tuijianlisi.setAdapter(new TuijianlishiAdapter(listalisi, context));
					tv_inglisi.setText("已成交/未成交的客户共有 "+listalisi.size()+"位");
				}
			}
			if(msg.what==2){
				lv_Tuijianlisi.setVisibility(View.GONE);
				tv_bj2.setVisibility(View.VISIBLE);
				tv_inglisi.setText("已成交/未成交的客户共有 "+listalisi.size()+"位");
			}
		}
	};
}
