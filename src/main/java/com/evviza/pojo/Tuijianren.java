/*
 * Mutable record of two int ids and twelve strings with several constructors, each filling a
 * different subset. Unset strings stay null and unset ids stay 0. toString prints the strings
 * except status and leaves out both ids.
 */
package com.evviza.pojo;

public class Tuijianren {

	private int userid;
	private int goodid;
	private String name;

	private String phone;

	private String email;

	private String huxing;

	private String loupan1;

	private String loupan2;

	private String loupan3;

	private String quyu;

	private String price;

	private String buchong;
	
	/**
	 * Set only by the four- and six-argument constructors or by setStatus.
	 */
	private String status;
	/**
	 * Set only by the six-argument constructor or by setBaizhu.
	 */
	private String baizhu;
	
	

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	
	
	public int getGoodid() {
		return goodid;
	}

	public void setGoodid(int goodid) {
		this.goodid = goodid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHuxing() {
		return huxing;
	}

	public void setHuxing(String huxing) {
		this.huxing = huxing;
	}

	public String getLoupan1() {
		return loupan1;
	}

	public void setLoupan1(String loupan1) {
		this.loupan1 = loupan1;
	}

	public String getLoupan2() {
		return loupan2;
	}

	public void setLoupan2(String loupan2) {
		this.loupan2 = loupan2;
	}

	public String getLoupan3() {
		return loupan3;
	}

	public void setLoupan3(String loupan3) {
		this.loupan3 = loupan3;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBuchong() {
		return buchong;
	}

	public void setBuchong(String buchong) {
		this.buchong = buchong;
	}
	
	public String getBaizhu() {
		return baizhu;
	}

	public void setBaizhu(String baizhu) {
		this.baizhu = baizhu;
	}
	
	

	/**
	 * Ten-string form. userid and goodid stay 0, and status and baizhu stay null.
	 */
	public Tuijianren(String name, String phone, String email, String huxing,
                      String loupan1, String loupan2, String loupan3,
                      String quyu, String price, String buchong) {
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.huxing = huxing;
		this.loupan1 = loupan1;
		this.loupan2 = loupan2;
		this.loupan3 = loupan3;
		this.quyu = quyu;
		this.price = price;
		this.buchong = buchong;
	}

	
	/**
	 * The fourth argument goes to status, not loupan2. With four strings, a call such as
	 * ("a","b","c","d") leaves loupan2 null and stores "d" in status.
	 */
	public Tuijianren(String name, String phone,String loupan1, String status) {
		this.name = name;
		this.phone = phone;
		this.loupan1 = loupan1;
		this.status = status;
	}

	/**
	 * Fills name, phone, loupan1, loupan2, status and baizhu. email, huxing, loupan3, quyu, price,
	 * buchong and both ids keep their defaults.
	 */
	public Tuijianren(String name, String phone,String loupan1, String loupan2, String status, String baizhu) {
		this.name = name;
		this.phone = phone;
		this.loupan1 = loupan1;
		this.loupan2 = loupan2;
		this.status = status;
		this.baizhu = baizhu;
	}

	/**
	 * Same assignments as the ten-string form, plus userid and goodid first. status and baizhu
	 * stay null.
	 */
	public Tuijianren(int userid,int goodid ,String name, String phone, String email,
			String huxing, String loupan1, String loupan2, String loupan3,
			String quyu, String price, String buchong) {

		this.userid = userid;
		this.goodid = goodid;
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.huxing = huxing;
		this.loupan1 = loupan1;
		this.loupan2 = loupan2;
		this.loupan3 = loupan3;
		this.quyu = quyu;
		this.price = price;
		this.buchong = buchong;
	}

	public Tuijianren(int userid2, int goodid2, String names, String phones, String emails,
			String huxings, String loupans3, String quyus, String prices, String buchongs,
			String baizhu) {
	}

	/**
	 * Leaves every field default until the setters run.
	 */
	public Tuijianren() {
	}

	/**
	 * userid, goodid and status are not printed, so records that differ only in those fields give
	 * the same text.
	 */
	@Override
	public String toString() {
		return "Tuijianren [name=" + name + ", phone=" + phone + ", "
				+ "email=" + email + ", huxing=" + huxing + ", loupan1="
				+ loupan1 + ", " + "loupan2=" + loupan2 + ", loupan3=" + loupan3
				+ ", " + "quyu=" + quyu + ", price=" + price + ", " + "buchong="
				+ buchong + ", baizhu=" + baizhu + "]";
	}

}
