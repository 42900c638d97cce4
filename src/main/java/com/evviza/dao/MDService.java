package com.evviza.dao;

import java.security.MessageDigest;

public class MDService {

	/**
	 * 文本的MD5, 32位小写十六进制
	 */
	public static String GetMD5Code(String str) {
		try {
			byte[] bs = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bs) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
