/*
 * Sets up app-wide services when the process starts: it registers the crash reporter and seeds the
 * local admin database with a placeholder user.
 */
package com.evviza.fankui;

import android.app.Application;

import com.evviza.pojo.Users;
import com.pgyersdk.crash.PgyCrashManager;

import net.tsz.afinal.FinalDb;

public class PgyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		PgyCrashManager.register(this);
		// 首次运行时写入未登录用户（与登出时写入的一致），各页面读取第0行
		FinalDb db = FinalDb.create(this, "admin");
		// The placeholder is saved only while the Users table is empty, so later launches add no
		// duplicates.
		if (db.findAll(Users.class).isEmpty()) {
			db.save(new Users("admin", "admin", "admin", "admin", "admin", "admin", "admin", 1));
		}
	}
}
