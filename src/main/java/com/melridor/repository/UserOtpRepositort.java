/*
 * Spring Data MongoDB repository for UserOtp records; findByUemail is the exact-match lookup used
 * by every OTP check.
 */
package com.melridor.repository;

import com.melridor.entity.UserOtp;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserOtpRepositort extends MongoRepository<UserOtp, String>{

   public UserOtp findByUemail(String uemail);
}
