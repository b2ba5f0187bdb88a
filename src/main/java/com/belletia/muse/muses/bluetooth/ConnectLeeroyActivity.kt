/*
 * Shows a session type's soundscape video behind a Bluetooth check fragment. The session type
 * travels as a serializable intent extra set by newIntent. onCreate uses it to start the video and
 * then places the fragment, which is told whether a headband is already connected. A failed video
 * is replaced by a still image, and on devices that can't loop video, playback is rebuilt after
 * each completion.
 */
package com.belletia.muse.muses.bluetooth

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.BackgroundEnvironmentViewModel
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.MeditateViewModel
import com.belletia.muse.services.Device
import com.belletia.muse.services.ResourceLocator
import com.belletia.muse.session.bluetooth_check.BluetoothCheckFragment
import com.belletia.muse.utils.shared_views.NoToolbar
import com.sprylab.android.widget.TextureVideoView

import java.io.Serializable

@NoToolbar
class ConnectLeeroyActivity : BaseActivity(),
    BluetoothCheckFragment.Callback {

    companion object {

        private const val SESSION_TYPE_KEY = "SESSION_TYPE"

        fun newIntent(
            context: Context,
            type: SessionType
        ) =
            Intent(context, ConnectLeeroyActivity::class.java).apply {
                putExtra(SESSION_TYPE_KEY, type as Serializable)
            }
    }

    /**
     * injectSelf runs before vmFactory is read here; bluetoothVm makes no such call and relies on
     * onCreate touching meditateVm first, through playBackgroundVideo.
     */
    private val meditateVm: MeditateViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MeditateViewModel::class.java)
    }
    private val bluetoothVm: BluetoothConnectionViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(BluetoothConnectionViewModel::class.java)
    }
    /**
     * Built directly by the application factory rather than ViewModelProvider, so it isn't held in
     * this activity's ViewModelStore.
     */
    private val backgroundEnvironmentVm: BackgroundEnvironmentViewModel by lazy {
        MuseApplication.instance.vmFactory.createBackgroundEnvironmentVm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(
            R.layout.activity_connect_leeroy
        )
        // With no extras, neither the video nor the fragment is set up; if the extra is missing,
        // the non-null cast throws.
        intent.extras?.let {
            val sessionType = it.getSerializable(SESSION_TYPE_KEY) as SessionType
            playBackgroundVideo(sessionType)
            loadLeeroyConnectionFragment()
        }
    }

    private fun loadLeeroyConnectionFragment() {
        // The state is sampled once, so later changes don't replace the fragment.
        val isConnected = bluetoothVm.bluetoothState.value == BluetoothState.CONNECTED
        val fragment = BluetoothCheckFragment.newInstance(isConnected) as Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment).commit()
    }

    private fun playBackgroundVideo(sessionType: SessionType) {
        // The selected soundscape gives both a video path and a still-frame path, which is used if
        // playback fails.
        var movieVideoPath = backgroundEnvironmentVm.getSoundscapeMovieVideoPath(meditateVm.getSelectedSoundscape(sessionType))
        val movieFallbackImage = backgroundEnvironmentVm.getSoundscapeMovieStaticFramePath(meditateVm.getSelectedSoundscape(sessionType))
        // A non-zero id means the path names a bundled raw resource, so that resource's path is
        // used; otherwise the path is played as given.
        val videoId = ResourceLocator.getResourceId(movieVideoPath, R.raw::class.java)
        if (videoId != 0) {
            movieVideoPath = ResourceLocator.getResourcePath(packageName, videoId)
        }
        val videoView: TextureVideoView = findViewById(R.id.videoViewSoundscape)
        videoView.setShouldRequestAudioFocus(false)
        videoView.setVideoPath(movieVideoPath)
        videoView.seekTo(0)
        videoView.setOnPreparedListener { player ->
            findViewById<ImageView>(R.id.imageViewVideoFallback).visibility = View.GONE
            videoView.visibility = View.VISIBLE
            player.start()
            // Looping stays off on devices that can't loop, and the completion listener restarts
            // playback instead.
            if (!Device.modelCantLoopVideos()) {
                player.isLooping = true
            }
        }
        videoView.setOnCompletionListener {
            if (Device.modelCantLoopVideos()) {
                // The whole setup is rebuilt for the same session type, re-resolving the paths and
                // listeners.
                playBackgroundVideo(sessionType)
            }
        }
        videoView.setOnErrorListener { _, _, _ ->
            val imageId = ResourceLocator.getResourceId(movieFallbackImage, R.drawable::class.java)
            if (imageId != 0) {
                findViewById<ImageView>(R.id.imageViewVideoFallback).setImageResource(imageId)
            }
            else {
                findViewById<ImageView>(R.id.imageViewVideoFallback)
                    .setImageBitmap(BitmapFactory.decodeFile(movieFallbackImage))
            }
            findViewById<ImageView>(R.id.imageViewVideoFallback).visibility = View.VISIBLE
            videoView.visibility = View.GONE
            // Returning true marks the error as handled, so the completion listener is not
            // invoked.
            true
        }
        videoView.start()
    }

    override fun onExitSession() {
        finish()
    }
}
