/*
 * Adapts a lifecycle Observer so each value it receives goes straight to the supplied function.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import androidx.lifecycle.Observer

/**
 * Observes live data and passes incoming values into
 * provided function.
 */
internal class UsqcFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
