/*
 * Holds one TextView reference for reusing a spinner row.
 */
package com.evviza.adapter;

import android.widget.TextView;

public class ViewHolder_spinner{
    TextView textView;
}
