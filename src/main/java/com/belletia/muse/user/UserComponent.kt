/*
 * Dagger component that holds the object graph for one signed-in user. It is built from UserModule
 * and UserSharedPreferencesModule, and it draws on ApplicationComponent for any app-wide
 * dependencies those modules need. Each property is a provision method that callers use to reach a
 * per-user repository, migrator, preference store or service. Bindings marked @UserScope, such as
 * UserGreeter, live as long as this component, so building a new component for another user yields
 * fresh instances.
 */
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
interface UserComponent {

    @get:UserId
    val userId: String

    val realm: Realm

    val webViewSessionAdapterManager: WebViewSessionAdapter.Manager

    val museAccount: UserMuseAccountRepository

    val userPrefs: UserPreferencesRepository

    val userFeatureFlags: UserFeatureFlags

    val globalPrefs: GlobalPreferencesRepository

    val practiceReminderAlarmScheduler: PracticeReminderAlarmScheduler

    val userMusePreferences: UserMusePreferences

    val notchFrequencySetter: UserMuseNotchFrequencySetter

    val reachability: Observable<InternetReachability>

    val dataTrackingConfigFactory: UserDataTrackingConfigFactory

    val firestoreMigrator: FirestoreMigrator

    /**
     * Holding LegacyUser weakly means this component does not keep it alive, so callers must
     * expect get() to return null once it has been collected.
     */
    val legacyUser: WeakReference<LegacyUser>

    val firebaseAuthenticator: FirebaseAuthenticator

    val userGreeter: UserGreeter

    val sessions: UserSessionRepository

    val remoteSessionSynchronizer: UserRemoteSessionSynchronizer

    val sessionFiles: UserSessionFileRepository

    val metrics: UserMetricsRepository

    val playlists: PlaylistRepository

    val playlistMigrator: PlaylistDocumentMigrator

    val journeyMigrator: JourneysItemFileMigrator

    val meditationMigrator: MeditationFileMigrator

    val programListings: ProgramListingRepository

    val programUserStorage: ProgramUserStorage

    val journeyContent: JourneyContentRepository

    val moduleRepo: ModuleRepository

    val journeyUserStorage: JourneyUserStorage

    val meditationContent: MeditationContentRepository

    val meditationDaySummaries: UserMeditationDaySummaryRepository

    val challenges: UserChallengesRepository

    val milestones: UserMilestonesRepository

    val goals: UserGoalRepository

    val analyticsUserProfileUpdater: AnalyticsUserProfileUpdater

    val healthRepository: UserHealthRepository
}
