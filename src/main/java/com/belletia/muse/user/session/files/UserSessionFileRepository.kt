package com.belletia.muse.user.session.files

import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.SessionFileDeleteReason
import com.belletia.muse.app.Analytics.SessionFileEvent
import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

@UserScope
class UserSessionFileRepository
@Inject constructor(
    private val storage: UserSessionIdStorage,
    @DirectoryName(DirectoryType.SESSION) val sessionFilesDir: File,
    private val fileUploader: FirebaseFileUploader,
    reachability: Observable<InternetReachability>,
    private val fileCompressor: GzipFileCompressor,
    userPrefRepo: UserPreferencesRepository,
    featureFlags: PlatformFeatureFlags
) : PlatformSessionFileRepository() {

    companion object {
        const val MAX_SESSION_SPACE_BYTES = 1024 * 1024 * 1024 // 1GiB
        private const val MUSE_FILE_EXT = ".muse"
        private const val RETRY_LIMIT = 4
        private val TAG = UserSessionFileRepository::class.simpleName!!
    }

    private val sessionIds = storage.sessionIds
    private val forestalledFiles: MutableSet<Long> = HashSet()
    private val ongoingProcesses = mutableMapOf<String, OngoingProcess>()
    private val disposableBag: CompositeDisposable = CompositeDisposable()
    private val uploadTrigger = BehaviorSubject.createDefault(true)
    private val mutableSessionFileUpdates = BehaviorSubject.create<String>()
    val sessionFileUpdates: Flowable<String>
        get() = mutableSessionFileUpdates.toFlowable(BackpressureStrategy.MISSING)

    init {
        val reachabilityStream = reachability
            .distinctUntilChanged()

        val syncOnWifiOnly = userPrefRepo.getSyncLargeFilesOnWifiOnly()
            .toObservable()
            .distinctUntilChanged()

        val reachabilityAndSyncOption = Observable.combineLatest(
            reachabilityStream,
            syncOnWifiOnly,
            uploadTrigger,
            sessionIds.toObservable()
        ) {reachability, syncOnWifiOnly, _, sessionIds ->
            Triple(reachability, syncOnWifiOnly, sessionIds)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
        disposableBag.add(reachabilityAndSyncOption.subscribe {(reachability, syncOnWifiOnly, sessionIds) ->
            if (!isFileUploadAllowed(reachability, syncOnWifiOnly)) {
                cancelAllUploads()
            }

            sessionIds.forEach { sessionId ->
                processFileForSession(sessionId, reachability, syncOnWifiOnly)
            }

            synchronized(ongoingProcesses) {
                if (ongoingProcesses.isEmpty() &&
                    featureFlags.isFeatureFlagEnabled("enforce_max_space_for_session_files", false)) {
                    cleanOldFiles()
                }
            }
        })
    }

    fun shutdown() {
        disposableBag.clear()
    }

    fun triggerUpload() {
        uploadTrigger.onNext(true)
    }

    private fun isFileUploadAllowed(
        reachability: InternetReachability,
        syncOnWifiOnly: Boolean
    ): Boolean {
        return (syncOnWifiOnly && reachability == InternetReachability.REACHABLE_VIA_WIFI
                ||
                !syncOnWifiOnly && reachability != InternetReachability.NOT_REACHABLE)
    }

    private fun processFileForSession(
        session: UserSessionId,
        reachability: InternetReachability,
        syncOnWifiOnly: Boolean
    ) {
        val sessionId = session.sessionId ?: return

        synchronized(ongoingProcesses) {
            if (ongoingProcesses.containsKey(sessionId)) {
                return
            }
        }

        findZippedMuseFile(session)?.also { zippedMuseFile ->
            if (!isFileUploadAllowed(reachability, syncOnWifiOnly)) {
                Analytics.instance.logSessionFileEvent(
                    event = SessionFileEvent.UPLOAD_SKIPPED,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    inetReachability = reachability,
                    syncLargeFileOnWifiOnly = syncOnWifiOnly
                )
            } else {
                synchronized(ongoingProcesses) {
                    setOngoingProcess(
                        sessionId,
                        OngoingProcess(null, State.UPLOADING)
                    )
                    ongoingProcesses[sessionId]?.disposable = createFileUploadCompletable(zippedMuseFile, session)
                        .subscribe({
                            synchronized(ongoingProcesses) {
                                setOngoingProcess(sessionId, null)
                            }
                        }, {
                            synchronized(ongoingProcesses) {
                                setOngoingProcess(sessionId, null)
                            }
                        })
                }
            }
        }

        findMuseFile(session)?.also { museFile ->
            synchronized(ongoingProcesses) {
                setOngoingProcess(
                    sessionId,
                    OngoingProcess(null, State.COMPRESSING)
                )
                ongoingProcesses[sessionId]?.disposable =
                    createCompressFileSingle(museFile, sessionId, session)
                        .flatMapCompletable { compressedFile ->
                            if (!isFileUploadAllowed(reachability, syncOnWifiOnly)) {
                                Analytics.instance.logSessionFileEvent(
                                    event = SessionFileEvent.UPLOAD_SKIPPED,
                                    sessionId = session.sessionId,
                                    sessionTimestamp = session.timestamp,
                                    inetReachability = reachability,
                                    syncLargeFileOnWifiOnly = syncOnWifiOnly
                                )
                                Completable.complete()
                            } else {
                                setOngoingProcessState(sessionId, State.UPLOADING)
                                createFileUploadCompletable(compressedFile, session)
                            }
                        }
                        .subscribe({
                            synchronized(ongoingProcesses) {
                                setOngoingProcess(sessionId, null)
                            }
                        }, {
                            synchronized(ongoingProcesses) {
                                setOngoingProcess(sessionId, null)
                                it.logNonFatal()
                            }
                        })
            }
        }
    }

    private fun findZippedMuseFile(session: UserSessionId): File? {
        val potentialFiles = sessionFilesDir.listFiles()?.filterTo(ArrayList()) { it.isFile }
            ?: return null

        return potentialFiles
            .filter { file -> file.name.split('.')[0] == session.sessionId }
            .firstOrNull { museFile ->
                museFile.name.endsWith(MUSE_FILE_EXT)
            }
    }

    private fun findMuseFile(session: UserSessionId):File? {
        return sessionFilesDir
            .walk(FileWalkDirection.BOTTOM_UP)
            .filter { it.isFile }
            .filter { museFile -> museFile.name.startsWith(session.timestamp.toString()) }
            .filter { museFile -> museFile.name.endsWith(MUSE_FILE_EXT) }
            .filterNot { museFile ->
                try {
                    museFile.extractUtcTimestamp() in forestalledFiles
                } catch (ex: Exception) {
                    ex.logNonFatal()
                    true // skip validation and move to the next
                }
            }
            .firstOrNull()
    }

    fun isFileExist(session: UserSessionId): Boolean {
        return findZippedMuseFile(session) != null || findMuseFile(session) != null
    }

    fun isFileUploading(session: UserSessionId): Boolean {
        return ongoingProcesses[session.sessionId]?.state == State.UPLOADING
    }

    private fun createCompressFileSingle(
        file: File,
        name: String,
        session:UserSessionId
    ): Single<File> {
        return fileCompressor.compress(file, name)
            .doOnSubscribe {
                Analytics.instance.logSessionFileEvent(
                    event = SessionFileEvent.COMPRESS_START,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    fileName = file.name
                )
            }
            .subscribeOn(Schedulers.io())
            .doAfterSuccess { compressedFile ->
                Analytics.instance.logSessionFileEvent(
                    event = SessionFileEvent.COMPRESS_SUCCESS,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    fileName = compressedFile.name
                )
                safelyDelete(file, SessionFileDeleteReason.COMPRESSION_SUCCEEDED, session)
            }
            .doOnError { error ->
                Analytics.instance.logSessionFileEvent(
                    event = SessionFileEvent.COMPRESS_FAIL,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    fileName = file.name,
                    error = error.message
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun createFileUploadCompletable(uploadFile: File, session: UserSessionId): Completable {
        var retry = 1
        return fileUploader.uploadFile(uploadFile)
            .doOnSubscribe {
                Analytics.instance.logSessionFileEvent(
                    event = if (retry++ == 1) SessionFileEvent.UPLOAD_START else SessionFileEvent.UPLOAD_RETRY,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    fileName = uploadFile.name
                )
            }
            .retryWhen { errors ->
                var attempts = 0
                errors.flatMap { error ->
                    Analytics.instance.logSessionFileEvent(
                        event = SessionFileEvent.UPLOAD_FAIL,
                        sessionId = session.sessionId,
                        sessionTimestamp = session.timestamp,
                        fileName = uploadFile.name,
                        error = error.message
                    )
                    if (++attempts < RETRY_LIMIT) Flowable.just(true) else Flowable.error<Boolean>(error)
                }
            }
            .doOnComplete {
                Analytics.instance.logSessionFileEvent(
                    event = SessionFileEvent.UPLOAD_SUCCESS,
                    sessionId = session.sessionId,
                    sessionTimestamp = session.timestamp,
                    fileName = uploadFile.name
                )
                safelyDelete(uploadFile, SessionFileDeleteReason.UPLOAD_SUCCEEDED, session)
            }
            .andThen(storage.createDeleteSessionIdCompletable(session))
    }

    internal fun safelyDelete(file: File, reason: SessionFileDeleteReason, session: UserSessionId?) {
        try {
            file.delete()
            Analytics.instance.logSessionFileEvent(
                event = SessionFileEvent.DELETE_FILE_SUCCESS,
                sessionId = session?.sessionId,
                sessionTimestamp = session?.timestamp,
                fileName = file.name,
                deleteReason = reason
            )
        } catch (ex: Exception) {
            Analytics.instance.logSessionFileEvent(
                event = SessionFileEvent.DELETE_FILE_FAIL,
                sessionId = session?.sessionId,
                sessionTimestamp = session?.timestamp,
                fileName = file.name,
                deleteReason = reason,
                error = ex.message
            )
            ex.logNonFatal()
        }
    }

    private fun cancelAllUploads() {
        synchronized(ongoingProcesses) {
            ongoingProcesses
                .toMap()
                .filterValues { ongoingProcess -> ongoingProcess.state == State.UPLOADING }
                .forEach { (sessionId, ongoingUploadProcess) ->
                    ongoingUploadProcess.disposable?.dispose()
                    setOngoingProcess(sessionId, null)
                }
        }
    }

    private fun setOngoingProcess(sessionId: String, ongoingProcess: OngoingProcess?) {
        if (ongoingProcess == null) {
            ongoingProcesses.remove(sessionId)
        } else {
            ongoingProcesses[sessionId] = ongoingProcess
        }

        mutableSessionFileUpdates.onNext(sessionId)
    }

    private fun setOngoingProcessState(sessionId: String, state: State) {
        ongoingProcesses[sessionId]?.state = state
        mutableSessionFileUpdates.onNext(sessionId)
    }

    private val directorySize get() =
        sessionFilesDir.listFiles()?.fold(0L) { acc, file -> acc + file.length() } ?: 0L

    private fun cleanOldFiles() {
        if (directorySize > MAX_SESSION_SPACE_BYTES) {
            sessionFilesDir.listFiles()
                ?.sortedWith(compareBy { it.lastModified() })
                ?.forEach { file ->
                    if (directorySize > MAX_SESSION_SPACE_BYTES) {
                        safelyDelete(file, SessionFileDeleteReason.REDUCE_DISK_USAGE, null)
                    }
                }
        }
    }

    private fun File.extractUtcTimestamp(): Long {
        val parts = this.name.split('.')
        if (parts.isEmpty()) {
            throw IllegalArgumentException("unexpected filename, ${name}")
        }
        try {
            return parts[0].toLong()
        } catch (ex: Exception) {
            throw IllegalArgumentException("unexpected filename, ${name}", ex)
        }
    }

    override fun forestallFileUpload(utcTimestamp: Long, sessionId: String) {
        synchronized(ongoingProcesses) {
            Analytics.instance.logSessionFileEvent(
                event = SessionFileEvent.FORESTALL,
                sessionId = sessionId,
                sessionTimestamp = utcTimestamp
            )
            forestalledFiles.add(utcTimestamp)
        }
    }

    override fun permitFileUpload(utcTimestamp: Long, sessionId: String) {
        synchronized(ongoingProcesses) {
            Analytics.instance.logSessionFileEvent(
                event = SessionFileEvent.PERMIT,
                sessionId = sessionId,
                sessionTimestamp = utcTimestamp
            )
            forestalledFiles.remove(utcTimestamp)
        }
        uploadTrigger.onNext(true)
    }

    override fun setSessionId(utcTimestamp: Long, sessionId: String?) {
        disposableBag.addAll(
            storage
                .createSaveSessionIdCompletable(listOf(UserSessionId(utcTimestamp, sessionId)))
                .subscribe()
        )
    }

    override fun createSessionFilePath(utcTimestamp: Long, sessionId: String): String {
        sessionFilesDir.mkdirs()
        val sessionFile = File(sessionFilesDir, "${utcTimestamp}${MUSE_FILE_EXT}")
        Analytics.instance.logSessionFileEvent(
            event = SessionFileEvent.CREATE,
            sessionId = sessionId,
            sessionTimestamp = utcTimestamp,
            fileName = sessionFile.name
        )

        return sessionFile.absolutePath
    }

    override fun onClosingFile(utcTimestamp: Long, sessionId: String, successful: Boolean) {
        Analytics.instance.logSessionFileEvent(
            event = if (successful) SessionFileEvent.CLOSE_SUCCESS else SessionFileEvent.CLOSE_FAIL,
            sessionId = sessionId,
            sessionTimestamp = utcTimestamp
        )
    }

    private data class OngoingProcess(var disposable: Disposable?, var state: State)
    private enum class State { COMPRESSING, UPLOADING }
}
