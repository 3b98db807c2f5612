/*
 * Saves a deactivated-device record through the service and reads it back by the returned id. The
 * user and device ids are expected to be stored as given, and the IP address as an empty string.
 */
package com.melridor.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melridor.entity.Userdeactivedevice;
import com.melridor.repository.UserDeactivaeRepo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserdeactivedeviceServiceTest extends MongoTestBase {

	@Autowired
	UserdeactivedeviceService userdeactivedeviceService;
	@Autowired
	UserDeactivaeRepo userDeactivaeRepo;

	@Test
	void recordDeactivatedDevice() {
		Userdeactivedevice device = new Userdeactivedevice();
		device.setUserid("u1");
		device.setDeviceid("d1");
		device.setIpaddress("127.0.0.1");
		String id = userdeactivedeviceService.createUserDeactiveDevice(device).getId();
		// Reading straight from the repository checks what was stored, not the object the service
		// returned.
		Userdeactivedevice stored = userDeactivaeRepo.findById(id).get();
		assertEquals("u1", stored.getUserid());
		assertEquals("d1", stored.getDeviceid());
		assertEquals("", stored.getIpaddress());
	}
}
