/*
 * Groups two kinds of check failure, login and VIP, with a fragment that registers a login and a
 * VIP result observer on its own lifecycle. Both observers are built from the host activity's
 * activity result registry. They are created and added only in onActivityCreated, so the fragment
 * must already be attached to an activity by then.
 */
package com.bravilin.evnovel.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin, failOnVip
    }

    @Suppress("Unused")
    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Lazy so that requireActivity is not called while the fragment is being constructed, when
         * it has no activity yet; the first read happens in onActivityCreated.
         */
        private val loginObserver = lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private val vipObserver = lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        companion object {
            @JvmField
            val NoOpAction = {}
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The login observer is added before the VIP observer; an observer added late still
            // receives the lifecycle events needed to catch up to the current state.
            lifecycle.addObserver(loginObserver.value)
            lifecycle.addObserver(vipObserver.value)

            NoOpAction()
        }
    }
}
