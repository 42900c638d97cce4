/*
 * Wraps a single string, yanzhengma, in a bean with a getter, a setter and a toString for logging.
 */
package com.evviza.pojo;

public class Yanzhenma {
	private String yanzhengma;

	public Yanzhenma(String yanzhengma) {
		super();
		this.yanzhengma = yanzhengma;
	}
	
	public Yanzhenma() {
		super();
	}
	
	
	public String getYanzhengma() {
		return yanzhengma;
	}


	public void setYanzhengma(String yanzhengma) {
		this.yanzhengma = yanzhengma;
	}


	@Override
	public String toString() {
		return "Yanzhenma [yanzhengma=" + yanzhengma + "]";
	}
	
	
	
}
