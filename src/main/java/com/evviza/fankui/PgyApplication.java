package com.evviza.fankui;

import android.app.Application;

import com.pgyersdk.crash.PgyCrashManager;

public class PgyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity, so crashes are captured from startup on.
		PgyCrashManager.register(this);
	
	}
}
