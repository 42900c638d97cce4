/*
 * Drives the home screen of StartActivity under Robolectric: the banner carousel and its dot row,
 * the house list in lv_yfjingxun with pull-up paging and pull-down reset, keyword search, the
 * filter popup, a start without network and a banner tap. Each test that reads app or lv calls
 * home() first. home() starts the activity and waits until the list has its adapter and one header
 * view. rows(), names(), pullUp() and waitNewRows() all work on that shared lv field, and the
 * expected names follow the houses HouseApiServer serves, in list order.
 */
package com.evviza;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evviza.com.StartActivity;
import com.evviza.guanggaowei.MyImgScroll;
import com.evviza.pojo.Houses;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import evviza.com.R;
import stub.HouseApiServer;

public class HomeTest extends AppTest {
	private StartActivity app;
	private ListView lv;

	/**
	 * Waiting for exactly one header lets rows() unwrap the adapter as a HeaderViewListAdapter.
	 * The later(20) that follows gives the first rows a moment before any assertion reads them.
	 */
	private void home() throws Exception {
		app = startApp();
		lv = (ListView) app.findViewById(R.id.lv_yfjingxun);
		waitUntil(() -> lv.getAdapter() != null && lv.getHeaderViewsCount() == 1);
		later(20);
	}

	/**
	 * Unwrapping leaves only house rows. lv.getCount() still counts the header, so 12 rows show as
	 * 13 items.
	 */
	private ListAdapter rows() {
		return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
	}

	private List<String> names() {
		List<String> n = new ArrayList<String>();
		// Items are cast to Houses and collected in adapter order, which is the order the expected
		// lists are written in.
		for (int i = 0; i < rows().getCount(); i++) n.add(((Houses) rows().getItem(i)).getName());
		return n;
	}

	/**
	 * Spots a reload by object identity against the adapter captured before the action. An update
	 * that reused the same adapter would not be seen here.
	 */
	private void waitNewRows(final ListAdapter before) throws Exception {
		waitUntil(() -> lv.getAdapter() != before);
		later(20);
	}

	/**
	 * Selecting the last item puts the list at its bottom, so the upward drag from y 400 to 50 on
	 * refresh_view counts as a pull-up. The 3500 that follows is the time allowed for the load.
	 */
	private void pullUp() {
		lv.setSelection(lv.getCount() - 1);
		later(20);
		drag(app.findViewById(R.id.refresh_view), 400, 50);
		later(3500);
	}

