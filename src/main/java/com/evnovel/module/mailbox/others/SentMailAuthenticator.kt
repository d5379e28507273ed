/*
 * Supplies the fixed email address and authorization code as JavaMail credentials whenever a
 * session asks for a login.
 */
package com.evnovel.module.mailbox.others

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

/**
 * 已发邮件列表验证器
 */
class SentMailAuthenticator(
    private val email: String,
    private val authorizationCode: String,
) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(email, authorizationCode)
    }
}
