/*
 * Dagger module that exposes, in session scope, two objects taken from the given UserManager.
 * Session-level code therefore shares the user's existing instances instead of getting new ones.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.user.UserManager
import com.belletia.muse.user.fmod_content.JourneyUserStorage
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer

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
}
