/*
 * Starts Koin when the process's Application is created, and keeps mail state shared by every
 * screen in the companion object. Those values last as long as the process. Observers of
 * accountLiveData hear when the mailbox changes, while mailAccounts and selectedMessage are plain
 * fields that readers must fetch again.
 */
package com.bravilin.evnovel

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import app.di.AppModules
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.bean.MessageBean
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MyApplication : Application(), IAhzyParamsProvider {

    companion object {
        /** The mailbox in use; null while none is saved. */
        val accountLiveData = MutableLiveData<MailAccount?>()

        /** The saved mailboxes, as last read from the database. */
        val mailAccounts: MutableList<MailAccount> = mutableListOf()

        /** The mail a detail page opens next. */
        var selectedMessage: MessageBean? = null
    }

    override fun onCreate() {
        super.onCreate()
        stopKoin() // a host that makes a new Application in the same process (Robolectric) starts again
        startKoin {
            androidContext(this@MyApplication)
            modules(AppModules.viewModelModule, AppModules.apiModule)
        }
    }

    /**
     * Under Kotlin's precedence this reads (flags and FLAG_DEBUGGABLE) != 0, so it is true only
     * for builds whose manifest marks them debuggable.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
