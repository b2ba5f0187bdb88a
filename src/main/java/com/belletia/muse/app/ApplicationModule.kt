package com.belletia.muse.app

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.services.Device
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.user.preferences.PreferenceStringName
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import com.belletia.muse.user.preferences.StringPref
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Module
class ApplicationModule(private val app: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = app

    @Provides
    @Singleton
    fun provideApplicationContext(): Context = app.applicationContext

    @Provides
    @Singleton
    fun provideDevice(): Device = Device

    @PreferenceBoolName(pref = BooleanPref.APP_LIFECYCLE_STATE)
    @Provides
    @Singleton
    fun provideApplicationLifecycleStateObservable(context: Context): Observable<Boolean> {
        // Starts as true, so a subscriber that arrives before any lifecycle callback sees the app
        // as foreground, and every later subscriber gets the latest state at once.
        val subject = BehaviorSubject.createDefault(true)

        val observer = object: DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                subject.onNext(true)
                showLifecycleToast(true)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                subject.onNext(false)
                showLifecycleToast(false)
            }

            private fun showLifecycleToast(isForeground: Boolean) {
                // The toast is only shown when debug mode is on; the subject is updated either
                // way.
                if (Device.INSTANCE.isDebugModeOn().not()) {
                    return
                }
                val toastMessage = "App did enter " + if (isForeground) "foreground" else "background"
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            }
        }

        // This provider is a singleton, so the observer is added once for the process. onStart and
        // onStop follow the whole app, not a single activity. An observer added while the app is
        // already started gets onStart at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        return subject
    }

    /**
     * Preference helper for saving simple key-value pairs.
     */
    @SharedPrefName(type = PreferenceType.LEGACY)
    @Provides
    @Singleton
    fun provideLegacyRxSharedPreferences(application: Application): RxSharedPreferences {
        val context = application.applicationContext
        // The legacy store is the private preferences file named after the package.
        return RxSharedPreferences.create(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
    }

    @PreferenceStringName(pref = StringPref.OFFLINE_USERS)
    @Provides
    @Singleton
    fun provideOfflineUsers(@SharedPrefName(type = PreferenceType.LEGACY) rxSharedPrefs: RxSharedPreferences): Preference<ArrayList<String>> =
        rxSharedPrefs.getObject(KEY_OFFLINE_USERS, ArrayList<String>(), object: Preference.Converter<ArrayList<String>> {
            override fun deserialize(serialized: String): ArrayList<String> =
                Gson().fromJson(serialized, ArrayList::class.java) as ArrayList<String>

            override fun serialize(value: ArrayList<String>): String =
                Gson().toJson(value)
        })

    /**
     * Not a singleton, so each injection gets its own Preference. When the key is unset, the value
     * falls back to the base URL string resource.
     */
    @PreferenceStringName(pref = StringPref.CMS_URL)
    @Provides
    fun provideCmsUrl(
        context: Context,
        @SharedPrefName(type = PreferenceType.LEGACY) rxSharedPrefs: RxSharedPreferences
    ): Preference<String> =
        rxSharedPrefs.getString(KEY_CMS_URL, context.getString(R.string.meditation_studio_base_url))

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager =
        WorkManager.getInstance(context)

    /**
     * These are the stored keys. Renaming one orphans values already saved under it.
     */
    companion object {
        private const val KEY_CMS_URL               = "CMS_URL"
        private const val KEY_OFFLINE_USERS         = "available_offline_user_ids"
    }
}
