/*
 * Describes a mail attachment by name, byte size and a download-or-delete flag, with its stream
 * and mail part kept out of serialization, and formats the size for display.
 */
package com.bravilin.evnovel.data.bean

import java.io.InputStream

import javax.mail.BodyPart

import kotlin.math.ln
import kotlin.math.pow

/**
 * 附件类
 */
data class Attachment(
     var name: String,        //附件名
    var size: Long,          //附件大小
    val mIsDownOrDelete: Boolean = true,    //能否下载或者删除
    @Transient val mInputStream: InputStream? = null,   //附件输入流
    @Transient val bodyPart: BodyPart? = null   //附件part
) {
    fun getSizeEx(): String {
        // Sizes of zero or less return early, because the logarithm below has no finite value for
        // them.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // This is the power of 1024 not above the size: 1536 bytes gives 1, which formats as 1.50
        // KB.
        val digitGroups =
            (ln(size.toDouble()) / ln(1024.0)).toInt()
        return String.format("%.2f %s", size / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
    }

}
