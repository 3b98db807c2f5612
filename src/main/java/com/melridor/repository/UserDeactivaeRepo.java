/*
 * Spring Data MongoDB repository for Userdeactivedevice records; it offers only the inherited CRUD
 * methods.
 */
package com.melridor.repository;

import com.melridor.entity.Userdeactivedevice;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDeactivaeRepo extends MongoRepository<Userdeactivedevice, String>{

}
