/*
 * Exercises OTP issue and checking against registered users. The tests cover refusal for an
 * unknown email, counting of wrong attempts, replacement by a newer OTP, expiry, and the separate
 * flow for emails not yet registered.
 */
package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.UserOtp;
import com.melridor.repository.UserOtpRepositort;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserOtpServiceTest extends MongoTestBase {

	@Autowired
	UserOtpService userOtpService;
	@Autowired
	UserOtpRepositort userOtpRepositort;

	UserOtp otp(String email, String otp) {
		UserOtp userOtp = new UserOtp();
		userOtp.setUemail(email);
		userOtp.setOtp(otp);
		return userOtp;
	}

	@Test
	void issueAndCheckOtp() {
		register("ann@example.com", "pw");
		// An email that contains "ann" is also registered, so the checks below would catch a
		// lookup that matched by substring.
		register("joann@example.com", "pw");
		assertFalse(userOtpService.createUserOtp(otp("bob@example.com", "111111")));
		assertTrue(userOtpService.createUserOtp(otp("ann@example.com", "111111")));
		assertFalse(userOtpService.ChkOtp("ann@example.com", "999999"));
		// One wrong OTP is expected to raise the user's failattemptpassword count to 1.
		assertEquals(1, userService.findByUemail("ann@example.com").getFailattemptpassword());
		assertTrue(userOtpService.ChkOtp("ann@example.com", "111111"));
	}

	@Test
	void secondOtpReplacesTheFirst() {
		register("ann@example.com", "pw");
		userOtpService.createUserOtp(otp("ann@example.com", "111111"));
		userOtpService.createUserOtp(otp("ann@example.com", "222222"));
		// Both saves share the email id, so only one document remains.
		assertEquals(1, userOtpRepositort.count());
		assertFalse(userOtpService.ChkOtp("ann@example.com", "111111"));
		assertTrue(userOtpService.ChkOtp("ann@example.com", "222222"));
	}

	@Test
	void otpExpiresAfter300Seconds() {
		register("ann@example.com", "pw");
		UserOtp old = otp("ann@example.com", "111111");
		// The issue time is written in LocalDateTime.toString form, 302 seconds back, just past
		// the 300-second limit.
		old.setDatetime(LocalDateTime.now().minusSeconds(302).toString());
		userOtpRepositort.save(old);
		assertFalse(userOtpService.ChkOtp("ann@example.com", "111111"));
	}

	@Test
	void registerOtpForANewEmail() {
		// The registration flow accepts an email that has no user record.
		assertTrue(userOtpService.createUserRegisterOtp(otp("new@example.com", "333333")));
		assertFalse(userOtpService.ChkOtpreg("new@example.com", "999999"));
		assertTrue(userOtpService.ChkOtpreg("new@example.com", "333333"));
	}
}
