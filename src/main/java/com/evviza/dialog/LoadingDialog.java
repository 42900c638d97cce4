package com.evviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int p = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout ll = new LinearLayout(context);
		ll.setGravity(Gravity.CENTER_VERTICAL);
		ll.setPadding(p, p, p, p);
		ll.addView(new ProgressBar(context));
		TextView tv = new TextView(context);
		tv.setText("加载中...");
		tv.setPadding(p, 0, 0, 0);
		ll.addView(tv);
		setContentView(ll);
		setCanceledOnTouchOutside(false);
	}
}
