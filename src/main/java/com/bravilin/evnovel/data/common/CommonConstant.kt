/*
 * Maps email addresses to mail-server settings and icons by matching the lowercased domain suffix,
 * and checks addresses against a simple pattern. Each shared MailBoxInfo pairs an IMAP host on
 * port 993 with an SMTP host on port 465.
 */
package com.bravilin.evnovel.data.common

import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailBoxInfo

import java.util.Locale
import java.util.regex.Pattern

object CommonConstant {
    val qqMail = MailBoxInfo(
        "imap.qq.com", "993",
        "smtp.qq.com", "465"
    )

    val tencentMail = MailBoxInfo(
        "imap.exmail.qq.com", "993",
        "smtp.exmail.qq.com", "465"
    )

    val oneTwoSixMail = MailBoxInfo(
        "imap.126.com", "993",
        "smtp.126.com", "465"
    )

    val oneSixThreeMail = MailBoxInfo(
        "imap.163.com", "993",
        "smtp.163.com", "465"
    )

    val gmail = MailBoxInfo(
        "imap.gmail.com", "993",
        "smtp.gmail.com", "465"
    )

    val outLookMail = MailBoxInfo(
        "imap-mail.outlook.com", "993",
        "smtp-mail.outlook.com", "465"
    )

    val mailBoxMap = hashMapOf(
        "@qq.com" to R.drawable.ic_qq_mail,
        "@163.com" to R.drawable.ic_163_mail,
        "@gmail.com" to R.drawable.ic_gmail_mail,
        "@126.com" to R.drawable.ic_163_mail,
        "@weibo.com" to R.drawable.ic_weibo_mail
    )

    fun getMailBoxIcon(mailBox: String): Int {
        return when {
            mailBox.lowercase(Locale.ROOT).endsWith("@qq.com") -> R.drawable.ic_qq_mail
            mailBox.lowercase(Locale.ROOT).endsWith("@163.com") -> R.drawable.ic_163_mail
            mailBox.lowercase(Locale.ROOT).endsWith("@gmail.com") -> R.drawable.ic_gmail_mail
            mailBox.lowercase(Locale.ROOT).endsWith("@126.com") -> R.drawable.ic_163_mail
            mailBox.lowercase(Locale.ROOT).endsWith("@weibo.com") -> R.drawable.ic_weibo_mail
            else -> 0
        }
    }

    fun getMailBoxInfo(mailBox: String): MailBoxInfo {
        return when {
            mailBox.lowercase(Locale.ROOT).endsWith("@qq.com") -> qqMail
            mailBox.lowercase(Locale.ROOT).endsWith("@exmail.qq.com") -> tencentMail
            mailBox.lowercase(Locale.ROOT).endsWith("@exmail.com") -> tencentMail
            mailBox.lowercase(Locale.ROOT).endsWith("@example.com") -> tencentMail
            mailBox.lowercase(Locale.ROOT).endsWith("@tencent.com") -> tencentMail

            mailBox.lowercase(Locale.ROOT).endsWith("@126.com") -> oneTwoSixMail
            mailBox.lowercase(Locale.ROOT).endsWith("@163.com") -> oneSixThreeMail
            mailBox.lowercase(Locale.ROOT).endsWith("@gmail.com") -> gmail

            mailBox.lowercase(Locale.ROOT).endsWith("@outlook.com") -> outLookMail
            mailBox.lowercase(Locale.ROOT).endsWith("@live.com") -> outLookMail
            mailBox.lowercase(Locale.ROOT).endsWith("@outlook.office.com") -> outLookMail
            mailBox.lowercase(Locale.ROOT).endsWith("@office365.com") -> outLookMail
            else -> MailBoxInfo("", "", "", "")
        }
    }

    fun isMailBoxHasBasicStructure(mailBox: String): Boolean {
        return Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.com$")
            .matcher(mailBox)
            .matches()
    }
}
