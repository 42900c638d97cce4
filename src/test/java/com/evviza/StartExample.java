package com.evviza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.HouseApiServer;

/**
 * The README's start command: starts the stub server, opens the app from its launcher intent,
 * lets the home page load, prints the texts on screen and saves target/home.png.
 * Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
	@Test
	public void start() throws Exception {
		HouseApiServer.start();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class name comes from the launcher intent's component, and the same intent is handed
		// to the activity; setup() takes it through create, start and resume.
		Activity app = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		View root = app.getWindow().getDecorView();
		// 40 rounds of 50 ms is about 2 s. idleFor moves only the paused main looper's clock, so
		// the real sleep is what lets work on other threads progress before the next round.
		for (int i = 0; i < 40; i++) {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, or the stream constructor throws.
		FileOutputStream out = new FileOutputStream("target/home.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("saved target/home.png");
	}

	private static void print(View v) {
		// A hidden or off-screen view is skipped with its whole subtree, so pager pages not on
		// screen print nothing.
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
