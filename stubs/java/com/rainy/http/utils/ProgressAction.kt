// Stand-in for the maker's HTTP library (com.rainy.http.utils.ProgressAction, used by
// ResponseBodySaver.kt): one progress report, posted to the main thread.
package com.rainy.http.utils

class ProgressAction(
    private val tracker: ProgressTracker,
    private val progress: ProgressInfo
) : () -> Unit {
    override fun invoke() {
        tracker.track(progress)
    }
}
