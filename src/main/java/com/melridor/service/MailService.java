/*
 * Declares an empty Spring service bean with no members.
 */
package com.melridor.service;

import org.springframework.stereotype.Service;

@Service
public class MailService {

}
