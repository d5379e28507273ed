/*
 * Wraps one javax.mail Message with the list screen's state: ObservableBoolean flags for
 * selection, read, star and edit mode, plus cached strings for display. Extension helpers read the
 * subject, sent date, sender and the SEEN, FLAGGED and DELETED flags straight from the live
 * message, and fall back to placeholder text or false when it is null or throws. setStarred and
 * setRead write a server flag from the inverse of the matching observable. getMessageContent walks
 * the MIME tree to fill mEmailTextContent and mEmailHtmlContent and then rebuilds attachments, so
 * those fields stay empty until it runs. downFile copies one attachment part to disk on the IO
 * dispatcher.
 */
package com.bravilin.evnovel.data.bean

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean

import logging.AppLogger

import com.welsalia.base.arch.list.KeyedItem
import com.sun.mail.util.FolderClosedIOException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.UUID

import javax.mail.BodyPart
import javax.mail.Flags
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Part
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

/**
 * Each bean gets a random UUID as its id unless one is passed in. That id, not the message, is
 * what the list uses as its key.
 */
data class MessageBean(
    val id: String = UUID.randomUUID().toString(),
    var messageType: String = "",
    @Transient var message: Message? = null,   // the live mail; left out of the JSON logs
    var mIsDelete: Boolean = false,
    var mSelect: ObservableBoolean = ObservableBoolean(false),         // 列表选择样式
    var mIsRead: ObservableBoolean = ObservableBoolean(false),         // 标记已读/未读
    var mIsStarTarget: ObservableBoolean = ObservableBoolean(false),   // 是否标星 = true/否 = false
    var mIsShowSelect: ObservableBoolean = ObservableBoolean(false),   // 编辑状态 是/否选择
    var mEmailSendAddress: InternetAddress? = null,

    var mEmailName: String = "",            // 邮件的名字
    var mEmailTime: String = "",            // 发送邮件的时间
    var showDate: String = "",              // 显示时间
    var sender: String = "",                // 发件人名称
    var mEmailSubject: String = "",         // 邮件主题/标题
    var mEmailTextContent: String = "",     // 邮件内容
    var mEmailHtmlContent: String = "",     // 邮件的html内容用于显示效果
    var mEmailSendContent: String = "",     // 发送邮件内容

    var attachments: MutableList<Attachment> = mutableListOf()
) : KeyedItem {
    /**
     * Compares every constructor field, including the ObservableBoolean objects and the
     * attachments list. Two beans with different ids are therefore never equal, even when they
     * wrap the same message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageBean) return false

        if (id != other.id) return false
        if (messageType != other.messageType) return false
        if (message != other.message) return false
        if (mIsDelete != other.mIsDelete) return false
        if (mSelect != other.mSelect) return false
        if (mIsRead != other.mIsRead) return false
        if (mIsStarTarget != other.mIsStarTarget) return false
        if (mIsShowSelect != other.mIsShowSelect) return false
        if (mEmailSendAddress != other.mEmailSendAddress) return false
        if (mEmailName != other.mEmailName) return false
        if (mEmailTime != other.mEmailTime) return false
        if (showDate != other.showDate) return false
        if (sender != other.sender) return false
        if (mEmailSubject != other.mEmailSubject) return false
        if (mEmailTextContent != other.mEmailTextContent) return false
        if (mEmailHtmlContent != other.mEmailHtmlContent) return false
        if (mEmailSendContent != other.mEmailSendContent) return false
        if (attachments != other.attachments) return false

        return true
    }

    /**
     * Mixes the same fields in the same order as equals, so equal beans hash alike. Because most
     * fields are var, the hash changes whenever one of them is reassigned.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (if (mIsDelete) 1 else 0)
        result = 31 * result + mSelect.hashCode()
        result = 31 * result + mIsRead.hashCode()
        result = 31 * result + mIsStarTarget.hashCode()
        result = 31 * result + mIsShowSelect.hashCode()
        result = 31 * result + (mEmailSendAddress?.hashCode() ?: 0)
        result = 31 * result + mEmailName.hashCode()
        result = 31 * result + mEmailTime.hashCode()
        result = 31 * result + showDate.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + mEmailSubject.hashCode()
        result = 31 * result + mEmailTextContent.hashCode()
        result = 31 * result + mEmailHtmlContent.hashCode()
        result = 31 * result + mEmailSendContent.hashCode()
        result = 31 * result + attachments.hashCode()
        return result
    }

    /**
     * Returns only the immutable id, so the item keeps the same key while its content or flags
     * change and equals stops matching.
     */
    override val key: Any
        get() = id

    /**
     * The getter builds a new list from the message's TO recipients on every read, so it always
     * reflects the current message.
     */
    var mAddressList: List<Person>
        get() = getRecipients()
        set(value) {
            getRecipients().clear()
            getRecipients().addAll(value)
        }

    /**
     * With three recipients this gives "发送给" + the first email + "等2人". With none, firstOrNull is
     * null and string concatenation inserts "null".
     */
    val mAddresseeText: String
        get() = if (mAddressList.size > 1) {
            "发送给" + mAddressList.firstOrNull()?.email + "等" + (mAddressList.size - 1) + "人"
        } else "发送给" + mAddressList.firstOrNull()?.email

    /**
     * Formats sentDate with a fixed Chinese year-month-day and 24-hour pattern. A null message, a
     * missing sent date or a MessagingException all yield "未知日期".
     */
    @SuppressLint("SimpleDateFormat")
    fun MessageBean.getEmailDate(): String {
        return try {
            message?.sentDate?.let {
                SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(it)
            } ?: "未知日期"
        } catch (e: MessagingException) {
            e.printStackTrace()
            "未知日期"
        }
    }

    /**
     * Returns the placeholder when the message or its subject is null, and also when reading the
     * subject throws MessagingException.
     */
    suspend fun MessageBean.getEmailSubject(): String {
        return try {
            message?.subject ?: "暂没有数据..."
        } catch (e: MessagingException) {
            e.printStackTrace()
            "暂没有数据..."
        }
    }

    /*** 获取发件人 @return InternetAddress */
    fun MessageBean.getSenderName(): InternetAddress? {
        // Returns null for a null message or an empty From array; otherwise the first From entry
        // is cast to InternetAddress.
        if (message?.from.isNullOrEmpty()) return null
        return message?.from?.get(0) as InternetAddress
    }

    /*** 解码内容 @param encodeText String */
    private fun decodeText(encodeText: String?): String {
        // Null and empty input return "" without calling MimeUtility, and any decoding failure
        // also yields "" instead of propagating.
        if (encodeText == null || "" == encodeText) {
            return ""
        }
        return try {
            MimeUtility.decodeText(encodeText)
        } catch (e: Throwable) {
            ""
        }
    }

    /*** 获取附件列表 */
    private fun getAttachmentList() {
        // Rebuilt on each call, so a repeated getMessageContent lists each attachment once.
        attachments.clear()
        if (message?.content is MimeMultipart) {
            if (message?.isMimeType("multipart/*") == true) {
                val multipartContent = message?.content as MimeMultipart
                val partCount = multipartContent.count
                for (i in 0 until partCount) {
                    val bodyPart = multipartContent.getBodyPart(i)
                    // Inline parts and parts with no disposition fail this check, since equals
                    // with a null disposition returns false. Names encoded as MIME encoded-words
                    // are decoded before being stored.
                    if (Part.ATTACHMENT.equals(bodyPart.disposition, ignoreCase = true)) {
                        val name = decodeText(bodyPart.fileName)
                        // BodyPart.size is -1 when the size is unknown. The part itself is kept so
                        // downFile can stream it later.
                        attachments.add(Attachment(name, bodyPart.size.toLong(), bodyPart = bodyPart))
                    }
                }
            }
        }
    }

    /*** 下载文件 @param bodyPart BodyPart */
    suspend fun downFile(directoryPath: String, bodyPart: BodyPart) {
        withContext(Dispatchers.IO) {
            // Despite its name, directoryPath is used as the full destination file path, and only
            // its parent directory is created.
            val destFile = File(directoryPath)
            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                val parentFile = destFile.parentFile
                if (!parentFile.exists() && !parentFile.mkdirs()) throw IOException("Failed to create directory: ${parentFile.absolutePath}")
                // BodyPart.inputStream yields the content already decoded from its transfer
                // encoding, such as base64, so raw bytes are written.
                inputStream = bodyPart.inputStream ?: throw IllegalStateException("Input stream is null")
                outputStream = FileOutputStream(destFile)
                val buffer = ByteArray(4096) // 4KB 缓冲区
                var bytesRead: Int
                // Copies in 4 KB chunks until read returns -1 at end of stream.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // A zero-byte result is treated as a failed download and reported to the caller as
                // an IOException.
                if (destFile.length() == 0L) throw IOException("File size is 0 bytes after writing")
                AppLogger.info("Download", "File written successfully to $directoryPath")
            } catch (e: FolderClosedIOException) {
                AppLogger.error("Download", "FolderClosedIOException: ${e.message}")
                throw e
            } catch (e: Exception) {
                AppLogger.error("Download", "Exception: ${e.message}")
                throw e
            } finally {
                // Runs on success and on failure alike; the output stream is closed before the
                // input stream.
                outputStream?.close()
                inputStream?.close()
            }
        }
    }


    /*** 是否已读 @return Boolean */
    fun MessageBean.isEmailRead(): Boolean {
        return try {
            // Reads the SEEN flag stored on the message; a null message counts as unread.
            message?.isSet(Flags.Flag.SEEN) ?: false  // 判断是否已读标志
        } catch (e: MessagingException) {
            e.printStackTrace()
            false
        }
    }

    /*** 获取标星状态 @return Boolean */
    fun MessageBean.isStarred(): Boolean {
        return try {
            // Any exception, not only MessagingException, is reported as not starred.
            message?.flags?.contains(Flags.Flag.FLAGGED) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /*** 设置标星状态 @return Boolean */
    fun setStarred(): Boolean {
        return try {
            // Sets FLAGGED to the opposite of the current observable, so an unstarred bean gets
            // starred. The observable itself is not flipped here, so the caller must update it. It
            // returns true even when message is null and nothing was sent.
            message?.setFlags(Flags(Flags.Flag.FLAGGED), !mIsStarTarget.get())
            true
        } catch (e: Exception) {
            false
        }
    }

    /*** 获取删除状态 @return Boolean */
    fun MessageBean.getIsDelete(): Boolean {
        return try {
            // Reads the DELETED flag; a null message or any exception counts as not deleted.
            message?.flags?.contains(Flags.Flag.DELETED) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /*** 设置已读状态 @return Boolean */
    fun setRead(): Boolean {
        return try {
            val flags = Flags(Flags.Flag.SEEN)
            // Toggles SEEN the same way setStarred toggles FLAGGED: it writes the inverse of
            // mIsRead and leaves the observable unchanged.
            message?.setFlags(flags, !mIsRead.get())
            true
        } catch (e: Exception) {
            false
        }
    }

    /*** 获取邮件收件人列表 @return MutableList<Person> */
    private fun getRecipients(): MutableList<Person> {
        // Only TO recipients are read, so CC and BCC never appear. A missing display name or
        // address becomes placeholder text, and every Person starts unselected with its own
        // ObservableBoolean.
        val address = message?.getRecipients(Message.RecipientType.TO)
        val personList = ArrayList<Person>()
        address?.forEach {
            val toAddress = it as InternetAddress
            val name = toAddress.personal ?: "暂无收件人"
            val email = toAddress.address ?: "暂无邮箱信息"
            val isSelected = ObservableBoolean(false)
            personList.add(Person(name, email, select = isSelected))
        }
        return personList
    }

    /*** 处理 HTML 邮件内容 @param html String @return String */
    fun htmlToText(html: String): String {
        // Jsoup drops tags and collapses whitespace, so only the visible text remains.
        return Jsoup.parse(html).text()
    }

    fun MessageBean.getMessageContent() {
        val emailTextContent = StringBuilder()   // 在方法内部创建实例
        val emailHtmlContent = StringBuilder()
        // Fresh builders on each call mean a repeated call replaces the content instead of
        // appending to it.
        if (message?.content is MimeMultipart) {
            getTextFromMimeMultipart(
                emailTextContent,
                emailHtmlContent,
                message?.content as MimeMultipart
            )
            mEmailTextContent = emailTextContent.toString()
            mEmailHtmlContent = emailHtmlContent.toString()
        } else {
            // For single-part messages only text/plain or text/html content is kept, stored as the
            // content's string form.
            if (message?.isMimeType("text/plain") == true) {
                emailTextContent.append(message?.content.toString())
            } else if (message?.isMimeType("text/html") == true) {
                emailHtmlContent.append(message?.content.toString())
            } else if (message?.isMimeType("multipart/*") == true) {
                getTextFromMimeMultipart(
                    emailTextContent,
                    emailHtmlContent,
                    message?.content as MimeMultipart
                )
            } else {
                // For any other type, and when message is null, the text fields keep their
                // previous values and only the attachments are rebuilt.
                getAttachmentList()
                return
            }
        }
        mEmailTextContent = emailTextContent.toString()
        mEmailHtmlContent = emailHtmlContent.toString()
        getAttachmentList()
    }

    /*** 获取邮件内容 @param mimeMultipart MimeMultipart @throws MessagingException */
    private fun getTextFromMimeMultipart(
        textContent: StringBuilder,
        htmlContent: StringBuilder,
        mimeMultipart: MimeMultipart
    ) {
        // Walks the parts in order: text/html goes to htmlContent, text/plain goes to textContent,
        // and nested multiparts are searched recursively. Other parts are skipped. For
        // multipart/mixed holding multipart/alternative(plain, html) plus a PDF, one plain and one
        // html body are collected and the PDF is ignored.
        val partCount = mimeMultipart.count
        for (i in 0 until partCount) {
            val bodyPart = mimeMultipart.getBodyPart(i)
            when {
                bodyPart.isMimeType("text/html") -> {
                    htmlContent.append(bodyPart.content.toString())
                }

                bodyPart.isMimeType("text/plain") -> {
                    textContent.append(bodyPart.content.toString())
                }

                bodyPart.content is MimeMultipart -> {
                    getTextFromMimeMultipart(
                        textContent,
                        htmlContent,
                        bodyPart.content as MimeMultipart
                    )
                }
            }
        }
    }
}
