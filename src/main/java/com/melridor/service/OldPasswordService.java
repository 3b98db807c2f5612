/*
 * Service over OldPasswordRepo that stores previous-password records and fetches those matching a
 * user id and password.
 */
package com.melridor.service;

import com.melridor.entity.OldPassword;
import com.melridor.repository.OldPasswordRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldPasswordService {
	@Autowired
	OldPasswordRepo oldPasswordRepo;
	/**
	 * Reports true whenever it returns; a failed save surfaces as an exception, not as false.
	 */
	public Boolean createoldPassword(OldPassword op) {
		oldPasswordRepo.save(op);
		return true;
	}
	public List<OldPassword> getOldP(String userid, String password) {
		return oldPasswordRepo.findByUseridAndPassword(userid, password);
	}
	
}
