// Stand-in for an obfuscated call of the maker's common utilities (com.welsalia.common.util.a_2),
// made with no arguments after the status bar setup. Its work is not part of this build.
package com.welsalia.common.util

object a_2 {
    fun d() {
    }
}
