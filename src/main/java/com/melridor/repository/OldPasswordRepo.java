/*
 * Spring Data MongoDB repository over OldPassword records with String ids, queried by the userid
 * and password fields.
 */
package com.melridor.repository;

import com.melridor.entity.OldPassword;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OldPasswordRepo extends MongoRepository<OldPassword, String>{
	List<OldPassword> findByUserid(String userid);
	 @Query("{ 'userid' : ?0, 'password' : ?1 }")
	    OldPassword findOldPasswordByUseridAndPasswordNamedParams(@Param("userid") String userid, @Param("password") String password);
	 List<OldPassword> findByUseridAndPassword(String userid, String password);
}
