/*
 * Forwards every LiveData change, of any type, to the given callback.
 */
package com.bravilin.evnovel.module.mine

import androidx.lifecycle.Observer

class ChangeObserver(private val callback: (data: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
