/*
 * Hands the stored email address and authorization code to JavaMail whenever the starred-mail
 * session requests a login.
 */
package com.evnovel.module.mailbox.others

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

/**
 * 收藏邮件列表验证器
 */
class StarredMailAuthenticator(
    private val email: String,
    private val authorizationCode: String,
) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(email, authorizationCode)
    }
}
