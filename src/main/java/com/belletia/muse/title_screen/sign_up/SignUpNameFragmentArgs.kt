/*
 * Converts the needSignUp navigation argument between a Bundle and a typed object: toBundle stores
 * it under the "needSignUp" key, and fromBundle reads it back from that key.
 */
package com.belletia.muse.title_screen.sign_up

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpNameFragmentArgs(
    val needSignUp: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("needSignUp", this.needSignUp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpNameFragmentArgs {
            bundle.setClassLoader(SignUpNameFragmentArgs::class.java.classLoader)
            val _needSignUp : Boolean
            // The key is checked first because getBoolean returns false for a missing key, while
            // the default here is true.
            if (bundle.containsKey("needSignUp")) {
                _needSignUp = bundle.getBoolean("needSignUp")
            } else {
                _needSignUp = true
            }
            return SignUpNameFragmentArgs(_needSignUp)
        }
    }
}
