/*
 * Maps a mail address to provider-specific folder names by substring matching on the lowercased
 * address, and converts a javax.mail Message into a MessageBean for display. The folder functions
 * check 163 and 126 addresses first, then QQ, and give every other address the same names as 163.
 * buildMessageBean fills the bean's flags and texts, then derives a short display date and a
 * sender name from the message headers.
 */
package com.bravilin.evnovel.util

import com.bravilin.evnovel.data.bean.MessageBean
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.internet.InternetAddress

// ==================== 邮箱工具函数 ====================

/**
 * 获取已删除文件夹名称
 * QQ邮箱使用"Deleted Messages"，其他邮箱使用"已删除"
 */
fun getDeletedFolderName(email: String): String {
    val lower = email.lowercase(Locale.ROOT)
    return when {
        lower.contains("@163.com") || lower.contains("@126.com") -> "已删除"
        lower.contains("@qq.com") -> "Deleted Messages"
        else -> "已删除"
    }
}

/**
 * 获取草稿箱文件夹名称
 * QQ邮箱使用"Drafts"，其他邮箱使用"草稿箱"
 */
fun getDraftsFolderName(email: String): String {
    val lower = email.lowercase(Locale.ROOT)
    return when {
        lower.contains("@163.com") || lower.contains("@126.com") -> "草稿箱"
        lower.contains("@qq.com") -> "Drafts"
        else -> "草稿箱"
    }
}

/**
 * 判断邮箱服务商，结果不被使用
 */
fun checkMailProvider(email: String) {
    val lower = email.lowercase(Locale.ROOT)
    if (!lower.contains("@163.com") && !lower.contains("@126.com")) {
        lower.contains("@qq.com")
    }
}

/**
 * 标准化邮箱地址：去掉首尾空白并转为小写
 */
fun normalizeEmail(email: String): String = email.trim().lowercase(Locale.ROOT)

/**
 * 获取已发送文件夹名称
 */
fun getSentFolderName(email: String): String {
    val lower = email.lowercase(Locale.ROOT)
    return when {
        lower.contains("@163.com") || lower.contains("@126.com") -> "已发送"
        lower.contains("@qq.com") -> "Sent Messages"
        else -> "已发送"
    }
}

/**
 * 判断是否为支持的邮箱域名
 */
fun isKnownEmailDomain(email: String): Boolean {
    val domains = listOf(
        "@qq.com", "@exmail.qq.com", "@exmail.com", "@example.com", "@tencent.com",
        "@126.com", "@163.com",
        "@gmail.com", "@outlook.com", "@live.com", "@outlook.office.com", "@office365.com"
    )
    // any stops at the first listed domain found in the address; an empty address matches none and
    // gives false.
    return domains.any { email.lowercase(Locale.ROOT).contains(it) }
}

/**
 * Works inside suspend so the MessageBean helpers called in the with blocks can suspend; the bean
 * is returned only after all of them finish.
 */
suspend fun buildMessageBean(
    emailName: String?,
    message: Message,
    folderLabel: String,
): MessageBean {
    val messageBean = MessageBean(messageType = folderLabel, message = message)
    messageBean.mEmailName = emailName ?: ""
    with(messageBean) {
        mIsRead.set(isEmailRead())
        mIsDelete = getIsDelete()
        mIsStarTarget.set(isStarred())
        mEmailSendAddress = getSenderName()
        mEmailSubject = getEmailSubject()
        mEmailTime = getEmailDate()
    }
    // A mail without a Date header shows the date the server received it.
    val sentDate = message.sentDate ?: message.receivedDate
    // Date.year counts from 1900 and Date.month starts at 0, so both are shifted to calendar
    // values here and below.
    val currentYear = Date().year + 1900
    val currentMonth = Date().month + 1
    val currentDay = Date().date

    val sentDateYear = sentDate.year + 1900
    val sentDateMonth = sentDate.month + 1
    val sentDateDay = sentDate.date
    // The calendar day before today, also across a month or year end.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
    // Calendar.MONTH is also zero-based. If today is 1 January, yesterday is 31 December of the
    // year before, so such a mail has a different year but still shows "昨天" through the first
    // branch.
    val isYesterday = sentDateYear == yesterday.get(Calendar.YEAR) &&
        sentDateMonth == yesterday.get(Calendar.MONTH) + 1 && sentDateDay == yesterday.get(Calendar.DAY_OF_MONTH)

    // Pads to two digits: 9 hours and 5 minutes become "09:05".
    val hourStr = String.format("%02d", sentDate.hours)
    val minuteStr = String.format("%02d", sentDate.minutes)

    messageBean.showDate = when {
        // 如果邮件的年份与当前年份相同，或是昨天
        sentDateYear == currentYear || isYesterday -> {
            // Same month and day within the current year means today, so only the time is shown;
            // any other day this year shows month and day, and a mail from another year shows the
            // full date.
            if (sentDateMonth == currentMonth && sentDateDay == currentDay) {
                // 如果邮件的日期与当前日期相同，显示小时和分钟
                "$hourStr:$minuteStr"
            } else if (isYesterday) {
                // 如果邮件的日期是前一天，显示昨天
                "昨天"
            } else {
                // 其他情况显示月份和日期
                "${sentDateMonth}月${sentDateDay}日"
            }
        }
        // 如果邮件的年份不同于当前年份，显示完整日期
        else -> {
            "${sentDateYear}年${sentDateMonth}月${sentDateDay}日"
        }
    }
    // Takes the first From address and prefers its personal name, falling back to the bare
    // address; no From header or a MessagingException gives the fallback text.
    messageBean.sender = try {
        val from = message.from
        if (!(from.isNullOrEmpty())) {
            val address = from[0] as InternetAddress
            address.personal ?: address.getAddress()
        } else {
            "无法获取发件人"
        }
    } catch (e: MessagingException) {
        e.printStackTrace()
        "无法获取发件人"
    }
    // Called last, after sender and date are set; its return value is not used.
    with(messageBean) { getMessageContent() }
    return messageBean
}
