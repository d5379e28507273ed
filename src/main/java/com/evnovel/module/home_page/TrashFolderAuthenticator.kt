/*
 * Hands the mail session the account address and authorization code on each authentication
 * request.
 */
package com.evnovel.module.home_page

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

internal class TrashFolderAuthenticator(private val email: String, private val authorizationCode: String) :
    Authenticator() {

    override fun getPasswordAuthentication(): PasswordAuthentication =
        PasswordAuthentication(email, authorizationCode)

}
