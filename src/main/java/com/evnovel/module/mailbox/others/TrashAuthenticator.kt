/*
 * Answers each authentication request from the mail session with one fixed credential pair.
 */
package com.evnovel.module.mailbox.others

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

class TrashAuthenticator(private val email: String, private val authorizationCode: String) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication {
        // The email serves as the user name and the authorization code as the password.
        return PasswordAuthentication(email, authorizationCode)
    }
}
