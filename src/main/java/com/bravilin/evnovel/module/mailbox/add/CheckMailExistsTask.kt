/*
 * Checks whether the typed address is already stored in the local mail-account table, and reports
 * the answer through the Ref flag because the function returns nothing.
 */
package com.bravilin.evnovel.module.mailbox.add

import com.bravilin.evnovel.data.db.MADataBase
import kotlin.jvm.internal.Ref
import toast.ToastHelper

internal suspend fun CheckMailExistsTask(
    fragment: AddMailFragment,
    isHasExist: Ref.BooleanRef
) {
    fragment.viewModel.showLoading(null)
    val mailFromCache = MADataBase.getDataBase()
        .getMailAccountDao()
        .getMailAccountByMailBox(fragment.viewModel.mailAddress)
    // Any matching row counts; with none, loading stays shown and the flag keeps its value.
    if (mailFromCache.isNotEmpty()) {
        fragment.viewModel.hideLoading()
        ToastHelper.show(fragment, "当前邮箱已存在")
        isHasExist.element = true
    }
}
