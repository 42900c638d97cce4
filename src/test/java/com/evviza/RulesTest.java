/*
 * Rules checked below the screen level: the password test isLe in the register and change-password
 * activities, MyHouseAdapter's shared static row cap, the badges drawn on a house row, and
 * TiXian's card-number grouping.
 */
package com.evviza;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evviza.adapter.MyHouseAdapter;
import com.evviza.com.Btnregister;
import com.evviza.com.TiXian;
import com.evviza.com.Xiu_Password;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Houses;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;

import evviza.com.R;

public class RulesTest extends AppTest {
	static final String BEST = "http://www.houses.example/api/app.php?act=best1";

	@Test
	public void passwordNeedsDigitsAndLettersOnly() {
		// Both checks accept any letter-and-digit mix (two characters pass) and reject digits
		// only, letters only, '_', a space, non-ASCII text and the empty string.
		for (Predicate<String> isLe : List.<Predicate<String>>of(Btnregister::isLe, Xiu_Password::isLe)) {
			assertTrue(isLe.test("abc123"));
			assertTrue(isLe.test("9Z"));
			for (String bad : new String[] {"123456", "abcdef", "abc_123", "abc 123", "密码abc123", ""}) assertFalse(bad, isLe.test(bad));
		}
	}

	/** The static cap as Fragment0001 drives it: 6 at start, +6 per pull up; a short list does not lower it. */
	@Test
	public void houseRowCapIsSharedAndNotLoweredByShortLists() throws Exception {
		// counts is static, so every adapter reads it. Each getCount is the smaller of counts and
		// the list size: 15 houses give 6, 12, then 15 at a cap of 18. Lists of 2 or 0 give 2 and
		// 0, and home still shows 6.
		ServiceManager sm = new ServiceManager();
		List<Houses> all = sm.jingxuan(BEST);
		List<Houses> two = sm.quyuchazhao("武清");
		assertEquals(15, all.size());
		assertEquals(2, two.size());
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		MyHouseAdapter.counts = 6;
		MyHouseAdapter home = new MyHouseAdapter(all, a);
		assertEquals(6, home.getCount());
		MyHouseAdapter.counts += 6;
		assertEquals(12, home.getCount());
		MyHouseAdapter.counts += 6;
		assertEquals(15, home.getCount());
		MyHouseAdapter.counts = 6;
		assertEquals(2, new MyHouseAdapter(two, a).getCount());
		assertEquals(6, home.getCount());
		assertEquals(0, new MyHouseAdapter(new ArrayList<Houses>(), a).getCount());
		assertEquals(6, home.getCount());
	}

	/**
	 * Each of the three badges gives its text and background colour as six hex digits. The three
	 * attribute texts follow, separated by '|', then "hot" when iv_hot's background is not a plain
	 * colour.
	 */
	static String shows(View v) {
		StringBuilder sb = new StringBuilder();
		for (int id : new int[] {R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
			TextView t = (TextView) v.findViewById(id);
			// Masking with 0xffffff drops alpha, and %06x pads, so white prints as ffffff.
			sb.append(t.getText()).append(String.format("%06x ", ((ColorDrawable) t.getBackground()).getColor() & 0xffffff));
		}
		for (int id : new int[] {R.id.tv_shuxing1, R.id.tv_shuxing2, R.id.tv_shuxing3}) sb.append(((TextView) v.findViewById(id)).getText()).append('|');
		return sb.append(v.findViewById(R.id.iv_hot).getBackground() instanceof ColorDrawable ? "" : "hot").toString();
	}

	@Test
	public void houseRowsShowLettersBadgesAndHot() throws Exception {
		List<Houses> all = new ServiceManager().jingxuan(BEST);
		// A cap of 20 is above the 15 houses, so rows 4, 5 and 7 exist.
		MyHouseAdapter.counts = 20;
		MyHouseAdapter ad = new MyHouseAdapter(all, Robolectric.buildActivity(Activity.class).setup().get());
		View v = ad.getView(0, null, null);
		assertEquals("住50c205 ffffff ffffff 地铁|学区||hot", shows(v));
		assertEquals("景明花园 河西 28000元/平米 15个工作日", ((TextView) v.findViewById(R.id.tv_itemhouse)).getText() + " "
				+ ((TextView) v.findViewById(R.id.tv_itemquyu)).getText() + " " + ((TextView) v.findViewById(R.id.tv_itemjunjia)).getText()
				+ " " + ((TextView) v.findViewById(R.id.tv_jieyong)).getText());
		v = ad.getView(1, null, null);
		assertEquals("住50c205 商ff8800 ffffff 地铁|商区|行政|hot", shows(v));
		// Passing v back as convertView reuses it. The checks after that show every badge,
		// attribute and hot mark is rewritten: row 4 clears what row 1 set.
		assertSame(v, ad.getView(4, v, null));
		assertEquals("墅0099e5 ffffff ffffff 景观|||", shows(v));
		assertEquals("商ff8800 ffffff ffffff 商区|||", shows(ad.getView(5, v, null)));
		assertEquals("住50c205 墅0099e5 ffffff 景观|品牌||hot", shows(ad.getView(7, v, null)));
	}

	/** The card field as TiXian sets it up: digits typed one by one show in groups of four. */
	@Test
	public void cardNumberShowsGroupsOfFour() {
		// Groups form as digits arrive: the 5th digit gives "6222 0" and the 8th "6222 0202". All
		// 19 digits end as "6222 0202 0000 1234 567". Deleting the last three characters leaves no
		// trailing space. setText with a misplaced space regroups to 14 characters with the cursor
		// at the end.
		Activity t = open(TiXian.class, new Intent());
		EditText card = (EditText) t.findViewById(R.id.et_Card);
		String digits = "6222020200001234567";
		for (int i = 0; i < digits.length(); i++) {
			card.getText().append(digits.charAt(i));
			if (i == 4) assertEquals("6222 0", card.getText().toString());
			if (i == 7) assertEquals("6222 0202", card.getText().toString());
		}
		assertEquals("6222 0202 0000 1234 567", card.getText().toString());
		Editable e = card.getText();
		e.delete(e.length() - 3, e.length());
		assertEquals("6222 0202 0000 1234", card.getText().toString());
		card.setText("62220 2020000");
		assertEquals("6222 0202 0000", card.getText().toString());
		assertEquals(14, card.getSelectionEnd());
	}
}
