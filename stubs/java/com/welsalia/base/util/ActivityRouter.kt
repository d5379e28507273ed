// Stand-in for the maker's base library router (com.welsalia.base.util.ActivityRouter): starts an
// activity, or opens a fragment page in FragmentContainerActivity, from a fragment, with extras
// (for a fragment page they become its arguments).
package com.welsalia.base.util

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

class ActivityRouter(private val fragment: Fragment) {

    private val extras = Bundle()

    /** When 0 or more, an activity is started for a result with this code. */
    var requestCode: Int = -1

    /** Open the class as a fragment page even if it is not a Fragment class. */
    var isFragment: Boolean = false

    /** The fragment page's window hides the status bar. */
    var isFullScreen: Boolean = false

    fun putExtra(key: String, value: Any?): ActivityRouter {
        when (value) {
            null -> extras.putString(key, null)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Collection<*> -> extras.putStringArrayList(key, ArrayList(value.map { it.toString() }))
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Extra $key of type ${value.javaClass.name} cannot be put in a Bundle")
        }
        return this
    }

    fun startActivity(clazz: Class<*>) {
        val context = fragment.requireContext()
        val intent = if (isFragment || Fragment::class.java.isAssignableFrom(clazz)) {
            Intent(context, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, clazz.name)
                .putExtra(FragmentContainerActivity.EXTRA_FULL_SCREEN, isFullScreen)
                .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, extras)
        } else {
            Intent(context, clazz).putExtras(extras)
        }
        if (requestCode >= 0) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.startActivity(intent)
        }
    }
}
