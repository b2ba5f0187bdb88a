/*
 * Wraps a lambda as a lifecycle Observer and passes each changed value straight to it.
 */
package com.belletia.muse.meditate

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?)->Unit): Observer<Any?>{

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
