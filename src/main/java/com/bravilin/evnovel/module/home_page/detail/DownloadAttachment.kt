/*
 * Saves one attachment of the open mail into a fixed folder under public Downloads. It checks the
 * name and the storage state, creates the folder and an empty target file, and then hands the path
 * and the attachment's body part to the message's downFile. A bad name or unmounted storage throws
 * instead of returning.
 */
package com.bravilin.evnovel.module.home_page.detail

import android.os.Environment
import android.text.TextUtils
import com.bravilin.evnovel.data.bean.Attachment
import java.io.File

/**
 * Saves the attachment to Downloads/all_file/ under its own name. The file is created empty before
 * any data is written.
 */
suspend fun MailDetailViewModel.downloadAttachment(attachment: Attachment) {

    toggleFolder()

    val fileName = attachment.name
    if (TextUtils.isEmpty(fileName)) {
        // TextUtils.isEmpty is also true for a null name, so both cases throw here before any file
        // is touched.
        throw NullPointerException("fileName isEmpty")
    }
    // Requires external storage to be mounted.
    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
        throw IllegalStateException("sd card no found")
    }
    val filePath =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val newPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/all_file/"
            val file = File(newPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val filePath1 = newPath + fileName
            val file1 = File(newPath, fileName)
            // The trailing separator makes the prefix check exact. Without it, a name resolving to
            // Downloads/all_file2/x would still start with the folder path.
            val basePath = file.canonicalPath + File.separator
            // Rejects names that resolve outside the folder. For example, "../a.txt" resolves to
            // Downloads/a.txt, which lacks the all_file/ prefix.
            if (!file1.canonicalPath.startsWith(basePath)) {
                throw IllegalArgumentException("invalid fileName")
            }
            // An existing file of the same name is reused rather than renamed.
            if (!file1.exists()) {
                file1.createNewFile()
            }
            filePath1
        } else {
            ""
        }


    // Returns silently without a body part or message, leaving the empty file in place.
    val bodyPart = attachment.bodyPart ?: return
    val message = mailMessage ?: return
    message.downFile(filePath, bodyPart)
}
