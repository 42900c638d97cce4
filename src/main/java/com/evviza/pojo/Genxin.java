/*
 * Holds a string wangzhi and an int banbenhao. The no-argument constructor leaves them as null and
 * 0 until the setters run, and toString prints both.
 */
package com.evviza.pojo;

public class Genxin {
	private String wangzhi;

	private int banbenhao;




	/**
	 * Argument order is string first, then int, matching the field order.
	 */
	public Genxin(String wangzhi, int banbenhao) {
		this.wangzhi = wangzhi;
		this.banbenhao = banbenhao;
	}

	
	
	public Genxin() {
	}



	public String getWangzhi() {
		return wangzhi;
	}



	public void setWangzhi(String wangzhi) {
		this.wangzhi = wangzhi;
	}



	public int getBanbenhao() {
		return banbenhao;
	}



	public void setBanbenhao(int banbenhao) {
		this.banbenhao = banbenhao;
	}



	@Override
	public String toString() {
		return "Genxin [wangzhi=" + wangzhi + "," +
				"banbenhao=" + banbenhao + "]";
	}
	
	
	
}
