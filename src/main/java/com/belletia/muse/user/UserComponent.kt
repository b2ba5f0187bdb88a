package com.belletia.muse.user

import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.main.webview.WebViewSessionAdapter
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.content.legacy_journeys_item.JourneysItemFileMigrator
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.content.meditations.MeditationFileMigrator
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.playlists.PlaylistDocumentMigrator
import com.belletia.muse.user.content.playlists.PlaylistRepository
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmScheduler
import com.belletia.muse.user.preferences.FirestoreMigrator
import com.belletia.muse.user.preferences.GlobalPreferencesRepository
import com.belletia.muse.user.preferences.UserFeatureFlags
import com.belletia.muse.user.preferences.UserMuseNotchFrequencySetter
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.preferences.UserSharedPreferencesModule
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
import dagger.Component
import io.reactivex.Observable
import io.realm.Realm
import java.lang.ref.WeakReference

@UserScope
@Component(
    modules = [UserModule::class, UserSharedPreferencesModule::class],
    dependencies = [ApplicationComponent::class])
/**
 * Only bindings that ApplicationComponent exposes can be injected from the app graph; anything
 * else must come from UserModule or UserSharedPreferencesModule.
 */
interface UserComponent {

    /**
     * The qualifier keeps this String apart from any other String binding in the graph.
     */
    @UserId
    fun getUserId(): String

    fun getRealm(): Realm

    fun getWebViewSessionAdapterManager(): WebViewSessionAdapter.Manager

    fun getMuseAccount(): UserMuseAccountRepository

    fun getUserPrefs(): UserPreferencesRepository

    fun getUserFeatureFlags(): UserFeatureFlags

    fun getGlobalPrefs(): GlobalPreferencesRepository

    fun getPracticeReminderAlarmScheduler(): PracticeReminderAlarmScheduler

    fun getUserMusePreferences(): UserMusePreferences

    fun getNotchFrequencySetter(): UserMuseNotchFrequencySetter

    /**
     * Observable stream, so callers receive changes in reachability over time rather than a single
     * snapshot.
     */
    fun getReachability(): Observable<InternetReachability>

    fun getDataTrackingConfigFactory(): UserDataTrackingConfigFactory

    fun getFirestoreMigrator(): FirestoreMigrator

    /**
     * get() on the returned reference yields null once the LegacyUser has been collected, so
     * callers must handle null rather than assume the user object is still alive.
     */
    fun getLegacyUser(): WeakReference<LegacyUser>

    fun getFirebaseAuthenticator(): FirebaseAuthenticator

    fun getUserGreeter(): UserGreeter

    fun getSessions(): UserSessionRepository

    fun getRemoteSessionSynchronizer(): UserRemoteSessionSynchronizer

    fun getSessionFiles(): UserSessionFileRepository

    fun getMetrics(): UserMetricsRepository

    fun getPlaylists(): PlaylistRepository

    fun getPlaylistMigrator(): PlaylistDocumentMigrator

    fun getJourneyMigrator(): JourneysItemFileMigrator

    fun getMeditationMigrator(): MeditationFileMigrator

    fun getProgramListings(): ProgramListingRepository

    fun getProgramUserStorage(): ProgramUserStorage

    fun getJourneyContent(): JourneyContentRepository

    fun getModuleRepo(): ModuleRepository

    fun getJourneyUserStorage(): JourneyUserStorage

    fun getMeditationContent(): MeditationContentRepository

    fun getMeditationDaySummaries(): UserMeditationDaySummaryRepository

    fun getChallenges(): UserChallengesRepository

    fun getMilestones(): UserMilestonesRepository

    fun getGoals(): UserGoalRepository

    fun getAnalyticsUserProfileUpdater(): AnalyticsUserProfileUpdater

    fun getHealthRepository(): UserHealthRepository
}
