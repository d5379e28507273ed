// Stand-in for the maker's account store (com.welsalia.common.AhzyAccount): the signed-in user, kept
// as JSON in shared preferences, and the install channel from the manifest meta-data CHANNEL. No
// login service is part of this build, so nothing in the app signs in: the user stays logged out
// unless a test stores one with setUser.
package com.welsalia.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.welsalia.common.data.bean.User

object AhzyAccount {
    private const val PREFS = "account"
    private const val KEY_USER = "user"

    fun getChannel(app: Application): String =
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun getUser(context: Context): User? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
            ?.let { Gson().fromJson(it, User::class.java) }

    /**
     * A null user logs out.
     */
    fun setUser(context: Context, user: User?) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER, user?.let { Gson().toJson(it) })
            .apply()
    }
}
