/*
 * Fills the rows of a list view with housing entries from a List of Houses, binding at most the
 * first counts entries. getView reuses each row's ViewHolder through the view tag and loads
 * goods_img through FinalBitmap. It then writes the name, price and other text fields. It turns
 * the comma-joined getShuxing and getLeixing strings into three colored tags and three
 * icon-and-label slots by exact string matching. Each bind also installs a click listener that
 * starts the Information activity with extras from the bound house. The list, context and holder
 * are fields read by every call.
 */
package com.evviza.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evviza.com.Information;
import com.evviza.pojo.Houses;

import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalBitmap;

/**
 * The list view calls getCount to size itself and then getView for each visible position below
 * that count, so entries past counts are never bound even when the list is longer. Nothing in this
 * class calls notifyDataSetChanged, so whoever changes list or counts must trigger the refresh.
 */
public class MyHouseAdapter extends BaseAdapter {
	Bitmap bitmap;

	/**
	 * Keeps both arguments without checking them. The list must be non-null before the first
	 * getCount. The context serves inflation, FinalBitmap.create and the startActivity call in the
	 * click listener, so it stays in use for as long as rows are bound or clicked.
	 */
	public MyHouseAdapter(List<Houses> list, Context context) {

		this.list = list;
		this.context = context;
	}

	/**
	 * Row cap shared by every instance because it is static. getCount only reads it. Example: at
	 * 6, a 4-item list shows 4 rows and a 10-item list shows 6.
	 */
	public static int counts = 6;

	/**
	 * Returns the smaller of counts and list.size(). Examples: a 10-item list gives 6 and a 3-item
	 * list gives 3. An empty list gives 0. list must not be null, because size() is called on it.
	 */
	@Override
	public int getCount() {

		// The comparison is strict, so a size equal to counts takes the second return; for example
		// 6 and 6 give 6 either way.
		if (list.size() < counts) {
			return list.size();
		}
		return counts;
	}

