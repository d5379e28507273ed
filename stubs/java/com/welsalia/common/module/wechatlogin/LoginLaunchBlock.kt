// Stand-in for the maker's login launch step (com.welsalia.common.module.wechatlogin.LoginLaunchBlock):
// opens the login screen through the given launcher.
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

class LoginLaunchBlock(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(Intent(context, WeChatLoginActivity::class.java))
    }
}
