// Stand-in for the AppKeFu customer-service SDK's KFAPIs: the chat service is not rebuilt, calls are logged.
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class KFAPIs {
	public static void visitorLogin(Context context) {
		Log.d("KFAPIs", "visitorLogin");
	}

	public static void startChat(Context context, String workgroup, String title, String userInfo, boolean flag1,
			int number, Bitmap kefuAvatar, Bitmap userAvatar, boolean flag2, boolean flag3, Object extra) {
		Log.d("KFAPIs", "startChat workgroup=" + workgroup + " title=" + title + " userInfo=" + userInfo);
	}
}
