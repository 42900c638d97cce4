package com.evviza.app;

import android.content.Context;

import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Genxin;

/**
 * 版本信息: 服务器上的最新版本和下载地址
 */
public class Config {
	public static int newVerCode;
	public static String wangzhi;// 新版本下载地址
	private static final String URL = "http://www.appserver.example/api/app.php?act=version";

	/**
	 * 联网, 在子线程里调用
	 */
	public void getServerVerCode() {
		try {
			Genxin genxin = new ServiceManager().genxin(URL);
			newVerCode = genxin.getBanbenhao();
			wangzhi = genxin.getWangzhi();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 已安装的 versionCode, 出错为 -1
	 */
	public int getVerCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return -1;
		}
	}
}
