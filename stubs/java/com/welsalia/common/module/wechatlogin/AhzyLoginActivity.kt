// Stand-in for the maker's login screen (com.welsalia.common.module.wechatlogin.AhzyLoginActivity).
// No login service is part of this build: the screen ends at once without a login, so the user
// stays logged out.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Registers, for the observed owner's lifetime, for the result of the login screen. That screen
     * never logs in here, so its result changes nothing.
     */
    class LoginResultLauncherLifecycleObserver(
        private val registry: ActivityResultRegistry
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            registry.register("login_result", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
