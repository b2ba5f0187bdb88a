/*
 * Gives a tutorial screen two things: whether guided sessions are visible, taken from the session
 * view model, and a way to record in user preferences that onboarding was seen.
 */
package com.belletia.muse.meditate.tutorial

import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionViewModel
import com.belletia.muse.user.preferences.UserPreferencesRepository
import javax.inject.Inject

class TutorialVideoViewModel @Inject constructor(
        private val legacySessionVm: SessionViewModel,
        private val userPrefRepo: UserPreferencesRepository
): ViewModel() {

    fun isGuidedVisible() = legacySessionVm.isSessionTypeVisible(SessionType.GUIDED)

    /**
     * Only ever writes true.
     */
    fun setSeenAsterOnboarding() {
        userPrefRepo.setSeenAsterOnboarding(true)
    }

}
