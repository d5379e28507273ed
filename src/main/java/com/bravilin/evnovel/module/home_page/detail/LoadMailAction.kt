package com.bravilin.evnovel.module.home_page.detail

class LoadMailAction(
    private val fragment: MailDetailFragment
) : () -> Unit {
    /**
     * Starts the delete coroutine on the detail view model and registers its success and callback
     * handlers.
     */
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = model.launch { DeleteMailLambda(model).invoke() }
        launcher.onSuccess { DeleteSuccessLambda(model).invoke() }
        launcher.onError { DeleteFailureLambda(model).invoke(it) }
    }
}
