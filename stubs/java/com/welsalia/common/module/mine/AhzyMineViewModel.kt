// Stand-in for the maker's mine page view model (com.welsalia.common.module.mine.AhzyMineViewModel):
// the current user (AhzyAccount), whether an update exists (no update service in this build, so
// never) and the contact address from the config contact_email.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyAccount
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.CommonUtil

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** Null while logged out. */
    val oUser = MutableLiveData<User>(AhzyAccount.getUser(app))

    val oIsNeedUpdate = MutableLiveData(false)

    val contactEmail = MutableLiveData<String?>(CommonUtil.getConfig("contact_email"))

    fun refreshUser() {
        oUser.value = AhzyAccount.getUser(context)
    }
}
