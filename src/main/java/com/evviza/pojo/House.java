/*
 * Mutable record of two ints and many strings with six constructors, each filling a different
 * subset of fields. Any field a constructor skips stays null for strings or 0 for id and count. No
 * constructor sets jieshao; only setJieshao does. toString prints every field except jieshao.
 */
package com.evviza.pojo;


public class House {

	/**
	 * Stays 0 when the object is built with the (name, quyu) constructor or the no-argument
	 * constructor.
	 */
	private int id;

	/**
	 * Only the 25-argument constructor and setCount set this. Every other constructor leaves it at
	 * 0.
	 */
	private int count;

	private String goods_img;

	private String img;

	private String name;

	private String quyu;

	private String junjia;

	private String yongjin;

	private String agreement;

	private String dongtai;

	private String dizhi;

	private String shuxing;

	private String peitao;

	private String bonus;

	private String zthuxing;

	private String thyongjin;

	private String tehui;

	private String huxingurl01;

	private String jieshao01;

	private String huxingurl02;

	/**
	 * The spelling jieshoa02 is used the same way by its getter, its setter and toString, so
	 * renaming it means changing all of them.
	 */
	private String jieshoa02;

	private String huxingurl03;

	private String jieshao03;

	private String phone;
	
	/**
	 * No constructor takes this value. It is filled only through setJieshao, and toString does not
	 * print it.
	 */
	private String jieshao;

	private String daike;

	/**
	 * Sets every field except jieshao, with parameters in declaration order. 23 of the 25
	 * parameters are strings, so two swapped string arguments still compile and land in the wrong
	 * fields.
	 */
	public House(int id, int count, String goods_img, String img, String name,
			String quyu, String junjia, String yongjin, String agreement,
			String dongtai, String dizhi, String shuxing, String peitao,
			String bonus, String zthuxing, String thyongjin, String tehui,
			String huxingurl01, String jieshao01, String huxingurl02,
			String jieshoa02, String huxingurl03, String jieshao03,
			String phone, String daike) {
		this.id = id;
		this.count = count;
		this.goods_img = goods_img;
		this.img = img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
		this.agreement = agreement;
		this.dongtai = dongtai;
		this.dizhi = dizhi;
		this.shuxing = shuxing;
		this.peitao = peitao;
		this.bonus = bonus;
		this.zthuxing = zthuxing;
		this.thyongjin = thyongjin;
		this.tehui = tehui;
		this.huxingurl01 = huxingurl01;
		this.jieshao01 = jieshao01;
		this.huxingurl02 = huxingurl02;
		this.jieshoa02 = jieshoa02;
		this.huxingurl03 = huxingurl03;
		this.jieshao03 = jieshao03;
		this.phone = phone;
		this.daike = daike;
	}

	/**
	 * Fourteen-argument form. count stays 0, and agreement, dongtai, all three huxingurl and
	 * jieshao fields, phone and daike stay null.
	 */
	public House(int id, String goods_img, String img, String name,String quyu, String junjia, String yongjin,String dizhi, String shuxing, String peitao, String bonus, String zthuxing,String thyongjin, String tehui) {
		this.id = id;
		this.goods_img = goods_img;
		this.img = img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
		this.dizhi = dizhi;
		this.shuxing = shuxing;
		this.peitao = peitao;
		this.bonus = bonus;
		this.zthuxing = zthuxing;
		this.thyongjin = thyongjin;
		this.tehui = tehui;
	}

	/**
	 * Seven-argument form: id, goods_img, img, name, quyu, junjia and yongjin. Every other string
	 * stays null and count stays 0.
	 */
	public House(int id, String goods_img, String img, String name,
			String quyu, String junjia, String yongjin) {
		this.id = id;
		this.goods_img = goods_img;
		this.img = img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
	}

	/**
	 * Only name and quyu are set; id and count remain 0.
	 */
	public House(String name, String quyu) {
		this.name = name;
		this.quyu = quyu;
	}

