/*
 * Saves two profile types and expects an exact email lookup to return only the matching one.
 */
package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.ProfileType;
import com.melridor.repository.ProfileTypeRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ProfileTypeRepositoryTest extends MongoTestBase {

	@Autowired
	ProfileTypeRepository profileTypeRepository;

	@Test
	void findProfileTypeByEmail() {
		for (String[] p : new String[][] { { "ann@example.com", "artist" }, { "bob@example.com", "venue" } }) {
			ProfileType profileType = new ProfileType();
			profileType.setEmail(p[0]);
			profileType.setProfiletype(p[1]);
			profileTypeRepository.save(profileType);
		}
		// Saving the second row proves the lookup picks out bob's row rather than the first row
		// saved.
		assertEquals("venue", profileTypeRepository.findByEmail("bob@example.com").getProfiletype());
	}
}
