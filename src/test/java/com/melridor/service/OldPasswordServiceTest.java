/*
 * Checks that stored old-password entries are found only when both the user id and the password
 * match. It also checks the repository's named-parameter query, which returns one entity or null.
 */
package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.OldPassword;
import com.melridor.repository.OldPasswordRepo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OldPasswordServiceTest extends MongoTestBase {

	@Autowired
	OldPasswordService oldPasswordService;
	@Autowired
	OldPasswordRepo oldPasswordRepo;

	void keep(String userid, String password) {
		OldPassword old = new OldPassword();
		old.setUserid(userid);
		old.setPassword(password);
		// Every stored entry must report success, so a failed save stops the test here.
		assertTrue(oldPasswordService.createoldPassword(old));
	}

	@Test
	void keepAndFindOldPassword() {
		keep("u1", "hash1");
		keep("u2", "hash2");
		assertEquals(1, oldPasswordService.getOldP("u1", "hash1").size());
		// The user id exists but the password belongs to u2, so nothing is returned.
		assertTrue(oldPasswordService.getOldP("u1", "hash2").isEmpty());
	}

	@Test
	void namedParamsQueryMatchesBothFields() {
		keep("u1", "hash1");
		assertEquals("hash1", oldPasswordRepo.findOldPasswordByUseridAndPasswordNamedParams("u1", "hash1").getPassword());
		assertNull(oldPasswordRepo.findOldPasswordByUseridAndPasswordNamedParams("u1", "never"));
	}
}
