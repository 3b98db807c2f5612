/*
 * Issues and checks one-time passwords keyed by email. Creating an OTP stamps it with the current
 * LocalDateTime as a string and saves it. Checking reads that record back by email, parses the
 * stamp and accepts the code only within 300 whole seconds. A failed check also updates the
 * matching User's password-change lock fields through UserRepository, so an OTP has to exist
 * before any check for the same email can succeed.
 */
package com.melridor.service;

import com.melridor.entity.User;
import com.melridor.entity.UserOtp;
import com.melridor.repository.UserOtpRepositort;
import com.melridor.repository.UserRepository;

import java.time.Duration;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserOtpService {
	@Autowired
	UserOtpRepositort userOtpRepository;
	@Autowired
	UserRepository userrepo;
	
	public Boolean createUserOtp(UserOtp userOtp) {
		User u=userrepo.findByUemailIgnoreCase(userOtp.getUemail());
		if(u!=null && u.getUemail().equals(userOtp.getUemail())) {
			LocalDateTime localdt=LocalDateTime.now();
			userOtp.setDatetime(localdt.toString());
			userOtpRepository.save(userOtp);
			return true;
		}
		return false;
		
	}
	/**
	 * Saves without any user lookup, so it works for emails that have no User yet.
	 */
	public Boolean createUserRegisterOtp(UserOtp userOtp) {
			LocalDateTime localdt=LocalDateTime.now();
			userOtp.setDatetime(localdt.toString());
			userOtpRepository.save(userOtp);
			return true;
	}
	public Boolean ChkOtp(String uemail,String otp) {
		try {
			UserOtp u=userOtpRepository.findByUemail(uemail);
			LocalDateTime localdt=LocalDateTime.now();
			// Parses the ISO string written by the create methods; a missing record or stamp
			// throws and lands in the catch.
			LocalDateTime ServerdateTimes=LocalDateTime.parse(u.getDatetime());
			Duration duration = Duration.between(ServerdateTimes, localdt);
			System.out.println(duration.getSeconds());
		
			
			// getSeconds truncates, so a code is accepted up to 300 whole seconds: 300.9 s reads
			// as 300 and passes, 301.0 s fails. A wrong code and an expired one take the same
			// branch.
			if(u.getOtp().equals(otp) && duration.getSeconds()<301) {
				return true;
			}else {
				// Sets the password-change lock: counter plus one, nonlockedpassword false, lock
				// time now.
				User user=userrepo.findByUemailIgnoreCase(uemail);
	    		user.setFailattemptpassword(user.getFailattemptpassword()+1);
	    		user.setNonlockedpassword(false);
	    		user.setLocktimechangepass(localdt.toString());
	    		userrepo.save(user);
	    		return false;
	    		
			}
			
		}catch (Exception ex) {
			// Any exception, such as no OTP or no User for this email, yields false without
			// touching the counters.
			return false;
		}
		
		
	}
	/**
	 * Returns the whole seconds elapsed since the stored OTP was stamped, cast to int.
	 */
	public int taketime(String uemail,String otp) {
		UserOtp u=userOtpRepository.findByUemail(uemail);
		LocalDateTime localdt=LocalDateTime.now();
		LocalDateTime ServerdateTimes=LocalDateTime.parse(u.getDatetime());
		Duration duration = Duration.between(ServerdateTimes, localdt);
		System.out.println(duration.getSeconds());
		
		return((int) duration.getSeconds());
	}
	/**
	 * Same checks as ChkOtp without the try block: a missing OTP record throws to the caller,
	 * while a missing User only yields false.
	 */
	public Boolean ChkOtpreg(String uemail,String otp) {
		UserOtp u=userOtpRepository.findByUemail(uemail);
		LocalDateTime localdt=LocalDateTime.now();
		LocalDateTime ServerdateTimes=LocalDateTime.parse(u.getDatetime());
		Duration duration = Duration.between(ServerdateTimes, localdt);
		System.out.println(duration.getSeconds());
			if(u.getOtp().equals(otp) && duration.getSeconds()<301) {
				return true;
			}else {
				User user=userrepo.findByUemailIgnoreCase(uemail);
				if(user==null) return false;
	    		user.setFailattemptpassword(user.getFailattemptpassword()+1);
	    		user.setNonlockedpassword(false);
	    		user.setLocktimechangepass(localdt.toString());
	    		userrepo.save(user);
	    		return false;
			}
	}
	
}
