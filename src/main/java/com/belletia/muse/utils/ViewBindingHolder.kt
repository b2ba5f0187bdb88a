/*
 * Holds a view binding for a lifecycle owner: registerBinding stores it and clears it when that
 * owner is destroyed. The strict requireBinding throws outside that window, while the lambda
 * overload then does nothing.
 */
package com.belletia.muse.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

interface ViewBindingHolder<B : ViewBinding> {
    var binding: B?

    fun registerBinding(binding: B, lifecycleOwner: LifecycleOwner) {

        this.binding = binding

        // Drop the binding when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself, so it stays attached for only one destroy event.
                owner.lifecycle.removeObserver(this)
                this@ViewBindingHolder.binding = null
            }
        })
    }

    fun requireBinding(): B {
        return binding ?: error("Required value was null.")
    }

    fun requireBinding(lambda : (binding: B) -> Unit) {
        binding?.let { lambda(it) }
    }
}
