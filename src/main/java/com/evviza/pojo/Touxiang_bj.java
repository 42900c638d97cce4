/*
 * Wraps one string; the no-argument constructor leaves it null.
 */
package com.evviza.pojo;

/**
 * 头像背景图的地址
 */
public class Touxiang_bj {
	private String bj;

	public Touxiang_bj() {
	}

	public Touxiang_bj(String bj) {
		this.bj = bj;
	}

	public String getBj() {
		return bj;
	}
}
