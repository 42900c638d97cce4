/*
 * Shows a house listing screen. onCreateView starts a background thread that fetches the carousel
 * photos and the featured house list, then posts to two Handler fields: handler2 adds the carousel
 * as a list header, and handler rebinds lv_showjx. Search, the filter popup built by
 * initmPopupWindowView and the pull-to-refresh listener MyListener each do or schedule their work,
 * then post a message code to handler. That code decides which list is shown and whether the empty
 * view appears. Paging uses the static MyHouseAdapter.counts: onStart and most rebinds set it to
 * 6, and load-more raises it by 6, so rows are revealed from lists already fetched.
 */
package com.evviza.fragmet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evviza.adapter.MyHouseAdapter;
import com.evviza.dao.ServiceManager;
import com.evviza.dialog.LoadingDialog;
import com.evviza.guanggaowei.MyPageAdapter;
import com.evviza.guanggaowei.PullToRefreshLayout;
import com.evviza.pojo.Houses;
import com.evviza.pojo.Souye_banner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import evviza.com.R;

public class Fragment0001 extends Fragment{
	private EditText et_sousuo;
	private ImageButton ib_sousuo;
	private ImageView ib_saixuan;
	/**
	 * adapters is whichever adapter lv_showjx currently shows. handler replaces it on every
	 * rebind, and load-more reads its count and list.
	 */
	MyHouseAdapter adapters;
	private ListView lv_showjx;
	/**
	 * Featured list from the first load. Message 7 rebinds it after a search, a filter or a
	 * refresh, without fetching it again.
	 */
	private List<Houses> list_house;
	private LinearLayout ll_kong;
	private TextView tv_kong;
	private LinearLayout ll_jindu;
	/**
	 * Context is supplied only through setContext and is used for inflation, adapters, toasts and
	 * the keyboard service, so it must be set before onCreateView runs.
	 */
	private Context context;
	LoadingDialog dialog;
	private PullToRefreshLayout ptrl;
	/**
	 * Carousel data written on the loader thread before handler2 is messaged; handler2 reads its
	 * three photo fields.
	 */
	Souye_banner souye;
	private PopupWindow popupwindow;
	/**
	 * Last search result, written on the search thread before message 5 or 6 reads it.
	 */
	private List<Houses> listmohu;
	private LinearLayout ll_famhui;
	/**
	 * Holds the single page view inflated for the carousel. The loader thread fills it before
	 * handler2 passes it to MyPageAdapter.
	 */
	private List<View> mListViews;
	private MyPageAdapter adapter;
	/**
	 * Last filter result, set by the item-click thread before message 3 is sent. If a query
	 * throws, it keeps its earlier value and no message follows.
	 */
	List<Houses> list_quyu;
	int lastItem;
	
