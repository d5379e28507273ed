package com.bravilin.evnovel.module.home_page.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.module.base.MYBaseViewModel
import javax.mail.Folder

class MailDetailViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    interface MailDetailActionListener {
        fun finishPage()
    }

    var actionListener: MailDetailActionListener? = null

    var mailMessage: MessageBean? = null
    val isHome: Boolean = bundle?.getBoolean("isHome") ?: false
    val loadingState = MutableLiveData(false)

    /**
     * Whether the header detail panel is expanded; the "详情/隐藏" button flips it.
     */
    val isInfoShow = MutableLiveData(false)

    /**
     * Reply and delete work on the inbox, so they are offered only when opened from the home list.
     */
    val showOperations: Boolean = isHome

    var replyContent = ""

    /**
     * Reads the shared message at construction. The fragment fills it later if it was still null.
     */
    init {
        mailMessage = MyApplication.selectedMessage
    }

    /**
     * Throws if mailMessage or its message is null. Open folders close without expunging, and
     * closed ones reopen read-only.
     */
    fun toggleFolder() {
        val folder = mailMessage!!.message!!.folder
        if (folder.isOpen) {
            folder.close(false)
        } else {
            folder.open(Folder.READ_ONLY)
        }
    }
}
