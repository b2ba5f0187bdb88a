/*
 * Adapts a plain lambda into a LiveData observer, forwarding each value unchanged.
 */
package com.belletia.muse.muses.bluetooth

import androidx.lifecycle.Observer

internal class BluetoothConnectionButtonObserver(private val function: (newValue: Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
