/*
 * Downloads one of two reference files from Firebase Storage into the app cache, then copies it
 * into the session files folder to create test session files. Each file size has its own LiveData
 * of FileGenerationState, and setState sends each state change to the matching one. The inner
 * state classes set which buttons are active and what progress is shown. A FileObserver on the
 * session folder reposts the file list when files are created or deleted; it is started in init
 * and stopped in onCleared. Generation needs a finished download, so it first checks that the
 * cache file exists.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.os.FileObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.user.session.files.UserSessionFileRepository
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.TreeSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LargeFileUploadViewModel @Inject constructor(
        internal val userSessionFileRepo: UserSessionFileRepository,
        private val firebaseAuth: FirebaseAuth) : ViewModel() {

    val sessionFilesDir = userSessionFileRepo.sessionFilesDir

    private val _sessionFolderFiles = MutableLiveData<List<LargeFileUploadActivity.FileListItem>>()
    val sessionFolderFiles: LiveData<List<LargeFileUploadActivity.FileListItem>> get() = _sessionFolderFiles
    private val _smallFileGenerationState = MutableLiveData<FileGenerationState>()
    val smallFileGenerationState: LiveData<FileGenerationState> get() = _smallFileGenerationState
    private val _largeFileGenerationState = MutableLiveData<FileGenerationState>()
    val largeFileGenerationState: LiveData<FileGenerationState> get() = _largeFileGenerationState
    /**
     * Last rounded download percentage, shared by both file sizes. DownloadInProgressState and
     * DownloadFailedState read it through getters each time it is accessed, so a failed state
     * shows the percentage reached before the failure.
     */
    private var downloadProgress = 0
    private val firebaseStorageUrl by lazy { "gs://bucket.example" }
    internal val fileSuffix = "muse"
    private val tempFileFolder = MuseApplication.getInstance().cacheDir
    /**
     * Names of the session files generated so far, across all calls. Generation only adds to it,
     * so FilesGeneratedState also lists earlier runs. Access is synchronized because generation
     * writes to it from IO threads.
     */
    internal val filesGenerated: TreeSet<String> = sortedSetOf()
    private val sessionFileObserver = FileObserverImpl()

    /**
     * The folder is created before startWatching so the observer has an existing path to watch.
     * The first list is then posted without waiting for a file event.
     */
    init {
        if (!sessionFilesDir.exists()) {
            sessionFilesDir.mkdirs()
        }
        sessionFileObserver.startWatching()
        updateSessionFilesList()
    }

    override fun onCleared() {
        super.onCleared()
        sessionFileObserver.stopWatching()
    }

    // 1 GiB
    val sessionFilesSizeLimit: Int
        get() = 1073741824
    
    /**
     * With no signed-in user, signs in anonymously and calls itself again on success, so the
     * download only starts once a user exists. The remote path is debug_files/ plus the same name
     * as the cache file, for example debug_files/small_file.muse.
     */
    fun downloadFile(fileSize: FileSize) {
        if (firebaseAuth.currentUser == null) {
            firebaseAuth.signInAnonymously()
                    .addOnSuccessListener { downloadFile(fileSize) }
                    .addOnFailureListener { setState(fileSize, DownloadFailedState(it.message)) }
            return
        }

        val child = FirebaseStorage.getInstance(firebaseStorageUrl)
                .reference
                .child("debug_files")
                .child(getTempFileName(fileSize))
        val tempFile = getTempFile(fileSize)
        // The download goes to a part file that becomes the cache file only once complete, so a
        // failed or stopped download leaves no cache file that counts as downloaded.
        // createNewFile returns false when the file already exists. It is then recreated empty
        // before the download writes into it.
        val partFile = File(tempFile.path + ".part")
        if (!partFile.createNewFile()) {
            partFile.delete()
            partFile.createNewFile()
        }
        child.getFile(partFile)
                .addOnProgressListener { taskSnapshot ->
                    val progress = taskSnapshot.bytesTransferred.toFloat() / taskSnapshot.totalByteCount * 100
                    downloadProgress = Math.rint(progress.toDouble()).toFloat().toInt()
                    setState(fileSize, DownloadInProgressState())
                }
                .addOnSuccessListener {
                    // If the rename fails, the download is reported as failed, even though the
                    // part file holds the full data.
                    if (partFile.renameTo(tempFile)) {
                        setState(fileSize, DownloadCompleteState())
                    } else {
                        setState(fileSize, DownloadFailedState(null))
                    }
                }
                .addOnFailureListener { setState(fileSize, DownloadFailedState(it.message)) }
    }

    /**
     * Not-downloaded state is posted before the delete and whatever its outcome. The returned
     * Boolean is only the delete's result.
     */
    fun deleteDownloadedFile(fileSize: FileSize): Boolean {
        setState(fileSize, NotDownloadedState())
        return getTempFile(fileSize).delete()
    }

    /**
     * With no cached file, posts the not-downloaded state and generates nothing. Otherwise each of
     * sessionsCount iterations creates one session file that holds a full copy of the cached file.
     */
    fun generateSessionFiles(fileSize: FileSize, sessionsCount: Int) {
        val tempFile = getTempFile(fileSize)
        if (!tempFile.exists()) {
            setState(fileSize, NotDownloadedState())
            return
        }

        // Runs on the IO dispatcher in GlobalScope rather than a ViewModel scope, so it is not
        // tied to onCleared.
        GlobalScope.launch(Dispatchers.IO) {
            val bufferSize = 1024
            for (i in 0 until sessionsCount) {
                var sessionStartDate = System.currentTimeMillis()
                val sessionId = SessionIdUtils.createSessionId()

                // The name is the start time in milliseconds. If a file with that name already
                // exists, the start time is moved on by one millisecond until the name is free.
                var fileName = "$sessionStartDate.$fileSuffix"
                var newFile = File(sessionFilesDir, fileName)
                // Example: if 1000.muse exists, 1001.muse is tried next, and so on. The final
                // sessionStartDate is later used as the session id key, so the key matches the
                // file name.
                while (!newFile.createNewFile()) {
                    sessionStartDate++
                    fileName = "$sessionStartDate.$fileSuffix"
                    newFile = File(sessionFilesDir, fileName)
                }
                synchronized(filesGenerated) {
                    filesGenerated.add(fileName)
                }
                val byteArray = ByteArray(bufferSize)
                var read: Int

                try {
                    // Copies in 1 KiB chunks. read returns -1 at end of file, which ends the loop.
                    BufferedInputStream(FileInputStream(getTempFile(fileSize)), bufferSize).use { fi ->
                        FileOutputStream(newFile).buffered(bufferSize).use { fo ->
                            do {
                                read = fi.read(byteArray)
                                if (read > 0) {
                                    fo.write(byteArray, 0, read)
                                }
                            } while (read > 0)
                        }
                    }
                } catch (e: IOException) {
                    // An IO error ends the whole run: later sessions are skipped, no
                    // FilesGeneratedState is posted, and the new file is left partly written.
                    setState(fileSize, DownloadFailedState(e.message))
                    return@launch
                }
                // Runs on the main thread for each file, so the repository gets the session id and
                // the list refreshes before the next copy starts.
                withContext(Dispatchers.Main) {
                    userSessionFileRepo.setSessionId(sessionStartDate, sessionId)
                    updateSessionFilesList()
                }
            }
            // Posted only after every iteration succeeds. It lists all names in filesGenerated,
            // one per line.
            setState(fileSize, FilesGeneratedState(synchronized(filesGenerated) { filesGenerated.joinToString("\n") }))
        }
    }

    fun checkFileDownloadState(fileSize: FileSize) {
        setState(
                fileSize, when {
            getTempFile(fileSize).exists() -> DownloadCompleteState()
            else -> NotDownloadedState()
        })
    }

    fun triggerFilesUpload() {
        userSessionFileRepo.triggerUpload()
    }

    private fun getTempFileName(fileSize: FileSize) = fileSize.fileName + "." + fileSuffix
    internal fun getTempFile(fileSize: FileSize) = File(tempFileFolder, getTempFileName(fileSize))

    /**
     * listFiles returns null when the folder is missing or unreadable, and an empty list is posted
     * then. postValue lets this be called from the observer's thread as well as the main thread.
     */
    fun updateSessionFilesList() {
        _sessionFolderFiles.postValue(
                sessionFilesDir.listFiles()?.map { LargeFileUploadActivity.FileListItem(it.name, it.length()) }?.sortedBy { it.name }
                        ?: emptyList())
    }

    /**
     * postValue makes this usable from download listeners and the IO coroutine alike. Only the
     * last value posted before the main thread runs is delivered.
     */
    internal fun setState(fileSize: FileSize, state: FileGenerationState) = when (fileSize) {
        FileSize.Small -> _smallFileGenerationState.postValue(state)
        FileSize.Large -> _largeFileGenerationState.postValue(state)
    }

    /**
     * Only the download button is active.
     */
    inner class NotDownloadedState : FileGenerationState {
        override val downloadProgress = 0
        override val isDeleteButtonActive = false
        override val isGenerateButtonActive = false
        override val isDownloadButtonActive: Boolean
            get() = true
    }

    /**
     * Download and delete stay active so the user can retry or remove a leftover cache file.
     * failReason is the exception message, or null when the rename failed.
     */
    inner class DownloadFailedState(val failReason: String?) : FileGenerationState {
        override val isDeleteButtonActive = true
        override val isGenerateButtonActive = false
        override val isDownloadButtonActive: Boolean
            get() = true
        override val downloadProgress: Int
            get() = this@LargeFileUploadViewModel.downloadProgress
    }

    /**
     * Download is disabled because the file is cached. Delete and generate become available.
     */
    inner class DownloadCompleteState : FileGenerationState {
        override val downloadProgress = 100
        override val isDeleteButtonActive = true
        override val isGenerateButtonActive = true
        override val isDownloadButtonActive: Boolean
            get() = false
    }

    /**
     * All buttons are disabled while the transfer runs.
     */
    inner class DownloadInProgressState : FileGenerationState {
        override val downloadProgress: Int
            get() = this@LargeFileUploadViewModel.downloadProgress
        override val isDownloadButtonActive: Boolean
            get() = false
        override val isDeleteButtonActive: Boolean
            get() = false
        override val isGenerateButtonActive: Boolean
            get() = false
    }

    /**
     * Same buttons as DownloadCompleteState. It also carries the newline-separated file names.
     */
    inner class FilesGeneratedState(val generatedFiles: String) : FileGenerationState {
        override val downloadProgress = 100
        override val isDownloadButtonActive: Boolean
            get() = false
        override val isDeleteButtonActive: Boolean
            get() = true
        override val isGenerateButtonActive: Boolean
            get() = true
    }

    enum class FileSize(val fileName: String) {
        Large("large_file"),
        Small("small_file")
    }

    /**
     * Subscribes to many event types, but only CREATE and DELETE refresh the list. onEvent runs on
     * the observer's own thread.
     */
    private inner class FileObserverImpl : FileObserver(sessionFilesDir.absolutePath,
            CREATE or DELETE or MOVED_FROM or MOVED_TO or DELETE_SELF or MOVE_SELF or ACCESS or MODIFY or ATTRIB or CLOSE_WRITE or CLOSE_NOWRITE or OPEN) {
        override fun onEvent(event: Int, path: String?) {
            when (event) {
                CREATE,
                DELETE ->
                    updateSessionFilesList()
            }
        }
    }

    /**
     * Each file size's LiveData holds one implementation at a time. The view reads the progress
     * and the three button flags from it.
     */
    interface FileGenerationState {
        val downloadProgress: Int
        val isDownloadButtonActive: Boolean
        val isDeleteButtonActive: Boolean
        val isGenerateButtonActive: Boolean
    }
}
