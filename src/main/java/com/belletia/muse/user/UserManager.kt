/*
 * Keeps one per-user dependency graph (a UserComponent) for the signed-in user and rebuilds it
 * whenever the platform layer reports a new current user. onCurrentUserUpdated first tears down
 * the old graph through clearCurrentUser. It then tags attribution, purchase, crash and analytics
 * services with the user id, builds a fresh component, reads flags to enable Muse usage, runs
 * migrations and starts refreshes. Most public properties read from the component with !!, so they
 * throw when no user is set.
 */
package com.belletia.muse.user

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.valsaza.libmuse.internal.BusymindVersion
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belletia.muse.R
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlatformUserManager
import com.belletia.muse.muse.DEFAULT_BUSYMIND_VERSION
import com.belletia.muse.muse.MuseManager
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.playlists.PlaylistRepository
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.GlobalPreferencesRepository
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository
import com.belletia.muse.user.session.files.UserSessionFileRepository
import com.belletia.muse.user.session.goals.UserGoalRepository
import com.belletia.muse.user.session.health.UserHealthRepository
import com.belletia.muse.user.session.metrics.UserMetricsRepository
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.logNonFatal
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback

import io.reactivex.Observable

import java.net.URL
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide instance whose onCurrentUserUpdated override is where every user change enters;
 * the platform base class decides when it is called.
 */