	/**
	 * Returns the Houses at position, typed as Object, so callers cast it back. Because List.get
	 * is called directly, a position at or past list.size() throws IndexOutOfBoundsException
	 * instead of returning null.
	 */
	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	/**
	 * The position doubles as the id, so an id names a slot and not a house: after the list is
	 * reordered, id 2 refers to whatever house is now third. BaseAdapter's default hasStableIds is
	 * false, which agrees with this.
	 */
	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Binds one row in a fixed order. It first gets or creates the ViewHolder, then fills the
	 * image and plain text fields and sets the hot badge. Next it maps getShuxing onto tv_1 to
	 * tv_3 and getLeixing onto the three icon-and-label slots, and last it attaches the click
	 * listener. Every matching branch writes all three slots of its group, which is what clears
	 * values a recycled row still carries from an earlier house.
	 */
	@Override
	public View getView(final int position, View v, ViewGroup parent) {

		// Declared final so the anonymous click listener can capture it. The binding code below
		// re-reads list.get(position), which gives this same element as long as the list is not
		// changed during the call.
		final Houses house = list.get(position);
		// The inflater is fetched on every call, including recycled rows where it goes unused;
		// only the inflate branch reads it.
		LayoutInflater inflater = LayoutInflater.from(context);
		// A null v means the list view has no spare row to recycle, so a row is inflated and its
		// child views are looked up once. Otherwise the holder saved on that row is reused and no
		// findViewById runs.
		if (v == null) {
			// Inflating with a null root returns the layout's top view without a parent; the list
			// view attaches it after getView returns.
			v = inflater.inflate(R.layout.item_house, null);
			// The new holder goes into the holder field rather than a local, so the code below
			// reads the holder of the row being bound whichever branch ran.
			holder = new ViewHolder();
			holder.img_itemhouse = (ImageView) v
					.findViewById(R.id.img_itemhouse);// 图片
			holder.tv_itemhouse = (TextView) v.findViewById(R.id.tv_itemhouse);// 名字
			holder.tv_itemquyu = (TextView) v.findViewById(R.id.tv_itemquyu);// 区域
			holder.tv_itemjunjia = (TextView) v
					.findViewById(R.id.tv_itemjunjia);// 均价
			holder.tv_itemyongjin = (TextView) v
					.findViewById(R.id.tv_itemyongjin);
			holder.linear_click = (LinearLayout) v
					.findViewById(R.id.linear_click);
			holder.iv_hot = (ImageView) v.findViewById(R.id.iv_hot);
			holder.tv_daike = (TextView) v.findViewById(R.id.tv_daike);
			holder.tv_jieyong = (TextView) v.findViewById(R.id.tv_jieyong);
			holder.tv_kehu = (TextView) v.findViewById(R.id.tv_kehu);// 客户
			holder.tv_3 = (TextView) v.findViewById(R.id.tv_3);
			holder.tv_2 = (TextView) v.findViewById(R.id.tv_2);
			holder.tv_1 = (TextView) v.findViewById(R.id.tv_1);
			holder.iv_shuxing1 = (ImageView) v.findViewById(R.id.iv_shuxing1);
			holder.tv_shuxing1 = (TextView) v.findViewById(R.id.tv_shuxing1);
			holder.iv_shuxing2 = (ImageView) v.findViewById(R.id.iv_shuxing2);
			holder.tv_shuxing2 = (TextView) v.findViewById(R.id.tv_shuxing2);
			holder.iv_shuxing3 = (ImageView) v.findViewById(R.id.iv_shuxing3);
			holder.tv_shuxing3 = (TextView) v.findViewById(R.id.tv_shuxing3);
			// Storing the holder as the row's tag is what lets the else branch find it again when
			// this row is recycled for another position.
			v.setTag(holder);
		} else {
			// The cast relies on every recycled row coming from this adapter's inflate branch,
			// since only that branch sets a ViewHolder tag.
			holder = (ViewHolder) v.getTag();
		}

		// goods_img goes to FinalBitmap as it is; nothing here checks it for null or empty.
		String goods_img = list.get(position).getGoods_img();
		// A FinalBitmap is obtained through create(context) on every bind and used once to show
		// goods_img in img_itemhouse.
		FinalBitmap bitmap = FinalBitmap.create(context);
		bitmap.display(holder.img_itemhouse, goods_img);
		// The name is passed to setText unchanged, with no suffix or formatting, unlike the price
		// and day fields below.
		holder.tv_itemhouse.setText(list.get(position).getName());
		// Concatenating an empty string always hands setText a String. If getQuyu returned an int
		// and were passed bare, the setText overload that takes a resource id would be chosen
		// instead. A null value shows as the text null.
		holder.tv_itemquyu.setText(list.get(position).getQuyu() + "");
		// The value is followed by the 元/平米 suffix, so a getJunjia of 12000 shows 12000元/平米, and a
		// null shows null元/平米.
		holder.tv_itemjunjia.setText(list.get(position).getJunjia() + "元/平米");
		// Same empty-string concatenation as the quyu field, so getYongjin reaches setText as text
		// whatever type it has.
		holder.tv_itemyongjin.setText(list.get(position).getYongjin() + "");
		// getBanalnce is shown with the 个工作日 suffix, so 7 gives 7个工作日. The click listener sends
		// the same getBanalnce value, without the suffix, as the jieyong extra.
		holder.tv_jieyong.setText(list.get(position).getBanalnce() + "个工作日");
		// Only a getHot of exactly 1 shows the hot drawable; 0, 2 or any other value clears the
		// badge.
		if (list.get(position).getHot() == 1) {
			holder.iv_hot.setBackgroundResource(R.drawable.hot);
		} else {
			// The else path must clear the badge because a recycled row may still carry the hot
			// drawable from a house it showed earlier. #00000000 has zero alpha, so the badge area
			// shows whatever lies behind it.
			holder.iv_hot.setBackgroundColor(Color.parseColor("#00000000"));
		}
		// getShuxing is compared with equals on each branch, so it must not be null. Matching is
		// exact: an empty string, one of 商, 住 or 墅, or a comma-joined pair or triple of them with
		// no spaces. Whatever the input order, the tags are laid out in the fixed order 住, 商, 墅. A
		// string that matches no branch, such as 住,住 or 商, 住 with a space, leaves tv_1 to tv_3 as
		// they were before this call.
		if (list.get(position).getShuxing().equals("")) {
			holder.tv_1.setText("");
			// Empty tags get cleared text and a #ffffff background, which replaces any colored
			// background left on the recycled row.
			holder.tv_1.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_2.setText("");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("商")) {
			// A lone 商 fills tv_1 with color #ff8800 and blanks the other two slots. A single tag
			// always lands in tv_1, whichever of the three it is.
			holder.tv_1.setText("商");
			holder.tv_1.setBackgroundColor(Color.parseColor("#ff8800"));
			holder.tv_2.setText("");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("住")) {
			// A lone 住 goes to tv_1 with #50c205, the same color 住 gets in every combined branch
			// below.
			holder.tv_1.setText("住");
			holder.tv_1.setBackgroundColor(Color.parseColor("#50c205"));
			holder.tv_2.setText("");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("墅")) {
			// A lone 墅 goes to tv_1 with #0099e5, and 墅 keeps this color in every branch, even
			// when it lands in tv_2 or tv_3.
			holder.tv_1.setText("墅");
			holder.tv_1.setBackgroundColor(Color.parseColor("#0099e5"));
			holder.tv_2.setText("");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("住,商")
				|| list.get(position).getShuxing().equals("商,住")) {
			// Both orders of the 住 and 商 pair are accepted and give the same row: 住 in tv_1, 商 in
			// tv_2, and tv_3 blank on white.
			holder.tv_1.setText("住");
			holder.tv_1.setBackgroundColor(Color.parseColor("#50c205"));
			holder.tv_2.setText("商");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ff8800"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("住,墅")
				|| list.get(position).getShuxing().equals("墅,住")) {
			// 住 stays in tv_1 here too and 墅 moves to tv_2, so a slot's color follows the tag it
			// holds and not the slot.
			holder.tv_1.setText("住");
			holder.tv_1.setBackgroundColor(Color.parseColor("#50c205"));
			holder.tv_2.setText("墅");
			holder.tv_2.setBackgroundColor(Color.parseColor("#0099e5"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("商,墅")
				|| list.get(position).getShuxing().equals("墅,商")) {
			// Without 住, 商 takes tv_1 and 墅 takes tv_2, so 墅,商 gives 商 then 墅. This keeps the
			// fixed 住, 商, 墅 order with the absent tag skipped.
			holder.tv_1.setText("商");
			holder.tv_1.setBackgroundColor(Color.parseColor("#ff8800"));
			holder.tv_2.setText("墅");
			holder.tv_2.setBackgroundColor(Color.parseColor("#0099e5"));
			holder.tv_3.setText("");
			holder.tv_3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getShuxing().equals("商,墅,住")
				|| list.get(position).getShuxing().equals("商,住,墅")
				|| list.get(position).getShuxing().equals("住,商,墅")
				|| list.get(position).getShuxing().equals("住,墅,商")
				|| list.get(position).getShuxing().equals("墅,住,商")
				|| list.get(position).getShuxing().equals("墅,商,住")) {
			// All six permutations of the three tags are listed, so any order fills every slot the
			// same way: 住 in tv_1, 商 in tv_2, 墅 in tv_3. This is the only shuxing branch that
			// leaves no slot white.
			holder.tv_1.setText("住");
			holder.tv_1.setBackgroundColor(Color.parseColor("#50c205"));
			holder.tv_2.setText("商");
			holder.tv_2.setBackgroundColor(Color.parseColor("#ff8800"));
			holder.tv_3.setText("墅");
			holder.tv_3.setBackgroundColor(Color.parseColor("#0099e5"));
		}

		// getLeixing is a comma-joined list of codes 1 to 9 compared as exact strings, so it must
		// be non-null and hold no spaces. Codes map to a label and a drawable: 1 地铁/ditie, 2
		// 学区/xuexiao, 3 景观/jingguan, 4 商区/shangqu, 5 行政/xingzheng, 6 医疗/yiyuan, 7 品牌/pinpai, 8
		// 精装/zhuangxiu, 9 现房/xianfang. One to three distinct codes in any order match. Four codes,
		// a repeated code or 0 match no branch and leave the slots unchanged.
		if (list.get(position).getLeixing().equals("")) {
			holder.tv_shuxing1.setText("");
			// Empty slots get an empty label and a #ffffff color background. The color background
			// replaces any drawable an earlier binding put on the recycled image view.
			holder.iv_shuxing1.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1")) {
			// A single code always fills slot one and blanks slots two and three, whatever the
			// code; for example 1 shows 地铁 beside the ditie drawable.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2")) {
			// Single-code matches compare the whole string, so 2 matches here but the strings
			// "02", "2," and "2 " do not, and they fall through every branch.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3")) {
			// In combinations a code's slot is its rank among the codes present. For example, 3 is
			// in slot one for 3,7, slot two for 1,3 and slot three for 1,2,3.
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4")) {
			// Code 4 alone shows 商区 with shangqu. By the rank rule it sits in slot one for 4,9,
			// slot two for 1,4 and slot three for 1,2,4.
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("5")) {
			// Code 5 alone shows 行政 with xingzheng. Like every single-code branch it still writes
			// slots two and three, so a row that earlier showed three icons drops to one.
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("6")) {
			// The drawable is applied with setBackgroundResource, so it becomes the image view's
			// background and not its image source. The white resets in other branches replace it
			// the same way.
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("7")) {
			// Code 7 alone shows 品牌 with the pinpai drawable in slot one; slots two and three are
			// reset to white with empty labels.
			holder.tv_shuxing1.setText("品牌");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("8")) {
			// Code 8 alone shows 精装 with zhuangxiu. Unlike 9, it is the lower code of its pair
			// with 9 and still ends up in slot two there.
			holder.tv_shuxing1.setText("精装");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("9")) {
			// 9 is the highest code with a branch; a two-digit code such as 10 has none, so a
			// string containing it matches nothing.
			holder.tv_shuxing1.setText("现房");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing2.setText("");
			holder.iv_shuxing2.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		}

		else if (list.get(position).getLeixing().equals("1,2")
				|| list.get(position).getLeixing().equals("2,1")) {
			// Each pair branch accepts both orders and puts the lower code in slot one, so 2,1
			// gives 地铁 then 学区, and slot three is cleared to white. All 36 pairs of distinct codes
			// from 1 to 9 have a branch.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,3")
				|| list.get(position).getLeixing().equals("3,1")) {
			// 3,1 and 1,3 both give 地铁 in slot one and 景观 in slot two, because the slot follows
			// the code and not its place in the string.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,4")
				|| list.get(position).getLeixing().equals("4,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,5")
				|| list.get(position).getLeixing().equals("5,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,6")
				|| list.get(position).getLeixing().equals("6,1")) {
			// 6,1 gives 地铁 then 医疗; the lower code wins slot one even when it comes last in the
			// string.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,7")
				|| list.get(position).getLeixing().equals("7,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,8")
				|| list.get(position).getLeixing().equals("8,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("1,9")
				|| list.get(position).getLeixing().equals("9,1")) {
			// 9,1 gives 地铁 then 现房, the widest gap between codes, and is handled exactly like
			// adjacent codes.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,3")
				|| list.get(position).getLeixing().equals("3,2")) {
			// Pairs without code 1 start here with 学区 in slot one; 3,2 gives 学区 then 景观.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,4")
				|| list.get(position).getLeixing().equals("4,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,5")
				|| list.get(position).getLeixing().equals("5,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,6")
				|| list.get(position).getLeixing().equals("6,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,7")
				|| list.get(position).getLeixing().equals("7,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,8")
				|| list.get(position).getLeixing().equals("8,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("2,9")
				|| list.get(position).getLeixing().equals("9,2")) {
			// 9,2 gives 学区 then 现房, with slot three reset to white so a recycled three-icon row
			// loses its third icon.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,4")
				|| list.get(position).getLeixing().equals("4,3")) {
			// 4,3 gives 景观 then 商区: the order follows the codes, not their position in the string.
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,5")
				|| list.get(position).getLeixing().equals("5,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,6")
				|| list.get(position).getLeixing().equals("6,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,7")
				|| list.get(position).getLeixing().equals("7,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,8")
				|| list.get(position).getLeixing().equals("8,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("3,9")
				|| list.get(position).getLeixing().equals("9,3")) {
			// 9,3 gives 景观 then 现房; like every pair branch, it writes all six views of the slot
			// group.
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4,5")
				|| list.get(position).getLeixing().equals("5,4")) {
			// 4,5 and 5,4 both give 商区 then 行政.
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4,6")
				|| list.get(position).getLeixing().equals("6,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4,7")
				|| list.get(position).getLeixing().equals("7,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4,8")
				|| list.get(position).getLeixing().equals("8,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("4,9")
				|| list.get(position).getLeixing().equals("9,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("5,9")
				|| list.get(position).getLeixing().equals("9,5")) {
			// The 5 and 9 pair comes before 5,6 in the chain. Branch order has no effect on
			// results because no string appears in two conditions. 9,5 gives 行政 then 现房.
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("5,6")
				|| list.get(position).getLeixing().equals("6,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("5,7")
				|| list.get(position).getLeixing().equals("7,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("5,8")
				|| list.get(position).getLeixing().equals("8,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("6,8")
				|| list.get(position).getLeixing().equals("8,6")) {
			// 6,8 comes before 6,7 here, which again changes nothing: 8,6 gives 医疗 then 精装.
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("6,7")
				|| list.get(position).getLeixing().equals("7,6")) {
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("6,9")
				|| list.get(position).getLeixing().equals("9,6")) {
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("7,9")
				|| list.get(position).getLeixing().equals("9,7")) {
			// 7,9 comes before 7,8 in the chain; 9,7 gives 品牌 then 现房.
			holder.tv_shuxing1.setText("品牌");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing2.setText("现房");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("7,8")
				|| list.get(position).getLeixing().equals("8,7")) {
			// 8,7 gives 品牌 then 精装, following the ascending rule.
			holder.tv_shuxing1.setText("品牌");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (list.get(position).getLeixing().equals("9,8")
				|| list.get(position).getLeixing().equals("8,9")) {
			// This pair is the one place where the higher code comes first: both 8,9 and 9,8 show
			// 现房 in slot one and 精装 in slot two. In the triples 8 and 9 keep ascending order, so
			// 1,8,9 gives 地铁, 精装, 现房.
			holder.tv_shuxing1.setText("现房");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xianfang);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("");
			holder.iv_shuxing3.setBackgroundColor(Color.parseColor("#ffffff"));
		}

		else if (list.get(position).getLeixing().equals("1,2,3")
				|| list.get(position).getLeixing().equals("1,3,2")
				|| list.get(position).getLeixing().equals("2,3,1")
				|| list.get(position).getLeixing().equals("2,1,3")
				|| list.get(position).getLeixing().equals("3,1,2")
				|| list.get(position).getLeixing().equals("3,2,1")) {
			// Each triple branch lists all six orders of three distinct codes and fills every slot
			// in ascending code order, so 3,1,2 gives 地铁, 学区, 景观. All 84 three-code sets from 1 to
			// 9 have a branch. A triple with a repeated code, such as 1,1,2, matches none.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("景观");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.jingguan);
		} else if (list.get(position).getLeixing().equals("1,2,4")
				|| list.get(position).getLeixing().equals("1,4,2")
				|| list.get(position).getLeixing().equals("2,4,1")
				|| list.get(position).getLeixing().equals("2,1,4")
				|| list.get(position).getLeixing().equals("4,1,2")
				|| list.get(position).getLeixing().equals("4,2,1")) {
			// 4,2,1 and the other five orders of these codes give 地铁, 学区, 商区, with 商区 in slot
			// three because 4 is the highest code.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("商区");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.shangqu);
		} else if (list.get(position).getLeixing().equals("1,2,5")
				|| list.get(position).getLeixing().equals("1,5,2")
				|| list.get(position).getLeixing().equals("2,5,1")
				|| list.get(position).getLeixing().equals("2,1,5")
				|| list.get(position).getLeixing().equals("5,1,2")
				|| list.get(position).getLeixing().equals("5,2,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("1,2,6")
				|| list.get(position).getLeixing().equals("1,6,2")
				|| list.get(position).getLeixing().equals("2,6,1")
				|| list.get(position).getLeixing().equals("2,1,6")
				|| list.get(position).getLeixing().equals("6,1,2")
				|| list.get(position).getLeixing().equals("6,2,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("1,2,7")
				|| list.get(position).getLeixing().equals("1,7,2")
				|| list.get(position).getLeixing().equals("2,7,1")
				|| list.get(position).getLeixing().equals("2,1,7")
				|| list.get(position).getLeixing().equals("7,1,2")
				|| list.get(position).getLeixing().equals("7,2,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("1,2,8")
				|| list.get(position).getLeixing().equals("1,8,2")
				|| list.get(position).getLeixing().equals("2,8,1")
				|| list.get(position).getLeixing().equals("2,1,8")
				|| list.get(position).getLeixing().equals("8,1,2")
				|| list.get(position).getLeixing().equals("8,2,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("1,2,9")
				|| list.get(position).getLeixing().equals("1,9,2")
				|| list.get(position).getLeixing().equals("2,9,1")
				|| list.get(position).getLeixing().equals("2,1,9")
				|| list.get(position).getLeixing().equals("9,1,2")
				|| list.get(position).getLeixing().equals("9,2,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("学区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,3,4")
				|| list.get(position).getLeixing().equals("1,4,3")
				|| list.get(position).getLeixing().equals("3,4,1")
				|| list.get(position).getLeixing().equals("3,1,4")
				|| list.get(position).getLeixing().equals("4,1,3")
				|| list.get(position).getLeixing().equals("4,3,1")) {
			// 4,3,1 gives 地铁, 景观, 商区; no slot is cleared in any triple branch, since all three are
			// filled.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("商区");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.shangqu);
		} else if (list.get(position).getLeixing().equals("1,3,5")
				|| list.get(position).getLeixing().equals("1,5,3")
				|| list.get(position).getLeixing().equals("3,5,1")
				|| list.get(position).getLeixing().equals("3,1,5")
				|| list.get(position).getLeixing().equals("5,1,3")
				|| list.get(position).getLeixing().equals("5,3,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("1,3,6")
				|| list.get(position).getLeixing().equals("1,6,3")
				|| list.get(position).getLeixing().equals("3,6,1")
				|| list.get(position).getLeixing().equals("3,1,6")
				|| list.get(position).getLeixing().equals("6,1,3")
				|| list.get(position).getLeixing().equals("6,3,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("1,3,7")
				|| list.get(position).getLeixing().equals("1,7,3")
				|| list.get(position).getLeixing().equals("3,7,1")
				|| list.get(position).getLeixing().equals("3,1,7")
				|| list.get(position).getLeixing().equals("7,1,3")
				|| list.get(position).getLeixing().equals("7,3,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("1,3,8")
				|| list.get(position).getLeixing().equals("1,8,3")
				|| list.get(position).getLeixing().equals("3,8,1")
				|| list.get(position).getLeixing().equals("3,1,8")
				|| list.get(position).getLeixing().equals("8,1,3")
				|| list.get(position).getLeixing().equals("8,3,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("1,3,9")
				|| list.get(position).getLeixing().equals("1,9,3")
				|| list.get(position).getLeixing().equals("3,9,1")
				|| list.get(position).getLeixing().equals("3,1,9")
				|| list.get(position).getLeixing().equals("9,1,3")
				|| list.get(position).getLeixing().equals("9,3,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,4,9")
				|| list.get(position).getLeixing().equals("1,9,4")
				|| list.get(position).getLeixing().equals("4,9,1")
				|| list.get(position).getLeixing().equals("4,1,9")
				|| list.get(position).getLeixing().equals("9,1,4")
				|| list.get(position).getLeixing().equals("9,4,1")) {
			// The 1, 4 and 9 set sits before 1,4,5 in the chain, which has no effect; 9,4,1 gives
			// 地铁, 商区, 现房.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,4,5")
				|| list.get(position).getLeixing().equals("1,5,4")
				|| list.get(position).getLeixing().equals("4,5,1")
				|| list.get(position).getLeixing().equals("4,1,5")
				|| list.get(position).getLeixing().equals("5,1,4")
				|| list.get(position).getLeixing().equals("5,4,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("1,4,6")
				|| list.get(position).getLeixing().equals("1,6,4")
				|| list.get(position).getLeixing().equals("4,6,1")
				|| list.get(position).getLeixing().equals("4,1,6")
				|| list.get(position).getLeixing().equals("6,1,4")
				|| list.get(position).getLeixing().equals("6,4,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("1,4,7")
				|| list.get(position).getLeixing().equals("1,7,4")
				|| list.get(position).getLeixing().equals("4,7,1")
				|| list.get(position).getLeixing().equals("4,1,7")
				|| list.get(position).getLeixing().equals("7,1,4")
				|| list.get(position).getLeixing().equals("7,4,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("1,4,8")
				|| list.get(position).getLeixing().equals("1,8,4")
				|| list.get(position).getLeixing().equals("4,8,1")
				|| list.get(position).getLeixing().equals("4,1,8")
				|| list.get(position).getLeixing().equals("8,1,4")
				|| list.get(position).getLeixing().equals("8,4,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("1,5,8")
				|| list.get(position).getLeixing().equals("1,8,5")
				|| list.get(position).getLeixing().equals("5,8,1")
				|| list.get(position).getLeixing().equals("5,1,8")
				|| list.get(position).getLeixing().equals("8,1,5")
				|| list.get(position).getLeixing().equals("8,5,1")) {
			// 8,5,1 gives 地铁, 行政, 精装; the 1,5,8 set comes before 1,5,6 in the chain with no effect
			// on results.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("1,5,6")
				|| list.get(position).getLeixing().equals("1,6,5")
				|| list.get(position).getLeixing().equals("5,6,1")
				|| list.get(position).getLeixing().equals("5,1,6")
				|| list.get(position).getLeixing().equals("6,1,5")
				|| list.get(position).getLeixing().equals("6,5,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("1,5,7")
				|| list.get(position).getLeixing().equals("1,7,5")
				|| list.get(position).getLeixing().equals("5,7,1")
				|| list.get(position).getLeixing().equals("5,1,7")
				|| list.get(position).getLeixing().equals("7,1,5")
				|| list.get(position).getLeixing().equals("7,5,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("1,5,9")
				|| list.get(position).getLeixing().equals("1,9,5")
				|| list.get(position).getLeixing().equals("5,9,1")
				|| list.get(position).getLeixing().equals("5,1,9")
				|| list.get(position).getLeixing().equals("9,1,5")
				|| list.get(position).getLeixing().equals("9,5,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,6,9")
				|| list.get(position).getLeixing().equals("1,9,6")
				|| list.get(position).getLeixing().equals("6,9,1")
				|| list.get(position).getLeixing().equals("6,1,9")
				|| list.get(position).getLeixing().equals("9,1,6")
				|| list.get(position).getLeixing().equals("9,6,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,6,7")
				|| list.get(position).getLeixing().equals("1,7,6")
				|| list.get(position).getLeixing().equals("6,7,1")
				|| list.get(position).getLeixing().equals("6,1,7")
				|| list.get(position).getLeixing().equals("7,1,6")
				|| list.get(position).getLeixing().equals("7,6,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("1,6,8")
				|| list.get(position).getLeixing().equals("1,8,6")
				|| list.get(position).getLeixing().equals("6,8,1")
				|| list.get(position).getLeixing().equals("6,1,8")
				|| list.get(position).getLeixing().equals("8,1,6")
				|| list.get(position).getLeixing().equals("8,6,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);

		} else if (list.get(position).getLeixing().equals("1,7,8")
				|| list.get(position).getLeixing().equals("1,8,7")
				|| list.get(position).getLeixing().equals("7,8,1")
				|| list.get(position).getLeixing().equals("7,1,8")
				|| list.get(position).getLeixing().equals("8,1,7")
				|| list.get(position).getLeixing().equals("8,7,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("1,7,9")
				|| list.get(position).getLeixing().equals("1,9,7")
				|| list.get(position).getLeixing().equals("7,9,1")
				|| list.get(position).getLeixing().equals("7,1,9")
				|| list.get(position).getLeixing().equals("9,1,7")
				|| list.get(position).getLeixing().equals("9,7,1")) {
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("1,8,9")
				|| list.get(position).getLeixing().equals("1,9,8")
				|| list.get(position).getLeixing().equals("8,9,1")
				|| list.get(position).getLeixing().equals("8,1,9")
				|| list.get(position).getLeixing().equals("9,1,8")
				|| list.get(position).getLeixing().equals("9,8,1")) {
			// 9,8,1 gives 地铁, 精装, 现房, so the 9-before-8 order seen in the pair does not carry over
			// to triples.
			holder.tv_shuxing1.setText("地铁");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.ditie);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,3,4")
				|| list.get(position).getLeixing().equals("2,4,3")
				|| list.get(position).getLeixing().equals("3,4,2")
				|| list.get(position).getLeixing().equals("3,2,4")
				|| list.get(position).getLeixing().equals("4,2,3")
				|| list.get(position).getLeixing().equals("4,3,2")) {
			// Triples without code 1 start here with 学区 in slot one; 4,3,2 gives 学区, 景观, 商区.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("商区");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.shangqu);
		} else if (list.get(position).getLeixing().equals("2,3,5")
				|| list.get(position).getLeixing().equals("2,5,3")
				|| list.get(position).getLeixing().equals("3,5,2")
				|| list.get(position).getLeixing().equals("3,2,5")
				|| list.get(position).getLeixing().equals("5,2,3")
				|| list.get(position).getLeixing().equals("5,3,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("2,3,6")
				|| list.get(position).getLeixing().equals("2,6,3")
				|| list.get(position).getLeixing().equals("3,6,2")
				|| list.get(position).getLeixing().equals("3,2,6")
				|| list.get(position).getLeixing().equals("6,2,3")
				|| list.get(position).getLeixing().equals("6,3,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("2,3,7")
				|| list.get(position).getLeixing().equals("2,7,3")
				|| list.get(position).getLeixing().equals("3,7,2")
				|| list.get(position).getLeixing().equals("3,2,7")
				|| list.get(position).getLeixing().equals("7,2,3")
				|| list.get(position).getLeixing().equals("7,3,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("2,3,8")
				|| list.get(position).getLeixing().equals("2,8,3")
				|| list.get(position).getLeixing().equals("3,8,2")
				|| list.get(position).getLeixing().equals("3,2,8")
				|| list.get(position).getLeixing().equals("8,2,3")
				|| list.get(position).getLeixing().equals("8,3,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("2,3,9")
				|| list.get(position).getLeixing().equals("2,9,3")
				|| list.get(position).getLeixing().equals("3,9,2")
				|| list.get(position).getLeixing().equals("3,2,9")
				|| list.get(position).getLeixing().equals("9,2,3")
				|| list.get(position).getLeixing().equals("9,3,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("景观");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,4,9")
				|| list.get(position).getLeixing().equals("2,9,4")
				|| list.get(position).getLeixing().equals("4,9,2")
				|| list.get(position).getLeixing().equals("4,2,9")
				|| list.get(position).getLeixing().equals("9,2,4")
				|| list.get(position).getLeixing().equals("9,4,2")) {
			// 9,4,2 gives 学区, 商区, 现房.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,4,5")
				|| list.get(position).getLeixing().equals("2,5,4")
				|| list.get(position).getLeixing().equals("4,5,2")
				|| list.get(position).getLeixing().equals("4,2,5")
				|| list.get(position).getLeixing().equals("5,2,4")
				|| list.get(position).getLeixing().equals("5,4,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("2,4,6")
				|| list.get(position).getLeixing().equals("2,6,4")
				|| list.get(position).getLeixing().equals("4,6,2")
				|| list.get(position).getLeixing().equals("4,2,6")
				|| list.get(position).getLeixing().equals("6,2,4")
				|| list.get(position).getLeixing().equals("6,4,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("2,4,7")
				|| list.get(position).getLeixing().equals("2,7,4")
				|| list.get(position).getLeixing().equals("4,7,2")
				|| list.get(position).getLeixing().equals("4,2,7")
				|| list.get(position).getLeixing().equals("7,2,4")
				|| list.get(position).getLeixing().equals("7,4,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("2,4,8")
				|| list.get(position).getLeixing().equals("2,8,4")
				|| list.get(position).getLeixing().equals("4,8,2")
				|| list.get(position).getLeixing().equals("4,2,8")
				|| list.get(position).getLeixing().equals("8,2,4")
				|| list.get(position).getLeixing().equals("8,4,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("2,5,8")
				|| list.get(position).getLeixing().equals("2,8,5")
				|| list.get(position).getLeixing().equals("5,8,2")
				|| list.get(position).getLeixing().equals("5,2,8")
				|| list.get(position).getLeixing().equals("8,2,5")
				|| list.get(position).getLeixing().equals("8,5,2")) {
			// 8,2,5 gives 学区, 行政, 精装, matched through the permutation list of this branch.
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("2,5,6")
				|| list.get(position).getLeixing().equals("2,6,5")
				|| list.get(position).getLeixing().equals("5,6,2")
				|| list.get(position).getLeixing().equals("5,2,6")
				|| list.get(position).getLeixing().equals("6,2,5")
				|| list.get(position).getLeixing().equals("6,5,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("2,5,7")
				|| list.get(position).getLeixing().equals("2,7,5")
				|| list.get(position).getLeixing().equals("5,7,2")
				|| list.get(position).getLeixing().equals("5,2,7")
				|| list.get(position).getLeixing().equals("7,2,5")
				|| list.get(position).getLeixing().equals("7,5,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("2,5,9")
				|| list.get(position).getLeixing().equals("2,9,5")
				|| list.get(position).getLeixing().equals("5,9,2")
				|| list.get(position).getLeixing().equals("5,2,9")
				|| list.get(position).getLeixing().equals("9,2,5")
				|| list.get(position).getLeixing().equals("9,5,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,6,9")
				|| list.get(position).getLeixing().equals("2,9,6")
				|| list.get(position).getLeixing().equals("6,9,2")
				|| list.get(position).getLeixing().equals("6,2,9")
				|| list.get(position).getLeixing().equals("9,2,6")
				|| list.get(position).getLeixing().equals("9,6,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,6,7")
				|| list.get(position).getLeixing().equals("2,7,6")
				|| list.get(position).getLeixing().equals("6,7,2")
				|| list.get(position).getLeixing().equals("6,2,7")
				|| list.get(position).getLeixing().equals("7,2,6")
				|| list.get(position).getLeixing().equals("7,6,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("2,6,8")
				|| list.get(position).getLeixing().equals("2,8,6")
				|| list.get(position).getLeixing().equals("6,8,2")
				|| list.get(position).getLeixing().equals("6,2,8")
				|| list.get(position).getLeixing().equals("8,2,6")
				|| list.get(position).getLeixing().equals("8,6,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("2,7,8")
				|| list.get(position).getLeixing().equals("2,8,7")
				|| list.get(position).getLeixing().equals("7,8,2")
				|| list.get(position).getLeixing().equals("7,2,8")
				|| list.get(position).getLeixing().equals("8,2,7")
				|| list.get(position).getLeixing().equals("8,7,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("2,7,9")
				|| list.get(position).getLeixing().equals("2,9,7")
				|| list.get(position).getLeixing().equals("7,9,2")
				|| list.get(position).getLeixing().equals("7,2,9")
				|| list.get(position).getLeixing().equals("9,2,7")
				|| list.get(position).getLeixing().equals("9,7,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("2,8,9")
				|| list.get(position).getLeixing().equals("2,9,8")
				|| list.get(position).getLeixing().equals("8,9,2")
				|| list.get(position).getLeixing().equals("8,2,9")
				|| list.get(position).getLeixing().equals("9,2,8")
				|| list.get(position).getLeixing().equals("9,8,2")) {
			holder.tv_shuxing1.setText("学区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xuexiao);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("3,4,9")
				|| list.get(position).getLeixing().equals("3,9,4")
				|| list.get(position).getLeixing().equals("4,9,3")
				|| list.get(position).getLeixing().equals("4,3,9")
				|| list.get(position).getLeixing().equals("9,3,4")
				|| list.get(position).getLeixing().equals("9,4,3")) {
			// Triples without codes 1 and 2 start with 景观; 9,4,3 gives 景观, 商区, 现房.
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("3,4,5")
				|| list.get(position).getLeixing().equals("3,5,4")
				|| list.get(position).getLeixing().equals("4,5,3")
				|| list.get(position).getLeixing().equals("4,3,5")
				|| list.get(position).getLeixing().equals("5,3,4")
				|| list.get(position).getLeixing().equals("5,4,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("行政");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xingzheng);
		} else if (list.get(position).getLeixing().equals("3,4,6")
				|| list.get(position).getLeixing().equals("3,6,4")
				|| list.get(position).getLeixing().equals("4,6,3")
				|| list.get(position).getLeixing().equals("4,3,6")
				|| list.get(position).getLeixing().equals("6,3,4")
				|| list.get(position).getLeixing().equals("6,4,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("3,4,7")
				|| list.get(position).getLeixing().equals("3,7,4")
				|| list.get(position).getLeixing().equals("4,7,3")
				|| list.get(position).getLeixing().equals("4,3,7")
				|| list.get(position).getLeixing().equals("7,3,4")
				|| list.get(position).getLeixing().equals("7,4,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("3,4,8")
				|| list.get(position).getLeixing().equals("3,8,4")
				|| list.get(position).getLeixing().equals("4,8,3")
				|| list.get(position).getLeixing().equals("4,3,8")
				|| list.get(position).getLeixing().equals("8,3,4")
				|| list.get(position).getLeixing().equals("8,4,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("商区");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("3,5,8")
				|| list.get(position).getLeixing().equals("3,8,5")
				|| list.get(position).getLeixing().equals("5,8,3")
				|| list.get(position).getLeixing().equals("5,3,8")
				|| list.get(position).getLeixing().equals("8,3,5")
				|| list.get(position).getLeixing().equals("8,5,3")) {
			// 8,5,3 gives 景观, 行政, 精装.
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("3,5,6")
				|| list.get(position).getLeixing().equals("3,6,5")
				|| list.get(position).getLeixing().equals("5,6,3")
				|| list.get(position).getLeixing().equals("5,3,6")
				|| list.get(position).getLeixing().equals("6,3,5")
				|| list.get(position).getLeixing().equals("6,5,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("3,5,7")
				|| list.get(position).getLeixing().equals("3,7,5")
				|| list.get(position).getLeixing().equals("5,7,3")
				|| list.get(position).getLeixing().equals("5,3,7")
				|| list.get(position).getLeixing().equals("7,3,5")
				|| list.get(position).getLeixing().equals("7,5,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("3,5,9")
				|| list.get(position).getLeixing().equals("3,9,5")
				|| list.get(position).getLeixing().equals("5,9,3")
				|| list.get(position).getLeixing().equals("5,3,9")
				|| list.get(position).getLeixing().equals("9,3,5")
				|| list.get(position).getLeixing().equals("9,5,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("3,6,9")
				|| list.get(position).getLeixing().equals("3,9,6")
				|| list.get(position).getLeixing().equals("6,9,3")
				|| list.get(position).getLeixing().equals("6,3,9")
				|| list.get(position).getLeixing().equals("9,3,6")
				|| list.get(position).getLeixing().equals("9,6,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("3,6,7")
				|| list.get(position).getLeixing().equals("3,7,6")
				|| list.get(position).getLeixing().equals("6,7,3")
				|| list.get(position).getLeixing().equals("6,3,7")
				|| list.get(position).getLeixing().equals("7,3,6")
				|| list.get(position).getLeixing().equals("7,6,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("3,6,8")
				|| list.get(position).getLeixing().equals("3,8,6")
				|| list.get(position).getLeixing().equals("6,8,3")
				|| list.get(position).getLeixing().equals("6,3,8")
				|| list.get(position).getLeixing().equals("8,3,6")
				|| list.get(position).getLeixing().equals("8,6,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("3,7,8")
				|| list.get(position).getLeixing().equals("3,8,7")
				|| list.get(position).getLeixing().equals("7,8,3")
				|| list.get(position).getLeixing().equals("7,3,8")
				|| list.get(position).getLeixing().equals("8,3,7")
				|| list.get(position).getLeixing().equals("8,7,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("3,7,9")
				|| list.get(position).getLeixing().equals("3,9,7")
				|| list.get(position).getLeixing().equals("7,9,3")
				|| list.get(position).getLeixing().equals("7,3,9")
				|| list.get(position).getLeixing().equals("9,3,7")
				|| list.get(position).getLeixing().equals("9,7,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("3,8,9")
				|| list.get(position).getLeixing().equals("3,9,8")
				|| list.get(position).getLeixing().equals("8,9,3")
				|| list.get(position).getLeixing().equals("8,3,9")
				|| list.get(position).getLeixing().equals("9,3,8")
				|| list.get(position).getLeixing().equals("9,8,3")) {
			holder.tv_shuxing1.setText("景观");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.jingguan);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("4,5,8")
				|| list.get(position).getLeixing().equals("4,8,5")
				|| list.get(position).getLeixing().equals("5,8,4")
				|| list.get(position).getLeixing().equals("5,4,8")
				|| list.get(position).getLeixing().equals("8,4,5")
				|| list.get(position).getLeixing().equals("8,5,4")) {
			// 8,5,4 gives 商区, 行政, 精装.
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("4,5,6")
				|| list.get(position).getLeixing().equals("4,6,5")
				|| list.get(position).getLeixing().equals("5,6,4")
				|| list.get(position).getLeixing().equals("5,4,6")
				|| list.get(position).getLeixing().equals("6,4,5")
				|| list.get(position).getLeixing().equals("6,5,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("医疗");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.yiyuan);
		} else if (list.get(position).getLeixing().equals("4,5,7")
				|| list.get(position).getLeixing().equals("4,7,5")
				|| list.get(position).getLeixing().equals("5,7,4")
				|| list.get(position).getLeixing().equals("5,4,7")
				|| list.get(position).getLeixing().equals("7,4,5")
				|| list.get(position).getLeixing().equals("7,5,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("4,5,9")
				|| list.get(position).getLeixing().equals("4,9,5")
				|| list.get(position).getLeixing().equals("5,9,4")
				|| list.get(position).getLeixing().equals("5,4,9")
				|| list.get(position).getLeixing().equals("9,4,5")
				|| list.get(position).getLeixing().equals("9,5,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("行政");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("4,6,9")
				|| list.get(position).getLeixing().equals("4,9,6")
				|| list.get(position).getLeixing().equals("6,9,4")
				|| list.get(position).getLeixing().equals("6,4,9")
				|| list.get(position).getLeixing().equals("9,4,6")
				|| list.get(position).getLeixing().equals("9,6,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("4,6,7")
				|| list.get(position).getLeixing().equals("4,7,6")
				|| list.get(position).getLeixing().equals("6,7,4")
				|| list.get(position).getLeixing().equals("6,4,7")
				|| list.get(position).getLeixing().equals("7,4,6")
				|| list.get(position).getLeixing().equals("7,6,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("4,6,8")
				|| list.get(position).getLeixing().equals("4,8,6")
				|| list.get(position).getLeixing().equals("6,8,4")
				|| list.get(position).getLeixing().equals("6,4,8")
				|| list.get(position).getLeixing().equals("8,4,6")
				|| list.get(position).getLeixing().equals("8,6,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("4,7,8")
				|| list.get(position).getLeixing().equals("4,8,7")
				|| list.get(position).getLeixing().equals("7,8,4")
				|| list.get(position).getLeixing().equals("7,4,8")
				|| list.get(position).getLeixing().equals("8,4,7")
				|| list.get(position).getLeixing().equals("8,7,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("4,7,9")
				|| list.get(position).getLeixing().equals("4,9,7")
				|| list.get(position).getLeixing().equals("7,9,4")
				|| list.get(position).getLeixing().equals("7,4,9")
				|| list.get(position).getLeixing().equals("9,4,7")
				|| list.get(position).getLeixing().equals("9,7,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("4,8,9")
				|| list.get(position).getLeixing().equals("4,9,8")
				|| list.get(position).getLeixing().equals("8,9,4")
				|| list.get(position).getLeixing().equals("8,4,9")
				|| list.get(position).getLeixing().equals("9,4,8")
				|| list.get(position).getLeixing().equals("9,8,4")) {
			holder.tv_shuxing1.setText("商区");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.shangqu);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("5,6,9")
				|| list.get(position).getLeixing().equals("5,9,6")
				|| list.get(position).getLeixing().equals("6,9,5")
				|| list.get(position).getLeixing().equals("6,5,9")
				|| list.get(position).getLeixing().equals("9,5,6")
				|| list.get(position).getLeixing().equals("9,6,5")) {
			// 9,6,5 gives 行政, 医疗, 现房.
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("5,6,7")
				|| list.get(position).getLeixing().equals("5,7,6")
				|| list.get(position).getLeixing().equals("6,7,5")
				|| list.get(position).getLeixing().equals("6,5,7")
				|| list.get(position).getLeixing().equals("7,5,6")
				|| list.get(position).getLeixing().equals("7,6,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("品牌");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.pinpai);
		} else if (list.get(position).getLeixing().equals("5,6,8")
				|| list.get(position).getLeixing().equals("5,8,6")
				|| list.get(position).getLeixing().equals("6,8,5")
				|| list.get(position).getLeixing().equals("6,5,8")
				|| list.get(position).getLeixing().equals("8,5,6")
				|| list.get(position).getLeixing().equals("8,6,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("医疗");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("5,7,8")
				|| list.get(position).getLeixing().equals("5,8,7")
				|| list.get(position).getLeixing().equals("7,8,5")
				|| list.get(position).getLeixing().equals("7,5,8")
				|| list.get(position).getLeixing().equals("8,5,7")
				|| list.get(position).getLeixing().equals("8,7,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("5,7,9")
				|| list.get(position).getLeixing().equals("5,9,7")
				|| list.get(position).getLeixing().equals("7,9,5")
				|| list.get(position).getLeixing().equals("7,5,9")
				|| list.get(position).getLeixing().equals("9,5,7")
				|| list.get(position).getLeixing().equals("9,7,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("5,8,9")
				|| list.get(position).getLeixing().equals("5,9,8")
				|| list.get(position).getLeixing().equals("8,9,5")
				|| list.get(position).getLeixing().equals("8,5,9")
				|| list.get(position).getLeixing().equals("9,5,8")
				|| list.get(position).getLeixing().equals("9,8,5")) {
			holder.tv_shuxing1.setText("行政");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.xingzheng);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("6,7,8")
				|| list.get(position).getLeixing().equals("6,8,7")
				|| list.get(position).getLeixing().equals("7,8,6")
				|| list.get(position).getLeixing().equals("7,6,8")
				|| list.get(position).getLeixing().equals("8,6,7")
				|| list.get(position).getLeixing().equals("8,7,6")) {
			// 8,7,6 gives 医疗, 品牌, 精装.
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("精装");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.zhuangxiu);
		} else if (list.get(position).getLeixing().equals("6,7,9")
				|| list.get(position).getLeixing().equals("6,9,7")
				|| list.get(position).getLeixing().equals("7,9,6")
				|| list.get(position).getLeixing().equals("7,6,9")
				|| list.get(position).getLeixing().equals("9,6,7")
				|| list.get(position).getLeixing().equals("9,7,6")) {
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("品牌");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("6,8,9")
				|| list.get(position).getLeixing().equals("6,9,8")
				|| list.get(position).getLeixing().equals("8,9,6")
				|| list.get(position).getLeixing().equals("8,6,9")
				|| list.get(position).getLeixing().equals("9,6,8")
				|| list.get(position).getLeixing().equals("9,8,6")) {
			holder.tv_shuxing1.setText("医疗");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.yiyuan);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		} else if (list.get(position).getLeixing().equals("7,8,9")
				|| list.get(position).getLeixing().equals("7,9,8")
				|| list.get(position).getLeixing().equals("8,9,7")
				|| list.get(position).getLeixing().equals("8,7,9")
				|| list.get(position).getLeixing().equals("9,7,8")
				|| list.get(position).getLeixing().equals("9,8,7")) {
			// The last branch in the chain is the 7, 8, 9 set, giving 品牌, 精装, 现房. Any getLeixing
			// that reaches past it leaves the three slots as the recycled row had them.
			holder.tv_shuxing1.setText("品牌");
			holder.iv_shuxing1.setBackgroundResource(R.drawable.pinpai);
			holder.tv_shuxing2.setText("精装");
			holder.iv_shuxing2.setBackgroundResource(R.drawable.zhuangxiu);
			holder.tv_shuxing3.setText("现房");
			holder.iv_shuxing3.setBackgroundResource(R.drawable.xianfang);
		}

		// A new listener is set on every bind and replaces the one left by the row's previous
		// house. A recycled row therefore opens the house it now shows, through the captured house.
		holder.linear_click.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts the Information activity with five extras keyed daike, jieyong, name, id
				// and hot, read from the captured house at click time. The receiving activity must
				// read these exact keys with the types the Houses getters return. jieyong carries
				// the raw getBanalnce value that the row showed with a suffix.
				Intent it = new Intent(context, Information.class);
				it.putExtra("daike", house.getTakebonus());
				it.putExtra("jieyong", house.getBanalnce());
				it.putExtra("name", house.getName());//楼盘名字
				it.putExtra("id", house.getId());//id
				it.putExtra("hot",house.getHot());
				// The activity is started through the adapter's stored context, the same one used
				// for inflation.
				context.startActivity(it);
			}
		});

		// Returns either the freshly inflated row or the recycled one passed in, now holding this
		// position's data.
		return v;
	}

	/**
	 * Caches the child views of one inflated row so that recycled rows skip findViewById.
	 * Instances are created only in getView's inflate branch and reached afterwards through the
	 * row's tag.
	 */
	public class ViewHolder {
		ImageView img_itemhouse;
		TextView tv_itemhouse, tv_itemquyu, tv_itemjunjia, tv_itemyongjin,
				tv_xingzhi, tv_kehu, tv_daike,tv_3, tv_2, tv_1, tv_zuijiajiang;
		/**
		 * The row area that receives the click listener; the listener is replaced on each bind.
		 */
		LinearLayout linear_click;
		ImageView iv_hot;
		TextView tv_jieyong;
		/**
		 * Image views for the three getLeixing slots; their backgrounds switch between a code's
		 * drawable and plain white.
		 */
		ImageView iv_shuxing1, iv_shuxing2, iv_shuxing3;
		/**
		 * Labels beside the three getLeixing slot images, filled in step with iv_shuxing1 to
		 * iv_shuxing3.
		 */
		TextView tv_shuxing1, tv_shuxing2, tv_shuxing3;
	}

	/**
	 * The same list object the caller passed in. getCount, getItem and getView all read it
	 * directly; Fragment0001's load-more compares its size with getCount.
	 */
	public List<Houses> list;
	/**
	 * Used for the LayoutInflater, FinalBitmap.create, building the Intent and startActivity.
	 */
	Context context;
	/**
	 * Overwritten at the start of every getView, so between calls it only points at the holder of
	 * the most recently bound row; the click listener does not read it.
	 */
	ViewHolder holder;
	ImageView img_itemhouse;
}
