/*
 * Touch contract that handles events, reports whether scaling is in progress and forwards gestures
 * to a listener.
 */
package com.evviza.image;

import android.view.MotionEvent;

public interface GestureDetector {
	boolean onTouchEvent(MotionEvent ev);

	boolean isScaling();

	void setOnGestureListener(OnGestureListener listener);
}
