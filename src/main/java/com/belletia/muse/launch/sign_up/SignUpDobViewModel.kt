/*
 * Contract the fragment binds to: it writes dob and both flags and observes dobValid events.
 */
package com.belletia.muse.launch.sign_up

import androidx.lifecycle.LiveData
import com.belletia.muse.utils.LiveEvent
import org.threeten.bp.LocalDateTime

interface SignUpDobViewModel {
    val dobValid: LiveData<LiveEvent<Boolean>>
    var dob: LocalDateTime?
    var newsOptIn: Boolean
    var skipOnboarding: Boolean
}
