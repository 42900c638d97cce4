/*
 * Holds three photo strings and three web strings. The six-argument constructor fills all of them,
 * and the no-argument form leaves all six null until the setters run. toString joins the six
 * values with commas and no spaces.
 */
package com.evviza.pojo;

public class Souye_banner {
	private String photo1;

	private String photo2;

	private String photo3;

	private String web1;

	private String web2;

	private String web3;




	/**
	 * Parameters run photo1, photo2, photo3, then web1, web2, web3, not in alternating pairs. All
	 * six are strings, so a misordered call still compiles.
	 */
	public Souye_banner(String photo1, String photo2, String photo3,
                        String web1, String web2, String web3) {
		this.photo1 = photo1;
		this.photo2 = photo2;
		this.photo3 = photo3;
		this.web1 = web1;
		this.web2 = web2;
		this.web3 = web3;
	}

	
	
	public Souye_banner() {
	}



	public String getPhoto1() {
		return photo1;
	}



	public void setPhoto1(String photo1) {
		this.photo1 = photo1;
	}



	public String getPhoto2() {
		return photo2;
	}



	public void setPhoto2(String photo2) {
		this.photo2 = photo2;
	}



	public String getPhoto3() {
		return photo3;
	}



	public void setPhoto3(String photo3) {
		this.photo3 = photo3;
	}



	public String getWeb1() {
		return web1;
	}



	public void setWeb1(String web1) {
		this.web1 = web1;
	}



	public String getWeb2() {
		return web2;
	}



	public void setWeb2(String web2) {
		this.web2 = web2;
	}



	public String getWeb3() {
		return web3;
	}



	public void setWeb3(String web3) {
		this.web3 = web3;
	}



	/**
	 * Unlike House and Houses, these separators carry no space after the comma.
	 */
	@Override
	public String toString() {
		return "Souye_banner [photo1=" + photo1 + ",photo2=" + photo2 + "," +
				"photo3=" + photo3 + ",web1=" + web1 + ",web2=" + 
				web2 + ",web3=" + web3 + "]";
	}
	
	
	
}
