/*
 * Mutable listing record of two ints and eleven strings with several constructors, each filling a
 * shrinking prefix of fields. Skipped strings stay null and skipped ints stay 0. The field tag is
 * read and written only through getLeixing and setLeixing. toString prints all thirteen fields
 * under their field names.
 */
package com.evviza.pojo;

public class Houses {
	private int id;

	private String goods_img;

	private String name;

	private String quyu;

	private String junjia;

	private String yongjin;

	private String shuxing;

	private String tehui;

	/**
	 * Exposed under the accessor names getLeixing and setLeixing; no accessor uses the name tag.
	 */
	private String tag;

	private String bonus;

	private String takebonus;

	/**
	 * Set only by the thirteen-argument constructor that starts with id, or by setHot; otherwise
	 * 0.
	 */
	private int hot;

	/**
	 * The spelling banalnce is shared by the getter, the setter and toString.
	 */
	private String banalnce;

	
	public String getLeixing() {
		return tag;
	}

	public void setLeixing(String tag) {
		this.tag = tag;
	}

	public String getBonus() {
		return bonus;
	}

	public void setBonus(String bonus) {
		this.bonus = bonus;
	}

	public String getTakebonus() {
		return takebonus;
	}

	public void setTakebonus(String takebonus) {
		this.takebonus = takebonus;
	}
	
	public int getHot() {
		return hot;
	}

	public void setHot(int hot) {
		this.hot = hot;
	}

	
	public String getBanalnce() {
		return banalnce;
	}

	public void setBanalnce(String banalnce) {
		this.banalnce = banalnce;
	}

	public String getShuxing() {
		return shuxing;
	}

	public void setShuxing(String shuxing) {
		this.shuxing = shuxing;
	}

	public String getTehui() {
		return tehui;
	}

	public void setTehui(String tehui) {
		this.tehui = tehui;
	}

	public String getYongjin() {
		return yongjin;
	}

	public void setYongjin(String yongjin) {
		this.yongjin = yongjin;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	
	
	/**
	 * Sets all thirteen fields. In the parameter list, tag sits between tehui and bonus, and hot
	 * is the only int after id.
	 */
	public Houses(int id, String goods_img, String name, String quyu,
                  String junjia, String yongjin, String shuxing, String tehui,
                  String tag, String bonus, String takebonus, int hot, String banalnce) {
		super();
		this.id = id;
		this.goods_img = goods_img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
		this.shuxing = shuxing;
		this.tehui = tehui;
		this.tag = tag;
		this.bonus = bonus;
		this.takebonus = takebonus;
		this.hot = hot;
		this.banalnce = banalnce;
	}


	/**
	 * Fills id through tehui. tag, bonus, takebonus and banalnce stay null, and hot stays 0.
	 */
	public Houses(int id, String goods_img, String name, String quyu,
                  String junjia, String yongjin, String shuxing, String tehui) {
		super();
		this.id = id;
		this.goods_img = goods_img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
		this.shuxing = shuxing;
		this.tehui = tehui;
	}

	
	/**
	 * Fills id, goods_img, name, quyu, junjia and yongjin. shuxing and everything after it keep
	 * their defaults.
	 */
	public Houses(int id, String goods_img, String name, String quyu,
                  String junjia, String yongjin) {
		super();
		this.id = id;
		this.goods_img = goods_img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;
		this.yongjin = yongjin;
	}
	
	/**
	 * Same as the six-argument form without yongjin.
	 */
	public Houses(int id, String goods_img, String name, String quyu,
                  String junjia) {
		super();
		this.id = id;
		this.goods_img = goods_img;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;

	}
	
	/**
	 * Skips goods_img, so only id, name, quyu and junjia are set.
	 */
	public Houses(int id, String name, String quyu,
                  String junjia) {
		super();
		this.id = id;
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;

	}


	/**
	 * No id argument, so id stays 0 and only name, quyu and junjia hold values.
	 */
	public Houses(String name, String quyu,
				  String junjia) {
		super();
		this.name = name;
		this.quyu = quyu;
		this.junjia = junjia;

	}

	public Houses(String goods_img2, String name2, int tag, String quyu2,
			String junjia2, String yongjin2, String shuxing2, String tehui2,
			String leixing2, String bonus2, String takebonus2, int hot2, String balance) {
		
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

	/**
	 * tag is printed under its field name, not as leixing.
	 */
	@Override
	public String toString() {
		return "Houses [id=" + id + ", goods_img=" + goods_img + ", name="
				+ name + ", quyu=" + quyu + ", junjia=" + junjia + ", " +
				"yongjin=" + yongjin + ", shuxing=" + shuxing + ", " +
				"tehui=" + tehui + ", tag=" + tag + ", bonus=" + bonus + ", " +
				"takebonus=" + takebonus +", hot=" + hot + 
				", banalnce=" + banalnce + "]";
	}

	
	
}
