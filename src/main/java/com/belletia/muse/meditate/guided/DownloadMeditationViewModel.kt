/*
 * Downloads a meditation's audio track into a per-user folder and then saves the meditation into a
 * collection or course through the repository, reporting progress, completion or failure to an
 * attached view facade. Call setup first: it attaches the facade and creates the folder. tearDown
 * detaches it, after which callbacks are dropped by the null-safe calls. Completion and error
 * callbacks are posted to the main looper, so the meditation is changed, saved and announced on
 * the main thread. Progress reports are passed straight through on the thread that calls them.
 */
package com.belletia.muse.meditate.guided

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.CloudBinaryResponseHandler
import com.belletia.muse.services.Device
import com.belletia.muse.services.Filesystem
import com.belletia.muse.services.cloud.RequestMaker
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.guidance_content.MeditationCourse
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Date
import javax.inject.Inject

class DownloadMeditationViewModel @Inject constructor(
    val downloadedMeditations: GuidanceContentRepository
) : ViewModel() {
    /**
     * Built once, at construction, from the user current at that moment, e.g. documents path +
     * "/guided_42/" for user 42. The trailing slash lets a file name be appended directly.
     */
    private val downloadDestination: String =
        Filesystem.documentDirectoryPath() + "/guided_" + MuseApplication.getInstance().vmFactory.currentUser.userId + "/"
    /**
     * Nullable so tearDown can detach it; every use goes through ?. so events arriving after
     * detachment are ignored.
     */
    private var viewFacade: DownloadViewFacade? = null
    private val disposableBag = CompositeDisposable()
    private val requestMaker: RequestMaker

    init {
        requestMaker = RequestMaker.instance()
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun setup(viewFacade: DownloadViewFacade) {
        this.viewFacade = viewFacade
        ensureDownloadDestinationExists()
    }

    fun tearDown() {
        viewFacade = null
    }

    /**
     * Only the last folder level is created with mkdir, so the documents directory itself must
     * already exist.
     */
    private fun ensureDownloadDestinationExists() {
        val dirHandle = File(downloadDestination)
        if (!dirHandle.exists()) {
            dirHandle.mkdir()
        }
    }

    /**
     * The repository is only called from the success path, with the meditation already carrying
     * its local file name and directory.
     */
    fun downloadMeditationIntoCollection(meditation: Meditation, collection: MeditationCollection) {
        downloadAudioTrack(meditation) { withAudio ->
            downloadedMeditations.saveMeditationToCollection(collection, withAudio)
        }
    }

    fun downloadMeditationIntoCourse(meditation: Meditation, course: MeditationCourse) {
        downloadAudioTrack(meditation) { withAudio ->
            downloadedMeditations.saveMeditationToCourse(course, withAudio)
        }
    }

    /**
     * The space check runs before any request, so a track larger than the free disk space fails
     * with SPACE and no network traffic.
     */
    private fun downloadAudioTrack(meditation: Meditation, onSuccess: (Meditation) -> Unit) {
        if (meditation.audioTrackSizeBytes > Device.diskspaceAvailableSizeBytes()) {
            viewFacade?.downloadFailed(meditation.id, DownloadError.SPACE)
            return
        }

        val url = meditation.audioTrackURL
        // lastIndexOf gives -1 when there is no slash, and +1 turns that into 0, so the whole URL
        // becomes the name; ".../audio/calm.mp3" gives "calm.mp3".
        val lastSlashIndex = url.lastIndexOf("/") + 1
        val audioFileName = url.substring(lastSlashIndex)
        val destinationPath = downloadDestination + audioFileName
        val handler = object : CloudBinaryResponseHandler() {
            override fun progressDidUpdate(bytesProcessed: Long, bytesToProcess: Long) {
                // Computed as a double and truncated toward zero, e.g. 512 of 2048 bytes gives 25.
                val progress = (bytesProcessed.toDouble() / bytesToProcess) * 100
                viewFacade?.updateProgress(meditation.id, progress.toInt())
            }

            override fun handleResponse(filename: String, response: ByteArray) {
                Handler(Looper.getMainLooper()).post {
                    // These fields are set before onSuccess so the saved meditation points at the
                    // downloaded file.
                    meditation.audioFileName = audioFileName
                    meditation.audioAbsoluteDirectoryPath = downloadDestination

                    onSuccess(meditation)

                    viewFacade?.downloadComplete(
                        meditation.id,
                        audioFileName,
                        downloadDestination
                    )
                }
            }

            override fun handleError(response: String) {
                Handler(Looper.getMainLooper()).post {
                    viewFacade?.downloadFailed(meditation.id, DownloadError.GENERIC)
                }
            }
        }
        // The last string argument is the current time in milliseconds, converted to text.
        requestMaker.makeDownloadFileRequest(
            meditation.audioTrackURL,
            true,
            destinationPath,
            Date().time.toString(),
            handler
        )
    }

    /**
     * Every callback carries the meditation id, so one facade can follow several downloads at
     * once.
     */
    interface DownloadViewFacade {
        fun downloadComplete(meditationId: String, audioFilename: String, audioAbsoluteDirectoryPath: String)
        fun downloadFailed(meditationId: String, error: DownloadError)
        fun updateProgress(meditationId: String, progress: Int)
    }

}
