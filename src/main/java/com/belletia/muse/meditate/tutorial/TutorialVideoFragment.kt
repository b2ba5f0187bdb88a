/*
 * Plays a tutorial video full-screen with ExoPlayer, either from a bundled raw resource or from a
 * downloaded file whose path comes from a session view model. The companion factories encode the
 * source into the arguments bundle. On each resume, onResume rebuilds a VideoFileDescriptor from
 * those arguments, creates a player, opens a data source and starts playback, then configures the
 * navigation and skip buttons. onPause pauses playback and lets the screen lock again. When
 * playback ends, a listener notifies the view model and, for raw-resource launches, returns
 * VIDEO_FINISHED to the host activity and finishes it. The videoStarted flag gates that end
 * handling, so the handler runs once per started playback.
 */
package com.belletia.muse.meditate.tutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.SessionTutorialVideoViewModel
import com.belletia.muse.services.Device
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.ext.showInDebugMode
import com.belletia.muse.utils.shared_views.NoToolbar
import java.util.Locale

@NoToolbar
class TutorialVideoFragment : BaseFragment() {
    companion object {
        const val TAG = "TutorialVideoFragment"
        const val TUTORIAL_VIDEO_ARG = "tutorial_video_arg"
        private const val DOWNLOADED_FILE_URL_ARG = "downloaded_file_url_arg"
        private const val FILE_TYPE_ARG = "video_file_type_arg"
        private const val CLOSE_PARENT_ACTIVITY_ON_VIDEO_DONE_ARG =
            "close_parent_activity_when_done"
        private const val NAVIGATION_CONTROL_ARG = "navigation_control"
        /**
         * VIDEO_REQUEST is the request code used when launching; VIDEO_EXITED_BACK and
         * VIDEO_FINISHED are the result codes this fragment sets on its activity.
         */
        const val VIDEO_REQUEST = 1
        const val VIDEO_EXITED_BACK = 3
        const val VIDEO_FINISHED = 5

        /**
         * The view model is kept in a field, not in the arguments. The file path is the directory
         * joined to the filename with a slash, for example "/data/videos" and "intro.mp4" give
         * "/data/videos/intro.mp4". No navigation argument is stored, so getInt later returns 0,
         * which selects BACK, and close-parent defaults to false.
         */
        fun newInstance(viewModel: SessionTutorialVideoViewModel): TutorialVideoFragment {
            val fragment = TutorialVideoFragment()
            fragment.viewModel = viewModel

            val args = Bundle()
            args.putString(
                DOWNLOADED_FILE_URL_ARG,
                "${viewModel.getTutorialVideoAbsoluteDirPath()}/${viewModel.getTutorialVideoFilename()}"
            )
            args.putSerializable(FILE_TYPE_ARG, VideoFileType.DOWNLOADED_FILE)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the navigation control by ordinal; onResume maps it back by indexing values().
         * Close-parent is true, so the video's end finishes the host activity.
         */
        fun newInstance(tutorial: TutorialVideo, navigationControl: NavigationControl): TutorialVideoFragment {
            val fragment = TutorialVideoFragment()
            val args = Bundle()
            args.putSerializable(TUTORIAL_VIDEO_ARG, tutorial)
            args.putSerializable(FILE_TYPE_ARG, VideoFileType.LOCAL_RAW_FILE)
            args.putBoolean(CLOSE_PARENT_ACTIVITY_ON_VIDEO_DONE_ARG, true)
            args.putInt(NAVIGATION_CONTROL_ARG, navigationControl.ordinal)
            fragment.arguments = args

            return fragment
        }
    }

    private enum class VideoFileType {
        LOCAL_RAW_FILE,
        DOWNLOADED_FILE
    }

    enum class NavigationControl {
        BACK,
        EXIT
    }

    /**
     * Only the field that matches type is read. rawResourceId is 0 when no tutorial was given.
     */
    private class VideoFileDescriptor(val type: VideoFileType = VideoFileType.LOCAL_RAW_FILE,
                                      val rawResourceId: Int = 0,
                                      val downloadedFileUrl: String? = null)

    override fun getFragmentLayout() = R.layout.fragment_tutorial_video

    private var player: SimpleExoPlayer? = null
    private var viewModel: SessionTutorialVideoViewModel? = null
    /**
     * Set true once a source is prepared, and cleared on pause and at the end, so a STATE_ENDED
     * callback is acted on only once per start.
     */
    private var videoStarted = false
    /**
     * Read from the arguments in onResume and checked when playback ends.
     */
    private var closeParentActivityWhenDone = false

    /**
     * Supplies empty bodies so the player listener below only overrides onPlayerStateChanged.
     */
    private abstract inner class SimplePlayerListener : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {}
        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
        }
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
        }
    }

    override fun onResume() {
        super.onResume()
        // With no arguments, no video starts, but the skip and navigation buttons are still wired
        // below.
        arguments?.let {
            val type = it.getSerializable(FILE_TYPE_ARG) as VideoFileType
            val tutorial = it.getSerializable(TUTORIAL_VIDEO_ARG) as TutorialVideo?
            val downloadedFileUrl = it.getString(DOWNLOADED_FILE_URL_ARG)
            // Ordinal lookup, for example a stored 1 gives EXIT.
            val navControl = NavigationControl.values()[it.getInt(NAVIGATION_CONTROL_ARG)]
            val videoFileDescriptor = VideoFileDescriptor(
                type = type, rawResourceId = tutorial?.resourceId ?: 0, downloadedFileUrl = downloadedFileUrl)
            startVideo(videoFileDescriptor)
            closeParentActivityWhenDone =
                it.getBoolean(CLOSE_PARENT_ACTIVITY_ON_VIDEO_DONE_ARG, false)

            // Both buttons are hidden first, then exactly one is shown according to navControl.
            val navViews = listOf(
                view!!.findViewById<ImageView>(R.id.buttonBack),
                view!!.findViewById<ImageView>(R.id.buttonExit))
            navViews.forEach { it.visibility = View.GONE }
            when (navControl) {
                NavigationControl.BACK -> {
                    view!!.findViewById<ImageView>(R.id.buttonBack).setVisible(true)
                }
                NavigationControl.EXIT -> {
                    view!!.findViewById<ImageView>(R.id.buttonExit).setVisible(true)
                }
            }
        }

        view!!.findViewById<Button>(R.id.buttonSkip).showInDebugMode()
        // stop() moves the player to idle rather than ended, so the end handler does not run; the
        // view model decides what follows a skip.
        view!!.findViewById<Button>(R.id.buttonSkip).setOnClickListener {
            player?.stop()
            viewModel?.skipButtonPressed()
        }

        // Back and exit behave the same; only which one is visible differs.
        listOf(view!!.findViewById<ImageView>(R.id.buttonBack),
            view!!.findViewById<ImageView>(R.id.buttonExit)).forEach {
            it.setOnClickListener { onBackPressed() }
        }

        // Paired with allowScreenLock in onPause, so the screen stays on only while the fragment
        // is resumed.
        Device.disallowScreenLock(true)
    }

    override fun onPause() {
        super.onPause()
        // Pauses instead of stopping. Clearing videoStarted makes any later STATE_ENDED be ignored
        // until startVideo runs again on the next resume.
        player?.playWhenReady = false
        videoStarted = false

        Device.allowScreenLock()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * With a view model, the view model handles navigation. Without one, as in raw-resource
     * launches, the host activity gets VIDEO_EXITED_BACK and finishes.
     */
    fun onBackPressed() {
        // The local copy allows a smart cast of the mutable property.
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.backButtonPressed()
        } else {
            activity?.apply {
                setResult(VIDEO_EXITED_BACK)
                finish()
            }
        }
    }

    private fun startVideo(descriptor: VideoFileDescriptor) {
        // A new player is created, and attached to the view, before the source is chosen.
        val resumePosition = player?.currentPosition ?: 0L
        player?.release()
        initVideoPlayer()
        val dataSource : DataSource? =
            when (descriptor.type) {
                VideoFileType.LOCAL_RAW_FILE -> {
                    createRawFileDataSource(descriptor.rawResourceId)
                }
                VideoFileType.DOWNLOADED_FILE -> {
                    createDownloadedFileDataSource(descriptor.downloadedFileUrl)
                }
            }

        // The source is null only for a downloaded type with no path; the player is then left
        // unprepared and nothing plays.
        if (dataSource != null) {
            // The data source is already open, so its uri is available, and the factory hands back
            // that same instance rather than creating a new one.
            val uri = dataSource.uri
            dataSource.close()
            val mediaSource = ExtractorMediaSource(
                uri,
                DataSource.Factory { dataSource },
                Mp4Extractor.FACTORY,
                null,
                null
            )
            player?.prepare(mediaSource)
            player?.seekTo(resumePosition)
            videoStarted = true
            player?.playWhenReady = true
        }
    }

    /**
     * Opens the file immediately so that startVideo can read the source's uri.
     */
    private fun createDownloadedFileDataSource(downloadedFileUrl: String?): DataSource? {
        downloadedFileUrl?.let {
            val strUri = Uri.parse(it)
            val dataSpec = DataSpec(strUri)

            val fileDataSource = FileDataSource()
            fileDataSource.open(dataSpec)
            return fileDataSource
        }
        return null
    }

    private fun createRawFileDataSource(resourceId: Int): DataSource {
        // Builds a raw-resource URI from the id so that RawResourceDataSource can resolve it
        // against the package's resources.
        val rawResourceUri = RawResourceDataSource.buildRawResourceUri(resourceId)
        val dataSpec = DataSpec(rawResourceUri)
        val rawResDataSource = RawResourceDataSource(context)
        rawResDataSource.open(dataSpec)
        return rawResDataSource
    }

    private fun initVideoPlayer() {
        // The three-letter ISO 639-2 code of the device locale, for example "eng" for English,
        // used to prefer a matching audio track.
        val language = Locale.getDefault().isO3Language
        val trackSelector = DefaultTrackSelector()
        trackSelector.setParameters(DefaultTrackSelector.ParametersBuilder()
            .setPreferredAudioLanguage(language)
            .build())

        player = ExoPlayerFactory
            .newSimpleInstance(context, trackSelector ,DefaultLoadControl())
            .apply {
                // Gives the player view focus and binds this player to it, so frames render there.
                view!!.findViewById<SimpleExoPlayerView>(R.id.viewVideoPlayer).requestFocus()
                view!!.findViewById<SimpleExoPlayerView>(R.id.viewVideoPlayer).player = this
                this.addListener(object : SimplePlayerListener() {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_ENDED -> {
                                // Ignores an end that arrives when no playback was started or
                                // after a pause.
                                if (!videoStarted) {
                                    return
                                }

                                // Clearing the flag first makes repeated STATE_ENDED callbacks do
                                // nothing.
                                videoStarted = false
                                player?.stop()
                                viewModel?.videoPlaybackFinished()

                                if (closeParentActivityWhenDone) {
                                    // The finished tutorial is sent back in the result so the
                                    // caller knows which video completed.
                                    val tutorial = arguments?.let { it.getSerializable(TUTORIAL_VIDEO_ARG) as TutorialVideo }
                                    val data = Intent()
                                    data.putExtra(TUTORIAL_VIDEO_ARG, tutorial)
                                    activity?.apply {
                                        setResult(VIDEO_FINISHED, data)
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                })
            }
    }
}
