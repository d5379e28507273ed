package com.bravilin.evnovel.module.home_page.search

/**
 * Clear-history click action. It runs clearSearchHistoryAction in the search view model's
 * coroutine; on success it empties the shown history and asks the view to redraw it, and a failure
 * is only logged.
 */
class ClearHistoryAction(private val fragment: SearchFragment) : () -> Unit {
    // 清理记录
    override fun invoke() {
        val model = fragment.viewModel
        model.launch {
            model.clearSearchHistoryAction()
        }.onSuccess {
            // Local history is cleared only after the stored history is, so a failure leaves it
            // shown.
            model.searchHistory.clear()
            model.viewAction?.refreshHistory()
        }.onError {
            logging.AppLogger.error("清除历史记录错误\n" + it.message)
        }
    }
}
