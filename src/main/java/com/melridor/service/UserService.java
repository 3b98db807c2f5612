/*
 * Manages user accounts in MongoDB: creation, lookups by email, mobile or id, BCrypt login checks,
 * a failed-login counter, logout, token handling, pagination and deletion. A login identifier may
 * be an email or a mobile number, and findByUemailOrUmobile picks the field by whether the string
 * is all digits. usersByUemailAndPassword and userLokedStatus share the failattempt and nonlocked
 * fields, the first resetting them on success and the second counting failures. Methods that call
 * findById(...).get() throw NoSuchElementException for an unknown id.
 */
package com.melridor.service;

import com.melridor.entity.User;
import com.melridor.entity.Usertoken;
import com.melridor.repository.UserRepository;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UserService {

	@Autowired
	UserRepository userRepository;
	@Autowired
	private MailService mailService;
	public User createUser(User user) {
		return userRepository.save(user);
	}

	public User findByUemail(String uemail) {

		return userRepository.findByUemailIgnoreCase(uemail);

	}
	
	public User findByUemailOrUmobile (String uemail) {
		boolean isMobile = isNumeric(uemail);
        if (isMobile) {
            return userRepository.findByUmobile(uemail);
        }
        else {
            return userRepository.findByUemailIgnoreCase(uemail);
        }
		
	}
	  public boolean isBlank(final String value) {
	    	//check to see if the string is null, empty, "null" or only whitespace
	    	return (value == null || value.equals("") || value.equals("null") || value.trim().equals(""));
	    	
	    }
	    public boolean isNumeric(final String value)
	    {
	    	boolean ret = false;
	    	if(!isBlank(value))
	    	{
	    		//"^[0-9]+$" matches a string made up only of 1 or more digits
	    		ret = value.matches("^[0-9]+$");
	    	}
	    	return ret;
	    }
	
	public User findByumobile(String umobile) {
		
		return userRepository.findByUmobile(umobile);
		
	}

	public Boolean findByLocked(String uemail) {
		User u=userRepository.findByUemailIgnoreCase(uemail);
		// A missing user makes this throw NullPointerException.
		return u.getNonlocked();
	}
	/**
	 * Records one failed login: attempts 1 to 7 set nonlocked false and clear locktime; the eighth
	 * and later set nonlocked true and stamp updatedate and locktime with now. Example:
	 * failattempt 7 becomes 8, so the second branch runs.
	 */
	public User userLokedStatus(String uemail) {
		User u = findByUemailOrUmobile(uemail);
		int attempt=u.getFailattempt()+1;
		u.setFailattempt(attempt);
		if (attempt<8) {
				u.setNonlocked(false);
				u.setLocktime("");
				userRepository.save(u);
			}else {
				u.setNonlocked(true);
				u.setUpdatedate(LocalDateTime.now().toString());
				u.setLocktime(LocalDateTime.now().toString());
				userRepository.save(u);
			}
			return u;
	}
	
	/**
	 * The same string is tried as email and as mobile; logout blanks the token and clears
	 * loginstatus.
	 */
	public User userLogout(String uemail) {
		User u=userRepository.findByUemailOrUmobile(uemail,uemail);
		u.setToken("");
		u.setLoginstatus(false);
		userRepository.save(u);
		return u;
	}
	
	/**
	 * The blanked password affects only the returned object, which is not saved back, so the
	 * stored hash stays.
	 */
	public User getUserbyId(String id) {
		User newuser = userRepository.findById(id).get();
		newuser.setPassword("");
		return newuser;
	}

	
	public User getUserbyDetail(String id) {
		User newuser = userRepository.findById(id).get();
		return newuser;
	}

	
	
	public User getUserbyIdwithpassword(String id) {
		User newuser = userRepository.findById(id).get();
		return newuser;
	}

	public User updatetoken(Usertoken user) {
		User newuser = userRepository.findById(user.getId()).get();
		newuser.setToken(user.getToken());
		return userRepository.save(newuser);
	}

	
	
	
	public List<User> getAllUsers() {
		return userRepository.findAll();
	}
	
	/**
	 * Gathers each matching user's token and collapses duplicates through the HashSet, so users
	 * sharing one token yield one entry.
	 */
	public HashSet<String> getAllUsersTokenlist(String country) {
		List<String> listuser=new ArrayList<>();
		List<User> userlist=userRepository.findByCountryIsLike(country);
		for (User user : userlist) {
			listuser.add(user.getToken());
        }
		HashSet<String> hset = new HashSet<String>(listuser);
		
		return hset;
	}

	public User updateUser(User user) {
		
		return userRepository.save(user);
	}

	public String deleteUser(String id) {
		userRepository.deleteById(id);
		return "User has been deleted.";
	}
	
	/**
	 * Resolves the id through a case-insensitive lookup; an unknown email throws
	 * NullPointerException before any delete.
	 */
	public String deleteUserByemails(String email) {
		User u=userRepository.findByUemailIgnoreCase(email);
		userRepository.deleteById(u.getId());
		return "User has been deleted for "+email+" -Email address";
	}

	/**
	 * pageNo is one-based: pageNo 3 with pageSize 10 asks for page index 2, users 21 to 30; pageNo
	 * 0 gives index -1, which PageRequest.of rejects with IllegalArgumentException.
	 */
	public List<User> getAllWithPagination(int pageNo, int pageSize) {
		PageRequest pageRequest = PageRequest.of(pageNo-1, pageSize);

		return userRepository.findAll(pageRequest).getContent();
	}

	
	public List<User> emailLike(String email) {
		
		return userRepository.findByUemailIsLike(email);
	}

	public User findByEmail(String email) {
		return userRepository.findByUemailIgnoreCase(email);
	}

	/**
	 * Returns null for a wrong password and an empty User when anything throws, such as no
	 * matching user; on a match it marks the user logged in, resets failattempt to 0 and sets
	 * nonlocked false before saving.
	 */
	public User usersByUemailAndPassword(String uemail,String password) {
		try {
		User u=findByUemailOrUmobile(uemail);
		BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
		String encodedPassword =u.getPassword().toString();
	    passwordEncoder.encode(password);
	    boolean isPasswordMatch = passwordEncoder.matches(password,encodedPassword);
		 if (!isPasswordMatch) {
	            return null;
	        }else {
			u.setLoginstatus(true);
			u.setFailattempt(0);
			u.setNonlocked(false);
			userRepository.save(u);
			return u;
		}
		}catch (Exception ex) {
			return new User();
		}
		
	}
	
	
	/**
	 * Checks the current password against the stored BCrypt hash and only on a match stores a
	 * fresh hash of cpassword; otherwise returns null without saving.
	 */
	public User usersChangePassword(String uemail,String password,String cpassword) {
		User u=userRepository.findByUemailOrUmobile(uemail,uemail);
		BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
		String encodedPassword =u.getPassword().toString();
	    passwordEncoder.encode(password);
	    boolean isPasswordMatch = passwordEncoder.matches(password,encodedPassword);
		 if (isPasswordMatch) {
		      u.setPassword(passwordEncoder.encode(cpassword));
			userRepository.save(u);
			return u;
		}
		return null;
		
		}

	/**
	 * Delegates to the exists query, which matches the email case-sensitively.
	 */
	public Boolean chkemailusers( String email) {
		
		return  userRepository.existsByUemail(email);
	
		
	}
	
}
