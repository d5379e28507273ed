// Stand-in for a call of the maker's common utilities (com.welsalia.common.util.StatusBarHook),
// made with no arguments after the status bar setup. Its work is not part of this build.
package com.welsalia.common.util

object StatusBarHook {
    fun afterSetup() {
    }
}
