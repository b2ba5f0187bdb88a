/*
 * Sets up the whole process when the Android application starts. onCreate stores the singleton,
 * reports whether the previous process died while a session id was recorded, then configures
 * tracking, analytics, notification channels, Realm and native services. Last, it builds the
 * Dagger ApplicationComponent in initApp. The component, the feature-flag locale properties and
 * the ViewModelFactory are shared by deeplink routing, configuration changes and WorkManager, so
 * those paths need initApp to have run first. The companion object loads the native libraries and
 * keeps the current session id in the "global" shared preferences.
 */
package com.belletia.muse.app

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.valsaza.libmuse.MuseManagerAndroid
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.downloader.PRDownloader
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belletia.muse.R
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.Filesystem
import com.belletia.muse.app.services.Logger
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.app.services.authentication.ContextHolder
import com.belletia.muse.djinni.AppState
import com.belletia.muse.djinni.FeatureFlags
import com.belletia.muse.djinni.ViewModelFactory
import com.belletia.muse.muse.DEFAULT_BUSYMIND_VERSION
import com.belletia.muse.session.data_tracking.SessionWorkerFactory
import com.belletia.muse.user.UserManager
import com.belletia.muse.utils.logNonFatal
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.extensions.builders.IxveVioBuilder
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import io.rollout.android.Rox
import java.util.HashMap
import javax.inject.Inject

