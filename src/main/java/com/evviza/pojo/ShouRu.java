/*
 * Stores six strings, set once by the constructor and never changed inside the class.
 */
package com.evviza.pojo;

/**
 * 收入明细的一行
 */
public class ShouRu {
	private String shouru;
	private String time;
	private String desc;
	private String name;
	private String type;
	private String remark;

	public ShouRu(String shouru, String time, String desc, String name, String type, String remark) {
		this.shouru = shouru;
		this.time = time;
		this.desc = desc;
		this.name = name;
		this.type = type;
		this.remark = remark;
	}
}