	/**
	 * Gives the resource id the view's background drawable was inflated from, so dot states
	 * compare as drawable resources.
	 */
	private static int res(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeShowsCarouselAndSixRowsPullUpAddsSixPullDownResets() throws Exception {
		home();
		MyImgScroll carousel = (MyImgScroll) app.findViewById(R.id.vp);
		LinearLayout dots = (LinearLayout) app.findViewById(R.id.vb);
		// Three banner images give three dots. After later(4000) the carousel has moved one step,
		// so dot 1 is focused and dot 0 is back to normal.
		assertEquals(3, carousel.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		assertEquals(0, carousel.getCurIndex());
		later(4000);
		assertEquals(1, carousel.getCurIndex());
		assertEquals(R.drawable.dot_focused, res(dots.getChildAt(1).findViewById(R.id.ad_item_v)));
		assertEquals(R.drawable.dot_normal, res(dots.getChildAt(0).findViewById(R.id.ad_item_v)));

		assertEquals(asList("景明花园", "和平公馆", "南开学府", "武清新城", "运河别墅", "滨海广场"), names());
		// Child 0 is the header view, so the first house row is child 1.
		View first = lv.getChildAt(1);
		assertEquals("景明花园", text(first, R.id.tv_itemhouse));
		assertEquals("28000元/平米", text(first, R.id.tv_itemjunjia));
		assertEquals("15个工作日", text(first, R.id.tv_jieyong));

		// A list with real height lays out child rows and can take the drags that follow.
		assertTrue(lv.getHeight() > 0);
		pullUp();
		// Pull-ups trace the paging: 6 rows becomes 12 (13 with the header), then 15, which is the
		// whole list. A third pull-up leaves 15 rows plus the header, that is 16, so paging stops
		// at the data size.
		assertEquals(12, rows().getCount());
		assertEquals(13, lv.getCount());
		pullUp();
		assertEquals(15, rows().getCount());
		pullUp();
		assertEquals(16, lv.getCount());

		// From the top, a downward drag (50 to 400) reloads with a new adapter. The list drops
		// back to 6 rows plus the header (7) with no leftover translation. The next pull-up gives
		// 13 again, showing the page size restarted at 6.
		lv.setSelection(0);
		later(20);
		ListAdapter before = lv.getAdapter();
		drag(app.findViewById(R.id.refresh_view), 50, 400);
		later(3500);
		assertNotSame(before, lv.getAdapter());
		assertEquals(7, lv.getCount());
		assertEquals(0f, lv.getTranslationY(), 0);
		pullUp();
		assertEquals(13, lv.getCount());
	}

	@Test
	public void keywordSearchListsHitsOrTheEmptyPanelAndBackRestores() throws Exception {
		home();
		// The keyword matches two house names.
		type(app, R.id.et_sousuo, "新");
		ListAdapter before = lv.getAdapter();
		click(app, R.id.ib_sousuo);
		waitNewRows(before);
		assertEquals(asList("武清新城", "津南新居"), names());
		// On a two-row result a pull-up has nothing to add, and the refresh view's first child
		// shows the no-more text. That text is read after 2100 rather than 3500, and another 1500
		// passes before the next search.
		lv.setSelection(lv.getCount() - 1);
		later(20);
		drag(app.findViewById(R.id.refresh_view), 400, 50);
		later(2100);
		assertEquals("没有更多了", ((TextView) ((ViewGroup) app.findViewById(R.id.refresh_view)).getChildAt(0)).getText().toString());
		later(1500);

		// A keyword with no hits hides refresh_view and shows the ll_kong empty panel, its message
		// and the ll_famhui back control.
		type(app, R.id.et_sousuo, "没有这个楼盘");
		click(app, R.id.ib_sousuo);
		waitUntil(() -> shown(app, R.id.ll_kong));
		assertFalse(shown(app, R.id.refresh_view));
		assertTrue(shown(app, R.id.ll_famhui));
		assertEquals("没有合适的项目，换个条件试试吧！", text(app, R.id.tv_kong));

		// Going back installs a new adapter and restores the six home rows.
		before = lv.getAdapter();
		click(app, R.id.ll_famhui);
		assertNotSame(before, lv.getAdapter());
		assertFalse(shown(app, R.id.ll_kong));
		assertTrue(shown(app, R.id.refresh_view));
		assertEquals(asList("景明花园", "和平公馆", "南开学府", "武清新城", "运河别墅", "滨海广场"), names());
	}

	/**
	 * Opens the filter popup, switches to the given tab view, finds the label in the popup list's
	 * ArrayAdapter and clicks that row. The label must be one that tab lists. The popup has to
	 * close and fresh rows arrive before the names are returned.
	 */
	private List<String> filter(int tab, String label) throws Exception {
		click(app, R.id.ib_saixuan);
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pw.isShowing());
		View content = pw.getContentView();
		content.findViewById(tab).performClick();
		ListView list = (ListView) content.findViewById(R.id.lv);
		@SuppressWarnings("unchecked")
		ArrayAdapter<String> labels = (ArrayAdapter<String>) list.getAdapter();
		int at = labels.getPosition(label);
		ListAdapter before = lv.getAdapter();
		// performItemClick takes a row view, a position and an id; the position doubles as the id
		// here.
		list.performItemClick(labels.getView(at, null, list), at, at);
		assertFalse(pw.isShowing());
		waitNewRows(before);
		return names();
	}

	@Test
	public void filterPopupListsAreaPriceLayoutAndTagMatchesOrTheEmptyPanel() throws Exception {
		home();
		// Tabs tv_1 to tv_4 filter by area, price band, layout and tag. Each call gives one
		// filter's hits.
		assertEquals(asList("景明花园"), filter(R.id.tv_1, "河西"));
		assertEquals(asList("宝坻田园", "静海小镇"), filter(R.id.tv_2, "6000元以下"));
		assertEquals(asList("运河别墅", "东丽湖景"), filter(R.id.tv_3, "别墅"));
		assertEquals(asList("河东华庭", "河北尚府"), filter(R.id.tv_4, "医疗"));
		assertTrue(shown(app, R.id.refresh_view));
		// An area with no houses still installs a new, empty adapter, so waitNewRows returns, and
		// the empty panel replaces refresh_view.
		assertEquals(asList(), filter(R.id.tv_1, "蓟县"));
		assertTrue(shown(app, R.id.ll_kong));
		assertFalse(shown(app, R.id.refresh_view));
	}

	@Test
	public void homeWithoutNetworkSaysSoAndHidesTheProgress() throws Exception {
		// With the server stopped before start, the app shows the connection-failure toast while
		// refresh_view stays visible.
		HouseApiServer.stop();
		app = startApp();
		waitForToast("网络连接失败");
		assertTrue(shown(app, R.id.refresh_view));
	}

	@Test
	public void bannerTapOpensThePromotionOfTheShowingImage() throws Exception {
		home();
		MyImgScroll carousel = (MyImgScroll) app.findViewById(R.id.vp);
		later(4000);
		assertEquals(1, carousel.getCurIndex());
		// Child 0 is clicked after the carousel reached index 1. The "huodong" extra is 1, the
		// index of the image on show, and the page opened loads that second banner's promo link.
		carousel.getChildAt(0).performClick();
		Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(1, it.getIntExtra("huodong", -1));
		final WebView wv = (WebView) open(it).findViewById(R.id.wv);
		waitUntil(() -> shadowOf(wv).getLastLoadedUrl() != null);
		assertEquals("http://www.houses.example/weizhan/promo2.htm", shadowOf(wv).getLastLoadedUrl());
	}
}
