/*
 * Builds the Dagger bindings for one signed-in user from a user id and a LegacyUser. These
 * bindings cover private file directories, a per-user SharedPreferences file and Realm database,
 * Retrofit service interfaces, bindings from storage interfaces to concrete classes, a
 * reachability stream and Firestore references. Every provider carries @UserScope, so a component
 * of that scope builds each object once and reuses it. The Realm provider depends on the
 * SharedPreferences provider: after a migration timeout it writes a "delete_realm" flag there.
 * That flag survives a process restart and makes the next launch delete the database before
 * opening it.
 */
package com.belletia.muse.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.app.services.cloud.ApiType
import com.belletia.muse.app.services.cloud.RetrofitName
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.InternetReachabilityListener
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.content.journeys.FirestoreJourneyUserStorage
import com.belletia.muse.user.content.journeys.JourneyContentStorage
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.content.journeys.RealmJourneyContentStorage
import com.belletia.muse.user.content.meditations.MeditationContentStorage
import com.belletia.muse.user.content.meditations.RealmMeditationStorage
import com.belletia.muse.user.content.modules.ModuleApi
import com.belletia.muse.user.content.modules.ModuleContentStorage
import com.belletia.muse.user.content.modules.ProgramModuleDecompressor
import com.belletia.muse.user.content.modules.RealmModuleContentStorage
import com.belletia.muse.user.content.programs.FirestoreProgramUserStorage
import com.belletia.muse.user.content.programs.ProgramApi
import com.belletia.muse.user.content.programs.ProgramContentStorage
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.content.programs.RealmProgramContentStorage
import com.belletia.muse.user.muse_account.MuseAccountApi
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import com.belletia.muse.user.session.challenges.ChallengesApi
import com.belletia.muse.user.session.day_summaries.SummariesApi
import com.belletia.muse.user.session.day_summaries.UserMeditationDayRealmStorage
import com.belletia.muse.user.session.day_summaries.UserMeditationDayStorage
import com.belletia.muse.user.session.files.UserSessionIdRealmStorage
import com.belletia.muse.user.session.files.UserSessionIdStorage
import com.belletia.muse.user.session.goals.GoalsApi
import com.belletia.muse.user.session.goals.UserGoalSharedPreferencesStorage
import com.belletia.muse.user.session.goals.UserGoalStorage
import com.belletia.muse.user.session.metrics.MetricsApi
import com.belletia.muse.user.session.metrics.UserMetricsSharedPreferencesStorage
import com.belletia.muse.user.session.metrics.UserMetricsStorage
import com.belletia.muse.user.session.milestones.MilestonesApi
import com.belletia.muse.user.session.reports.RemoteSessionSynchronizerStorage
import com.belletia.muse.user.session.reports.SessionRepositoryStorage
import com.belletia.muse.user.session.reports.SessionsApi
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRealmStorage
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.logError
import com.belletia.muse.utils.logNonFatal
import com.jakewharton.processphoenix.ProcessPhoenix

import dagger.Module
import dagger.Provides

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Named

import retrofit2.Retrofit

/**
 * userId is placed into directory paths, the preferences file name, the Realm file name and the
 * Firestore document id, so modules built with different ids keep separate data.
 */
@Module
open class UserModule(private val userId: String, private val legacyUser: LegacyUser) {

    @UserScope
    @Provides
    fun provideUserSessions(userSessionRepo: UserSessionRepository): Flowable<List<UserSession>> {
        // Hands out the repository's stream as is, so consumers can inject the Flowable without
        // depending on UserSessionRepository.
        return userSessionRepo.sessionsDateDescending
    }

    @UserScope
    @Provides
    fun provideProgramModuleDecompressor(): ProgramModuleDecompressor {
        return ProgramModuleDecompressor()
    }

    @UserScope
    @DirectoryName(type = DirectoryType.SESSION)
    @Provides
    fun provideSessionFilesDir(filesystem: PlatformFilesystem): File {
        // Only builds a path and does not create the directory; with private path "/data/p" and
        // userId "abc" the result is "/data/p/sessions/abc".
        return File("${filesystem.absolutePrivateDirectoryPath()}/sessions/$userId")
    }

