/*
 * Holds the add-mailbox form state: the two inputs as plain strings, and the submit, agreement and
 * loading flags as LiveData the layout can observe.
 */
package com.bravilin.evnovel.module.mailbox.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.module.base.MYBaseViewModel

class AddMailViewModel(app: Application) : MYBaseViewModel(app) {
    val submitEnabled = MutableLiveData(false)
    var mailAddress: String = ""
    var authCode: String = ""
    val isAgreeChecked = MutableLiveData(true)
    val isLoading = MutableLiveData(false)
}
