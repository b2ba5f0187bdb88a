/*
 * Plays a guided meditation track for a GuidedExerciseViewModel and keeps a circular seek bar, a
 * remaining-time label and a pause overlay in step with the audio. onViewCreated builds the
 * NewExoAudioPlayer and wires its state callback. onResume loads the audio once and starts or
 * restores playback, and onPause always pauses it. Pause, resume and restart buttons only call the
 * view model. The actual player and screen changes are in GuidedExerciseFacade, which the view
 * model receives in every onResume. While the track plays, a CountDownTimer polls the player
 * position every 50 ms to redraw progress.
 */
package com.belletia.muse.meditate.guided

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.AudioProperties
import com.belletia.muse.djinni.GuidedExerciseViewFacade
import com.belletia.muse.djinni.GuidedExerciseViewModel
import com.belletia.muse.services.Device
import com.belletia.muse.services.Logger
import com.belletia.muse.services.NewExoAudioPlayer
import com.belletia.muse.session.LegacySessionFlowActivity
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.logNonFatal
import com.belletia.muse.utils.shared_views.CircularSeekBar
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.lang.ref.WeakReference

/**
 * Host fragment for guided audio playback; create it only through newInstance so viewModel is set
 * before any lifecycle callback reads it.
 */
@NoToolbar
class GuidedMeditationPlayerFragment : BaseFragment() {

    companion object {
        const val TAG = "GuidedMeditationPlayerFragment"

        // Freeze threshold to determine whether to ignore or report non-fatal errors due to timer freezes
        private const val TIMER_FREEZE_THRESHOLD_MILLIS = 5000L

        /**
         * The view model is assigned straight onto the new instance rather than passed through
         * arguments.
         */
        fun newInstance(vm: GuidedExerciseViewModel) = GuidedMeditationPlayerFragment().apply {
            viewModel = vm
        }
    }

    /**
     * Tick period of the progress timer; each tick reads the player position and redraws the seek
     * bar and the time label.
     */
    private val countdownIntervalMillis = 50L

    private lateinit var viewModel: GuidedExerciseViewModel
    /**
     * Created in onViewCreated, so it is not usable before the view exists.
     */
    lateinit var player: NewExoAudioPlayer
    private var timer: CountDownTimer? = null

    // Passed time in terms of total duration of the mediation track
    private var timePassedMillis: Long = 0L

    // Total audio duration
    private var durationMillis: Long = 0L

    /**
     * Holds the millisUntilFinished value of the previous timer tick, seeded with the timer's full
     * length; onTick compares against it to detect stalls.
     */
    private var prevIncrementTimestamp: Long = 0L

    /**
     * Handle returned by loadAudioWithProperties and passed to every player call; onResume treats
     * -1 as a failed load.
     */
    private var resourceId: Int = 0

    // Used to detct first-time setup
    private var isInitializing = true

    /**
     * Set on every onPause and by pause/resume/restart in the facade; decides whether onResume
     * shows the pause overlay or keeps the screen awake.
     */
    private var isPaused = false

