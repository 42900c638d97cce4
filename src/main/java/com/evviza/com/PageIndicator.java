/*
 * Contract for a ViewPager indicator: it is a page-change listener that can be bound, refreshed,
 * moved to a page, or chained to another listener.
 */
package com.evviza.com;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	
	public void setViewPager(ViewPager view);

	public void setViewPager(ViewPager view, int initialPosition);

	public void notifyDataSetChanged();

	public void setCurrentItem(int item);

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}
