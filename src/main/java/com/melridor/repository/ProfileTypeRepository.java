/*
 * Spring Data MongoDB repository for ProfileType records, with a derived lookup by the email
 * field.
 */
package com.melridor.repository;

import com.melridor.entity.ProfileType;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ProfileTypeRepository extends MongoRepository<ProfileType, String> {

	public ProfileType findByEmail(String email);
	
}
