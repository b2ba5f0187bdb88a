/*
 * Carries a journey id under the key "journey_id". toBundle writes it, and fromBundle reads it
 * back into a new instance. fromBundle throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.belletia.muse.sleep.content.journeys

import android.os.Bundle

import androidx.navigation.NavArgs

data class JourneyDetailFragmentArgs(val journeyId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("journey_id", this.journeyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyDetailFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(JourneyDetailFragmentArgs::class.java.classLoader)
            val __journeyId : String?
            if (bundle.containsKey("journey_id")) {
                __journeyId = bundle.getString("journey_id")
                // The key can be present with a null value, and that case is rejected like a
                // missing key.
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journey_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journey_id\" is missing and does not have an android:defaultValue")
            }
            return JourneyDetailFragmentArgs(__journeyId)
        }
    }
}
