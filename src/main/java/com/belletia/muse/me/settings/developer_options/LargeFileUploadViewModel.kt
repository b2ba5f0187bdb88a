/*
 * Backs a developer screen that fetches a large or small test file from Firebase Storage into the
 * cache directory, then copies it repeatedly into the session files folder as new session files
 * and can trigger their upload. Each size has its own LiveData holding a FileGenerationState,
 * whose flags decide which buttons are enabled. A download moves through in-progress, complete or
 * failed states, and generation ends in a state that lists the created names. A FileObserver keeps
 * the folder listing current from init until onCleared.
 */
package com.belletia.muse.me.settings.developer_options

import android.os.FileObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.user.session_file.UserSessionFileRepository
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LargeFileUploadViewModel @Inject constructor(
        private val userSessionFileRepo: UserSessionFileRepository,
        private val firebaseAuth: FirebaseAuth
) : ViewModel() {
    // region public Static
    enum class FileSize(val fileName: String) {
        Large("large_file"),
        Small("small_file")
    }
    // endregion

    // region public Properties
    val sessionFilesDir = userSessionFileRepo.getSessionFilesDir()
    val sessionFolderFiles: LiveData<List<LargeFileUploadActivity.FileListItem>>
        get() = _sessionFolderFiles
    private val _sessionFolderFiles = MutableLiveData<List<LargeFileUploadActivity.FileListItem>>()

    val smallFileGenerationState: LiveData<FileGenerationState>
        get() = _smallFileGenerationState
    val largeFileGenerationState: LiveData<FileGenerationState>
        get() = _largeFileGenerationState

    /**
     * Reads the view model's single downloadProgress field each time, so it reports the latest
     * value rather than the value at construction; both sizes share that one field.
     */
    inner class DownloadInProgressState : FileGenerationState {
        override val isDownloadButtonActive = false
        override val isGenerateButtonActive = false
        override val isDeleteButtonActive = false

        override val downloadProgress: Int
            get() = this@LargeFileUploadViewModel.downloadProgress
    }
    inner class DownloadFailedState(val failReason: String?) : FileGenerationState {
        override val isDownloadButtonActive = true
        override val isGenerateButtonActive = false
        override val isDeleteButtonActive = true

        override val downloadProgress: Int
            get() = this@LargeFileUploadViewModel.downloadProgress
    }
    inner class DownloadCompleteState : FileGenerationState {
        override val isDownloadButtonActive = false
        override val isGenerateButtonActive = true
        override val isDeleteButtonActive = true
        override val downloadProgress: Int
            get() = 100
    }
    /**
     * generatedFiles is every name collected in filesGenerated, one per line.
     */
    inner class FilesGeneratedState(val generatedFiles: String) : FileGenerationState {
        override val isDownloadButtonActive = false
        override val isGenerateButtonActive = true
        override val isDeleteButtonActive = true
        override val downloadProgress: Int
            get() = 100
    }
    inner class NotDownloadedState : FileGenerationState {
        override val isDownloadButtonActive = true
        override val isGenerateButtonActive = false
        override val isDeleteButtonActive = false
        override val downloadProgress: Int
            get() = 0
    }

    private val fileSuffix = "muse"

    interface FileGenerationState {
        val isDownloadButtonActive: Boolean
        val isGenerateButtonActive: Boolean
        val isDeleteButtonActive: Boolean
        val downloadProgress: Int
    }

    val sessionFilesSizeLimit: Int = 1073741824 // 1GB

    // endregion

    // region Private Properties
    private val _smallFileGenerationState = MutableLiveData<FileGenerationState>()
    private val _largeFileGenerationState = MutableLiveData<FileGenerationState>()
    private val firebaseStorageUrl: String by lazy {
        "gs://bucket.example"
    }
    private val tempFileFolder = MuseApplication.getInstance().cacheDir
    private var downloadProgress: Int = 0
    /**
     * Collects names over the view model's whole life and across both sizes, so later results also
     * list earlier runs; because the names are equal-length millisecond timestamps, sorted order
     * is creation order.
     */
    private val filesGenerated = sortedSetOf<String>()
    private val sessionFileObserver: FileObserverImpl
    // endregion

    private inner class FileObserverImpl : FileObserver(sessionFilesDir.absolutePath, FileObserver.ALL_EVENTS) {
        /**
         * Only creation or deletion of an entry re-lists the folder; writes to an existing file
         * are ignored, so listed sizes refresh only on the next such event or an explicit call.
         */
        override fun onEvent(event: Int, file: String?) {
            when (event) {
                FileObserver.CREATE, FileObserver.DELETE -> {
                    updateSessionFilesList()
                }
            }
        }
    }

    // region Life Cycle

    init {
        // The directory is created before the observer is built so that it watches an existing
        // path.
        if (!sessionFilesDir.exists()) {
            sessionFilesDir.mkdirs()
        }

        sessionFileObserver = FileObserverImpl().also {
            it.startWatching()
        }

        updateSessionFilesList()
    }

    override fun onCleared() {
        super.onCleared()

        sessionFileObserver.stopWatching()
    }

    // endregion

    // region Public Methods

    fun downloadFile(fileSize: FileSize) {
        fun downloadFile() {
            val fileStorage = FirebaseStorage.getInstance(firebaseStorageUrl)
            val largeFileRef = fileStorage.reference
                    .child("debug_files")
                    .child(getTempFileName(fileSize))

            val localFile = getTempFile(fileSize)
            val partFile = File(tempFileFolder, getTempFileName(fileSize) + ".part")

            // createNewFile returns false when the file already exists; deleting and recreating it
            // gives the download an empty target.
            if (!partFile.createNewFile()) {
                partFile.delete()
                partFile.createNewFile()
            }

            largeFileRef
                    .getFile(partFile)
                    .addOnProgressListener { taskSnapshot ->
                        // download percentage
                        val progress = taskSnapshot.bytesTransferred.toFloat() / taskSnapshot.totalByteCount * 100
                        this.downloadProgress = Math.rint(progress.toDouble()).toFloat().toInt()
                        setState(fileSize, DownloadInProgressState())
                    }
                    .addOnSuccessListener { taskSnapshot ->
                        if (partFile.renameTo(localFile)) {
                            setState(fileSize, DownloadCompleteState())
                        } else {
                            setState(fileSize, DownloadFailedState(null))
                        }
                    }
                    .addOnFailureListener { exception ->
                        setState(fileSize, DownloadFailedState(exception.message))
                    }
        }

        // Firebase Storage access here follows sign-in. After anonymous sign-in succeeds, this
        // calls the outer method again, which now finds a current user and takes the else branch.
        if (firebaseAuth.currentUser == null) {
            firebaseAuth.signInAnonymously()
                    .addOnSuccessListener {
                        // The label selects the member function, not the local downloadFile, so
                        // the user check runs again.
                        this@LargeFileUploadViewModel.downloadFile(fileSize)
                    }
                    .addOnFailureListener { exception ->
                        setState(fileSize, DownloadFailedState(exception.message))
                    }
        } else {
            downloadFile()
        }
    }

    fun deleteDownloadedFile(fileSize: FileSize): Boolean {
        // The state is posted before the delete, so it reads not-downloaded even when delete
        // returns false.
        setState(fileSize, NotDownloadedState())
        return getTempFile(fileSize).delete()
    }

    fun generateSessionFiles(fileSize: FileSize, sessionsCount: Int) {

        // Generation copies the cached download, so without it the state drops back to
        // not-downloaded and nothing is written.
        if (!getTempFile(fileSize).exists()) {
            setState(fileSize, NotDownloadedState())
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            for (it in 0 until sessionsCount) {
                var timeStamp = System.currentTimeMillis()
                // A name already in the folder, such as one from an earlier iteration in the same
                // millisecond, moves the timestamp forward until a new file can be created.
                while (!File(sessionFilesDir, "$timeStamp.$fileSuffix").createNewFile()) {
                    timeStamp++
                }
                val sessionId = SessionIdUtils.createSessionId()
                val fileName = "$timeStamp.$fileSuffix"

                val file = File(sessionFilesDir, fileName)
                synchronized(filesGenerated) { filesGenerated.add(fileName) }

                var numberOfBytesRead: Int = 0
                val temp = ByteArray(1024)

                // Streams the cached file in 1024-byte chunks; read returns -1 at end of stream,
                // which ends the loop. A read or write error ends generation with a failed state.
                try {
                    BufferedOutputStream(FileOutputStream(file), 1024).use { output ->
                        BufferedInputStream(FileInputStream(getTempFile(fileSize)), 1024).use { input ->
                            do {
                                numberOfBytesRead = input.read(temp)
                                if (numberOfBytesRead > 0) {
                                    output.write(temp, 0, numberOfBytesRead)
                                }
                            } while (numberOfBytesRead > 0)
                        }
                    }
                } catch (e: IOException) {
                    setState(fileSize, DownloadFailedState(e.message))
                    return@launch
                }

                // The repository is updated and the list refreshed on the main thread after each
                // file, so the session id is keyed by the same timestamp used in the file name.
                withContext(Dispatchers.Main) {
                    userSessionFileRepo.setSessionId(timeStamp, sessionId)
                    updateSessionFilesList()
                }
            }

            // Runs only after every iteration has finished, on the IO thread; setState posts, so
            // this is allowed off the main thread.
            setState(fileSize, FilesGeneratedState(synchronized(filesGenerated) { filesGenerated.joinToString("\n") }))
        }
    }

    fun checkFileDownloadState(fileSize: FileSize) {
        // Used to restore the button state from what is on disk, for example when the screen
        // opens; presence of the cached file alone counts as complete.
        if (getTempFile(fileSize).exists()) {
            setState(fileSize, DownloadCompleteState())
        } else {
            setState(fileSize, NotDownloadedState())
        }
    }

    fun triggerFilesUpload() {
        userSessionFileRepo.triggerUpload()
    }

    // endregion

    // region Private Methods

    private fun getTempFileName(fileSize: FileSize): String {
        return "${fileSize.fileName}.${fileSuffix}"
    }

    private fun getTempFile(fileSize: FileSize): File {
        return File(tempFileFolder, getTempFileName(fileSize))
    }

    /**
     * Public because the observer and the coroutine both call it; postValue lets it run on the
     * observer's background thread.
     */
    fun updateSessionFilesList() {
        _sessionFolderFiles.postValue(sessionFilesDir
            .listFiles()
            .map { LargeFileUploadActivity.FileListItem(it.name, it.length()) }
            .sortedBy { it.name })
    }

    /**
     * Any size other than Large updates the small state. postValue is used because download
     * listeners and the IO coroutine both call this, and LiveData keeps only the last of several
     * quick posts.
     */
    private fun setState(fileSize: FileSize, state: FileGenerationState) {
        if (fileSize == FileSize.Large) {
            _largeFileGenerationState.postValue(state)
        } else {
            _smallFileGenerationState.postValue(state)
        }
    }
    // endregion
}
