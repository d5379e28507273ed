/*
 * Streams an OkHttp response body to a file off the main thread. It reads through Okio in chunks
 * of the request's buffer size and stops early when the cancel check returns true. Whenever the
 * whole-number percent changes, it posts progress to the main thread through a ProgressTracker.
 * The target folder is created first if it is missing.
 */
package com.rainy.http.utils

import android.os.Looper

import androidx.annotation.WorkerThread

import com.rainy.http.request.CancelCheck
import com.rainy.http.request.DownloadListener

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

@WorkerThread
fun ResponseBody.saveBody(
    request: DownloadRequest,
    cancel: CancelCheck,
    listener: DownloadListener?
) {
    // The tracker gets this holder, but this function never fills it.
    val info = Ref.ObjectRef<ProgressInfo>()
    val desDirPath = request.destPath
    val tempDir = File(desDirPath)
    if (!tempDir.exists()) {
        Logger.log("ResponseBodyKTX", "create file path:${tempDir.path}")
        tempDir.mkdirs()
    }
    val file = File("${desDirPath}${File.separator}${request.name}")
    val source = source()
    val contentLen = contentLength()
    val bufferSize = request.bufferSize
    val tracker = ProgressTracker(info, listener)
    file.sink().buffer().use { fileSource ->
        fileSource.run {
            // This check runs after file.sink() has opened the file, so on the main thread the
            // file is already created or emptied before the throw.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw Throwable("io can not in main thread")
            }
            val buffer = fileSource.buffer
            var readBytes = 0L
            var percentTemp = 0
            var progress: ProgressInfo? = null
            source.use {
                while (true) {
                    // Moves up to bufferSize bytes into the sink's own buffer and returns -1 at
                    // the end of the source.
                    val readLen = source.read(buffer, bufferSize)
                    if (readLen != -1L) {
                        if (cancel.invoke()) {
                            Logger.log("FileKTX", "cancel save")
                            // Leaving run ends both use blocks, so the source is closed and the
                            // partial file is flushed and closed.
                            return@run
                        }
                        readBytes += readLen
                        // Full segments go on to the file as they come, so the body is not held in
                        // memory until close.
                        emitCompleteSegments()
                        // For example, 512 of 2048 bytes gives 25. An unknown length (-1) gives no
                        // percent, so nothing is posted.
                        val percent = if (contentLen > 0) (readBytes * 100 / contentLen).toInt() else percentTemp
                        // notify the progress on the main thread only when the percentage changes
                        if (percent != percentTemp) {
                            // One ProgressInfo is reused after the first post, so a queued action
                            // may read numbers set by later passes.
                            progress = progress?.also {
                                it.bytesRead = readBytes
                                it.percent = percent
                                it.totalBytes = contentLen
                            } ?: ProgressInfo(percent, readBytes, contentLen)
                            percentTemp = percent
                            val action = ProgressAction(tracker, progress)
                            mainHandler.post { action.invoke() }
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }
}
