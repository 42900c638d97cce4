package com.evviza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evviza.com.StartActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import evviza.com.R;
import stub.HouseApiServer;

/** Runs the app under Robolectric against the stub server, with helpers to wait for its worker threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	public static final String PHONE = "13800000000";
	public static final String PASSWORD = "abc123";

	@Before
	public void startServer() {
		HouseApiServer.start();
		HouseApiServer.reset();
	}

	/** Lets the main looper and the app's worker threads run until the condition holds (10 s at most). */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Advances the app's clock, running what the handlers had delayed. */
	public static void later(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public static void waitForToast(final String text) throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(toast());
			}
		});
	}

	/** The activity the app last started, now created and shown. */
	public static Activity open() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue("nothing started", intent != null);
		return open(intent);
	}

	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(c, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static <T extends Activity> T open(Class<T> c, Intent intent) {
		intent.setClass(RuntimeEnvironment.getApplication(), c);
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	public static StartActivity startApp() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Clicks the view and waits for the toast it gives. */
	public static void say(Activity a, int id, String toast) throws Exception {
		ShadowToast.reset();
		click(a, id);
		waitForToast(toast);
	}

	/** The server's record of the user with that phone, or null. */
	public static JSONObject user(String phone) throws Exception {
		JSONArray us = new JSONArray(HouseApiServer.state("users"));
		for (int i = 0; i < us.length(); i++) {
			if (us.getJSONObject(i).getString("user_name").equals(phone)) {
				return us.getJSONObject(i);
			}
		}
		return null;
	}

	/** Taps a bottom tab button (page rows reuse the ids tv_1..tv_3), letting the pager's scroll end as drawing would. */
	public static void tab(StartActivity app, int id) {
		settle();
		((ViewGroup) ((ViewGroup) StartActivity.viewpager.getParent()).getChildAt(1)).findViewById(id).performClick();
		settle();
	}

	public static void settle() {
		later(1000);
		StartActivity.viewpager.computeScroll();
		StartActivity.viewpager.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger drag on the view from y=from to y=to in ten moves. */
	public static void drag(View v, float from, float to) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, to, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static boolean shown(Activity a, int id) {
		View v = a.findViewById(id);
		return v != null && v.isShown();
	}

	/** Clicks list row n (0 = first row the adapter gives), laying the list out first. */
	public static View row(ListView list, int n) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
		list.layout(0, 0, 480, 4000);
		return list.getAdapter().getView(n, null, list);
	}

	/** Signs in through the login page of the app's fourth tab and returns the app. */
	public static StartActivity signIn() throws Exception {
		final StartActivity app = startApp();
		tab(app, R.id.tv_4);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return app.findViewById(R.id.userName) != null;
			}
		});
		type(app, R.id.userName, PHONE);
		click(app, R.id.bt_xiayibu);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shown(app, R.id.linear_02);
			}
		});
		type(app, R.id.userMima, PASSWORD);
		click(app, R.id.login_bt);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shown(app, R.id.linear_03);
			}
		});
		return app;
	}
}
