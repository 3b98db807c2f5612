/*
 * Spring Data MongoDB repository for User documents whose derived queries back the lookups by
 * email, mobile, email-and-password and country.
 */
package com.melridor.repository;

import com.melridor.entity.User;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends MongoRepository<User, String>{
	
	
	public User findByUemailIgnoreCase(String uemail);
	public User findByUmobile(String umobile);
	/**
	 * UserService passes the same string as both arguments, so one identifier matches whichever
	 * field holds it.
	 */
	public User findByUemailOrUmobile(String uemail,String umobile);
	public List<User> findByUemailIsLike(String uemail);
	public User findByUemailAndPassword(String uemail,String password);
	/**
	 * With exists = true the query reports whether any document has exactly this uemail,
	 * case-sensitively, unlike findByUemailIgnoreCase.
	 */
	@Query(value = "{ 'uemail' : ?0 }", exists = true)
    boolean existsByUemail(@Param("Uemail") String email);
	public List<User> findByCountryIsLike(String country);
}
