/*
 * Runs the user and OTP services end to end against whatever MongoDB the configuration points at,
 * using the email and password given as the two arguments. It starts the full Spring context,
 * takes the service beans from it, and registers a user with a BCrypt-hashed password. It then
 * looks that user up, tries logging in with the right and a wrong password, issues and checks an
 * OTP, logs out and deletes the user. Closing the context at the end shuts the application down.
 */
package com.melridor.example;

import com.melridor.MelridorApplication;
import com.melridor.entity.User;
import com.melridor.entity.UserOtp;
import com.melridor.service.UserOtpService;
import com.melridor.service.UserService;

import java.security.SecureRandom;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

public class UserExample {

	public static void main(String[] args) {
		String email = args[0];
		String password = args[1];
		ConfigurableApplicationContext context = SpringApplication.run(MelridorApplication.class);
		UserService userService = context.getBean(UserService.class);
		UserOtpService userOtpService = context.getBean(UserOtpService.class);

		User user = new User();
		user.setUemail(email);
		// The password is stored hashed, while login below is given the plain text, so the service
		// must compare the plain text against this hash.
		user.setPassword(new BCryptPasswordEncoder().encode(password));
		user = userService.createUser(user);
		System.out.println("registered: " + user.getId());
		System.out.println("found by email: " + userService.findByUemail(email).getUemail());
		System.out.println("login with the password: " + (userService.usersByUemailAndPassword(email, password) != null));
		System.out.println("login with a wrong password: " + (userService.usersByUemailAndPassword(email, password + "x") != null));

		UserOtp otp = new UserOtp();
		otp.setUemail(email);
		// Pads a number from 0 to 999999 to six digits, so 4217 becomes "004217".
		otp.setOtp(String.format("%06d", new SecureRandom().nextInt(1000000)));
		System.out.println("OTP issued: " + userOtpService.createUserOtp(otp));
		System.out.println("OTP checked: " + userOtpService.ChkOtp(email, otp.getOtp()));
		// Logging out clears the login status, so this prints true on success.
		System.out.println("logged out: " + !userService.userLogout(email).getLoginstatus());
		System.out.println(userService.deleteUser(user.getId()));
		context.close();
	}

}
