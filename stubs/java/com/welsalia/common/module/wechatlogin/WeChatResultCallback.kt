// Stand-in for the maker's login result handler
// (com.welsalia.common.module.wechatlogin.WeChatResultCallback): removes the headless fragment that
// received the result and runs onSuccess only when the user is now logged in.
package com.welsalia.common.module.wechatlogin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.common.AhzyAccount

class WeChatResultCallback(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val onSuccess: () -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val loggedIn = AhzyAccount.isLoggedIn(fragment.requireContext())
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        if (loggedIn) {
            onSuccess()
        }
    }
}
