/*
 * Plain record of a title, body text and time string, plus an int id. Only setId changes the id.
 * The three-argument constructor leaves the id at 0.
 */
package com.evviza.tuisong;

/**
 * 推送消息, 由 FinalDb 存在 "evviza" 库里, id 为自增主键
 */
public class MessAgeses {
	private int id;
	private String title;
	private String zhengwen;
	private String time;

	public MessAgeses() {
	}

	public MessAgeses(String title, String zhengwen, String time) {
		this.title = title;
		this.zhengwen = zhengwen;
		this.time = time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public String getZhengwen() {
		return zhengwen;
	}

	public String getTime() {
		return time;
	}
}
