/*
 * Click action that runs DeleteMailAction on the detail fragment's view model. It routes the
 * outcome to DeleteSuccessAction, or to DeleteFailureAction with the thrown error.
 */
package com.bravilin.evnovel.module.home_page.detail

class DeleteMailLauncher(
    private val fragment: MailDetailFragment
) : () -> Unit {
    /**
     * Starts the delete coroutine on the detail view model and registers its success and callback
     * handlers.
     */
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = model.launch { DeleteMailAction(model).invoke() }
        launcher.onSuccess { DeleteSuccessAction(model).invoke() }
        launcher.onError { DeleteFailureAction(model).invoke(it) }
    }
}
