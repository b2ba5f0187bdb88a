/*
 * Copies the user's email from the preferences repository into a feature-flag string property and
 * into the analytics user profile. setupFeatureFlagsForUsersEmail starts the subscription and
 * teardown stops it. distinctUntilChanged skips an email equal to the one just handled.
 */
package com.belletia.muse.user.preferences

import com.belletia.muse.app.services.FeatureFlags
import com.belletia.muse.user.AnalyticsUserProfileUpdater
import com.belletia.muse.user.UserScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@UserScope
class UserFeatureFlags @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val featureFlags: FeatureFlags,
    private val analyticsUserProfileUpdater: AnalyticsUserProfileUpdater
) {
    private val disposable = CompositeDisposable()

    fun setupFeatureFlagsForUsersEmail() {
        // Each call adds one more subscription, so calling it twice handles every email twice.
        disposable.add(
            userPreferencesRepository
                .getUserEmailObservable()
                .distinctUntilChanged()
                .subscribe { email: String? ->
                    featureFlags.setStringProperty(
                        "email",
                        email
                    )
                    // The emitted email must be non-null here; the flag property has already been
                    // set by this point.
                    analyticsUserProfileUpdater.updateUserProfile(email!!)
                }
        )
    }

    fun teardown() {
        // clear disposes the subscriptions but leaves the container usable, so setup can run again
        // afterwards.
        disposable.clear()
    }

}
