package com.bravilin.evnovel.module.home_page.select

class DeleteRequestLauncher(
    private val fragment: SelectListFragment
) : () -> Unit {
    override fun invoke() {
        val launcher = fragment.viewModel.c(PermanentDeleteMessagesAction(fragment))
        launcher.d(OnPermanentDeleteSuccess(fragment))
        // Both callback arguments are ignored; the view model hears of the failure before the
        // message shows.
        launcher.c { _, _ ->
            fragment.viewModel.onDeleteFailed()
            m.e_2.d(fragment, "删除失败")
        }
    }
}
