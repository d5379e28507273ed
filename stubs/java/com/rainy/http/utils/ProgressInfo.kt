// Stand-in for the maker's HTTP library (com.rainy.http.utils.ProgressInfo, used by
// ResponseBodySaver.kt): how far a download has got.
package com.rainy.http.utils

class ProgressInfo(var percent: Int, var bytesRead: Long, var totalBytes: Long)
