/*
 * Wraps a plain function as a LiveData Observer that calls the function with every changed value.
 */
package com.belletia.muse.session.review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any other observer that is also a FunctionAdapter is compared by its delegate,
            // whatever its class.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * This hashes the delegate, so adapters that are equal hash alike, as the equals contract
     * requires.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
