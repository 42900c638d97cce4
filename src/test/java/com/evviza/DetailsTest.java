/*
 * Follows a listing from the signed-in home page into its Information screen. It checks the
 * fields, tags and plan grid filled from the stub server, then the screens the details open: image
 * pager, call page, agreement, news and calculator. It ends by loading an id the server lacks and
 * expecting a load-failure toast.
 */
package com.evviza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.evviza.com.Information;
import com.evviza.com.Loupan_jsq;
import com.evviza.com.StartActivity;
import com.evviza.image.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evviza.com.R;

public class DetailsTest extends AppTest {
	/**
	 * Takes the intent the app most recently started off the queue without building its activity.
	 */
	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void detailsFillFieldsTagsPlansAndOpenPagerCallAgreementAndNews() throws Exception {
		StartActivity app = signIn();
		((ViewGroup) StartActivity.viewpager.getParent()).getChildAt(1).findViewById(R.id.tv_1).performClick();
		final ListView lv = (ListView) app.findViewById(R.id.lv_yfjingxun);
		// Waiting for a single header makes row 2 of the header-wrapped adapter the second
		// listing.
		waitUntil(() -> lv.getAdapter() != null && lv.getHeaderViewsCount() == 1);
		row(lv, 2).findViewById(R.id.linear_click).performClick();
		final Activity info = open();
		assertTrue(info instanceof Information);
		// ll_jiazai shows once the details load, and stays hidden on failure, as the last check
		// shows.
		waitUntil(() -> shown(info, R.id.ll_jiazai));
		assertEquals("和平公馆", text(info, R.id.tv_name));
		assertEquals("均价：35000元/平米", text(info, R.id.tv_junjia));
		assertEquals("佣金：成交总价2%", text(info, R.id.tv_yongjing));
		assertEquals("特惠：团购优惠5万", text(info, R.id.tv_tehui));
		assertEquals("带看奖：240元", text(info, R.id.tv_daike));
		assertEquals("结佣： 23个工作日", text(info, R.id.tv_jieyong));
		assertEquals("地址：天津市和平区和平路16号", text(info, R.id.tv_dizhi));
		assertEquals("已有4人推荐", text(info, R.id.tv_tuijian));
		assertEquals("特惠佣金：成交一套奖励1200元。\n带看一组奖励100元。\n推荐成功另有积分", text(info, R.id.tv_tehuiyongjin));
		assertEquals("住", text(info, R.id.tv_1));
		assertEquals("商", text(info, R.id.tv_2));
		assertEquals("户型三：C户型 底商 一层临街 80㎡", text(info, R.id.tv_huxingtu3));

		GridView plans = (GridView) info.findViewById(R.id.gridview);
		assertEquals(3, plans.getAdapter().getCount());
		// Clicking plan 2 opens the pager at index 2, which the indicator shows as 3/3.
		plans.performItemClick(plans.getAdapter().getView(2, null, plans), 2, 2);
		Activity pager = open();
		assertTrue(pager instanceof ImagePagerActivity);
		assertEquals(2, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
		assertEquals("3/3", text(pager, R.id.indicator));

		click(info, R.id.rl_boda);
		Activity call = open();
		assertEquals("4006000002", text(call, R.id.tv_haoma));
		// The call page's button starts ACTION_CALL with a tel: URI of the number shown.
		click(call, R.id.bt_boda);
		Intent dial = next();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:4006000002", dial.getDataString());

		click(info, R.id.ib_xieyi);
		Activity deal = open();
		// The agreement carries the signed-in user's name and phone.
		assertEquals("受托人（乙方）：张三", text(deal, R.id.tv_yifang));
		assertEquals("电话：" + PHONE, text(deal, R.id.tv_phone));
		assertTrue(text(deal, R.id.tv_xieyi).startsWith("和平公馆合作协议：客户到访并成交后结算佣金。"));

		click(info, R.id.ib_dongtai);
		assertTrue(text(open(), R.id.tv_1).startsWith("2024-05-01 和平公馆新一期房源加推。"));

		click(info, R.id.ib_jsq);
		// The calculator is only checked as started, not built.
		assertEquals(Loupan_jsq.class.getName(), next().getComponent().getClassName());

		// The stub server has no listing 9999, so loading toasts a failure and the content panel
		// stays hidden.
		Activity gone = open(Information.class, new Intent().putExtra("id", 9999));
		waitForToast("加载失败");
		assertFalse(shown(gone, R.id.ll_jiazai));
	}
}
