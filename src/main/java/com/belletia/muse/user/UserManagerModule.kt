/*
 * Exposes the parts held by one UserManager as separately injectable Dagger bindings. Every
 * provider takes the UserManager from the graph and returns one of its properties, so consumers
 * can depend on a single repository, flag or factory rather than on the whole manager. Bindings
 * are matched by return type, plus a qualifier where the type alone would be ambiguous. A
 * UserManager binding must exist elsewhere in the same graph, or none of these providers can be
 * satisfied.
 */
package com.belletia.muse.user

import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.main.webview.WebViewSessionAdapter
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.playlists.PlaylistRepository
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.GlobalPreferencesRepository
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import com.belletia.muse.user.session.challenges.UserChallengesRepository
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository
import com.belletia.muse.user.session.files.UserSessionFileRepository
import com.belletia.muse.user.session.goals.UserGoalRepository
import com.belletia.muse.user.session.health.UserHealthRepository
import com.belletia.muse.user.session.metrics.UserMetricsRepository
import com.belletia.muse.user.session.milestones.UserMilestonesRepository
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionRepository

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

/**
 * No provider here carries a scope annotation, so Dagger calls the method on every request and
 * injects whatever the UserManager property returns at that moment.
 */
@Module
class UserManagerModule {
    /**
     * The qualifier keeps this binding apart from any other binding of the same type, and an
     * injection site must carry the same annotation. The return type is inferred from the
     * property.
     */
    @UserId
    @Provides
    fun provideUserId(userManager: UserManager) = userManager.userId

    /**
     * Follows the user id pattern: the inferred type is bound only under this qualifier.
     */
    @AiThreadId
    @Provides
    fun provideAiThreadId(userManager: UserManager) = userManager.aiThreadId

    /**
     * The session repository comes straight from the manager, so every consumer gets whatever
     * instance the manager currently holds.
     */
    @Provides
    fun provideUserSessionsRepository(userManager: UserManager): UserSessionRepository {
        return userManager.session
    }

    @Provides
    fun provideRemoteSessionSynchronizer(userManager: UserManager): UserRemoteSessionSynchronizer {
        return userManager.remoteSessionSynchronizer
    }

    @Provides
    fun provideUserPreferencesRepository(userManager: UserManager): UserPreferencesRepository {
        return userManager.userPreferences
    }

    @Provides
    fun provideGlobalPreferencesRepository(userManager: UserManager): GlobalPreferencesRepository {
        return userManager.globalPreferences
    }

    @Provides
    fun provideUserMetricsRepository(userManager: UserManager): UserMetricsRepository {
        return userManager.metrics
    }

    @Provides
    fun provideUserMeditationDaySummaries(userManager: UserManager): UserMeditationDaySummaryRepository {
        return userManager.meditationDaySummary
    }

    /**
     * Dagger matches on the return type, UserMuseAccountRepository, so the subscription wording in
     * the method name has no effect on injection.
     */
    @Provides
    fun provideUserSubscriptionRepository(userManager: UserManager): UserMuseAccountRepository {
        return userManager.museAccount
    }

    @Provides
    fun provideUserGoalRepository(userManager: UserManager): UserGoalRepository {
        return userManager.goals
    }

    @Provides
    fun provideMeditationContentRepository(userManager: UserManager): MeditationContentRepository {
        return userManager.meditationContent
    }

    @Provides
    fun provideJourneyContentRepository(userManager: UserManager): JourneyContentRepository {
        return userManager.journeyContent
    }

    @Provides
    fun provideModuleRepository(userManager: UserManager): ModuleRepository {
        return userManager.moduleRepo
    }

    @Provides
    fun provideProgramListingRepository(userManager: UserManager): ProgramListingRepository {
        return userManager.programListingRepository
    }

    @Provides
    fun provideHealthRepository(userManager: UserManager): UserHealthRepository {
        return userManager.healthRepository
    }

    @Provides
    fun provideUserGreeter(userManager: UserManager): UserGreeter {
        return userManager.userGreeter
    }

    /**
     * The binding key is the full generic type, so an injection site must declare exactly
     * Observable<InternetReachability>. Observables with other type arguments are separate
     * bindings and do not clash with this one.
     */
    @Provides
    fun provideReachability(userManager: UserManager): Observable<InternetReachability> {
        return userManager.reachability
    }

    /**
     * Bound as UserMusePreferences, which is the type consumers request. The selector wording in
     * the method name plays no part in matching.
     */
    @Provides
    fun provideMuseSelector(userManager: UserManager): UserMusePreferences {
        return userManager.userMusePreferences
    }

    @Provides
    fun provideUserSessionFileRepo(userManager: UserManager): UserSessionFileRepository {
        return userManager.sessionFileRepository
    }

    @Provides
    fun provideUserChallengesRepository(userManager: UserManager): UserChallengesRepository {
        return userManager.challenges
    }

    @Provides
    fun provideUserMilestonesRepository(userManager: UserManager): UserMilestonesRepository {
        return userManager.milestones
    }

    @Provides
    fun provideProgramUserStorage(userManager: UserManager): ProgramUserStorage {
        return userManager.programUserStorage
    }

    @Provides
    fun provideJourneyUserStorage(userManager: UserManager): JourneyUserStorage {
        return userManager.journeyUserStorage
    }

    @Provides
    fun providePlaylistRepository(userManager: UserManager): PlaylistRepository {
        return userManager.playlists
    }

    @Provides
    @Named(LENIENT_SQC)
    fun provideLenientSqcEnabled(userManager: UserManager): Boolean {
        return userManager.lenientSqcEnabled
    }

    @Provides
    fun provideUserDataTrackingConfigFactory(userManager: UserManager): UserDataTrackingConfigFactory {
        return userManager.dataTrackingConfigFactory
    }

    /**
     * The key is the nested WebViewSessionAdapter.Manager type, so consumers must request that
     * nested type and not the adapter itself.
     */
    @Provides
    fun provideUserWebSessionFactory(userManager: UserManager): WebViewSessionAdapter.Manager {
        return userManager.webViewSessionAdapterManager
    }

    companion object {
        const val LENIENT_SQC: String = "lenientSqc"
    }
}
