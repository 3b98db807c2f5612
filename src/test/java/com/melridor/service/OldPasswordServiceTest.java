package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.OldPassword;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OldPasswordServiceTest extends MongoTestBase {

	@Autowired
	OldPasswordService oldPasswordService;

	void keep(String userid, String password) {
		OldPassword old = new OldPassword();
		old.setUserid(userid);
		old.setPassword(password);
		assertTrue(oldPasswordService.createoldPassword(old));
	}

	@Test
	void keepAndFindOldPassword() {
		keep("u1", "hash1");
		keep("u2", "hash2");
		assertEquals(1, oldPasswordService.getOldP("u1", "hash1").size());
		assertTrue(oldPasswordService.getOldP("u1", "hash2").isEmpty());
	}
}
