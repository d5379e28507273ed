// Stand-in for the maker's HTTP library log (com.rainy.http.utils.Logger, used by
// ResponseBodySaver.kt): writes to android.util.Log.
package com.rainy.http.utils

import android.util.Log

object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
