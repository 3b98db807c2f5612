/*
 * Maps each document of the MongoDB "user" collection to a mutable bean that the repositories and
 * services read and write field by field. Login and session state, two separate lockout trackers
 * and profile details sit in one record, so every save writes them all together. UserService
 * drives the login counter fields and UserOtpService the password-change counter fields.
 * Timestamps are kept as LocalDateTime.toString() strings rather than date types.
 */
package com.melridor.entity;

import org.hibernate.validator.constraints.UniqueElements;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(value = "user")
public class User {
	
	/**
	 * Mapped to the document's _id; UserService looks users up and deletes them by it through
	 * findById and deleteById.
	 */
	@Id
	private String id;
	/**
	 * Holds a BCrypt hash when written by UserService.usersChangePassword; getUserbyId blanks it
	 * on the returned object.
	 */
	private String password;
	/**
	 * Most lookups match this case-insensitively, but UserOtpService.createUserOtp also requires
	 * an exact-case match.
	 */
	@UniqueElements
	private String uemail;
	/**
	 * All-digit login identifiers are matched against this field instead of uemail, as chosen in
	 * UserService.findByUemailOrUmobile.
	 */
	@UniqueElements
	private String umobile;
	/**
	 * Set to true on a successful password check and to false on logout.
	 */
	private Boolean loginstatus;
    private String updatedate;
    /**
     * Login failure counter, raised by one per failure in UserService.userLokedStatus and reset to
     * 0 on a successful match; a new User() starts at 0.
     */
    private int failattempt;
    /**
     * Set to true once failattempt reaches 8, and to false below that or after a successful login.
     */
    private Boolean nonlocked;
    /**
     * Empty below the failure threshold, otherwise the LocalDateTime.toString() of the moment the
     * threshold was reached.
     */
    private String locktime;
    /**
     * Counter raised by each failed OTP check in UserOtpService, kept apart from failattempt.
     */
    private int failattemptpassword;
    private Boolean nonlockedpassword;
    /**
     * Time of the last failed OTP check in LocalDateTime.toString() form; nonlockedpassword is set
     * to false at the same moment.
     */
    private String locktimechangepass;
    private String gender;
    private String fullname;
    private String dob;
    private String countrycode;
    public String getCountrycode() {
		return countrycode;
	}
    
    
	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}

	/**
	 * Matched by UserRepository.findByCountryIsLike when UserService gathers tokens per country.
	 */
	private String country;
    private String googleid;
    /**
     * Replaced through UserService.updatetoken and set to an empty string on logout.
     */
    private String token;
    private String deviceid;
    private Boolean profilecreate;
   
    
	/**
	 * UserService.usersByUemailAndPassword returns a User built this way, with every field unset,
	 * when its lookup throws.
	 */
	public User() {
		super();
	}
    

	public String getGender() {
		return gender;
	}



	public void setGender(String gender) {
		this.gender = gender;
	}



	public String getFullname() {
		return fullname;
	}



	public void setFullname(String fullname) {
		this.fullname = fullname;
	}



	public String getDob() {
		return dob;
	}



	public void setDob(String dob) {
		this.dob = dob;
	}



	public String getId() {
		return id;
	}

	
	public void setId(String id) {
		this.id = id;
	}

	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Boolean getLoginstatus() {
		return loginstatus;
	}
	public void setLoginstatus(Boolean loginstatus) {
		this.loginstatus = loginstatus;
	}
	public String getUpdatedate() {
		return updatedate;
	}
	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}


	public String getUemail() {
		return uemail;
	}
	public void setUemail(String uemail) {
		this.uemail = uemail;
	}

	public int getFailattempt() {
		return failattempt;
	}
	public void setFailattempt(int failattempt) {
		this.failattempt = failattempt;
	}
	public Boolean getNonlocked() {
		return nonlocked;
	}
	public void setNonlocked(Boolean nonlocked) {
		this.nonlocked = nonlocked;
	}
	public int getFailattemptpassword() {
		return failattemptpassword;
	}



	public void setFailattemptpassword(int failattemptpassword) {
		this.failattemptpassword = failattemptpassword;
	}



	public Boolean getNonlockedpassword() {
		return nonlockedpassword;
	}



	public void setNonlockedpassword(Boolean nonlockedpassword) {
		this.nonlockedpassword = nonlockedpassword;
	}



	public String getLocktime() {
		return locktime;
	}
	public void setLocktime(String locktime) {
		this.locktime = locktime;
	}

	
	
	public String getLocktimechangepass() {
		return locktimechangepass;
	}



	public void setLocktimechangepass(String locktimechangepass) {
		this.locktimechangepass = locktimechangepass;
	}



	public String getGoogleid() {
		return googleid;
	}
	public void setGoogleid(String googleid) {
		this.googleid = googleid;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getDeviceid() {
		return deviceid;
	}
	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
	
	
	
	public String getCountry() {
		return country;
	}



	public void setCountry(String country) {
		this.country = country;
	}
	
	

	public String getUmobile() {
		return umobile;
	}



	public void setUmobile(String umobile) {
		this.umobile = umobile;
	}



	public Boolean getProfilecreate() {
		return profilecreate;
	}



	public void setProfilecreate(Boolean profilecreate) {
		this.profilecreate = profilecreate;
	}



	/**
	 * Assigns every field except verify, which stays null on objects built this way.
	 */
	public User(String id, String password, @UniqueElements String uemail,
			@UniqueElements String umobile, Boolean loginstatus, String updatedate, int failattempt, Boolean nonlocked,
			String locktime, int failattemptpassword, Boolean nonlockedpassword, String locktimechangepass,
			String gender, String fullname, String dob, String countrycode, String country, String googleid,
			String token, String deviceid, Boolean profilecreate) {
		super();
		this.id = id;
		this.password = password;
		this.uemail = uemail;
		this.umobile = umobile;
		this.loginstatus = loginstatus;
		this.updatedate = updatedate;
		this.failattempt = failattempt;
		this.nonlocked = nonlocked;
		this.locktime = locktime;
		this.failattemptpassword = failattemptpassword;
		this.nonlockedpassword = nonlockedpassword;
		this.locktimechangepass = locktimechangepass;
		this.gender = gender;
		this.fullname = fullname;
		this.dob = dob;
		this.countrycode = countrycode;
		this.country = country;
		this.googleid = googleid;
		this.token = token;
		this.deviceid = deviceid;
		this.profilecreate = profilecreate;
	}



	/**
	 * Lists every field except verify, in declaration order.
	 */
	@Override
	public String toString() {
		return "User [id=" + id + ", password=" + password + ", uemail=" + uemail + ", umobile=" + umobile
				+ ", loginstatus=" + loginstatus + ", updatedate=" + updatedate + ", failattempt=" + failattempt
				+ ", nonlocked=" + nonlocked + ", locktime=" + locktime + ", failattemptpassword=" + failattemptpassword
				+ ", nonlockedpassword=" + nonlockedpassword + ", locktimechangepass=" + locktimechangepass
				+ ", gender=" + gender + ", fullname=" + fullname + ", dob=" + dob + ", countrycode=" + countrycode
				+ ", country=" + country + ", googleid=" + googleid + ", token=" + token + ", deviceid=" + deviceid
				+ ", profilecreate=" + profilecreate + "]";
	}



	public Boolean getVerify() {
		return verify;
	}
	public void setVerify(Boolean verify) {
		this.verify = verify;
	}
	private Boolean verify;
	
}
