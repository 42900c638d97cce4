/*
 * Callbacks for a refresh action and for loading more items.
 */
package com.evviza.guanggaowei;

public interface OnRefreshListener {
	public void onRefresh();

	public void onLoadMoring();
	
}
