/*
 * Saves an edited name to the Muse account profile first and then to the two local name
 * preferences, so both copies hold the same given and family name.
 */
package com.belletia.muse.main.me.settings

import androidx.lifecycle.ViewModel
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import javax.inject.Inject

class SettingsNameViewModel @Inject constructor(
    private val userMuseAccountRepo: UserMuseAccountRepository,
    private val userPrefRepo: UserPreferencesRepository
) : ViewModel() {

    fun setUserName(givenName: String?, familyName: String?) {
        userMuseAccountRepo.setMeProfileBase(givenName, familyName, null)
        // A null name is kept in preferences as an empty string, while the account call above
        // receives the null as it is.
        userPrefRepo.userFirstName = givenName.orEmpty()
        userPrefRepo.userLastName = familyName.orEmpty()
    }
}
