/*
 * Maps one document in the "userdeactivedevice" collection, recording a user id, a device id and
 * an IP address for a deactivated device.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(value = "userdeactivedevice")
public class Userdeactivedevice {

	/**
	 * If this is left null before saving, MongoDB generates an id and Spring Data writes it back
	 * onto the object.
	 */
	@Id
	private String id;
	private String userid;
	private String deviceid;
	private String ipaddress;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
}