	public void setContext(Context context) {
		this.context = context;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.f0001, null);
		//listView
		lv_showjx = (ListView) v.findViewById(R.id.lv_yfjingxun);
		et_sousuo = (EditText) v.findViewById(R.id.et_sousuo);
		ib_sousuo = (ImageButton) v.findViewById(R.id.ib_sousuo);
		ib_saixuan = (ImageView) v.findViewById(R.id.ib_saixuan);
		ptrl = ((PullToRefreshLayout) v.findViewById(R.id.refresh_view));
		ll_kong = (LinearLayout) v.findViewById(R.id.ll_kong);
		tv_kong = (TextView) v.findViewById(R.id.tv_kong);
		ll_famhui = (LinearLayout) v.findViewById(R.id.ll_famhui);
		ll_jindu = (LinearLayout) v.findViewById(R.id.ll_jindu);
		// The refresh layout stays hidden and the progress view shown until handler handles its
		// first message.
		ptrl.setVisibility(View.GONE);
		ll_jindu.setVisibility(View.VISIBLE);
		// Order matters here: the carousel message is queued before the list is fetched. Both
		// handlers are bound to the same looper, so the header is added before message 0 sets the
		// adapter.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				ServiceManager serviceManager = new ServiceManager();
				try {
					mListViews = new ArrayList<View>();  
					mListViews.add(LayoutInflater.from(context).inflate(R.layout.item_viewpage, null));
					souye = serviceManager.souye(urlsss);
					handler2.sendEmptyMessage(0);
					list_house= serviceManager.jingxuan(url);
					// The refresh listener is set only when both fetches succeed, since an
					// exception jumps past this line.
					ptrl.setOnRefreshListener(new MyListener());
					// An empty featured list sends no message, so handler is not called and the
					// progress view stays shown.
					if (list_house.size()>0) {
						handler.sendEmptyMessage(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A failure in either fetch ends here with message 2, including one that comes
					// after handler2 was already sent.
					handler.sendEmptyMessage(2);
				}
			}
		};new Thread(runnable).start();
		ib_saixuan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.ib_saixuan:
					// Opening always builds a fresh popup through initmPopupWindowView.
					// showAsDropDown places it under the filter icon, 5 pixels down.
					if (popupwindow != null && popupwindow.isShowing()) {
						popupwindow.dismiss();
					} else {
						initmPopupWindowView();
						popupwindow.showAsDropDown(v, 0, 5);
					}
					break;
				default:
					break;
				}
			}
		});
		//搜索功能的实现
		ib_sousuo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is read here on the UI thread before the worker starts, and the worker
				// uses this copy.
				final String stringss = et_sousuo.getText().toString();
				Runnable runnables = new Runnable() {
					@Override
					public void run() {
						ServiceManager managers = new ServiceManager();
						try {
							// URLEncoder encodes the query as UTF-8 form data, so spaces become
							// plus signs and non-ASCII text becomes percent escapes.
							String url = "http://houses.example/api/app.php?act=search&sousuo="+ URLEncoder.encode(stringss, "UTF-8");
							listmohu = managers.searchurl(url);
							// A non-empty result sends 5 to show it. An empty one sends 6, which
							// shows the empty view with the back row.
							if (listmohu.size() > 0) {
								handler.sendEmptyMessage(5);
							}else{
								handler.sendEmptyMessage(6);
							}
							// The keyboard is hidden using the clicked button's window token. An
							// exception from the search skips this step.
							InputMethodManager imm = (InputMethodManager) context
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						} catch (Exception e) {
							// Search failures are only logged. No message is sent, so the current
							// list stays.
							e.printStackTrace();
						}
					}
				};new Thread(runnables).start();
			}
		});
		//刷新
		ll_famhui.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Message 7 rebinds list_house with counts back at 6. The visibility changes below
				// undo the empty-result state set by messages 3 and 6.
				handler.sendEmptyMessage(7);
				ll_famhui.setVisibility(View.GONE);
				ll_kong.setVisibility(View.GONE);
				ptrl.setVisibility(View.VISIBLE);
			}
		});
		return v;
	}
	//轮播图的URL
	private String urlsss = "http://www.houses.example/api/app.php?act=carousel";
	/**
	 * Field initializers run when the fragment is constructed, so both URLs are set before
	 * onCreateView starts the loader, even though they are declared below it.
	 */
	private String url = "http://www.houses.example/api/app.php?act=best1";
	/**
	 * Message codes: 0 shows the first list, 1 reveals six more rows, 2 reports a failed first load,
	 * 3 shows a filter result, 5 shows a search hit, 6 shows an empty search, and 7 restores
	 * list_house. Every message first hides the progress view and shows the refresh layout. The
	 * list shown is kept in adapters, which load-more reveals.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			ll_jindu.setVisibility(View.GONE);
			ptrl.setVisibility(View.VISIBLE);
			if (msg.what==7) {
				MyHouseAdapter.counts = 6;
				lv_showjx.setAdapter(adapters = new MyHouseAdapter(list_house, context));
			}
			if( msg.what==0){
				// Message 0 leaves counts alone and relies on onStart having set it to 6.
				adapters = new MyHouseAdapter(list_house, context);
				lv_showjx.setAdapter(adapters);
			}
			if (msg.what == 2) {
				Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
			}
			if (msg.what ==1) {
				// Example: counts goes from 6 to 12 and the selection moves to position 7. With
				// the carousel header at position 0, that is data row 6, the first row just
				// revealed.
				MyHouseAdapter.counts = MyHouseAdapter.counts+6;
				adapters.notifyDataSetChanged();
				lv_showjx.setSelection(MyHouseAdapter.counts-5);
			}
			if (msg.what==3) {
				// An empty filter result still binds an adapter over the empty list, so the old
				// rows disappear. counts is left as it is, since there is nothing to page.
				if (list_quyu.size() == 0) {
					ll_kong.setVisibility(View.VISIBLE);
					ptrl.setVisibility(View.GONE);
					tv_kong.setText("没有合适的项目，换个条件试试吧！");
					ll_famhui.setVisibility(View.VISIBLE);
					lv_showjx.setAdapter(adapters = new MyHouseAdapter(list_quyu,context));
				}else {
					ll_kong.setVisibility(View.GONE);
					ptrl.setVisibility(View.VISIBLE);
					ll_famhui.setVisibility(View.GONE);
					MyHouseAdapter.counts = 6;
					lv_showjx.setAdapter(adapters = new MyHouseAdapter(list_quyu,context));
				}
			}
			if (msg.what == 5) {
				MyHouseAdapter.counts = 6;
				lv_showjx.setAdapter(adapters = new MyHouseAdapter(listmohu, context));
			}
			if (msg.what == 6) {
				ll_kong.setVisibility(View.VISIBLE);
				ptrl.setVisibility(View.GONE);
				tv_kong.setText("没有合适的项目，换个条件试试吧！");
				ll_famhui.setVisibility(View.VISIBLE);
				lv_showjx.setAdapter(adapters = new MyHouseAdapter(listmohu,context));
			}
		}
	};
	Handler handler2 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The loader sends this at most once. The banner's three photos go to MyPageAdapter
			// along with the one page view in mListViews.
			adapter = new MyPageAdapter(mListViews,context,souye.getPhoto1(),souye.getPhoto2(),souye.getPhoto3());
			View view = getLayoutInflater(null).inflate(R.layout.header_layout, null);
			ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
			viewPager.setAdapter(adapter);
			// Each message adds another header view, so a second message would show the carousel
			// twice.
			lv_showjx.addHeaderView(view);
		}
	};
	/**
	 * 刷新
	 * 恢复初始状态  list_house
	 */
	public class MyListener implements
			PullToRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh(
				final PullToRefreshLayout pullToRefreshLayout) {
			// Refresh only waits 2000 ms and then rebinds the stored list_house through message 7.
			// No new fetch is made.
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					handler.sendEmptyMessage(7);
					pullToRefreshLayout.refreshFinish(0);
				}
			}.sendEmptyMessageDelayed(0, 2000);
		}

		@Override
		public void onLoadMore(
				final PullToRefreshLayout pullToRefreshLayout) {
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// When the adapter already reports as many rows as the list it shows holds,
					// nothing is left to reveal, so loading finishes with 2 instead of 0 and
					// counts stays as it is.
					if (adapters.getCount() == adapters.list.size()) {
						pullToRefreshLayout
						.loadmoreFinish(2);
					}else{
						// Otherwise message 1 raises counts by 6 and 0 reports a finished load.
						// The revealed rows were already in adapters.list.
						handler.sendEmptyMessage(1);
						pullToRefreshLayout
						.loadmoreFinish(0);
					}
				}
			}.sendEmptyMessageDelayed(0, 2000);
		}

	}
	@Override
	public void onStart() {
		// counts is static on MyHouseAdapter, so every adapter instance shares it. Setting it here
		// gives bindings that don't reset it a start of six rows.
		MyHouseAdapter.counts = 6;
		super.onStart();
	}
	
	  public void initmPopupWindowView() {  
	        // 获取自定义布局文件souye_saixuan.xml的视图  
	        View customView = getLayoutInflater(null).inflate(  
	                R.layout.souye_saixuan, null, false);   
	        // 创建PopupWindow实例,宽度和高度都填满父布局  
	        popupwindow = new PopupWindow(customView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	        // The popup fills the parent in both directions, so its root view covers the screen
	        // below the anchor.
	        popupwindow.setAnimationStyle(R.style.AnimationFade);
	        // Touching the popup's root view dismisses it and clears popupwindow, so the next
	        // filter click builds a new one. Returning false leaves the event unconsumed.
	        customView.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (popupwindow != null && popupwindow.isShowing()) {
			            popupwindow.dismiss();
			            popupwindow = null;
			        }
					return false;
				}
			});
	        //最左边的4个TextView    		区域/价格/户型/类型。
	        TextView tv_1 = (TextView) customView.findViewById(R.id.tv_1);
	        	TextView tv_2 = (TextView) customView.findViewById(R.id.tv_2);
				TextView tv_3 = (TextView) customView.findViewById(R.id.tv_3);
				TextView tv_4 = (TextView) customView.findViewById(R.id.tv_4);
	        // One ListView serves all four groups. It starts on the area labels, and the four tab
	        // TextViews swap its adapter.
	        ListView lv = (ListView) customView.findViewById(R.id.lv);
	        final ServiceManager sm_quyu = new ServiceManager();
			//区域
			final ArrayList<String> quyu = new ArrayList<String>();
			// Nineteen area labels. Each one matches a branch in the item-click chain below, which
			// sends the label text itself to the query.
			quyu.add("武清");quyu.add("河西");quyu.add("宁河");quyu.add("经济开发区");
			quyu.add("宝坻");quyu.add("蓟县");quyu.add("大港");quyu.add("汉沽");
			quyu.add("塘沽");quyu.add("北辰");quyu.add("西青");quyu.add("津南");
			quyu.add("东丽");quyu.add("红桥");quyu.add("河东");quyu.add("河北");
			quyu.add("南开");quyu.add("静海");quyu.add("和平");
			// An ArrayAdapter given only a layout id needs item_saixuan's root to be a TextView.
			// The click handler relies on this too when it casts the row.
			final ArrayAdapter<String> adapter_quyu = new ArrayAdapter<String>(
					context,R.layout.item_saixuan , quyu);
			//价格
			final ArrayList<String> junjia = new ArrayList<String>();
			junjia.add("6000元以下");junjia.add("6000元-1万元");
			junjia.add("1万元-1.5万元");junjia.add("1.5万元-2.5万元");
			junjia.add("2.5万元-3万元");junjia.add("3万元以上");
			final ArrayAdapter<String> adapter_junjia = new ArrayAdapter<String>(
					context,R.layout.item_saixuan , junjia);
			//户型
			final ArrayList<String> huxing = new ArrayList<String>();
			huxing.add("别墅");huxing.add("底商");
			huxing.add("四室以上");huxing.add("四室");
			huxing.add("三室");huxing.add("二室");
			huxing.add("一室");huxing.add("其他");
			final ArrayAdapter<String> adapter_huxing = new ArrayAdapter<String>(
					context,R.layout.item_saixuan , huxing);
			//类型
			final ArrayList<String> leixing = new ArrayList<String>();
			leixing.add("地铁");leixing.add("学区");
			leixing.add("景观");leixing.add("商区");
			leixing.add("行政");leixing.add("医疗");
			leixing.add("品牌");leixing.add("精装");
			leixing.add("现房");
			final ArrayAdapter<String> adapter_leixing = new ArrayAdapter<String>(
					context,R.layout.item_saixuan , leixing);
			lv.setAdapter(adapter_quyu);
			lv.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// The label is read from the clicked row's text, not looked up by position, so
					// this one listener works for whichever of the four adapters is showing.
					final String str = ((TextView) arg1).getText().toString();
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							// Each branch passes its label unchanged, so the chain only chooses
							// among four queries: area, tag, layout or price range. Every label in
							// the four lists has a branch.
							try {
								// 按区域查找
								if (str.equals("蓟县")) {
									list_quyu = sm_quyu.quyuchazhao("蓟县");
								} else if (str.equals("静海")) {
									list_quyu = sm_quyu.quyuchazhao("静海");
								} else if (str.equals("宁河")) {
									list_quyu = sm_quyu.quyuchazhao("宁河");
								} else if (str.equals("经济开发区")) {
									list_quyu = sm_quyu.quyuchazhao("经济开发区");
								} else if (str.equals("宝坻")) {
									list_quyu = sm_quyu.quyuchazhao("宝坻");
								} else if (str.equals("武清")) {
									list_quyu = sm_quyu.quyuchazhao("武清");
								} else if (str.equals("大港")) {
									list_quyu = sm_quyu.quyuchazhao("大港");
								} else if (str.equals("汉沽")) {
									list_quyu = sm_quyu.quyuchazhao("汉沽");
								} else if (str.equals("塘沽")) {
									list_quyu = sm_quyu.quyuchazhao("塘沽");
								} else if (str.equals("北辰")) {
									list_quyu = sm_quyu.quyuchazhao("北辰");
								} else if (str.equals("西青")) {
									list_quyu = sm_quyu.quyuchazhao("西青");
								} else if (str.equals("津南")) {
									list_quyu = sm_quyu.quyuchazhao("津南");
								} else if (str.equals("东丽")) {
									list_quyu = sm_quyu.quyuchazhao("东丽");
								} else if (str.equals("红桥")) {
									list_quyu = sm_quyu.quyuchazhao("红桥");
								} else if (str.equals("河东")) {
									list_quyu = sm_quyu.quyuchazhao("河东");
								} else if (str.equals("河北")) {
									list_quyu = sm_quyu.quyuchazhao("河北");
								} else if (str.equals("南开")) {
									list_quyu = sm_quyu.quyuchazhao("南开");
								} else if (str.equals("河西")) {
									list_quyu = sm_quyu.quyuchazhao("河西");
								} else if (str.equals("和平")) {
									list_quyu = sm_quyu.quyuchazhao("和平");
								// 按标签查找
								} else if (str.equals("地铁")) {
									list_quyu = sm_quyu.biaoqianchazhao("地铁");
								} else if (str.equals("学区")) {
									list_quyu = sm_quyu.biaoqianchazhao("学区");
								} else if (str.equals("景观")) {
									list_quyu = sm_quyu.biaoqianchazhao("景观");
								} else if (str.equals("商区")) {
									list_quyu = sm_quyu.biaoqianchazhao("商区");
								} else if (str.equals("行政")) {
									list_quyu = sm_quyu.biaoqianchazhao("行政");
								} else if (str.equals("医疗")) {
									list_quyu = sm_quyu.biaoqianchazhao("医疗");
								} else if (str.equals("品牌")) {
									list_quyu = sm_quyu.biaoqianchazhao("品牌");
								} else if (str.equals("精装")) {
									list_quyu = sm_quyu.biaoqianchazhao("精装");
								} else if (str.equals("现房")) {
									list_quyu = sm_quyu.biaoqianchazhao("现房");
								// 按户型查找
								} else if (str.equals("一室")) {
									list_quyu = sm_quyu.jushichazhao("一室");
								} else if (str.equals("二室")) {
									list_quyu = sm_quyu.jushichazhao("二室");
								} else if (str.equals("三室")) {
									list_quyu = sm_quyu.jushichazhao("三室");
								} else if (str.equals("四室")) {
									list_quyu = sm_quyu.jushichazhao("四室");
								} else if (str.equals("四室以上")) {
									list_quyu = sm_quyu.jushichazhao("四室以上");
								} else if (str.equals("底商")) {
									list_quyu = sm_quyu.jushichazhao("底商");
								} else if (str.equals("其他")) {
									list_quyu = sm_quyu.jushichazhao("其他");
								}  else if (str.equals("别墅")){
									list_quyu = sm_quyu.jushichazhao("别墅");
								// 按价格查找
								} else if (str.equals("6000元以下")) {
									// Area names go to quyuchazhao and prices go to jiagecahzhao.
									// Each label maps to a range, for example "1.5万元-2.5万元"
									// becomes 15000 to 25000.
									list_quyu = sm_quyu.jiagecahzhao(0, 6000);
								} else if (str.equals("6000元-1万元")) {
									list_quyu = sm_quyu.jiagecahzhao(6000, 10000);
								} else if (str.equals("1万元-1.5万元")) {
									list_quyu = sm_quyu.jiagecahzhao(10000, 15000);
								} else if (str.equals("1.5万元-2.5万元")) {
									list_quyu = sm_quyu.jiagecahzhao(15000, 25000);
								} else if (str.equals("2.5万元-3万元")) {
									list_quyu = sm_quyu.jiagecahzhao(25000, 30000);
								} else if (str.equals("3万元以上")) {
									list_quyu = sm_quyu.jiagecahzhao(30000, 1000000000);
								}
								// Message 3 is sent only after a query returns. An exception skips
								// it and leaves the shown list as it was.
								handler.sendEmptyMessage(3);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					};new Thread(runnable).start();
					// The popup closes and is dropped at once, while the query goes on in its own
					// thread.
					popupwindow.dismiss();
					popupwindow =null;
				}
			});
			//点击一级
			tv_1.setOnClickListener(new OnClickListener() {	
				@Override
				public void onClick(View arg0) {
					// Each tab binds its group's adapter and recolors all four tabs. The chosen
					// tab gets a cyan background and white text, and the others get white
					// backgrounds and gray text.
					lv.setAdapter(adapter_quyu);
					tv_1.setBackgroundColor(Color.parseColor("#00bcd4"));
					tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_4.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setTextColor(Color.parseColor("#ffffff"));
					tv_2.setTextColor(Color.parseColor("#808080"));
					tv_3.setTextColor(Color.parseColor("#808080"));
					tv_4.setTextColor(Color.parseColor("#808080"));
				}
			});
			//点击二级
			tv_2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Price tab: binds the six price labels, whose ranges reach jiagecahzhao
					// through the click chain.
					lv.setAdapter(adapter_junjia);
					tv_2.setBackgroundColor(Color.parseColor("#00bcd4"));
					tv_1.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_4.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setTextColor(Color.parseColor("#808080"));
					tv_2.setTextColor(Color.parseColor("#ffffff"));
					tv_3.setTextColor(Color.parseColor("#808080"));
					tv_4.setTextColor(Color.parseColor("#808080"));
				}
			});
			//点击三级
			tv_3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Layout tab: binds the eight layout labels, which are answered by
					// jushichazhao.
					lv.setAdapter(adapter_huxing);
					tv_3.setBackgroundColor(Color.parseColor("#00bcd4"));
					tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_4.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setTextColor(Color.parseColor("#808080"));
					tv_2.setTextColor(Color.parseColor("#808080"));
					tv_3.setTextColor(Color.parseColor("#ffffff"));
					tv_4.setTextColor(Color.parseColor("#808080"));
				}
			});
			//点击四级
			tv_4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Tag tab: binds the nine tag labels, which are answered by biaoqianchazhao.
					lv.setAdapter(adapter_leixing);
					tv_4.setBackgroundColor(Color.parseColor("#00bcd4"));
					tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setBackgroundColor(Color.parseColor("#ffffff"));
					tv_1.setTextColor(Color.parseColor("#808080"));
					tv_2.setTextColor(Color.parseColor("#808080"));
					tv_3.setTextColor(Color.parseColor("#808080"));
					tv_4.setTextColor(Color.parseColor("#ffffff"));
				}
			});
	    }
	
}
