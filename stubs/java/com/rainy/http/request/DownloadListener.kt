// Stand-in for the maker's HTTP library (com.rainy.http.request.DownloadListener): told a download's
// progress on the main thread.
package com.rainy.http.request

import com.rainy.http.utils.ProgressInfo

fun interface DownloadListener {
    fun onProgress(progress: ProgressInfo)
}
