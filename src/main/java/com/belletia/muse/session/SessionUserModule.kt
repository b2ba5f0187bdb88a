/*
 * Dagger module that exposes, in session scope, objects taken from the given UserManager.
 * Session-level code therefore shares the user's existing instances instead of getting new ones.
 */
package com.belletia.muse.session

import com.belletia.muse.user.UserManager
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.challenges.UserChallengesRepository
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionRepository

import dagger.Module
import dagger.Provides

@Module
class SessionUserModule (private val userManager: UserManager) {

    @SessionScope
    @Provides
    fun provideUserRemoteSessionSynchronizer(): UserRemoteSessionSynchronizer = userManager.remoteSessionSynchronizer

    @SessionScope
    @Provides
    fun provideJourneyUserStorage(): JourneyUserStorage = userManager.journeyUserStorage

    @SessionScope
    @Provides
    fun provideUserPreferencesRepo(): UserPreferencesRepository = userManager.userPreferences

    @SessionScope
    @Provides
    fun provideUserSessionsRepo(): UserSessionRepository = userManager.session

    @SessionScope
    @Provides
    fun provideUserChallengesRepo(): UserChallengesRepository = userManager.challenges
}
