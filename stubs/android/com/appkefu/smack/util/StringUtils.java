// Stand-in for the AppKeFu SDK's copy of Smack's StringUtils: the name part of an XMPP address.
package com.appkefu.smack.util;

public class StringUtils {
	/** "name@host/res" gives "name"; text without '@' is returned whole. */
	public static String parseName(String address) {
		if (address == null) {
			return null;
		}
		int at = address.indexOf('@');
		return at < 0 ? address : address.substring(0, at);
	}
}