    @UserScope
    @DirectoryName(type = DirectoryType.LEGACY_MEDITATION)
    @Provides
    fun provideLegacyMeditationFilesDir(filesystem: PlatformFilesystem): File {
        // This legacy directory sits directly under the private root as "guided_<id>", unlike the
        // newer per-user tree under "user/<id>/".
        return File("${filesystem.absolutePrivateDirectoryPath()}/guided_$userId")
    }

    @UserScope
    @DirectoryName(type = DirectoryType.MEDITATION)
    @Provides
    fun provideMeditationFilesDir(filesystem: PlatformFilesystem): File {
        // Meditation, program and journey directories share the parent "user/<id>/", for example
        // "/data/p/user/abc/meditations".
        return File("${filesystem.absolutePrivateDirectoryPath()}/user/$userId/meditations")
    }

    @UserScope
    @DirectoryName(type = DirectoryType.PROGRAM)
    @Provides
    fun provideProgramFilesDir(filesystem: PlatformFilesystem): File {
        return File("${filesystem.absolutePrivateDirectoryPath()}/user/$userId/programs")
    }

    @UserScope
    @DirectoryName(type = DirectoryType.JOURNEY)
    @Provides
    fun provideJourneyFilesDir(filesystem: PlatformFilesystem): File {
        return File("${filesystem.absolutePrivateDirectoryPath()}/user/$userId/journeys")
    }

    @UserScope
    @Provides
    fun provideLegacyUser(): WeakReference<LegacyUser> {
        // The module keeps a strong reference in its constructor property, while consumers receive
        // only a weak one.
        return WeakReference(legacyUser)
    }

