/*
 * Exposes one action that stores the seen-onboarding flag as true through the injected user
 * preferences repository.
 */
package com.belletia.muse.meditate.popover.bt

import androidx.lifecycle.ViewModel

import com.belletia.muse.user.preferences.UserPreferencesRepository

import javax.inject.Inject

class MuseSOnboardingViewModel @Inject constructor(
    private val userPrefRepo: UserPreferencesRepository,
) : ViewModel() {
    fun setSeenAsterOnboarding() {
        userPrefRepo.setSeenAsterOnboarding(true)
    }
}
