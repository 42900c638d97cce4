/*
 * Holds one user's record as an afinal-mapped row of table User, keyed by the @Id field userid,
 * with id and the profile strings stored as plain columns. MyReceiver loads these rows from the
 * "admin" database and compares the first row's phone with an incoming push topic.
 */
package com.evviza.pojo;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "User")
public class Users {
	/**
	 * FinalDb treats userid as the primary key; id is a separate ordinary column.
	 */
	@Id
	private int userid;
	private int id;//用户id
	private String name;//账户
	private String phone;//电话
	private String face;//头像
	private String zhiye;//职业
	/**
	 * Stored and returned as text, as are jifen and denji.
	 */
	private String yongjing;
	private String jifen;//积分
	private String denji;
	
	
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	public String getFace() {
		return face;
	}
	public void setFace(String face) {
		this.face = face;
	}
	public String getZhiye() {
		return zhiye;
	}
	public void setZhiye(String zhiye) {
		this.zhiye = zhiye;
	}
	public String getYongjing() {
		return yongjing;
	}
	public void setYongjing(String yongjing) {
		this.yongjing = yongjing;
	}
	public String getJifen() {
		return jifen;
	}
	public void setJifen(String jifen) {
		this.jifen = jifen;
	}
	public String getDenji() {
		return denji;
	}
	public void setDenji(String denji) {
		this.denji = denji;
	}
	/**
	 * Neither userid nor id is set here, so both stay at 0 until a setter or FinalDb fills them.
	 */
	public Users(String name, String phone, String face, String zhiye, String yongjing, String jifen, String denji) {
		super();
		this.name = name;
		this.phone = phone;
		this.face = face;
		this.zhiye = zhiye;
		this.yongjing = yongjing;
		this.jifen = jifen;
		this.denji = denji;
	}
	
	public Users() {
		super();
	}
	/**
	 * The first argument is written to id, not to userid, so userid keeps its default 0 after this
	 * constructor.
	 */
	public Users(int userid, String name, String phone, String face, String zhiye, String yongjing, String jifen,
			String denji) {
		super();
		this.id = userid;
		this.name = name;
		this.phone = phone;
		this.face = face;
		this.zhiye = zhiye;
		this.yongjing = yongjing;
		this.jifen = jifen;
		this.denji = denji;
	}
	
	
	/**
	 * Same fields as the seven-string constructor, with id taken from the last argument.
	 */
	public Users(String name, String phone, String face, String zhiye, String yongjing, String jifen, String denji,int id) {
		super();
		this.name = name;
		this.phone = phone;
		this.face = face;
		this.zhiye = zhiye;
		this.yongjing = yongjing;
		this.jifen = jifen;
		this.denji = denji;
		this.id=id;
	}
	/**
	 * Lists id but not userid, so two rows that differ only in their key print the same.
	 */
	@Override
	public String toString() {
		return "Users [id=" + id + ", name=" + name + ", phone=" + phone + ", face=" + face + ", zhiye=" + zhiye
				+ ", yongjing=" + yongjing + ", jifen=" + jifen + ", denji=" + denji + "]";
	}
	
	
}
