// Stand-in for the afinal library's FinalBitmap (net.tsz.afinal): loads a web image into an ImageView.
package net.tsz.afinal;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class FinalBitmap {
	/** Last address asked for each view (main thread only), so a reused list row keeps its own image. */
	private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public void display(final ImageView view, final String url) {
		wanted.put(view, url);
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bm = BitmapFactory.decodeStream(in);
					in.close();
					handler.post(new Runnable() {
						public void run() {
							if (url.equals(wanted.get(view))) {
								view.setImageBitmap(bm);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
