/*
 * Formats the current local time with the default locale on each call.
 */
package com.evviza.pojo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtil {

	/**
	 * 当前时间, 如 2016-03-01 12:30:00
	 */
	public static String StringTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
