// Stand-in for the Pgyer SDK's UpdateManagerListener: update callbacks plus the build/download helpers.
package com.pgyersdk.update;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

public abstract class UpdateManagerListener {
	public abstract void onUpdateAvailable(String result);

	public abstract void onNoUpdateAvailable();

	/** Reads {"versionCode":2,"downloadURL":"http://..."}. */
	public static AppBean getAppBeanFromString(String json) {
		AppBean bean = new AppBean();
		try {
			bean.setDownloadURL(new JSONObject(json).getString("downloadURL"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bean;
	}

	public static void startDownloadTask(Activity activity, String url) {
		// This just opens the address in a viewer; the Pgyer SDK downloads the package itself.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
