// Stand-in for the maker's app update step (com.welsalia.common.module.mine.UpdateCheckAction). No
// update service is part of this build, so there is no update to fetch and the step does nothing.
package com.welsalia.common.module.mine

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class UpdateCheckAction(fragment: Fragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
