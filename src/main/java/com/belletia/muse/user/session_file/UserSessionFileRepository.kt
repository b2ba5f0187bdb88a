/*
 * Keeps session recording files in one directory and gets each one compressed and uploaded once
 * its session has a stored id. Reachability, the wifi-only preference, a manual trigger and the
 * stored session ids are combined, and every emission walks the stored ids. For each id, an
 * already compressed file is uploaded, or a raw timestamp-named file is compressed and then
 * uploaded, with progress tracked in ongoingProcesses under a lock that also guards
 * forestalledFiles. A successful upload deletes the file and then the stored id, and when no work
 * is tracked the directory is trimmed back under its size limit.
 */
package com.belletia.muse.user.session_file

import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.services.DirectoryName
import com.belletia.muse.services.DirectoryType
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow

/**
 * Extends the platform repository, so the platform can block or allow a file by timestamp, attach
 * an id to a timestamp and ask where to write a new session file.
 */
@UserScope
class UserSessionFileRepository @Inject constructor(
        private val storage: UserSessionIdStorage,
        @DirectoryName(type = DirectoryType.SESSION) val sessionFilesDir: File,
        private val fileUploader: FileUploader,
        reachability: BehaviorSubject<InternetReachability>,
        userSessions: Flowable<List<UserSession>>,
        private val fileCompressor: FileCompressor,
        @PreferenceBoolName(pref = BooleanPref.SYNC_WIFI_ONLY_PREF) private val isSyncWifiOnly: Observable<Boolean>
) : PlatformSessionFileRepository() {

    /**
     * Stream of stored ids; each emission from it re-runs the upload pass in init.
     */
    private val sessionIds = storage.sessionIds

    /**
     * Consulted only when looking for uncompressed files, and read and written only while holding
     * the ongoingProcesses lock.
     */
    private val forestalledFiles = HashSet<Long>() // Files that are not allowed to be uploaded regardless of internet connection and user
                                                   //  preference, this means the upload of these files is blocked due to some internal state
                                                   //  or logic. Files are identified by the timestamp in the file name of the session.

    private val directorySize
        get() = sessionFilesDir
                .listFiles()
                ?.map { it.length() }
                ?.sum() ?: 0L

    /**
     * Latest values cached by the combineLatest function and read later by the compress chain;
     * they start as not reachable and wifi-only.
     */
    private var reachability = InternetReachability.NOT_REACHABLE
    private var appSyncOnWifi = true
    /**
     * Keyed by session id; an entry means compression or upload is in flight, and it is removed on
     * success or error so a later pass can retry.
     */
    private val ongoingProcesses = mutableMapOf<String, OngoingProcess>()
    private val disposableBag = CompositeDisposable()
    /**
     * Starts with a value so combineLatest can emit as soon as the other three sources have
     * emitted; each later value forces another pass.
     */
    private val uploadTrigger = BehaviorSubject.createDefault(true)

    /**
     * Clears only the subscriptions in disposableBag; per-session work is held in
     * ongoingProcesses, not here.
     */
    fun shutdown() {
        disposableBag.clear()
    }

    fun triggerUpload() {
        uploadTrigger.onNext(true)
    }

    init {
        // combineLatest emits only after all four sources have produced at least one value.
        disposableBag.addAll(
                Observable.combineLatest(reachability, isSyncWifiOnly, uploadTrigger, sessionIds.toObservable(),
                        Function4<InternetReachability, Boolean, Boolean, List<UserSessionId>, List<UserSessionId>>
                        { reachability, appSyncOnWifi, _, shouldUploadFileFor ->
                            this.reachability = reachability
                            // The fields are updated as a side effect before the id list is passed
                            // on, so the subscriber below sees current network state.
                            this.appSyncOnWifi = appSyncOnWifi
                            return@Function4 shouldUploadFileFor
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe { shouldUploadFor ->
                            if (isFileUploadProhibited(this.reachability, this.appSyncOnWifi)) {
                                // Cancels only entries in the UPLOADING state; compression keeps
                                // running.
                                cancelAllUploads()
                            }

                            // Sessions that already have an entry are skipped inside
                            // processFileForSession.
                            shouldUploadFor.forEach { userSessionId -> processFileForSession(userSessionId) }
                            synchronized(this.ongoingProcesses) {
                                if (this.ongoingProcesses.isEmpty()) {
                                    // Trimming is skipped while any session has an entry.
                                    cleanOldFiles()
                                }
                            }
                        },

                // Save the ids of the user sessions to the storage
                userSessions
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable { sessions ->
                            val userSessionIds = mutableListOf<UserSessionId>()
                            // A session is kept only if its timestamp is positive and its id is
                            // non-null and not blank; (0, "a") and (12345, "") are both dropped.
                            sessions.forEach { userSession ->
                                if (userSession.utcTimestamp > 0L) {
                                    userSession.id
                                            ?.let {
                                                if (it.isNotBlank()) {
                                                    userSessionIds.add(UserSessionId(userSession.utcTimestamp, it))
                                                }
                                            }
                                }
                            }
                            // The whole filtered list is saved on every emission; errors from
                            // saving are swallowed by the empty error handler.
                            storage.createSaveSessionIdCompletable(userSessionIds)
                        }
                        .subscribe({}, {})
        )
    }

    /**
     * Returns false for NOT_REACHABLE, so callers also check that case separately before
     * uploading.
     */
    internal fun isFileUploadProhibited(reachability: InternetReachability, syncOnWifiOnly: Boolean): Boolean {
        return syncOnWifiOnly && reachability == InternetReachability.REACHABLE_VIA_CELL_DATA
    }

    /**
     * First tries an already compressed file, then a raw file for the session's timestamp.
     */
    private fun processFileForSession(session: UserSessionId) {
        val sessionId = session.sessionId
        // Sessions without an id are never processed.
        if (sessionId == null) {
            return
        }

        // Upload existing compressed file, if available
        synchronized(this.ongoingProcesses) {
            // Returning here keeps a second pass from starting duplicate work for the same
            // session.
            if (this.ongoingProcesses.containsKey(sessionId)) {
                return
            }
        }

        // Matches a file whose name before the first dot equals the session id and ends in .muse,
        // e.g. "abc.muse" for id "abc".
        findZippedMuseFile(session)?.let { fileToUpload ->
            if (!isFileUploadProhibited(this.reachability, this.appSyncOnWifi) && this.reachability != InternetReachability.NOT_REACHABLE) {
                synchronized(this.ongoingProcesses) {
                    // The entry is created before subscribing so the disposable can be stored on
                    // it, and UPLOADING lets cancelAllUploads dispose it.
                    this.ongoingProcesses[sessionId] = OngoingProcess(null, State.UPLOADING)
                    this.ongoingProcesses[sessionId]?.disposable = createFileUploadCompletable(fileToUpload, session)
                            .subscribe({
                                synchronized(this.ongoingProcesses) {
                                    this.ongoingProcesses.remove(sessionId)
                                }
                            }, { exception ->
                                synchronized(this.ongoingProcesses) {
                                    this.ongoingProcesses.remove(sessionId)
                                    logNonFatal(exception)
                                }
                            })
                }
            }
        }

        // Raw files are named by the session timestamp, as createSessionFilePath produces.
        findMuseFile(session)?.let { fileToUpload ->
            synchronized(this.ongoingProcesses) {
                // COMPRESSING entries are not affected by cancelAllUploads.
                this.ongoingProcesses[sessionId] = OngoingProcess(null, State.COMPRESSING)
                this.ongoingProcesses[sessionId]?.disposable =
                        createCompressFileSingle(fileToUpload, sessionId)
                                .flatMapCompletable { compressedFile ->
                                    if (!isFileUploadProhibited(reachability, appSyncOnWifi) && reachability != InternetReachability.NOT_REACHABLE) {
                                        // Network state is re-read when compression finishes; if
                                        // uploading is not allowed, the chain completes without
                                        // uploading and the compressed file stays on disk.
                                        ongoingProcesses[sessionId]?.apply { state = State.UPLOADING }
                                        createFileUploadCompletable(compressedFile, session)
                                    } else {
                                        Completable.complete()
                                    }
                                }
                                .subscribe({
                                    // Removing the entry lets a later pass pick the session up
                                    // again.
                                    synchronized(this.ongoingProcesses) {
                                        this.ongoingProcesses.remove(sessionId)
                                    }
                                }, { exception ->
                                    synchronized(this.ongoingProcesses) {
                                        this.ongoingProcesses.remove(sessionId)
                                        logNonFatal(exception)
                                    }
                                })
            }
        }
    }

    /**
     * Returns null if the directory cannot be listed or nothing matches.
     */
    private fun findZippedMuseFile(session: UserSessionId): File? =
            sessionFilesDir.listFiles()
                    ?.filter { it.isFile }
                    ?.filter { it.name.split('.').first() == session.sessionId }
                    ?.filter { it.name.endsWith(MUSE_FILE_EXT) }
                    ?.firstOrNull()


    /**
     * walkBottomUp also descends into subdirectories, unlike listFiles in findZippedMuseFile.
     */
    private fun findMuseFile(session: UserSessionId): File? =
            sessionFilesDir.walkBottomUp()
                    .filter { museFile -> museFile.isFile }
                    .filter { museFile -> museFile.name.startsWith(session.timestamp.toString()) }
                    .filter { museFile -> museFile.name.endsWith(MUSE_FILE_EXT) }
                    .filter { museFile -> !(
                        try {
                            // A file is skipped while its leading timestamp is in
                            // forestalledFiles.
                            forestalledFiles.contains(museFile.extractUtcTimestamp())
                        } catch (exception: Exception) {
                            // The parse failure is logged and the filter drops the file.
                            logNonFatal(exception)
                            // A file whose timestamp can't be read is treated as forestalled
                            true
                        }
                    ) }
                    .firstOrNull()

    /**
     * Compression runs on the io scheduler; the source file is deleted only after compression
     * succeeds, and the result is delivered on the main thread.
     */
    private fun createCompressFileSingle(file: File, name: String): Single<File> =
            fileCompressor
                    .compress(file, name)
                    .subscribeOn(Schedulers.io())
                    .doAfterSuccess { safelyDelete(file) }
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * Each error is zipped with attempt numbers 1 to 5; attempts 1 to 4 wait 2, 4, 8 and 16
     * seconds before resubscribing, so the upload is tried at most five times.
     */
    internal fun createFileUploadCompletable(file: File, session: UserSessionId): Completable =
            fileUploader
                    .uploadFile(file)
                    .retryWhen { throwableFlowable ->
                        throwableFlowable
                                .zipWith(Flowable.range(1, RETRY_LIMIT + 1),
                                        BiFunction<Throwable, Int, Int> { error, retryAttempt ->
                                            if (retryAttempt > RETRY_LIMIT) {
                                                // Throwing inside the zip function ends retryWhen
                                                // with this error, failing the Completable.
                                                throw error
                                            }
                                            // The attempt number becomes the exponent of the
                                            // backoff delay below.
                                            retryAttempt
                                        })
                                .flatMap { retryCount ->
                                    Flowable.timer(2.0.pow(retryCount).toLong(), TimeUnit.SECONDS)
                                }
                    }
                    .doOnComplete { safelyDelete(file) }
                    .andThen(storage.createDeleteSessionIdCompletable(session))

    /**
     * A false return from delete is ignored; only thrown exceptions are logged.
     */
    private fun safelyDelete(file: File) {
        try {
            file.delete()
        } catch (e: Exception) {
            logNonFatal(e)
        }
    }

    /**
     * Holds the lock for the whole sweep so no entry is added or removed meanwhile.
     */
    private fun cancelAllUploads() {
        synchronized(this.ongoingProcesses) {
            this.ongoingProcesses
                    .toMap() // Create a copy of the map in order to be able delete entries in the original collection
                    .forEach {
                        // Only uploads are disposed and removed; their sessions are retried on a
                        // later pass.
                        if (it.value.state == State.UPLOADING) {
                            it.value.disposable?.apply { dispose() }
                            this.ongoingProcesses.remove(it.key)
                        }
                    }
        }
    }

    /**
     * directorySize lists the directory again on every call, so each check reflects files already
     * deleted.
     */
    private fun cleanOldFiles() {
        // If our file directory is larger than a set limit, we sort the files ascending by their last modified date and delete them
        // until we are under the limit again.
        if (directorySize > MAX_SESSION_SPACE_BYTES) {
            sessionFilesDir
                    .listFiles()
                    ?.sortedWith(compareBy { it.lastModified() })
                    ?.forEach {
                        // Re-checked for each file, so deletion stops once the total drops to the
                        // limit.
                        if (directorySize > MAX_SESSION_SPACE_BYTES) {
                            safelyDelete(it)
                        }
                    }
        }
    }

    /**
     * Parses the name up to the first dot, e.g. "123.muse" gives 123, while "abc.muse" throws
     * IllegalArgumentException wrapping the parse error.
     */
    private fun File.extractUtcTimestamp(): Long = this.name.split('.').let {
        if (it.isNotEmpty()) {
            try {
                it[0].toLong()
            } catch (exception: Exception) {
                throw IllegalArgumentException("unexpected filename, $name", exception)
            }
        } else {
            throw IllegalArgumentException("unexpected filename, $name")
        }
    }

    /**
     * Uses the ongoingProcesses lock because forestalledFiles is read inside findMuseFile during
     * processing.
     */
    override fun forestallFileUpload(utcTimestamp: Long) {
        synchronized(this.ongoingProcesses) {
            this.forestalledFiles.add(utcTimestamp)
        }
    }

    /**
     * Triggering a pass after unblocking lets the file be picked up without waiting for another
     * source to emit.
     */
    override fun permitFileUpload(utcTimestamp: Long) {
        synchronized(this.ongoingProcesses) {
            this.forestalledFiles.remove(utcTimestamp)
        }
        uploadTrigger.onNext(true)
    }

    /**
     * Saves one id for one timestamp; the subscription is kept in disposableBag so shutdown clears
     * it.
     */
    override fun setSessionId(utcTimestamp: Long, id: String) {
        disposableBag.addAll(
                storage.createSaveSessionIdCompletable(listOf(UserSessionId(utcTimestamp, id)))
                        .subscribe()
        )
    }

    /**
     * Creates the directory if needed and returns "<timestamp>.muse" inside it, e.g. 123 gives
     * ".../123.muse", the name findMuseFile looks for.
     */
    override fun createSessionFilePath(utcTimestamp: Long): String {
        sessionFilesDir.mkdirs()

        return File(sessionFilesDir, "$utcTimestamp$MUSE_FILE_EXT").run {
            // Writes the path to standard output before returning it.
            print(absolutePath)
            absolutePath
        }
    }

    /**
     * Both fields are mutable so the disposable can be set after the entry is created and the
     * state can move from COMPRESSING to UPLOADING.
     */
    private data class OngoingProcess(var disposable: Disposable?, var state: State)
    private enum class State { COMPRESSING, UPLOADING }
    companion object {
        private val TAG = UserSessionFileRepository::class.simpleName!!
        private const val MUSE_FILE_EXT = ".muse"
        /**
         * Number of retries after the first failure, so one upload makes five attempts in all.
         */
        private const val RETRY_LIMIT = 4

        // Upper limit for the size of the session files directory (1 GB).
        const val MAX_SESSION_SPACE_BYTES = 1024 * 1024 * 1024
    }
}
