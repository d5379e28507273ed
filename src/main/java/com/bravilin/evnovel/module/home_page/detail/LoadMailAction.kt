package com.bravilin.evnovel.module.home_page.detail

import com.welsalia.base.arch.BaseViewModel

class LoadMailAction(
    private val fragment: MailDetailFragment
) : () -> Unit {
    /**
     * Starts the delete coroutine on the detail view model and registers its success and callback
     * handlers.
     */
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = BaseViewModel.c(model, DeleteMailLambda(model, null))
        com.welsalia.base.coroutine.a_2.d(launcher, DeleteSuccessLambda(model, null))
        com.welsalia.base.coroutine.a_2.c(launcher, DeleteMailCallback(model, null))
    }
}
