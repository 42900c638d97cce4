// Stand-in for the AppKeFu customer-service SDK's KFLog: writes to the Android log.
package com.appkefu.lib.utils;

import android.util.Log;

public class KFLog {
	public static void d(String msg) {
		Log.d("KFLog", msg);
	}
}
