/*
 * Lets a view report whether it can be pulled down or pulled up right now.
 */
package com.evviza.guanggaowei;

public interface Pullable {
	boolean canPullDown(); 

	boolean canPullUp();
}