    override fun getFragmentLayout(): Int = R.layout.fragment_guided_meditation_player

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = NewExoAudioPlayer(requireContext())
        player.setOnPlaybackStateCallback(object : NewExoAudioPlayer.OnPlaybackStateCallback {
            override fun onPlayerStateChanged(state: NewExoAudioPlayer.PlayerState?) {
                when (state) {
                    NewExoAudioPlayer.PlayerState.PLAYING -> {
                        // A null timer marks the first PLAYING event since start or since
                        // endSession; only then is the track duration known, so the label is shown
                        // and the seek bar max is set here.
                        if (timer == null) {
                            durationMillis = player.getDuration(resourceId)
                            timePassedMillis = durationMillis
                            updateCountdownText((durationMillis / 1000).toInt())
                            requireView().findViewById<ProximaNovaTextView>(R.id.tvPlaybackTime)
                                ?.setVisible(true)
                            initCircularSeekBar()
                        }
                        // Runs on every PLAYING event, including after a pause or scrub, so the
                        // timer restarts from the current remaining time.
                        initCountDownTimer()
                    }

                    NewExoAudioPlayer.PlayerState.PAUSED -> {
                        timer?.cancel()
                    }

                    NewExoAudioPlayer.PlayerState.ENDED -> {
                        endSession()
                    }

                    // Only acts if a timer exists: it cancels the timer and draws the UI back at
                    // the start, with empty progress and the full track time.
                    NewExoAudioPlayer.PlayerState.STOPPED -> {
                        timer?.let {
                            it.cancel()
                            timePassedMillis = 0
                            requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)?.setupProgress(
                                0.0f
                            )
                            updateCountdownText((durationMillis / 1000).toInt())
                        }
                    }

                    else -> {}
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.ivPlayerPause)
            .setOnClickListener { viewModel.pause() }
        requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)
            .setOnCircularSeekBarChangeListener(object :
                CircularSeekBar.OnCircularSeekBarChangeListener {
                override fun onProgressChanged(
                    circularSeekBar: CircularSeekBar,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    // Ignored
                }

                override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
                    // Progress is in milliseconds because the bar's max is durationMillis; a drop
                    // at 0 does no seek, because resumePlayback only seeks for positive positions
                    // unless forced.
                    resumePlayback(seekBar.progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
                    Logger.getInstance()
                        .logAnalyticsEvent("scrub_meditation_guidance")
                    // Pausing while the user drags stops the audio from moving under the thumb;
                    // playback resumes from the dropped position in onStopTrackingTouch.
                    player.pause(resourceId)
                }
            })

        requireView().findViewById<ImageView>(R.id.ivVolume)
            .setOnClickListener { viewModel.showVolumeSettings() }
        // Runs before audio is loaded, when durationMillis may still be 0; the first PLAYING event
        // calls it again with the real duration.
        initCircularSeekBar()
        setupBlurView()
        initPauseControls()

        Logger.getInstance().logAnalyticsEvent("start_meditation")
    }

    override fun onResume() {
        super.onResume()

        // Disallow screen lock on non-pause state
        if (!isPaused) Device.disallowScreenLock(false)

        // A new facade is handed over on every resume because onPause tears the view model down.
        viewModel.setup(GuidedExerciseFacade(WeakReference(this)))

        // Audio is loaded only on the first resume after the view is created. On a load failure
        // isInitializing stays true, so the next resume tries again.
        if (isInitializing) {
            loadTeacherPhoto()

            prepareAudio()
            if (resourceId == -1) {
                showPlayerInitError()
            } else {
                setupVolume()

                if (isPaused) showPauseScreen() else {
                    showPlaybackScreen()
                    resumePlayback(timePassedMillis)
                }

                isInitializing = false
            }
        } else {
            // Any later resume, such as returning from the background, goes through
            // viewModel.pause() so the user comes back to the pause overlay.
            viewModel.pause()
        }
    }

    override fun onPause() {
        super.onPause()

        Device.allowScreenLock()

        viewModel.teardown()

        // Pausing here fires the player's PAUSED state, which cancels the timer; isPaused then
        // makes the next onResume leave screen lock allowed.
        pausePlayback()

        isPaused = true
    }

    /**
     * Clean up views and resources that were initialized.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player's context along with the view; the next onViewCreated creates a new
        // player.
        player.setContext(null)

        requireView().findViewById<ImageView>(R.id.ivPlayerPause).setOnClickListener(null)
        requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)
            .setOnCircularSeekBarChangeListener(null)
        requireView().findViewById<ImageView>(R.id.ivVolume).setOnClickListener(null)

        // Forces the next onResume to reload audio and photo for the new view.
        isInitializing = true
    }

    /**
     * Back press toggles between paused and playing state.
     */
    fun onBackButtonPress() {
        if (isPaused) viewModel.resume() else viewModel.pause()
    }

    /**
     * Hides pause controls UI and returns to the normal playback flow.
     */
    private fun showPlaybackScreen() {
        requireView().findViewById<Group>(R.id.groupPauseState).setVisible(false)

        // Don't allow screen lock
        Device.disallowScreenLock(false)
    }

    /**
     * Shows controls UI on pause.
     */
    private fun showPauseScreen() {
        requireView().findViewById<Group>(R.id.groupPauseState).setVisible(true)
        // Example: durationMillis 600000 and timePassedMillis 125400 give 600 and 125 seconds, so
        // the bar shows 125/600 and the text 475 seconds remaining.
        val durationSeconds = (durationMillis / 1000).toInt()
        val timePastSeconds = (timePassedMillis / 1000).toInt()
        requireView().findViewById<ProgressBar>(R.id.pbGuidedCountdown).max = durationSeconds
        requireView().findViewById<ProgressBar>(R.id.pbGuidedCountdown).progress = timePastSeconds
        requireView().findViewById<ProximaNovaTextView>(R.id.tvGuidedCountdown).text =
            getString(
                R.string.session_flow_exercise_pause_time_remaining,
                SessionLength.timerSessionLength(durationSeconds - timePastSeconds)
            )

        // Allow screen lock on pause
        Device.allowScreenLock()
    }

