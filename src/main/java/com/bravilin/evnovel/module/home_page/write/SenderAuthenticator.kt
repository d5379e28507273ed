/*
 * JavaMail authenticator for sending mail. It gives the session the write view model's current
 * sender address as the user name, with the password fixed at construction, which may be null.
 */
package com.bravilin.evnovel.module.home_page.write

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

/**
 * 邮箱认证信息
 */
class SenderAuthenticator(
    /**
     * 提供用户名（发件人邮箱）
     */
    private val viewModel: WriteViewModel,
    /**
     * 密码
     */
    private val password: String?
) : Authenticator() {
    /**
     * Reads senderEmail on each request, so the sender current at that moment is used.
     */
    public override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(viewModel.senderEmail, password)
    }
}
