/*
 * Immutable pair of a display name and a key string, set only by the constructor.
 */
package com.evviza.pojo;

/**
 * 推荐人(注册页的推荐人列表): 名字和推荐码
 */
public class Employee {
	private String name;
	private String key;

	public Employee(String name, String key) {
		this.name = name;
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return key;
	}
}
