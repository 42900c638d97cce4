package com.evviza.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 提示有新版本, 确定后打开下载地址
 */
public class UpdateManager {
	private Context mContext;

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	public void checkUpdateInfo() {
		new AlertDialog.Builder(mContext).setTitle("发现新版本")
				.setMessage("有新版本可以下载，是否现在更新？")
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.wangzhi)));
					}
				})
				.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
