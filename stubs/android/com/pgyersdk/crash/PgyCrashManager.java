// Stand-in for the Pgyer SDK's PgyCrashManager: logs uncaught crashes and hands them on.
package com.pgyersdk.crash;

import android.content.Context;
import android.util.Log;

public class PgyCrashManager {
	public static void register(Context context) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		if (previous instanceof CrashLogger) {
			return;
		}
		Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(previous));
	}

	private static class CrashLogger implements Thread.UncaughtExceptionHandler {
		private final Thread.UncaughtExceptionHandler previous;

		CrashLogger(Thread.UncaughtExceptionHandler previous) {
			this.previous = previous;
		}

		public void uncaughtException(Thread thread, Throwable e) {
			// This only logs the crash and passes it on; the Pgyer SDK also collects crash reports
			// for upload.
			Log.e("PgyCrashManager", "crash in thread " + thread.getName(), e);
			if (previous != null) {
				previous.uncaughtException(thread, e);
			}
		}
	}
}
