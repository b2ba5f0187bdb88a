/*
 * Flags for the app's PendingIntents.
 */
package com.belletia.muse.utils.ext

import android.app.PendingIntent
import android.os.Build

class PendingIntentExt private constructor() {

    companion object {
        /**
         * Adds FLAG_IMMUTABLE where the platform has it, as newer Android versions require a
         * mutability flag.
         */
        fun addImmutableFlag(flags: Int): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
    }
}
