/*
 * Reports an update as available when Config.getVerCode is below the static Config.newVerCode,
 * read after calling getServerVerCode, and starts update checking through UpdateManager.
 */
package com.evviza.app;

import android.content.Context;

public class UpdateApplication {

	public static boolean getUpdateInfo(Context context) {
		// compare current version with server version
		Config cof = new Config();
		cof.getServerVerCode();
		int verCode = cof.getVerCode(context);
		return verCode < Config.newVerCode;
	}

	public static void newUpdate(Context context) {
		UpdateManager mUpdateManager = new UpdateManager(context);
		mUpdateManager.checkUpdateInfo();
	}

}