    /**
     * Prepare player UI interaction controls.
     */
    private fun initPauseControls() {
        requireView().findViewById<ProximaNovaButton>(R.id.btnGuidedResume)
            .setOnClickListener { viewModel.resume() }
        requireView().findViewById<ProximaNovaButton>(R.id.btnGuidedRestart)
            .setOnClickListener { requestRestartConfirmation() }
        requireView().findViewById<ProximaNovaButton>(R.id.btnGuidedEndSession)
            .setOnClickListener { requestExitConfirmation() }
    }

    /**
     * Confirmation on pause -> session restart.
     */
    private fun requestRestartConfirmation() =
        showAlertDialog(
            getString(R.string.session_flow_exercise_pause_confirmation_title),
            getString(R.string.session_flow_exercise_pause_restart_confirmation_text),
            getString(R.string.session_flow_exercise_pause_restart_alert_button),
            { _, _ -> viewModel.restart() },
            getString(R.string.cancel),
            { dialog, _ -> dialog.cancel() }
        )

    /**
     * Confirmation on pause menu -> exit session.
     */
    private fun requestExitConfirmation() =
        showAlertDialog(
            getString(R.string.session_flow_exercise_pause_confirmation_title),
            getString(R.string.session_flow_exercise_pause_end_confirmation_text),
            getString(R.string.session_flow_exercise_pause_end_session),
            { _, _ ->
                player.unloadAudio(resourceId)
                // Audio is unloaded before ending so the track is released; endSession also clears
                // the timer.
                endSession()
            },
            getString(R.string.cancel),
            { dialog, _ -> dialog.cancel() }
        )

