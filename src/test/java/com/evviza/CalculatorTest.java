/*
 * Exercises the Loupan_jsq calculator, whose tabs shangdai, gongjijin and zuhe show three
 * calculator pages in a ViewPager. Each test fills a page's amount field and may pick options from
 * the page's list dialogs. It then taps count, opens the result activity the page started, and
 * compares the loan, interest, total, months and monthly payment against precomputed figures.
 */
package com.evviza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evviza.com.Loupan_jsq;
import com.evviza.com.New_jsq;
import com.evviza.com.New_jsq2;
import com.evviza.com.New_jsq3;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import evviza.com.R;

public class CalculatorTest extends AppTest {
	/**
	 * Tab button ids in page order, so TABS[n] shows page n.
	 */
	private static final int[] TABS = {R.id.shangdai, R.id.gongjijin, R.id.zuhe};
	private Loupan_jsq jsq;

	/** The calculator page of tab n (0..2), shown by tapping its tab. */
	private View tab(int n) {
		click(jsq, TABS[n]);
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
		// finds page n's fragment without the adapter.
		return jsq.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_jisuanqi + ":" + n).getView();
	}

	/**
	 * Searches one page instead of the whole activity, because the pages reuse field ids such as
	 * all_repayment.
	 */
	private static void type(View page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	/**
	 * Taps a field that opens a list dialog and clicks entry item, relying on that dialog being
	 * the latest one shown.
	 */
	private static void pick(View page, int id, int item) {
		page.findViewById(id).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps 开始计算 and opens the result screen the page started. */
	private static Activity count(View page, Class<?> result) {
		// Asserts the started intent targets the expected result class before building that
		// activity.
		page.findViewById(R.id.count).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(result.getName(), it.getComponent().getClassName());
		return open(it);
	}

	/**
	 * Strips the unit suffix and parses the rest: 1326227.88元 with unit 元 gives 1326227.88. A
	 * missing unit fails, using the text as the message.
	 */
	private static double amount(Activity a, int id, String unit) {
		String s = text(a, id);
		assertTrue(s, s.endsWith(unit));
		return Double.parseDouble(s.substring(0, s.length() - unit.length()));
	}

	/** Loan, interest, total, months and monthly payment on a result screen. */
	private static void shows(Activity a, int loan, double total, int months) {
		// Loan and months must match exactly. Total, interest and monthly payment may be off by
		// 0.005% of the total, about 66 on a total of 1326227.88. Interest is taken as total minus
		// loan, and the monthly figure as total over months.
		assertEquals(loan + "元", text(a, R.id.tv_1));
		assertEquals(total, amount(a, R.id.tv_3, "元"), total * 5e-5);
		assertEquals(total - loan, amount(a, R.id.tv_2, "元"), total * 5e-5);
		assertEquals(months + "月", text(a, R.id.tv_4));
		assertEquals(total / months, amount(a, R.id.tv_5, "元"), total * 5e-5);
	}

	@Test
	public void eachTabSendsItsAmountsToItsResultScreenAndAnEmptyAmountToasts() throws Exception {
		jsq = open(Loupan_jsq.class, new Intent());
		for (int n = 0; n < 3; n++) {
			// Counting toasts first requires exactly one new toast, not one left over from the
			// previous tab.
			int toasts = ShadowToast.shownToastCount();
			tab(n).findViewById(R.id.count).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals("请填写贷款金额", toast());
			// An empty amount must start no result screen.
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		}
		View page = tab(0);
		// Amounts are typed in units of ten thousand: 100 becomes a loan of 1000000 over the
		// default 120 months.
		type(page, R.id.all_repayment, "100");
		shows(count(page, New_jsq.class), 1000000, 1326227.88, 120);
		page = tab(1);
		type(page, R.id.all_repayment, "50");
		shows(count(page, New_jsq2.class), 500000, 621830.45, 120);
		page = tab(2);
		// The combined page adds its two parts: 50 and 30 give a loan of 800000.
		type(page, R.id.all_repayment_shangye, "50");
		type(page, R.id.all_repayment_gongjijin, "30");
		shows(count(page, New_jsq3.class), 800000, 1027596.44, 120);
	}

	@Test
	public void equalPrincipalTotalsFollowThePickedTermAndRateAndAnEmptyCombinedPartCountsAsZero() throws Exception {
		jsq = open(Loupan_jsq.class, new Intent());
		View page = tab(0);
		// Method item 0 is equal principal, term item 0 is 12 months, and rate item 4 is 7.05%.
		pick(page, R.id.way_of_repayment, 0);
		pick(page, R.id.year_repayment, 0);
		pick(page, R.id.way_money_rate, 4);
		assertEquals("等额本金", text(page, R.id.way_of_repayment));
		assertEquals("7.05%", text(page, R.id.money_rate));
		type(page, R.id.all_repayment, "10");
		// Equal principal gives interest of P times the monthly rate times (n+1)/2: 100000 ×
		// 0.005875 × 6.5 = 3818.75, for a total of 103818.75.
		shows(count(page, New_jsq.class), 100000, 103818.75, 12);

		page = tab(1);
		pick(page, R.id.way_of_repayment, 0);
		// Term item 19 gives 240 months. By the same formula, interest of 180750 on 400000 implies
		// a default annual rate of 4.5% on this page.
		pick(page, R.id.year_repayment, 19);
		type(page, R.id.all_repayment, "40");
		shows(count(page, New_jsq2.class), 400000, 580750, 240);
		pick(page, R.id.way_money_rate, 1);
		assertEquals("4.41%", text(page, R.id.money_rate));

		page = tab(2);
		pick(page, R.id.way_of_repayment, 0);
		pick(page, R.id.way_money_rate, 4);
		// On the combined page, one rate choice sets both part rates at once, and its label spans
		// two lines.
		assertEquals("2011年07月06日基准利率\n商贷利率7.05%公积金利率4.90%", text(page, R.id.way_money_rate));
		assertEquals("7.05%", text(page, R.id.money_rate_shangye));
		assertEquals("4.90%", text(page, R.id.money_rate_gongjijin));
		type(page, R.id.all_repayment_shangye, "20");
		// The empty gongjijin part counts as zero. The total is 200000 × 0.005875 × 60.5 = 71087.5
		// interest on the shangye part, and the field is then filled with 0.
		shows(count(page, New_jsq3.class), 200000, 271087.5, 120);
		assertEquals("0", text(page, R.id.all_repayment_gongjijin));
		// Rate item 1 gives 4.41% for the gongjijin part, as it does on the gongjijin page.
		pick(page, R.id.way_money_rate, 1);
		assertEquals("4.41%", text(page, R.id.money_rate_gongjijin));
	}
}
