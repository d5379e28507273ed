/*
 * Sends the composed message over SMTP and shows a sending dialog while the work runs. Inside the
 * view model's launched work, it shows the dialog first, then reads the sender's sending host and
 * port. It builds an authenticated session and a MIME message from the view model's subject,
 * content and recipients, and delivers the message through a transport. The same dialog instance
 * is handed to OnSendSuccess and OnSendFailure, which the launcher invokes after the work
 * completes or fails.
 */
package com.bravilin.evnovel.module.home_page.write

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.rainy.dialog.bindDialog
import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import logging.AppLogger

class SendMailAction(private val fragment: WriteFragment) : () -> Unit {
    override fun invoke() {
        val dialog = bindDialog(SendingDialogConfigurer)
        val viewModel = fragment.viewModel
        // Kept as a lambda so the dialog appears only when the launched work starts, on the
        // fragment's parent fragment manager.
        val onSending = { dialog.show(fragment.parentFragmentManager) }
        val onSuccess = OnSendSuccess(dialog, fragment)
        val onError = OnSendFailure(dialog, fragment)

        val launcher = viewModel.launch {
            onSending()
            val sender = viewModel.senderEmail
            try {
                // accountLiveData must hold a value; its authorization code is both the SMTP
                // password passed to connect and the one given to SenderAuthenticator.
                val pass = MyApplication.accountLiveData.value!!.authorizationCode

                val mailBoxInfo = CommonConstant.getMailBoxInfo(sender)
                // 设置系统属性
                val properties = Properties()
                properties["mail.smtp.host"] = mailBoxInfo.sendingAddress// 主机地址
                properties["mail.smtp.port"] = mailBoxInfo.sendingport // 端口号
                // SSL加密
                properties["mail.smtp.socketFactory.port"] = mailBoxInfo.sendingport
                properties["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
                properties["mail.smtp.ssl.checkserveridentity"] = "true"
                properties["mail.smtp.auth"] = "true"
                //启用TLS协议
                properties["mail.smtp.starttls.enable"] = "true"
                // 邮箱认证信息
                val authenticator = SenderAuthenticator(viewModel, pass)
                // session对象
                val session = Session.getInstance(properties, authenticator)

                // 构建邮件消息
                val message = MimeMessage(session)
                // 邮件发送者和主题
                message.setFrom(InternetAddress(sender))
                message.subject = viewModel.subject.value
                // 邮件消息内容
                message.setText(viewModel.content.value)
                // 接收邮箱地址
                val recipients = viewModel.recipients
                // Every address is added as a TO recipient, in list order.
                for (i in 0 until recipients.size) {
                    // RecipientType对象：收件人，抄送，密送
                    message.addRecipient(
                        Message.RecipientType.TO,
                        InternetAddress(recipients[i])
                    )
                }
                // 通过会话对象获取一个smtp协议连接
                val transport = session.getTransport("smtp")

                // 发送之后关闭连接: use closes the transport on every path
                transport.use {
                    // Connects to the mailbox's sending host, using the sender address as the user
                    // name and the authorization code as the password.
                    transport.connect(mailBoxInfo.sendingAddress, sender, pass)

                    // 发送邮件（参数一：邮件对象，参数二：收件人地址）
                    transport.sendMessage(message, message.allRecipients)
                }
            } catch (e: Exception) {
                // Errors are logged and rethrown, so the launcher's error path reports the failure.
                AppLogger.error("发送邮件失败==>>${e.message}")
                throw e
            }
        }
        launcher.onSuccess { onSuccess() }
        launcher.onError { e ->
            onError()
            AppLogger.error("执行回复失败==>>${e.message}")
        }
    }

}
