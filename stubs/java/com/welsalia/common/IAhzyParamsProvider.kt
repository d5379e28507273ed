// Stand-in for the maker's common library (com.welsalia.common.IAhzyParamsProvider): what the
// application tells the library about itself.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
