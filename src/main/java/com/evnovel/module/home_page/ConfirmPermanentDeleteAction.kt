/*
 * A () -> Unit tied to one HomePageFragment, so it can be used as a plain callback. The delete,
 * success and failure actions it builds all work on that same fragment.
 */
package com.evnovel.module.home_page

internal class ConfirmPermanentDeleteAction(private val fragment: HomePageFragment) : () -> Unit {

    /**
     * Passes the permanent-delete action to the view model, then attaches success and failure
     * actions to the returned object.
     */
    override fun invoke() {
        val launcher = fragment.viewModel.launch { PermanentDeleteAction(fragment).run() }
        launcher.onSuccess { DeleteSuccessAction(fragment).run() }
        launcher.onError { DeleteFailureAction(fragment).run() }
    }

}
