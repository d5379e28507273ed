/*
 * Supplies the account address and authorization code as login credentials whenever the mail
 * session asks for authentication.
 */
package com.evnovel.module.home_page

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

internal class SentFolderAuthenticator(private val email: String, private val authorizationCode: String) :
    Authenticator() {

    override fun getPasswordAuthentication(): PasswordAuthentication =
        PasswordAuthentication(email, authorizationCode)

}
