/*
 * Regroups an EditText's text into blocks of four characters split by single spaces.
 * afterTextChanged strips every space and rebuilds the grouped string. It writes the string back
 * only when it differs, then moves the cursor to the end.
 */
package com.evviza.privateclass;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号每四位空一格
 */
public class MyTextWatcher implements TextWatcher {
	EditText editText;
	boolean gaizhong;// 正在改写, 防止重入

	public MyTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// setText below fires this watcher again, and the flag makes that nested call return at
		// once.
		if (gaizhong) {
			return;
		}
		String num = s.toString().replace(" ", "");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < num.length(); i++) {
			// For 19 digits, spaces go before indexes 4, 8, 12 and 16, giving groups of 4-4-4-4-3.
			if (i > 0 && i % 4 == 0) {
				sb.append(' ');
			}
			sb.append(num.charAt(i));
		}
		String text = sb.toString();
		// Text that is already grouped is left alone, which also stops repeated rewrites.
		if (!text.equals(s.toString())) {
			gaizhong = true;
			editText.setText(text);
			// The cursor always goes to the end, even after an edit in the middle.
			editText.setSelection(text.length());
			gaizhong = false;
		}
	}
}
