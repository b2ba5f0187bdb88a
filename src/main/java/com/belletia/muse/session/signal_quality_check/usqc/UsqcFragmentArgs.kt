/*
 * Holds the fragment's two boolean navigation arguments and converts them to and from a Bundle.
 * toBundle always writes both keys. fromBundle accepts any subset of the keys.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation args for USQC Fragment.
 */
data class UsqcFragmentArgs(
    val sleep: Boolean = false,
    val showSkip: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("sleep", this.sleep)
        result.putBoolean("show_skip", this.showSkip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsqcFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = UsqcFragmentArgs::class.java.classLoader
            val __sleep: Boolean
            // A missing key falls back to false, the same as the constructor default. For example,
            // an empty bundle gives UsqcFragmentArgs(false, false).
            if (bundle.containsKey("sleep")) {
                __sleep = bundle.getBoolean("sleep")
            } else {
                __sleep = false
            }
            val __showSkip: Boolean
            if (bundle.containsKey("show_skip")) {
                __showSkip = bundle.getBoolean("show_skip")
            } else {
                __showSkip = false
            }
            return UsqcFragmentArgs(__sleep, __showSkip)
        }
    }
}
