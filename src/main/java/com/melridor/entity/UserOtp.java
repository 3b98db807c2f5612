/*
 * Maps one document in the "userotp" collection, holding a user's pending OTP and the time it was
 * issued, kept as text.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(value = "userotp")
public class UserOtp {

	/**
	 * Because the email is the document id, saving a second OTP for the same email overwrites the
	 * first instead of adding a document.
	 */
	@Id
	private String uemail;
	private String otp;
	private String datetime;

	public String getUemail() {
		return uemail;
	}

	public void setUemail(String uemail) {
		this.uemail = uemail;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
}
