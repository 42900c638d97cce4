package com.evviza.http;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class NetHelper {

	/**
	 * 网络未连接时提示, 可打开系统的网络设置
	 */
	public static void setNetworkMethod(final Context context) {
		new AlertDialog.Builder(context).setTitle("网络未连接")
				.setMessage("当前网络不可用，是否进行设置？")
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
