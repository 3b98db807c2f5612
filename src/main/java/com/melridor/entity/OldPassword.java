/*
 * Maps one document in the "oldpassword" MongoDB collection, pairing a user id with a password
 * value; the service and repository look entries up by both fields together.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(value = "oldpassword")
public class OldPassword {

	@Id
	private String id;
	private String userid;
	private String password;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
