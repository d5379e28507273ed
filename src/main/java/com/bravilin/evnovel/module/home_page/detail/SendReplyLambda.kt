/*
 * Replies to the open mail over SMTP when invoked with the typed reply text. It stores the text on
 * the view model and shows the sending dialog. It then builds a multipart message and sends it
 * inside a task started by viewModel.launch. Callbacks registered on that task run the success or
 * failure action. All three actions share the one dialog passed to the constructor.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.evnovel.module.home_page.CredentialAuthenticator
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import logging.AppLogger

class SendReplyLambda(
    private val fragment: MailDetailFragment,
    private val sendDialog: CommonBindDialog<DialogSendingBinding>
) : Function1<String, Unit> {

    /**
     * The argument is written to viewModel.replyContent and then read back, so the message uses
     * whatever that property returns, not the raw argument.
     */
    override operator fun invoke(content: String) {
        fragment.viewModel
            .replyContent = content
        val content: String = fragment.viewModel.replyContent
        val sendingAction = ShowSendingDialogAction(fragment, sendDialog)
        val sendSuccessAction = SendSuccessAction(fragment, sendDialog)
        val sendFailureAction = SendFailureAction(fragment, sendDialog)
        // Any exception thrown inside this block, including the account checks below, ends the
        // send and leads to the failure action.
        val task = fragment.viewModel.launch {
            sendingAction()
            try {
                // A missing account or a null email throws here, so nothing is sent and the failure
                // shows.
                val fromEmail: String = MyApplication.accountLiveData.value!!.email!!
                // An empty address logs a warning and throws, so no message is built and the failure
                // shows.
                if (fromEmail.isEmpty()) {
                    AppLogger.warn("无法确定邮件账户")
                    throw IllegalStateException("无法确定邮件账户")
                } else {
                    // A null authorization code becomes an empty password, and that same value
                    // goes to both the authenticator and connect.
                    val frompwd: String = MyApplication.accountLiveData.value!!.authorizationCode ?: ""
                    // The SMTP host and port are looked up from the sender's address, so they
                    // depend on which mailbox the account belongs to.
                    val config = CommonConstant.getMailBoxInfo(fromEmail)
                    val host: String = config.sendingAddress
                    val port: String = config.sendingport
                    //邮件内容 ，默认内容为html
                    var mContent: String? = fragment.viewModel.mailMessage?.mEmailTextContent
                    // Only an empty text body falls back to the HTML body. A null text body, or no
                    // mailMessage at all, leaves mContent null.
                    if (mContent != null && mContent.isEmpty()) {
                        mContent = fragment.viewModel.mailMessage?.mEmailHtmlContent
                    }
                    // Example: content "OK" gives 回复:<br><br>OK<br><br>---原始邮件---<br><br>, which
                    // is placed above the quoted original.
                    val replyMessage =
                        "回复:<br><br>" + content + "<br><br>---原始邮件---<br><br>"
                    //收件人邮箱
                    val toAddr: String =
                        fragment.viewModel.mailMessage?.mEmailSendAddress?.address ?: ""
                    //发送邮件内容
                    val multipart = MimeMultipart()
                    if (mContent != null) {
                        // The original body is labelled as HTML even when it came from the
                        // plain-text field.
                        val textBodyPart = MimeBodyPart()
                        textBodyPart.setContent(
                            mContent,
                            "text/html; charset=UTF-8"
                        )
                        //发送的内容
                        val textContentPart = MimeBodyPart()
                        textContentPart.setContent(
                            replyMessage,
                            "text/html; charset=utf-8"
                        )
                        // Adding the reply part before the original puts the reply above the
                        // quoted mail.
                        multipart.addBodyPart(textContentPart)
                        //附上原始邮件内容
                        multipart.addBodyPart(textBodyPart)
                    }
                    val props = Properties()
                    // 设置发送邮件的邮件服务器的属性
                    props["mail.smtp.host"] = host
                    // One port value is used for both the SMTP port and the SSL socket factory
                    // port.
                    props["mail.smtp.port"] = port
                    props["mail.smtp.socketFactory.port"] = port
                    // 设置ssl安全连接
                    props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
                    props["mail.smtp.ssl.checkserveridentity"] = "true"
                    // 需要请求认证
                    props["mail.smtp.auth"] = "true"
                    //用ssl方式发送
                    props["mail.smtp.starttls.enable"] = "true"


                    // The authenticator gets the same sender and authorization code that connect
                    // uses below.
                    val authenticator =
                        CredentialAuthenticator(fromEmail, frompwd)
                    //创建邮件
                    val session = Session.getInstance(props, authenticator)
                    val mimeMessage = MimeMessage(session)
                    //设置邮件发送人
                    val fromAddress = InternetAddress(fromEmail)
                    mimeMessage.setFrom(fromAddress)
                    //设置邮件收件人
                    val toAddress = InternetAddress(toAddr)
                    // The only recipient is the original mail's sender, or the empty-string
                    // fallback when that address is missing.
                    mimeMessage.addRecipient(Message.RecipientType.TO, toAddress)
                    //设置邮件主题
                    mimeMessage.setSubject("回复邮件")
                    // The content is set explicitly as multipart/mixed, so it holds the reply and
                    // quoted parts as separate bodies.
                    mimeMessage.setContent(multipart, "multipart/mixed")
                    //发送邮件
                    //从session中获到transport对象
                    val transport = session.getTransport("smtp")
                    //关闭连接: use closes the transport on every path
                    transport.use {
                        //连接server的邮箱
                        transport.connect(host, fromEmail, frompwd)
                        //开始发送
                        transport.sendMessage(mimeMessage, mimeMessage.allRecipients)
                    }
                }
            } catch (e: Exception) {
                // Logged here, then rethrown so onError shows the failure result.
                e.printStackTrace()
                AppLogger.error("回复失败.msg==>>" + e.message)
                throw e
            }
        }
        // The callbacks are attached after launch returns, and each one acts on the shared sending
        // dialog.
        task.onSuccess {
            sendSuccessAction()
        }
        task.onError {
            sendFailureAction()
            // This log comes on top of the one written inside the block before the rethrow.
            AppLogger.error("执行回复失败==>>" + it.message)
        }
    }
}
