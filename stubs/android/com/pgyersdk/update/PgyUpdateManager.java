// Stand-in for the Pgyer SDK's PgyUpdateManager: the published build comes from the system property pgyer.build.
package com.pgyersdk.update;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PgyUpdateManager {
	/** pgyer.build: {"versionCode":2,"downloadURL":"http://..."}; absent means no update. */
	public static void register(Activity activity, UpdateManagerListener listener) {
		String build = System.getProperty("pgyer.build");
		int installed = 0;
		int published = 0;
		try {
			installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			if (build != null) {
				published = new JSONObject(build).getInt("versionCode");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (published > installed) {
			listener.onUpdateAvailable(build);
		} else {
			listener.onNoUpdateAvailable();
		}
	}
}
