/*
 * Boots the Spring Boot application, which scans this package downward for the repositories and
 * services.
 */
package com.melridor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MelridorApplication {

	public static void main(String[] args) {
		SpringApplication.run(MelridorApplication.class, args);
	}

}
