/*
 * Checks the main screen's four-page pager and bottom tab bar using helpers inherited from
 * AppTest. tap clicks a tab button and then calls later(500). onPage asserts the current pager
 * item and which tab icon is highlighted. back sends a back key that the activity must consume.
 */
package com.evviza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evviza.com.StartActivity;
import com.evviza.fragmet.Fragment0001;
import com.evviza.fragmet.Fragment03;
import com.evviza.fragmet.Fragment04_Denglu;
import com.evviza.fragmet.SouYe_Guangbo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import evviza.com.R;

public class StartTest extends AppTest {
	/**
	 * Tab n uses TABS[n-1]. Each ICONS row is {other, current}, so onPage expects index 1 only on
	 * the tab of the current page; for page 2, tab 3 must show guangbo_1.
	 */
	private static final int[] TABS = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
	private static final int[][] ICONS = {{R.drawable.souye_2, R.drawable.souye_1}, {R.drawable.mytuijian_2, R.drawable.mytuijian_1},
			{R.drawable.guangbo_2, R.drawable.guangbo_1}, {R.drawable.myyifang_2, R.drawable.myyifang_1}};

	/** The pager shows page, and only that page's tab icon is the highlighted one. */
	private static void onPage(StartActivity app, int page) {
		assertEquals(page, StartActivity.viewpager.getCurrentItem());
		for (int i = 0; i < 4; i++) {
			assertEquals("tab " + (i + 1), ICONS[i][i == page ? 1 : 0], shadowOf(tabButton(app, i + 1).getDrawable()).getCreatedFromResId());
		}
	}

	private static ImageButton tabButton(StartActivity app, int n) {
		// The tab bar is taken to be the second child of the pager's parent, so reordering that
		// layout breaks every tab lookup.
		return (ImageButton) ((ViewGroup) StartActivity.viewpager.getParent()).getChildAt(1).findViewById(TABS[n - 1]);
	}

	private static void tap(StartActivity app, int n) {
		tabButton(app, n).performClick();
		later(500);
	}

	private static void back(StartActivity app) {
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	@Test
	public void fourPagesTabsSwitchSignedOutTab2GoesToLoginAndDoubleBackExits() throws Exception {
		StartActivity app = startApp();
		assertEquals(4, app.list.size());
		assertTrue(app.list.get(0) instanceof Fragment0001);
		assertTrue(app.list.get(1) instanceof Fragment03);
		assertTrue(app.list.get(2) instanceof SouYe_Guangbo);
		assertTrue(app.list.get(3) instanceof Fragment04_Denglu);
		onPage(app, 0);
		assertTrue(shown(app, R.id.et_sousuo));
		tap(app, 3);
		onPage(app, 2);
		assertTrue(shown(app, R.id.lv_guangbo));
		tap(app, 4);
		onPage(app, 3);
		assertTrue(shown(app, R.id.userName));
		tap(app, 1);
		onPage(app, 0);

		// While signed out, tab 2 shows this toast and leaves the pager on page 3. Even selecting
		// item 1 directly still ends on page 3.
		tap(app, 2);
		assertEquals("还未登录，请先登录", toast());
		onPage(app, 3);
		StartActivity.viewpager.setCurrentItem(1);
		later(500);
		onPage(app, 3);

		int toasts = ShadowToast.shownToastCount();
		back(app);
		assertEquals("再按一次后退键退出程序", toast());
		assertFalse(app.isFinishing());
		// After 2100 ms, the next press counts as a new first press: it shows a second toast
		// (toasts + 2) and does not exit. The third press comes 1000 ms later and finishes the
		// activity.
		later(2100);
		back(app);
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertFalse(app.isFinishing());
		later(1000);
		back(app);
		assertTrue(app.isFinishing());
		later(2100);
	}

	@Test
	public void signedInTab2OpensTheRecommendPage() throws Exception {
		StartActivity app = signIn();
		tap(app, 2);
		onPage(app, 1);
		assertTrue(shown(app, R.id.ll_tuijianing));
	}
}
