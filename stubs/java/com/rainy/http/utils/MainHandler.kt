// Stand-in for the maker's HTTP library (com.rainy.http.utils.mainHandler, used by
// ResponseBodySaver.kt): a handler on the main thread.
package com.rainy.http.utils

import android.os.Handler
import android.os.Looper

val mainHandler = Handler(Looper.getMainLooper())
