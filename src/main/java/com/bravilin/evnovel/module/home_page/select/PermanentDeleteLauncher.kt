/*
 * Click action for permanent deletion in the select list. It runs the fragment's
 * permanentDeleteMessages in the view model's coroutine and sends success to
 * onPermanentDeleteSuccess.
 */
package com.bravilin.evnovel.module.home_page.select

class PermanentDeleteLauncher(
    private val fragment: SelectListFragment
) : () -> Unit {
    override fun invoke() {
        val launcher = fragment.viewModel.launch { fragment.permanentDeleteMessages() }
        launcher.onSuccess { fragment.onPermanentDeleteSuccess() }
        // The error itself is ignored; the view model hears of the failure before the message
        // shows.
        launcher.onError {
            fragment.viewModel.onDeleteFailed()
            toast.ToastHelper.show(fragment, "删除失败")
        }
    }
}
