/*
 * Covers UserService against an empty in-memory database for each test. The tests check email and
 * mobile lookup, password login with lockout after repeated failures, and logout and password
 * change. They also check push-token collection by country, paging, substring search and deletion.
 * Most tests register users through the base class, change fields with updateUser, then read the
 * stored state back through findByUemail.
 */
package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.User;
import com.melridor.entity.Usertoken;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class UserServiceTest extends MongoTestBase {

	@Test
	void registerAndLookUp() {
		User ann = register("Ann@Example.com", "pw");
		ann.setUmobile("5551234");
		userService.updateUser(ann);
		assertEquals(ann.getId(), userService.findByUemail("ann@example.com").getId());
		// A proper suffix of the stored email must not match.
		assertNull(userService.findByUemail("nn@example.com"));
		// The same call accepts either a mobile number or an email.
		assertEquals(ann.getId(), userService.findByUemailOrUmobile("5551234").getId());
		assertEquals(ann.getId(), userService.findByUemailOrUmobile("ANN@example.com").getId());
		// The user returned by id is expected to have its password blanked to "".
		assertEquals("", userService.getUserbyId(ann.getId()).getPassword());
	}

	@Test
	void loginWithPassword() {
		User ann = register("ann@example.com", "pw");
		ann.setFailattempt(3);
		userService.updateUser(ann);
		assertNull(userService.usersByUemailAndPassword("ann@example.com", "wrong"));
		// For an unknown email the result is expected to be a user with no id, not null.
		assertNull(userService.usersByUemailAndPassword("nobody@example.com", "pw").getId());
		userService.usersByUemailAndPassword("ann@example.com", "pw");
		User stored = userService.findByUemail("ann@example.com");
		assertTrue(stored.getLoginstatus());
		// A successful login resets the three earlier failures to 0 and sets the login status.
		assertEquals(0, stored.getFailattempt());
	}

	@Test
	void failedLoginsLockOnTheEighth() {
		register("ann@example.com", "pw");
		// Calls 1 through 7 each return a user whose nonlocked flag is still false.
		for (int i = 1; i < 8; i++) {
			assertFalse(userService.userLokedStatus("ann@example.com").getNonlocked());
		}
		assertFalse(userService.findByLocked("ann@example.com"));
		User locked = userService.userLokedStatus("ann@example.com");
		// The eighth call flips the flag and records a lock time.
		assertTrue(locked.getNonlocked());
		assertFalse(locked.getLocktime().isEmpty());
		assertTrue(userService.findByLocked("ann@example.com"));
		userService.usersByUemailAndPassword("ann@example.com", "pw");
		User stored = userService.findByUemail("ann@example.com");
		assertEquals(0, stored.getFailattempt());
		// A correct login afterwards clears both the failure count and the flag.
		assertFalse(stored.getNonlocked());
	}

	@Test
	void logout() {
		User ann = register("ann@example.com", "pw");
		ann.setToken("t1");
		userService.updateUser(ann);
		userService.usersByUemailAndPassword("ann@example.com", "pw");
		userService.userLogout("ann@example.com");
		User stored = userService.findByUemail("ann@example.com");
		assertEquals("", stored.getToken());
		assertFalse(stored.getLoginstatus());
	}

	@Test
	void changePassword() {
		register("ann@example.com", "old");
		assertNull(userService.usersChangePassword("ann@example.com", "wrong", "new"));
		userService.usersChangePassword("ann@example.com", "old", "new");
		String hash = userService.findByUemail("ann@example.com").getPassword();
		assertTrue(new BCryptPasswordEncoder().matches("new", hash));
	}

	@Test
	void pushTokensByCountry() {
		for (String[] u : new String[][] { { "a@x.com", "India", "t1" }, { "b@x.com", "India", "t1" },
				{ "c@x.com", "India", "t2" }, { "d@x.com", "Nepal", "t3" } }) {
			User user = register(u[0], "pw");
			user.setCountry(u[1]);
			userService.updateUser(user);
			Usertoken token = new Usertoken();
			token.setId(user.getId());
			token.setToken(u[2]);
			userService.updatetoken(token);
		}
		// The India users hold t1, t1 and t2, so the tokens come back as a set {t1, t2}, and
		// Nepal's t3 is left out.
		assertEquals(Set.of("t1", "t2"), userService.getAllUsersTokenlist("India"));
	}

	@Test
	void listPageAndSearch() {
		register("a@example.com", "pw");
		register("b@example.com", "pw");
		register("c@other.org", "pw");
		assertEquals(3, userService.getAllUsers().size());
		// Pages are numbered from 1: with 3 users and size 2, page 1 holds 2 and page 2 holds 1.
		assertEquals(2, userService.getAllWithPagination(1, 2).size());
		assertEquals(1, userService.getAllWithPagination(2, 2).size());
		assertEquals(2, userService.emailLike("example").size());
	}

	@Test
	void deleteByIdAndByEmail() {
		User ann = register("ann@example.com", "pw");
		register("bob@example.com", "pw");
		register("jobob@example.com", "pw");
		userService.deleteUser(ann.getId());
		userService.deleteUserByemails("bob@example.com");
		assertEquals(1, userService.getAllUsers().size());
		assertEquals("jobob@example.com", userService.getAllUsers().get(0).getUemail());
	}

	@Test
	void emailRegistered() {
		register("ann@example.com", "pw");
		assertTrue(userService.chkemailusers("ann@example.com"));
		assertFalse(userService.chkemailusers("bob@example.com"));
	}
}
