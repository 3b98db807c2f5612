/*
 * Maps one document in the "profiletype" MongoDB collection, linking an email to a profile type
 * string such as "artist" or "venue"; the repository finds a single one by exact email.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(value = "profiletype")
public class ProfileType {

	@Id
	private String id;
	private String email;
	private String profiletype;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getProfiletype() {
		return profiletype;
	}

	public void setProfiletype(String profiletype) {
		this.profiletype = profiletype;
	}
}
