/*
 * Uploads locally stored sessions that are not yet synchronized to the remote sessions API, and
 * records local edits so that changed sessions are sent again. The init pipeline combines the
 * pending sessions from storage, internet reachability, app foreground state and a manual trigger,
 * then starts one upload per eligible session on the main thread. Each upload is a PUT with
 * exponential-backoff retries, followed by a DELETE when the session is flagged deleted. The
 * ongoingUploads map, keyed by session utcTimestamp, is shared between uploads and the edit
 * methods: an edit during an upload keeps that upload from marking the session synchronized.
 */
package com.belletia.muse.user.session.reports

import android.os.Build
import android.util.Log
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.user.UserId
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.utils.deviceAcceptLanguage
import com.belletia.muse.utils.logError
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import com.belletia.muse.user.session.reports.SessionsApi.PutMeSessionsSessionRequest
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow

/**
 * Holds uploads back or lets them go per session and offers Completable-based edit methods;
 * shutdown must be called to stop all work.
 */
@UserScope
class UserRemoteSessionSynchronizer @Inject constructor(
        private val storage: RemoteSessionSynchronizerStorage,
        private val sessionsApi: SessionsApi,
        private val authTokenAccessor: AuthTokenAccessor,
        @UserId private val userId: String,
        private val sessionFactory: UserSessionFactory,
        reachability: Observable<InternetReachability>,
        @PreferenceBoolName(pref = BooleanPref.APP_LIFECYCLE_STATE) appForegroundObservable: Observable<Boolean>
) {
    companion object {
        internal val TAG = UserRemoteSessionSynchronizer::class.simpleName!!
        /**
         * Number of retries after the first failed PUT, so at most five attempts are made in
         * total.
         */
        const val RETRY_LIMIT = 4

        /**
         * Counts live instances: incremented in init and decremented in shutdown. Any value above
         * one is reported as a non-fatal error, but the value is stored anyway.
         */
        private var instanceCount = 0
            set(value) {
                if (value > 1) {
                    logNonFatal(IllegalStateException("More than one UserRemoteSessionSynchronizer instance detected"))
                }
                field = value
            }
    }

    /**
     * Mutable flag for one in-flight upload; edit methods set it to true so the finished upload
     * leaves the session unsynchronized.
     */
    private data class OngoingUpload(var modifiedDuringUpload: Boolean)

    private val disposableBag = CompositeDisposable()
    /**
     * Timestamps the platform asked to hold back; the pipeline skips them until permitUpload
     * removes them, and only a later emission such as refresh picks them up again.
     */
    private val forestalledSessions = HashSet<Long>()
    private val ongoingUploads = HashMap<Long, OngoingUpload>()
    /**
     * Starts with a value, so combineLatest can emit without an initial call to refresh.
     */
    private val uploadTrigger = BehaviorSubject.createDefault(true)

    /**
     * combineLatest emits only once every source has a value, so nothing uploads until the app has
     * reported foreground at least once; background values are filtered out, and each return to
     * foreground re-scans.
     */
    init {
        instanceCount++
        disposableBag.add(
                Observable.combineLatest(
                        storage.sessionsNotSynchronizedRemotely.toObservable(),
                        reachability.distinctUntilChanged(),
                        appForegroundObservable.filter { it },
                        uploadTrigger,
                        Function4 {sessions: List<UserSession>, internetReachability: InternetReachability, _: Boolean, _: Boolean ->
                            if (internetReachability == InternetReachability.NOT_REACHABLE)
                                // When offline, an empty list is emitted so no uploads start,
                                // without tearing down the pipeline.
                                emptyList()
                            else
                                sessions
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread and uses the timestamp as the key; sessions already
                    // uploading or without a non-empty id are skipped.
                    it.forEach { session ->
                        if (forestalledSessions.contains(session.utcTimestamp)) {
                            return@forEach
                        }
                        if (! ongoingUploads.containsKey(session.utcTimestamp)
                                && session.id?.isNullOrEmpty() == false) {
                            synchronizeSession(session)
                        }
                    }
                }
        )
    }

    /**
     * Clearing the bag disposes the pipeline and every pending upload and storage subscription;
     * the instance cannot be restarted.
     */
    fun shutdown() {
        disposableBag.clear()
        instanceCount--
    }

    /**
     * Re-emits the latest combined values, which re-scans pending sessions; those already in
     * flight are still skipped.
     */
    fun refresh() {
        uploadTrigger.onNext(true)
    }

    private fun synchronizeSession(session: UserSession) {
        // If building the request fails, nothing is recorded, so the session stays pending and is
        // tried again on the next emission.
        val request = try {
            sessionFactory.createSessionRequest(session, userId)
        } catch (e: Exception) {
            logError(TAG, "", e)
            null
        }
        if (request == null) {
            return
        }
        val id = session.id ?: return

        val utcTimestamp = session.utcTimestamp
        // Registered before subscribing so later emissions do not start a second upload of the
        // same session.
        ongoingUploads[utcTimestamp] = OngoingUpload(false)
        val disposable = createUploadSessionCompletable(id, request)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.defer {
                    if (session.deleted == true) {
                        createDeleteSessionCompletable(id)
                    } else {
                        Completable.complete()
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            try {
                                val ongoingUpload = ongoingUploads[utcTimestamp]
                                // A missing entry or one not edited during the upload marks the
                                // session synchronized; otherwise it stays pending for another
                                // upload.
                                if (ongoingUpload == null || !ongoingUpload.modifiedDuringUpload) {
                                    storage.setSynchronizedRemotely(utcTimestamp, true)
                                }
                            } catch (e: Exception) {
                                logError(TAG, "", e)
                            }
                            ongoingUploads.remove(utcTimestamp)
                        },
                        {
                            // On final failure the sync flag is untouched, so the session is
                            // retried on a later emission.
                            logError(TAG, "", it)
                            ongoingUploads.remove(utcTimestamp)
                        }
                )

        disposableBag.add(disposable)
    }

    private fun createUploadSessionCompletable(sessionId: String, request: PutMeSessionsSessionRequest) : Completable {
        return sessionsApi.putMeSessionsSession(
                getAuthorization(authTokenAccessor),
                sessionId,
                request,
                deviceAcceptLanguage(),
                "muse",
                "25.0",
                "android",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Device.INSTANCE.macAddress()
        ).retryWhen { errors ->
            // Exponential backoff, giving up after RETRY_LIMIT retries
            errors.zipWith(Flowable.range(1, RETRY_LIMIT + 1), BiFunction { error: Throwable, i: Int ->
                if (i > RETRY_LIMIT) {
                    // Backoff example: retries 1 to 4 wait 2, 4, 8 and 16 seconds; the fifth error
                    // meets i = 5 and is rethrown, failing the Completable.
                    throw error
                }
                i
            }).flatMap {
                Flowable.timer(2.toDouble().pow(it.toDouble()).toLong(), TimeUnit.SECONDS)
            }
        }
    }

    private fun createDeleteSessionCompletable(sessionId: String) : Completable {
        return sessionsApi.deleteMeSessionsSession(
                getAuthorization(authTokenAccessor),
                sessionId,
                "muse",
                "25.0",
                "android",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Device.INSTANCE.macAddress()
        )
    }

    /**
     * The edit methods mark any in-flight upload as modified when subscribed, and after a
     * successful storage write flag the session as not synchronized.
     */
    fun createUpdateSleepMoodCompletable(utcTimestamp: Long, mood: Mood): Completable =
            storage.createUpdateSleepMoodCompletable(utcTimestamp, mood)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { ongoingUploads[utcTimestamp]?.modifiedDuringUpload = true }
                    .doOnError { Log.e(TAG, "Failed to set presleep in storage", it) }
                    .doOnComplete { storage.setSynchronizedRemotely(utcTimestamp, false) }

    /**
     * Same marking and flag reset as the sleep-mood update, applied to journal entries of the
     * session.
     */
    fun createAddOrUpdateJournalEntryCompletable(sessionUtcTimestamp: Long, entry: UserSessionJournalEntry): Completable =
            storage.createAddOrUpdateJournalEntryCompletable(sessionUtcTimestamp, entry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { ongoingUploads[sessionUtcTimestamp]?.modifiedDuringUpload = true }
                    .doOnError { Log.e(TAG, "Failed to add journal entry in storage", it) }
                    .doOnComplete { storage.setSynchronizedRemotely(sessionUtcTimestamp, false) }

    /**
     * Same pattern for deleting a journal entry, identified by its date-time.
     */
    fun createDeleteJournalEntryCompletable(sessionUtcTimestamp: Long, entryDateTime: OffsetDateTime): Completable =
            storage.createDeleteJournalEntryCompletable(sessionUtcTimestamp, entryDateTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { ongoingUploads[sessionUtcTimestamp]?.modifiedDuringUpload = true }
                    .doOnError { Log.e(TAG, "Failed to delete journal entry in storage", it) }
                    .doOnComplete { storage.setSynchronizedRemotely(sessionUtcTimestamp, false) }

    // Upload control
    fun forestallUpload(utcTimestamp: Long) {
        // Affects only future pipeline emissions; an upload already running is not cancelled.
        forestalledSessions.add(utcTimestamp)
    }

    fun permitUpload(utcTimestamp: Long) {
        forestalledSessions.remove(utcTimestamp)
    }

    /**
     * Storage failures are logged and reported as non-fatal, not thrown to the caller.
     */
    fun createSession(session: UserSession) {
        try {
            storage.createSessions(listOf(session))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create session in storage", e)
            logNonFatal(RuntimeException("Failed to create session in storage", e))
        }
    }

    /**
     * Only marks an in-flight upload as modified; unlike the other edit methods it does not reset
     * the sync flag or switch to the main thread.
     */
    fun createUpdateSessionCompletable(utcTimestamp: Long, session: SessionUpdate): Completable =
            storage.createUpdateSessionCompletable(utcTimestamp, session)
                    .doOnSubscribe { ongoingUploads[utcTimestamp]?.modifiedDuringUpload = true }

    /**
     * The in-flight upload is marked before the write, and the sync flag is reset only if the
     * write succeeds; the subscription is held so shutdown cancels it.
     */
    fun setSessionDeleted(utcTimestamp: Long, deleted: Boolean) {
        ongoingUploads[utcTimestamp]?.modifiedDuringUpload = true
        disposableBag.addAll(
            storage.createSetSessionDeletedCompletable(utcTimestamp, deleted)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { Log.e(TAG, "Failed to set session deleted in storage", it) }
                    .subscribe { storage.setSynchronizedRemotely(utcTimestamp, false) }
        )
    }

    /**
     * Passes straight to storage without touching upload state.
     */
    fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable =
            storage.createCreateSessionsCompletable(sessions)
}
