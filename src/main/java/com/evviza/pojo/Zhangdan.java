/*
 * Holds eight strings for one bill line, all set once by the constructor. Getters read back name,
 * change_desc, change_time, loupan and money.
 */
package com.evviza.pojo;

/**
 * 账单的一行(收入或提现)
 */
public class Zhangdan {
	private String name;
	private String change_desc;
	private String change_time;
	private String change_type;
	private String loupan;
	private String phone;
	private String remark;
	private String money;

	/**
	 * Arguments fill the fields in their declared order, so callers must pass them positionally in
	 * that order. Nothing is checked for null.
	 */
	public Zhangdan(String name, String change_desc, String change_time, String change_type,
			String loupan, String phone, String remark, String money) {
		this.name = name;
		this.change_desc = change_desc;
		this.change_time = change_time;
		this.change_type = change_type;
		this.loupan = loupan;
		this.phone = phone;
		this.remark = remark;
		this.money = money;
	}

	public String getName() {
		return name;
	}

	public String getChange_desc() {
		return change_desc;
	}

	public String getChange_time() {
		return change_time;
	}

	public String getLoupan() {
		return loupan;
	}

	public String getMoney() {
		return money;
	}
}
