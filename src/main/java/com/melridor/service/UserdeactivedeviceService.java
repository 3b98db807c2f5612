/*
 * Saves device-deactivation records through UserDeactivaeRepo.
 */
package com.melridor.service;

import com.melridor.entity.Userdeactivedevice;
import com.melridor.repository.UserDeactivaeRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserdeactivedeviceService {
	@Autowired
	UserDeactivaeRepo userDeactivaeRepo;
	
	public Userdeactivedevice createUserDeactiveDevice(Userdeactivedevice user) {
		// Overwrites any ipaddress the caller supplied with an empty string, so each saved record
		// carries none.
		user.setIpaddress("");
		return userDeactivaeRepo.save(user);
	}

	
}
