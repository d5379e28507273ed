/*
 * Holds compose-screen state: type and sender are fixed at construction, while recipients, subject
 * and body are pushed in by the fragment. updateSendEnabled folds all four into canSend.
 */
package com.bravilin.evnovel.module.home_page.write

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.module.base.MYBaseViewModel

class WriteViewModel(
    app: Application, bundle: Bundle?
) : MYBaseViewModel(app) {

    /**
     * A missing bundle gives type 0; for type 3, init loads the selected message as
     * originalMessage.
     */
    val type: Int = bundle?.getInt("type") ?: 0

    val canSend = MutableLiveData(false)

    val senderEmail: String = MyApplication.accountLiveData.value?.email ?: ""

    val recipients = ArrayList<String>()

    val subject = MutableLiveData("")

    val content = MutableLiveData("")

    var originalMessage: MessageBean? = null

    var isSent: Boolean = false

    init {
        if (type == 3) originalMessage = MyApplication.selectedMessage
    }

    fun updateSendEnabled() {
        canSend.value = senderEmail.isNotEmpty() && recipients.isNotEmpty() && !subject.value.isNullOrEmpty() && !content.value.isNullOrEmpty()
    }

}