    /**
     * Initialize player circular progress bar.
     */
    private fun initCircularSeekBar() {
        // Max is the duration of the track
        requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)?.setupMax(durationMillis)
        // Progress starts at 0 whatever the current position; the timer moves it to the player
        // position on its next tick.
        requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)?.setupProgress(0f)
    }

    /**
     * Initialize circular progress bar update timer.
     */
    private fun initCountDownTimer() {
        // Initialize or update timer whenever playback resumes
        val timerDuration = if (timer == null) durationMillis else durationMillis - player.getCurPosition(resourceId)
        // Seeding with the timer length makes the first tick's delta the time since start.
        // Example: 600000 total with 125400 passed gives a 474600 ms timer.
        prevIncrementTimestamp = timerDuration
        timer = object : CountDownTimer(timerDuration, countdownIntervalMillis) {
            override fun onFinish() {
                requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)
                    ?.setupProgress(durationMillis)
                updateCountdownText(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Normally about 50 ms; if a tick arrives after a gap, for example prev 474600 and
                // now 468000, the delta of 6600 exceeds the 5000 ms threshold and is logged as a
                // non-fatal.
                val intervalDelta = prevIncrementTimestamp - millisUntilFinished
                if (intervalDelta >= TIMER_FREEZE_THRESHOLD_MILLIS) {
                    val freezeTime = intervalDelta
                    logNonFatal(Throwable("Guided timer freeze: $freezeTime millis"))
                }
                prevIncrementTimestamp = millisUntilFinished
                // Progress follows the player's real position, not the timer's own count, so
                // scrubs and buffering show correctly.
                timePassedMillis = player.getCurPosition(resourceId)
                requireView().findViewById<CircularSeekBar>(R.id.csbPlayer)
                    ?.setupProgress(timePassedMillis)

                // Whole seconds are subtracted separately: 600000 and 125400 ms give 600 - 125 =
                // 475 seconds left.
                updateCountdownText((durationMillis / 1000 - timePassedMillis / 1000).toInt())
            }
        }
        timer?.start()
    }

    /**
     * Prepare media player.
     */
    private fun prepareAudio() {
        val properties = AudioProperties(
            viewModel.guidanceAudioAbsoluteDirPath,
            viewModel.guidanceAudioFilename,
            viewModel.guidanceAudioVolume,
            false,
            true
        )
        // A value of -1 is checked in onResume and leads to showPlayerInitError.
        resourceId = player.loadAudioWithProperties(properties)
    }

    /**
     * Volume preference for current meditation track.
     */
    private fun setupVolume() = player.setVolume(resourceId, viewModel.guidanceAudioVolume)

    /**
     * Resume playback from supplied position.
     */
    private fun resumePlayback(newSeekPos: Long = 0, forceImmediatePlay: Boolean = false) {
        // With position 0 and no force the player just plays from where it is, which covers a
        // first start or resume; restart passes force so it seeks back to 0.
        if (newSeekPos > 0 || forceImmediatePlay) {
            player.seekToPos(resourceId, newSeekPos)
        }
        player.play(resourceId)
    }

    /**
     * Pause playback.
     */
    private fun pausePlayback() {
        player.pause(resourceId)
    }

    /**
     * Player round counter update
     *
     * @param secondsLeft remaining playback time in seconds
     */
    fun updateCountdownText(secondsLeft: Int) {
        requireView().findViewById<ProximaNovaTextView>(R.id.tvPlaybackTime)?.text =
            SessionLength.timerSessionLength(secondsLeft)
    }

    /**
     * Handle end of session.
     */
    private fun endSession() {
        // Reached from the player's ENDED state and from the exit confirmation.
        Logger.getInstance().logAnalyticsEvent("end_meditation")
        timer?.cancel()
        // Clearing the timer makes any later PLAYING event take the first-play path again.
        timer = null

        viewModel.endSession()
    }

    /**
     * Receives pause, resume and restart requests from the view model and applies them to the
     * fragment. It holds the fragment through a WeakReference so that this object does not keep
     * the fragment alive. Each method does nothing unless the fragment still exists and is
     * resumed.
     */
    class GuidedExerciseFacade(private val fragment: WeakReference<GuidedMeditationPlayerFragment>) :
        GuidedExerciseViewFacade() {
        override fun pauseExercise() {
            if (fragment.get()?.isResumed == true) {
                fragment.get()?.pausePlayback()
                fragment.get()?.showPauseScreen()
                fragment.get()?.isPaused = true
            }
        }

        override fun resumeExercise() {
            // Do not run resume whenever screen is initializing
            if (fragment.get()?.isResumed == true && fragment.get()?.isInitializing == false) {
                fragment.get()?.showPlaybackScreen()
                // Continues from the last polled position; a null fragment at this point falls
                // back to 0, which plays without seeking.
                fragment.get()?.resumePlayback(fragment.get()?.timePassedMillis ?: 0, false)
                fragment.get()?.isPaused = false
            }
        }

        override fun restartExercise() {
            if (fragment.get()?.isResumed == true) {
                Logger.getInstance().logAnalyticsEvent("restart_meditation")
                fragment.get()?.showPlaybackScreen()
                // Forced seek to 0 so the track restarts even though the position is not positive.
                fragment.get()?.resumePlayback(0, true)
                fragment.get()?.isPaused = false
            }
        }
    }

    private fun setupBlurView() {
        val radius = 10f

        val decorView = requireActivity().window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        //Optional:
        //Set drawable to draw in the beginning of each blurred frame.
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after blur is applied.
        val windowBackground = decorView.background

        // Blurs the activity's content view with a 10 radius RenderScript blur, painting the
        // window background first on each frame.
        requireView().findViewById<BlurView>(R.id.blurView)
            .setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(radius)
            .setHasFixedTransformationMatrix(true)
    }

    /**
     * Load and display author photo.
     */
    private fun loadTeacherPhoto() {
        // Uses the view model's teacher photo URL and draws it into the round author avatar view.
        ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
            viewModel.teacherPhotoUrl,
            requireView().findViewById<ImageView>(R.id.ivAuthorAvatar)
        )
    }

    /**
     * Shown in case [NewExoAudioPlayer] couldn't initialize.
     * Exits session.
     */
    private fun showPlayerInitError() {
        // The dialog cannot be cancelled and has no negative button, so its positive button is the
        // only exit. It ends the session only when the host is a LegacySessionFlowActivity.
        AlertDialogFragment.newInstance().apply {
            setDialogCancelable(false)
            setNegativeBtnNeeded(false)
            setMessageTextResId(R.string.muse_credits_share_error_message)
            setButtonColorResId(R.color.teal)
            setPosBtnClickListener {
                (activity as? LegacySessionFlowActivity)?.exitGuidedSession()
            }
        }.show(childFragmentManager, "AlertDialogFragment")
    }
}
