// Stand-in for the maker's logger (logging.AppLogger): writes to android.util.Log.
package logging

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