open class MuseApplication : MultiDexApplication(), HasAndroidInjector,
    InAppNotificationButtonListener, Configuration.Provider {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var appComponent : ApplicationComponent

    @Inject
    lateinit var sessionWorkerFactory: SessionWorkerFactory

    lateinit var vmFactory : ViewModelFactory

    /**
     * Opens the private "global" preferences file on each call. The session-id helpers in the
     * companion read and write it.
     */
    fun getSharedPrefs(): SharedPreferences {
        return getSharedPreferences("global", Context.MODE_PRIVATE)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Builds a new configuration on every read. It reads sessionWorkerFactory, which is only set
     * once initApp has injected this instance.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder()
        .setMinimumLoggingLevel(android.util.Log.DEBUG)
        .setWorkerFactory(sessionWorkerFactory)
        .build()

    /**
     * The deeplink is stored in the apploader before routing. For any state other than signed in
     * or signed out, nothing loads, but the stored deeplink stays set.
     */
    fun initiateFromDeeplink(deeplink: Deeplink?) {
        appComponent.apploader.setDeeplinkInfo(deeplink)

        when(vmFactory.getAppState()) {
            AppState.SIGNED_IN -> appComponent.apploader.loadMainScreen(false)
            AppState.SIGNED_OUT -> appComponent.apploader.loadSigninScreen()
            else -> {}
        }
    }

    /**
     * Depends on appComponent, a lateinit field assigned in initApp. The flag locale properties
     * are refreshed before the user manager is told about the new locale.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)

        updateFeatureFlagLocaleSettings()
        appComponent.ktUserManager.onLocaleUpdated()
    }

    override fun onCreate() {
        // Assigned before super.onCreate so that getInstance already works for anything that runs
        // during the rest of startup.
        instance = this

        super.onCreate()

        // Runs before any SDK setup, so it reads the session id the previous process left behind.
        logRecentAppDeathDuringSession()

        // Initialize APPSFLYER Tracking SDK.
        val appsFlyerInstance = AppsFlyerLib.getInstance()
        appsFlyerInstance.setOneLinkCustomDomain("mobile.app.example", "mobiledev.app.example")
        appsFlyerInstance.init(getString(R.string.appsflyer_key), null, this)

        // Balanced by IxveVioBuilder.dispose in onTerminate.
        IxveVioBuilder.init(this)
        Rox.setup(this)

        ActivityLifecycleCallback.register(this)

        AndroidThreeTen.init(this)

        // Firebase is initialized here, before setupFirebaseAnalytics and before any Crashlytics
        // use after this point.
        FirebaseApp.initializeApp(this)

        initDeviceInfo()
        setupClevertap()
        setupFirebaseAnalytics()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        setupNotificationChannels()
        setupIxveVio()
        initRealm()
        ContextHolder.set(this)

        // Runs last, after Realm, ContextHolder and the device info are set.
        initApp()
    }

    override fun onTerminate() {
        super.onTerminate()
        IxveVioBuilder.dispose()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Analytics.getInstance().logOnTrimMemory(this, TAG)
    }

    /**
     * A non-empty stored session id at startup means the last process ended while a session id was
     * recorded. For example, if "abc" is stored, one non-fatal is reported with "abc" attached and
     * the id is reset to "", so the same death is reported only once.
     */
    fun logRecentAppDeathDuringSession() {
        val sessionId = getCurrentSessionId(getSharedPrefs())
        if (sessionId != "") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                reportLastExitIfAny(sessionId)
            } else {
                // Pre-R fallback
                logNonFatal(
                    RuntimeException("SessionActivity process death"),
                    mapOf("session_id" to sessionId)
                )
            }
            // Cleared on both API paths, even when reportLastExitIfAny found no exit record.
            setCurrentSessionId("", getSharedPrefs())
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun reportLastExitIfAny(sessionId: String) {
        val am = getSystemService(ActivityManager::class.java)
        // A null package, pid 0 and a limit of 1 ask for this app's single most recent exit record
        // of any process. An empty list means there is nothing to report.
        val infos = am.getHistoricalProcessExitReasons(null, 0, 1)
        val last = infos.firstOrNull() ?: return

        val reason = last.reason // REASON_CRASH_NATIVE, REASON_LOW_MEMORY, REASON_ANR, ...
        // This is the memory of the current, freshly started process. It sits beside the dead
        // process's pss and rss for comparison.
        val processMemoryInfo = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))[0]

        // Custom keys are set before recordException so they are attached to this report.
        val clx = FirebaseCrashlytics.getInstance()

        // Keys that help triage
        clx.setCustomKey("exit_reason_code", reason)
        clx.setCustomKey("exit_reason_text", reasonToString(reason))
        clx.setCustomKey("exit_importance", last.importance)
        clx.setCustomKey("exit_pss_kb", last.pss)
        clx.setCustomKey("exit_rss_kb", last.rss)
        clx.setCustomKey("description", last.description ?: "")

        clx.setCustomKey("curr_pss_kb", processMemoryInfo.totalPss)
        clx.setCustomKey("curr_private_dirty_kb", processMemoryInfo.totalPrivateDirty)
        clx.setCustomKey("was_fgs", last.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE)
        clx.setCustomKey("timestamp", last.timestamp)
        clx.setCustomKey("sessionID", sessionId)

        // Report as non-fatal
        clx.recordException(RuntimeException("SessionActivity process death: ${reasonToString(reason)}"))

        // Crashlytics custom keys stay for the rest of the process. Resetting them keeps this exit
        // data off later, unrelated reports.
        clearCrashlyticsKeys(clx)
    }

    /**
     * Resets every exit-related key to a neutral value: -1 for codes, 0 or 0L for sizes and times,
     * false for flags and "" for text.
     */
    private fun clearCrashlyticsKeys(clx: FirebaseCrashlytics) {
        clx.setCustomKey("exit_reason_code", -1)
        clx.setCustomKey("exit_reason_text", "")
        clx.setCustomKey("exit_importance", -1)
        clx.setCustomKey("exit_status", 0)
        clx.setCustomKey("exit_desc", "")
        clx.setCustomKey("exit_pss_kb", 0)
        clx.setCustomKey("exit_rss_kb", 0)
        clx.setCustomKey("curr_pss_kb", 0)
        clx.setCustomKey("curr_private_dirty_kb", 0)
        clx.setCustomKey("was_fgs", false)
        clx.setCustomKey("timestamp", 0L)
        clx.setCustomKey("sessionID", "")
        clx.setCustomKey("exit_trace_head", "")
        clx.setCustomKey("description", "")
    }

    /**
     * Maps the five listed exit reasons to labels. Any other code becomes "OTHER_" followed by its
     * number, so unmapped reasons stay distinguishable.
     */
    private fun reasonToString(reason: Int) = when (reason) {
        ApplicationExitInfo.REASON_CRASH_NATIVE -> "CRASH_NATIVE"
        ApplicationExitInfo.REASON_CRASH -> "CRASH_JAVA"
        ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
        ApplicationExitInfo.REASON_ANR -> "ANR"
        ApplicationExitInfo.REASON_USER_REQUESTED -> "USER_REQUESTED"
        else -> "OTHER_$reason"
    }

    /**
     * The credentials are changed before getDefaultInstance, so the default instance uses the
     * account from resources. The same instance is shared with Logger and registered so that
     * in-app button taps reach onInAppButtonClick.
     */
    private fun setupClevertap() {
        val clevertapAccountId = getString(R.string.clever_tap_account_id)
        val clevertapAccountToken= getString(R.string.clever_tap_account_token)
        CleverTapAPI.changeCredentials(clevertapAccountId, clevertapAccountToken)
        ActivityLifecycleCallback.register(this)

        if (Device.INSTANCE.isDebugModeOn()) {
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO)
        }

        val clevertapAPI = CleverTapAPI.getDefaultInstance(this)

        Logger.getInstance().injectCleverTapAPI(clevertapAPI)

        // Disable sending device network info (IP address, etc).
        clevertapAPI!!.enableDeviceNetworkInfoReporting(false)
        clevertapAPI.setInAppNotificationButtonListener(this)
    }

    private fun setupFirebaseAnalytics() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Logger.getInstance().injectFirebaseAnalytics(firebaseAnalytics)
    }

    /**
     * A failure to set the license key is swallowed. The stack trace is printed only when device
     * debug mode is on.
     */
    private fun setupIxveVio() {
        try {
            IxveVioSurface.setRuntimeLicenseKey(getString(R.string.ixvevio_key))
        } catch (e: Exception) {
            if (Device.INSTANCE.isDebugModeOn()) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates two channels: one through the CleverTap helper at maximum importance, and the
     * practice-reminder channel at high importance. Android keeps the channel's original
     * importance if the id already exists.
     */
    private fun setupNotificationChannels() {
        CleverTapAPI.createNotificationChannel(this, //context
            "com.belletia.muse.channel_id.clevertap", //channelId
            getString(R.string.notifications_clevertap_android_channel_name), //channelName
            getString(R.string.notifications_clevertap_android_channel_description), //channelDescription
            NotificationManager.IMPORTANCE_MAX, //channelImportance
            true) //showBadge

        val channelId = "com.belletia.muse.channel_id.practice_reminders"
        val name = getString(R.string.notifications_practice_reminder_android_channel_name)
        val descriptionText = getString(R.string.notifications_practice_reminder_android_channel_description)

        val importance = NotificationManager.IMPORTANCE_HIGH

        val notificationChannel = NotificationChannel(channelId, name, importance)

        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.description = descriptionText
        notificationChannel.lightColor = getColor(R.color.primary)
        notificationChannel.enableLights(true)

        // Register the channel with the system
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * deleteRealmIfMigrationNeeded drops the stored database whenever the schema changes, instead
     * of migrating it. Both UI-thread flags allow reads and writes on the main thread.
     */
    private fun initRealm() {
        Realm.init(this)

        val realmConfiguration = RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .build()

        Realm.setDefaultConfiguration(realmConfiguration)
    }

    private fun initDeviceInfo() {
        Device.INSTANCE.init("50.2", false, this)
        Device.INSTANCE.setApplication(this)
    }

    /**
     * Open so that a subclass can replace the wiring. The order matters: the component must be
     * injected and assigned before the feature-flag calls, and vmFactory must exist before the
     * Muse selector is read.
     */
    protected open fun initApp() {
        MuseManagerAndroid.getInstance().setContext(applicationContext)

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        Reachability.init(applicationContext, connectivityManager)

        Filesystem.INSTANCE = Filesystem(cacheDir, filesDir)

        PRDownloader.initialize(applicationContext)

        RxJavaPlugins.setErrorHandler{ throwable: Throwable -> Log.e(TAG, "RxJavaPlugins error handler", throwable)  }

        // init dj interface dependency injection
        val appComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(instance))
            .build()
        // Fills androidInjector and sessionWorkerFactory on this instance.
        appComponent.inject(instance)

        // The local val shadows the field, so this assignment is what makes appComponent visible
        // to updateFeatureFlagLocaleSettings and to the other methods.
        this.appComponent = appComponent

        // register FeatureFlags
        updateFeatureFlagLocaleSettings()

        // Locale properties are set just before the flag items are registered.
        appComponent.getFeatureFlags().registerAllItems(FeatureFlags.getFeatureFlagKeys(),
            FeatureFlags.getRolloutConfigurations(UserManager.getVersionString(DEFAULT_BUSYMIND_VERSION)))

        vmFactory = ViewModelFactory.create(appComponent)

        // The discoverer and the connection monitor receive the same selector from vmFactory.
        appComponent.museDiscoverer.museSelector = vmFactory.getMuseSelector()
        appComponent.museBtConnectionAttemptedMonitor.startMonitoring(vmFactory.getMuseSelector())
    }

    /**
     * app_locale is always "en-US". The device language and region are read from the component's
     * device service.
     */
    private fun updateFeatureFlagLocaleSettings() {
        appComponent.getFeatureFlags().setStringProperty("app_locale", "en-US")
        appComponent.getFeatureFlags().setStringProperty("device_locale", appComponent.getDevice().deviceLanguageId())
        appComponent.getFeatureFlags().setStringProperty("device_region", appComponent.getDevice().deviceRegionCode())
    }

    /**
     * Payloads that Deeplink cannot parse return null and are ignored.
     */
    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        Deeplink.parseDeeplinkDataFromClevertap(payload)?.let {
            initiateFromDeeplink(it)
        }
    }

    companion object {
        private const val TAG = "MuseApplication"

        /**
         * Callers read it either as MuseApplication.instance or through getInstance().
         */
        @get:JvmName("instanceOfApplication")
        lateinit var instance: MuseApplication
            private set

        /**
         * Runs when the class is first loaded, before any instance exists. A missing library
         * throws UnsatisfiedLinkError and stops startup.
         */
        init {
            System.loadLibrary("fmod")

            System.loadLibrary("dorothy")
            System.loadLibrary("pd")
        }

        @JvmStatic
        fun getInstance(): MuseApplication {
            return instance
        }

        /**
         * apply writes asynchronously. An empty string marks that no session is in progress.
         */
        fun setCurrentSessionId(sessionId: String, sharedPreferences: SharedPreferences) {
            sharedPreferences.edit().run {
                putString("current_session_id", sessionId)
                apply()
            }
        }

        /**
         * Returns "" both when the key is absent and when a null is stored.
         */
        fun getCurrentSessionId(sharedPreferences: SharedPreferences): String {
            return sharedPreferences.getString("current_session_id", "") ?: ""
        }
    }
}
