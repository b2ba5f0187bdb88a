package com.belletia.muse.launch.sign_up

import androidx.lifecycle.LiveData

/**
 * What the name step reads and writes, whichever flow's view model holds the names.
 */
interface SignUpNameViewModel {
    val firstNameValid: LiveData<Boolean>
    val lastNameValid: LiveData<Boolean>
    var firstName: String
    var lastName: String
}
