/*
 * Each test class shares one in-memory server held in a static field. The URI registered below
 * appends the "melridor" database, so the autowired MongoTemplate and services all use it.
 * Dropping that database before every test keeps counts and lookups from seeing another test's
 * documents. register hashes the password with BCrypt, matching how login is later checked with
 * plain text.
 */
package com.melridor.service;

import com.melridor.entity.User;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** Boots the real context against mongo-java-server's in-memory backend, started in-process. */
@SpringBootTest
abstract class MongoTestBase {

	static final String CONNECTION = new MongoServer(new MemoryBackend()).bindAndGetConnectionString();

	@DynamicPropertySource
	static void mongo(DynamicPropertyRegistry registry) {
		registry.add("spring.data.mongodb.uri", () -> CONNECTION + "/melridor");
	}

	@Autowired
	MongoTemplate mongoTemplate;
	@Autowired
	UserService userService;

	@BeforeEach
	void clear() {
		// Without this, documents left by an earlier test would change results such as
		// getAllUsers().size().
		mongoTemplate.getDb().drop();
	}

	User register(String email, String password) {
		User user = new User();
		user.setUemail(email);
		user.setPassword(new BCryptPasswordEncoder().encode(password));
		return userService.createUser(user);
	}
}
