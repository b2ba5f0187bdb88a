/*
 * Declares the app-wide Dagger graph. Dagger generates an implementation from the listed modules,
 * and each abstract getter exposes one binding to code that is not built by Dagger, such as
 * AppLauncherActivity reaching apploader through MuseApplication. The inject methods fill @Inject
 * fields of base classes that the platform constructs. The class extends
 * MusePlatformServicesAccessor, so an instance of it can be passed wherever that type is expected.
 */
package com.belletia.muse.app

import android.app.Application
import android.content.Context
import androidx.work.WorkManager
import com.valsaza.libmuse.internal.Busymind
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.DjinniServicesModule
import com.belletia.muse.app.services.FeatureFlags
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.app.services.UrlPrefStorage
import com.belletia.muse.app.services.authentication.Auth0Authenticator
import com.belletia.muse.app.services.cloud.ApiType
import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.cloud.CloudModule
import com.belletia.muse.app.services.cloud.RetrofitName
import com.belletia.muse.djinni.MuseCharacteristicsManager
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.MusePlatformServicesAccessor
import com.belletia.muse.djinni.OscMessageSender
import com.belletia.muse.main.onboarding.OnboardingModule
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.BusymindSignalQualityProcessor
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import com.belletia.muse.muse.MuseBtConnectionAttemptedMonitor
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.muse.MuseDataObservableFactory
import com.belletia.muse.muse.MuseManager
import com.belletia.muse.muse.MuseSignalQualityMonitor
import com.belletia.muse.muse.MuseSignalQualityTracker
import com.belletia.muse.session.SessionManager
import com.belletia.muse.session.SessionManagerModule
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.UserManagerModule
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmReceiver
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * All listed modules feed one graph, so binding the same type with the same qualifier in two of
 * them is a compile-time duplicate-binding error.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        LegacyViewModelModule::class,
        CloudModule::class,
        ApplicationModule::class,
        DjinniServicesModule::class,
        UserManagerModule::class,
        SessionManagerModule::class,
        ServiceBuilderModule::class,
        MuseModule::class,
        OnboardingModule::class
    ]
)
@Singleton
abstract class ApplicationComponent : MusePlatformServicesAccessor() {

    /**
     * The qualifier on each getter must match the one on its provider exactly, or Dagger reports a
     * missing binding at compile time.
     */
    @get:SharedPrefName(type = PreferenceType.LEGACY)
    abstract val legacyRxSharedPreferences: RxSharedPreferences

    /**
     * Four Retrofit getters share one type; only the RetrofitName type value tells Dagger which
     * instance each returns.
     */
    @get:RetrofitName(type = ApiType.CMS)
    abstract val meditationStudioRetrofit: Retrofit
    @get:RetrofitName(type = ApiType.AMBASSADOR)
    abstract val ambassadorRetrofit: Retrofit
    @get:RetrofitName(type = ApiType.MUSE_ACCOUNT)
    abstract val museAccountRetrofit: Retrofit

    abstract val application: Application

    /**
     * A Boolean stream selected by its preference qualifier rather than by type alone.
     */
    @get:PreferenceBoolName(pref = BooleanPref.APP_LIFECYCLE_STATE)
    abstract val applicationLifecycleState: Observable<Boolean>

    abstract val context: Context

    abstract val ktUserManager: UserManager

    abstract val sessionManager: SessionManager

    abstract val oscMessageSender: OscMessageSender

    abstract val authTokenAccessor: AuthTokenAccessor

    @get:RetrofitName(type = ApiType.MUSE)
    abstract val museRetrofit: Retrofit

    abstract val workManager: WorkManager

    abstract val reachability: Reachability

    abstract val cmsUrlStorage: UrlPrefStorage
    abstract val firebaseStorage: FirebaseStorage

    abstract val firebaseAuth: FirebaseAuth

    abstract val auth0AuthTokenAccessor: Auth0AuthTokenAccessor

    abstract val auth0Authenticator: Auth0Authenticator

    /**
     * The Named string must match the provider's string character for character.
     */
    @get:Named("lenientSqc")
    abstract val lenientSqcEnabled: Boolean

    abstract val currentDevice: Device

    abstract val busymind: Busymind

    abstract val rxBusymind: BusymindMonitor

    abstract val museCharacteristicsManager: MuseCharacteristicsManager

    abstract val museSelector: MuseDeviceSelector

    abstract val museDiscoverer: MuseConnector

    abstract val museDataObservableFactory: MuseDataObservableFactory

    /**
     * Named scheduler; an unqualified Scheduler request would not resolve to it.
     */
    @get:Named("BusymindProcessing")
    abstract val museDataProcessingScheduler: Scheduler

    abstract val museBatteryPercentageMonitor: MuseBatteryPercentageMonitor

    abstract val museBtConnectionAttemptedMonitor: MuseBtConnectionAttemptedMonitor

    abstract val museSignalQualityMonitor: MuseSignalQualityMonitor

    abstract val museSignalQualityTracker: MuseSignalQualityTracker

    abstract val allFeatureFlags: FeatureFlags

    /**
     * AppLauncherActivity routes the first screen through this loader.
     */
    abstract val apploader: AppLoader

    abstract val ktMuseManager: MuseManager

    abstract val busymindSignalQualityProcessor: BusymindSignalQualityProcessor

    abstract fun inject(app: MuseApplication)
    abstract fun inject(activity: com.belletia.muse.app.BaseActivity)
    abstract fun inject(dialogFragment: BaseBottomSheetDialogFragment)
    abstract fun inject(dialogFragment: BaseDialogFragment)
    abstract fun inject(fragment: BaseFragment)
    /**
     * A broadcast receiver is created by the system, not by Dagger, so its fields are filled
     * through this call.
     */
    abstract fun inject(receiver: PracticeReminderAlarmReceiver)

}