@Singleton
class UserManager @Inject constructor(
    private val context: Context,
    private val userComponentFactory: UserComponentFactory,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val museManager: MuseManager,
    private val featureFlags: PlatformFeatureFlags,
) : PlatformUserManager() {

    /**
     * Null before any user is set and again after clearCurrentUser; replaced on every user update.
     */
    private var currentUserComponent: UserComponent? = null
    /**
     * Reset to false on each non-null user update; nothing in this class sets it to true.
     */
    var isUserInvalidated = false

    /**
     * Read from the "lenient_sqc" flag on each user update; clearCurrentUser does not reset it, so
     * it keeps its last value after sign-out.
     */
    var lenientSqcEnabled = false
        private set

    private val userComponent: UserComponent?
        get() {
            if (currentUserComponent == null) {
                val viewModelFactory = MuseApplication.getInstance().vmFactory

                /**
                 * Restores the current user, which sets the component
                 * in [onCurrentUserUpdated].
                 */
                viewModelFactory.restoreCurrentUser()
            }
            // Can still be null here if restoring finds no user, which the !! accessors below turn
            // into a NullPointerException.
            return currentUserComponent
        }

    val userId: String
        get() = userComponent!!.userId
    val session: UserSessionRepository
        get() = userComponent!!.sessions
    val remoteSessionSynchronizer
        get() = userComponent!!.remoteSessionSynchronizer
    val userPreferences: UserPreferencesRepository
        get() = userComponent!!.userPrefs
    val globalPreferences: GlobalPreferencesRepository
        get() = userComponent!!.globalPrefs
    val metrics: UserMetricsRepository
        get() = userComponent!!.metrics
    val goals: UserGoalRepository
        get() = userComponent!!.goals
    val meditationDaySummary: UserMeditationDaySummaryRepository
        get() = userComponent!!.meditationDaySummaries
    val museAccount: UserMuseAccountRepository
        get() = userComponent!!.museAccount
    val meditationContent: MeditationContentRepository
        get() = userComponent!!.meditationContent
    val journeyContent: JourneyContentRepository
        get() = userComponent!!.journeyContent
    val moduleRepo: ModuleRepository
        get() = userComponent!!.moduleRepo
    val reachability: Observable<InternetReachability>
        get() = userComponent!!.reachability
    val sessionFileRepository: UserSessionFileRepository
        get() = userComponent!!.sessionFiles
    val programListingRepository: ProgramListingRepository
        get() = userComponent!!.programListings
    val healthRepository: UserHealthRepository
        get() = userComponent!!.healthRepository
    val userGreeter: UserGreeter
        get() = userComponent!!.userGreeter
    val userMusePreferences: UserMusePreferences
        get() = userComponent!!.userMusePreferences
    val programUserStorage
        get() = userComponent!!.programUserStorage
    val journeyUserStorage
        get() = userComponent!!.journeyUserStorage
    val challenges
        get() = userComponent!!.challenges
    val milestones
        get() = userComponent!!.milestones
    val playlists: PlaylistRepository
        get() = userComponent!!.playlists
    /**
     * The only accessor using ?. instead of !!, so it yields null rather than throwing when no
     * user is set.
     */
    val practiceReminderAlarmScheduler
        get() = userComponent?.practiceReminderAlarmScheduler
    val dataTrackingConfigFactory
        get() = userComponent!!.dataTrackingConfigFactory
    val webViewSessionAdapterManager
        get() = userComponent!!.webViewSessionAdapterManager

    /**
     * Empty until the first user update, then regenerated for every new user.
     */
    var aiThreadId: String = ""

    /**
     * A null currentUser means sign-out: only the teardown runs. coldRefresh only decides whether
     * sessions are refreshed at the end.
     */
    override fun onCurrentUserUpdated(currentUser: LegacyUser?, coldRefresh: Boolean) {
        // The previous user's repositories must be shut down and its Realm closed before a new
        // component replaces the field, or they would stay open with no reference left.
        clearCurrentUser()
        if (currentUser != null) {
            isUserInvalidated = false

            // External services get the new id before the component exists, so their events are
            // attributed even if later steps fail.
            loginAppsFlyer(currentUser.userId)
            loginRevenuecat(currentUser.userId)
            FirebaseCrashlytics.getInstance().setUserId(currentUser.userId)
            firebaseAnalytics.setUserId(currentUser.userId)

            currentUserComponent =
                userComponentFactory.create(currentUser.userId, currentUser)

            // Per-user flag setup runs before the platform flags below are read and before Muse
            // usage is enabled.
            userComponent?.userFeatureFlags?.setupFeatureFlagsForUsersEmail()

            // Both flags are off when the key is absent, since false is passed as the default.
            val museTimeSyncEnabled =
                featureFlags.isFeatureFlagEnabled(
                    "muse_time_sync_enabled",
                    false
                )
            lenientSqcEnabled =
                featureFlags.isFeatureFlagEnabled(
                    "lenient_sqc",
                    false
                )

            // busymindVersion is resolved at this moment from the "algorithm_version"
            // configuration.
            museManager.enableMuseUsage(museTimeSyncEnabled, lenientSqcEnabled, busymindVersion)
            // Migrations run before the refreshes below, so the refreshes see data already in its
            // migrated form.
            userComponent?.playlistMigrator?.migrateIfNeeded()
            userComponent?.journeyMigrator?.migrateFiles()
            userComponent?.meditationMigrator?.migrateFiles()
            userComponent?.firestoreMigrator?.migrateFields()

            userComponent?.notchFrequencySetter?.setUserMuseNotchFrequency()

            // Gives the legacy user this component's file repository; clearCurrentUser sets it
            // back to null.
            currentUser.setSessionFileRepository(sessionFileRepository)

            userComponent?.firebaseAuthenticator?.authenticate()
            userComponent?.analyticsUserProfileUpdater?.updateUserProfile()

            museAccount.refreshSubscriptions(false)

            remoteSessionSynchronizer.refresh()

            userComponent?.practiceReminderAlarmScheduler?.startMonitoringChangesToPracticeReminders()

            // Hyphens are removed, so for example 1b4e28ba-2fa1-11d2-883f-0016d3cca427 becomes
            // 1b4e28ba2fa111d2883f0016d3cca427, 32 characters.
            aiThreadId = UUID.randomUUID().toString().filter { it.isLetterOrDigit() }
            if (coldRefresh) session.refresh(false)
        }
    }

    /**
     * Maps the configured string through getVersionString: "8.3" gives V8_3, while "9.0" or an
     * unset key match neither branch and fall back to DEFAULT_BUSYMIND_VERSION.
     */
    private val busymindVersion: BusymindVersion
        get() {
            val configuredValue = featureFlags.getFeatureConfiguration("algorithm_version", "")
            val alg = when (configuredValue) {
                getVersionString(BusymindVersion.V8_2) -> BusymindVersion.V8_2
                getVersionString(BusymindVersion.V8_3) -> BusymindVersion.V8_3
                else -> null
            }
            return alg ?: DEFAULT_BUSYMIND_VERSION
        }

    /**
     * Purchases is configured again on every user update, with the key and proxy URL read from
     * string resources, and then logged in as userId.
     */
    private fun loginRevenuecat(userId: String) {
        Purchases.logLevel = LogLevel.INFO
        val revenueCatApiKey = context.getString(R.string.revenue_cat_key)
        val configuration = PurchasesConfiguration.Builder(context, revenueCatApiKey).build()
        // The proxy is set before configure is called; URL throws MalformedURLException if the
        // resource is not a valid URL.
        Purchases.proxyURL = URL(context.getString(R.string.revenue_cat_proxy_url))
        Purchases.configure(configuration)
        Purchases.sharedInstance.logIn(
            userId,
            object : LogInCallback {
                // Login failures are only reported as non-fatal events carrying the error code's
                // number, name and description; nothing is retried.
                override fun onError(error: PurchasesError) {
                    logNonFatal(
                        RuntimeException(error.message),
                        mapOf(
                            Pair("message", error.message),
                            Pair("codeNumber", error.code.code.toString()),
                            Pair("codeDescription", error.code.description),
                            Pair("codeName", error.code.name),
                            Pair("underlyingErrorMsg", error.underlyingErrorMessage ?: "")
                        )
                    )
                }

                // A successful login needs no handling here.
                override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {}
            }
        )
    }

    private fun loginAppsFlyer(userId: String) {
        AppsFlyerLib.getInstance()
            .setCustomerUserId(userId)
    }

    /**
     * Muse usage is disabled first, then every repository of the old component is shut down.
     * Afterwards the remotely synchronized sessions and the day summaries are deleted, Firebase is
     * signed out and Realm is closed.
     */
    private fun clearCurrentUser() {
        museManager.disableMuseUsage()
        userComponent?.let {
            (it.legacyUser.get())?.setSessionFileRepository(null)

            it.userFeatureFlags.teardown()
            it.journeyMigrator.shutdown()
            it.meditationMigrator.shutdown()
            it.firestoreMigrator.shutdown()
            it.remoteSessionSynchronizer.shutdown()
            it.goals.shutdown()
            it.sessionFiles.shutdown()
            it.meditationDaySummaries.shutdown()
            it.metrics.shutdown()
            it.museAccount.shutdown()
            it.sessions.shutdown()
            // Deletion runs after shutdown, so the repository is no longer syncing while its rows
            // are removed.
            it.sessions.deleteAllSynchronizedRemotelySessions()
            it.programListings.shutdown()
            it.meditationContent.shutdown()
            it.journeyContent.shutdown()
            it.milestones.shutdown()
            it.challenges.shutdown()
            // These go through the class getters, which return this same component because the
            // field is non-null inside this block.
            userPreferences.shutdown()
            globalPreferences.shutdown()
            it.meditationDaySummaries.deleteAllDaySummaries()
            it.userMusePreferences.clearMuseConnectionListener()
            it.practiceReminderAlarmScheduler.stopMonitoringChangesToPracticeReminders()
            it.firebaseAuthenticator.signOut()
            it.firebaseAuthenticator.shutdown()
            // Realm is closed only after every repository above has finished with it.
            if (!it.realm.isClosed) {
                it.realm.close()
            }
            // The RevenueCat user is logged out here, so the next loginRevenuecat starts from a
            // clean identity.
            Purchases.sharedInstance.logOut()
            it.notchFrequencySetter.shutdown()
        }
        // The field is cleared even when there was no component to tear down.
        currentUserComponent = null
    }

    /**
     * Makes localized content load again after a language change: refreshed listings are reset,
     * the challenge and milestone are refreshed, and each program repository's metadata is marked
     * stale. Does nothing when no user can be restored.
     */
    fun onLocaleUpdated() {
        userComponent?.let { component ->
            component.programListings.resetRefreshedContent()
            component.challenges.refreshCurrentChallenge(true)
            component.milestones.refreshLatestMilestone(true)
            component.programListings.programRepositories.forEach { (_, repo) ->
                repo.setMetadataStale(true)
            }
        }
    }

    companion object {
        /**
         * The when has no else branch, so a new BusymindVersion constant stops this from compiling
         * until a string is added, which also keeps the matching in busymindVersion in step.
         */
        fun getVersionString(version: BusymindVersion): String {
            return when (version) {
                BusymindVersion.V8_2 -> "8.2"
                BusymindVersion.V8_3 -> "8.3"
            }
        }
    }
}
