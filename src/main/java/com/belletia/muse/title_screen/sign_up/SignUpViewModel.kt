/*
 * Holds the sign-up answers gathered across screens. Because it is scoped to the activity, every
 * screen reads and writes the same instance.
 */
package com.belletia.muse.title_screen.sign_up

import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.NotchFrequency
import com.belletia.muse.djinni.Gender
import com.belletia.muse.djinni.Handedness
import com.belletia.muse.djinni.Region

class SignUpViewModel : ViewModel() {

    /**
     * Null until a birth date is chosen.
     */
    var dayOfBirthMillis: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var rememberMe: Boolean = false
    var stayInformed: Boolean = false
    var needSignUp = true
    var gender: Gender= Gender.NONE
    var handedness= Handedness.NONE
    var region: Region = Region.NONE
    var notchFrequency = NotchFrequency.NOTCH_NONE
}
