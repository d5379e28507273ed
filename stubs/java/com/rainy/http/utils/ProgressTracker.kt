// Stand-in for the maker's HTTP library (com.rainy.http.utils.ProgressTracker, used by
// ResponseBodySaver.kt): keeps a download's latest progress and tells the listener.
package com.rainy.http.utils

import com.rainy.http.request.DownloadListener
import kotlin.jvm.internal.Ref

class ProgressTracker(
    private val latest: Ref.ObjectRef<ProgressInfo>,
    private val listener: DownloadListener?
) {
    fun track(progress: ProgressInfo) {
        latest.element = progress
        listener?.onProgress(progress)
    }
}