	/**
	 * Differs from the seven-argument form only by dropping quyu, which stays null. Overload
	 * choice between the two rests on argument count alone.
	 */
	public House(int id, String goods_img, String img, String name,
			 String junjia, String yongjin) {
		this.id = id;
		this.goods_img = goods_img;
		this.img = img;
		this.name = name;
		this.junjia = junjia;
		this.yongjin = yongjin;
	}



	/**
	 * Leaves every field at its default, so setters must fill it.
	 */
	public House() {
	}

	public String getJieshao() {
		return jieshao;
	}

	public void setJieshao(String jieshao) {
		this.jieshao = jieshao;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	public String getDongtai() {
		return dongtai;
	}

	public void setDongtai(String dongtai) {
		this.dongtai = dongtai;
	}

	public String getHuxingurl01() {
		return huxingurl01;
	}

	public void setHuxingurl01(String huxingurl01) {
		this.huxingurl01 = huxingurl01;
	}

	public String getJieshao01() {
		return jieshao01;
	}

	public void setJieshao01(String jieshao01) {
		this.jieshao01 = jieshao01;
	}

	public String getHuxingurl02() {
		return huxingurl02;
	}

	public void setHuxingurl02(String huxingurl02) {
		this.huxingurl02 = huxingurl02;
	}

	public String getJieshoa02() {
		return jieshoa02;
	}

	public void setJieshoa02(String jieshoa02) {
		this.jieshoa02 = jieshoa02;
	}

	public String getHuxingurl03() {
		return huxingurl03;
	}

	public void setHuxingurl03(String huxingurl03) {
		this.huxingurl03 = huxingurl03;
	}

	public String getJieshao03() {
		return jieshao03;
	}

	public void setJieshao03(String jieshao03) {
		this.jieshao03 = jieshao03;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public String getJunjia() {
		return junjia;
	}

	public void setJunjia(String junjia) {
		this.junjia = junjia;
	}

	public String getYongjin() {
		return yongjin;
	}

	public void setYongjin(String yongjin) {
		this.yongjin = yongjin;
	}

	public String getDizhi() {
		return dizhi;
	}

	public void setDizhi(String dizhi) {
		this.dizhi = dizhi;
	}

	public String getShuxing() {
		return shuxing;
	}

	public void setShuxing(String shuxing) {
		this.shuxing = shuxing;
	}

	public String getPeitao() {
		return peitao;
	}

	public void setPeitao(String peitao) {
		this.peitao = peitao;
	}

	public String getBonus() {
		return bonus;
	}

	public void setBonus(String bonus) {
		this.bonus = bonus;
	}

	public String getZthuxing() {
		return zthuxing;
	}

	public void setZthuxing(String zthuxing) {
		this.zthuxing = zthuxing;
	}

	public String getThyongjin() {
		return thyongjin;
	}

	public void setThyongjin(String thyongjin) {
		this.thyongjin = thyongjin;
	}

	public String getTehui() {
		return tehui;
	}

	public void setTehui(String tehui) {
		this.tehui = tehui;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDaike() {
		return daike;
	}

	public void setDaike(String daike) {
		this.daike = daike;
	}

	/**
	 * Lists every field in declaration order except jieshao, which is absent from the output.
	 */
	@Override
	public String toString() {
		return "House [id=" + id + ", count=" + count + ", "
				+ "goods_img=" + goods_img + ", img=" + img + ", "
				+ "name=" + name + ", quyu=" + quyu + ", junjia=" + junjia + ", "
				+ "yongjin=" + yongjin + ", agreement=" + agreement + ", "
				+ "dongtai=" + dongtai + ", dizhi=" + dizhi + ", shuxing="
				+ shuxing + ", " + "peitao=" + peitao + ", bonus=" + bonus + ", "
				+ "zthuxing=" + zthuxing + ", thyongjin=" + thyongjin + ", " 
				+ "tehui=" + tehui + ", huxingurl01=" + huxingurl01 + ", "
				+ "jieshao01=" + jieshao01 + ", huxingurl02=" + huxingurl02 + ", "
				+ "jieshoa02=" + jieshoa02 + ", huxingurl03=" + huxingurl03 + ", " 
				+ "jieshao03=" + jieshao03 + ", phone=" + phone + ", daike=" + daike + "]";
	}

}
