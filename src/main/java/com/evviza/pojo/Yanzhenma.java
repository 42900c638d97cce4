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


	/**
	 * Despite its name, this overload stores the value. The no-argument form reads it.
	 */
	public void getYanzhengma(String yanzhengma) {
		this.yanzhengma = yanzhengma;
	}


	@Override
	public String toString() {
		return "Yanzhenma [yanzhengma=" + yanzhengma + "]";
	}
	
	
	
}