    @UserScope
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // The file name is "user_<id>", for example "user_abc"; provideRealm reads and writes its
        // "delete_realm" flag in this same file.
        return application.applicationContext.getSharedPreferences(
                "user_$userId",
                Context.MODE_PRIVATE)
    }

    @UserScope
    @Provides
    @SharedPrefName(type = PreferenceType.USER)
    fun provideUserRxSharedPreferences(sharedPrefs: SharedPreferences): RxSharedPreferences {
        // Wraps the same SharedPreferences instance, so reactive preferences and direct reads see
        // the same stored values.
        return RxSharedPreferences.create(sharedPrefs)
    }

    @UserScope
    @Provides
    fun provideRealmConfiguration(): RealmConfiguration {
        // Main-thread writes and queries are allowed, and the file is "user_<id>.realm"; opening a
        // file with an older schema version runs UserRealmMigration up to LATEST_VERSION.
        return RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .name("user_$userId.realm")
                .schemaVersion(UserRealmMigration.LATEST_VERSION)
                .migration(UserRealmMigration())
                .build()
    }

    /**
     * Opens the user's Realm in three cases: it deletes first if a previous run left the flag set,
     * it runs the migration on a worker thread with a 15-second limit, or it recovers from an
     * exception by deleting the database or restarting the process. The method is open, so a
     * subclass can replace it.
     */
    @UserScope
    @Provides
    open fun provideRealm(context: Context,
        config: RealmConfiguration,
        sharedPrefs: SharedPreferences,
        @PreferenceBoolName(
                pref = BooleanPref.TIMEOUT_REALM_MIGRATION) timeoutRealmMigration: Preference<Boolean>
    ): Realm
    {
        try {
            // The flag is set only by the timeout branch below, so this path deletes the database
            // without trying to migrate again.
            if (sharedPrefs.getBoolean("delete_realm", false)) {
                Realm.deleteRealm(config)
                // commit writes synchronously and clears the flag, so the database is deleted only
                // once per timeout.
                sharedPrefs.edit().apply {
                    putBoolean("delete_realm", false)
                    commit()
                }
            } else {
                // Opening on a separate thread lets the wait be bounded by the timed get; the
                // instance is closed there because Realm instances are tied to the thread that
                // opened them.
                val executor = Executors.newSingleThreadExecutor()
                try {
                    executor.submit {
                        Realm.getInstance(config).apply {
                            // simulating long migration
                            if (timeoutRealmMigration.get()) Thread.sleep(10_000)
                            close()
                        }
                    }.get(15, TimeUnit.SECONDS)
                } finally {
                    // shutdown in finally stops the worker after its task on every path; it does
                    // not interrupt a task that is still running.
                    executor.shutdown()
                }
            }
            // The migration has already run in the worker, so opening on the calling thread finds
            // the schema up to date.
            return Realm.getInstance(config)
        } catch (e: Exception) {
            // Future.get wraps an exception thrown inside the task in an ExecutionException, so
            // only the 15-second wait ends in the TimeoutException branch; migration errors go to
            // the delete branch.
            logNonFatal(e)
            logError("UserModule", "Realm migration failed", e)
            return if (e is TimeoutException) {
                // commit, not apply, makes sure the flag is on disk before the process is
                // restarted.
                sharedPrefs.edit().apply {
                    putBoolean("delete_realm", true)
                    commit()
                }
                // The intent matches a launcher start of AppLauncherActivity, so the restarted app
                // enters through its normal entry point.
                val relaunchIntent = Intent(context, AppLauncherActivity::class.java).apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                // After the restart, the flag makes the next provideRealm call take the delete
                // branch at the top.
                ProcessPhoenix.triggerRebirth(context, relaunchIntent)
                Realm.getInstance(config)
            } else {
                // Any other failure deletes the user's local Realm and opens a fresh, empty
                // database.
                Realm.deleteRealm(config)
                Realm.getInstance(config)
            }
        }
    }

    @UserScope
    @Provides
    fun provideMetricsApi(@RetrofitName(type = ApiType.MUSE) retrofit: Retrofit): MetricsApi {
        // Retrofit services on the MUSE client cover metrics, sessions, summaries, challenges,
        // goals and milestones; the CMS client serves programs and modules, and MUSE_ACCOUNT
        // serves the account API.
        return retrofit.create(MetricsApi::class.java)
    }

    @UserScope
    @Provides
    fun provideSessionsApi(
            @RetrofitName(type = ApiType.MUSE) retrofit: Retrofit
    ): SessionsApi {
        return retrofit.create(SessionsApi::class.java)
    }

    @UserScope
    @Provides
    fun provideSummariesApi(
            @RetrofitName(type = ApiType.MUSE) retrofit: Retrofit
    ): SummariesApi {
        return retrofit.create(SummariesApi::class.java)
    }

    @UserScope
    @Provides
    fun providesChallengesApi(@RetrofitName(type = ApiType.MUSE) retrofit: Retrofit): ChallengesApi {
        return retrofit.create(ChallengesApi::class.java)
    }

    @UserScope
    @Provides
    fun providesGoalsApi(@RetrofitName(type = ApiType.MUSE) retrofit: Retrofit): GoalsApi {
        return retrofit.create(GoalsApi::class.java)
    }

    @UserScope
    @Provides
    fun providesMilestonesApi(@RetrofitName(type = ApiType.MUSE) retrofit: Retrofit): MilestonesApi {
        return retrofit.create(MilestonesApi::class.java)
    }

    @UserScope
    @Provides
    fun providesProgramApi(@RetrofitName(type = ApiType.CMS) retrofit: Retrofit): ProgramApi {
        // The CMS-qualified Retrofit is used here rather than the MUSE one.
        return retrofit.create(ProgramApi::class.java)
    }

    @UserScope
    @Provides
    fun providesModuleApi(@RetrofitName(type = ApiType.CMS) retrofit: Retrofit): ModuleApi {
        return retrofit.create(ModuleApi::class.java)
    }

    @UserScope
    @Provides
    fun provideMeTokenApi(@RetrofitName(
            type = ApiType.MUSE_ACCOUNT) retrofit: Retrofit): MuseAccountApi {
        return retrofit.create(MuseAccountApi::class.java)
    }

    /**
     * The bindings from here on map each storage interface to one concrete class, so callers
     * depend only on the interface.
     */
    @UserScope
    @Provides
    fun provideUserMetricsStorage(
            storage: UserMetricsSharedPreferencesStorage
    ): UserMetricsStorage = storage

    @UserScope
    @Provides
    fun provideUserGoalStorage(storage: UserGoalSharedPreferencesStorage): UserGoalStorage = storage

    @UserScope
    @Provides
    fun providesUserSessionStorage(storage: UserSessionRealmStorage): SessionRepositoryStorage = storage

    /**
     * This interface and SessionRepositoryStorage both resolve to UserSessionRealmStorage; whether
     * they share one instance depends on how that class is scoped.
     */
    @UserScope
    @Provides
    fun providesRemoteSessionSynchronizerStorage(
            storage: UserSessionRealmStorage
    ): RemoteSessionSynchronizerStorage
    = storage

    @UserScope
    @Provides
    fun providesProgramStorage(storage: RealmProgramContentStorage): ProgramContentStorage = storage

    @UserScope
    @Provides
    fun providesModuleStorage(storage: RealmModuleContentStorage): ModuleContentStorage = storage

    @UserScope
    @Provides
    fun providesSessionIdStorage(storage: UserSessionIdRealmStorage): UserSessionIdStorage = storage

    @UserScope
    @Provides
    fun providesUserMeditationDayStorage(
            storage: UserMeditationDayRealmStorage
    ): UserMeditationDayStorage
    = storage

    @UserScope
    @Provides
    fun provideReachabilityObservable(
            internetReachability: PlatformInternetReachability
    ): Observable<InternetReachability> {
        // The BehaviorSubject starts with the current reachability, so each new subscriber at once
        // receives the latest known state.
        val reachabilitySubject = BehaviorSubject.createDefault(
                internetReachability.reachability)
        internetReachability.registerListener(object : InternetReachabilityListener() {
            override fun internetReachabilityDidChange(reachability: InternetReachability?) {
                // Null updates are dropped because RxJava 2 subjects reject null values in onNext.
                reachability?.let {
                    reachabilitySubject.onNext(reachability)
                }
            }
        })

        return reachabilitySubject
    }

    @UserScope
    @Provides
    @UserId
    fun provideUserId(): String {
        // The @UserId qualifier separates this String from any other String binding in the graph.
        return userId
    }

    @UserScope
    @Provides
    fun provideFirestore(): FirebaseFirestore {
        // Uses the default Firebase app's Firestore instance.
        return Firebase.firestore
    }

    @UserScope
    @Provides
    @Named(MUSERS_FIRESTORE)
    fun provideFirestoreReference(firestore: FirebaseFirestore): DocumentReference {
        // Points to the document "musers/<userId>", for example "musers/abc".
        return firestore.collection(MUSERS_FIRESTORE).document(userId)
    }

    @UserScope
    @Provides
    @Named(MUSE_GLOBAL_DATA_FIRESTORE)
    fun provideGlobalFirestoreReference(firestore: FirebaseFirestore): DocumentReference {
        // The same document "museGlobalData/museGlobalData" is used for every user.
        return firestore.collection(MUSE_GLOBAL_DATA_FIRESTORE).document(MUSE_GLOBAL_DATA_FIRESTORE)
    }

    @UserScope
    @Provides
    fun provideFirestorePlaylists(@Named(MUSERS_FIRESTORE) ref: DocumentReference):
        CollectionReference
    {
        // Gives the collection "musers/<userId>/playlists" under the user's document.
        return ref.collection("playlists")
    }

    @UserScope
    @Provides
    fun providesProgramUserStorage(storage: FirestoreProgramUserStorage): ProgramUserStorage = storage

    @UserScope
    @Provides
    fun providesJourneyUserStorage(storage: FirestoreJourneyUserStorage): JourneyUserStorage = storage

    @UserScope
    @Provides
    fun providesJourneyContentStorage(storage: RealmJourneyContentStorage): JourneyContentStorage = storage

    @UserScope
    @Provides
    fun providesMeditationContentStorage(storage: RealmMeditationStorage): MeditationContentStorage = storage

    companion object {
        const val MUSERS_FIRESTORE = "musers"
        const val MUSE_GLOBAL_DATA_FIRESTORE = "museGlobalData"
    }
}
