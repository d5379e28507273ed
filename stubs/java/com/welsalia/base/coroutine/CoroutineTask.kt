// Stand-in for the maker's base library task type (com.welsalia.base.coroutine): what a view
// model's launch{} returns, to which the caller adds onSuccess{} and onError{} (both chainable).
package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope

class CoroutineTask<T> {
    internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
    internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    /**
     * Runs on the main thread with the block's result once the block has finished.
     */
    fun onSuccess(callback: suspend CoroutineScope.(T) -> Unit): CoroutineTask<T> {
        success = callback
        return this
    }

    /**
     * Runs on the main thread with what the block threw.
     */
    fun onError(callback: suspend CoroutineScope.(Throwable) -> Unit): CoroutineTask<T> {
        error = callback
        return this
    }
}
