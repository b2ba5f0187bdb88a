/*
 * Runs the in-session meditation player screen. It binds its layout to a
 * MeditationPlayerViewModel, turns the view model's live values (clock, feedback messages, audio
 * state and remaining seconds, elapsed time, crossfade, alert state, debug states) into view
 * updates, and passes user actions back to the view model or to the host Callback. onViewCreated
 * wires each screen section once through the setup methods, while onResume and onPause add and
 * remove the parts that should exist only while the screen is in front: the wake lock, the
 * bottom-sheet callback, the recording animation and the debug touch actions. Alert recovery, the
 * automatic end confirmation and debug visibility are kept as boolean flags in the fragment's
 * arguments bundle, which onResume and the Bluetooth state callback later read and reset.
 */
package com.belletia.muse.session.meditation_player

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.PowerManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.FragmentMeditationPlayerBinding
import com.belletia.muse.djinni.AppState
import com.belletia.muse.djinni.MeditationPlayerAlert
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.session.realtime_neurofeedback.NfbMessage
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.ext.toHtml
import com.belletia.muse.utils.shared_views.NoToolbar
import org.threeten.bp.format.DateTimeFormatterBuilder

@NoToolbar
class MeditationPlayerFragment : BaseFragment(R.layout.fragment_meditation_player), BluetoothConnectionViewOwner {

    /**
     * Keys written into the fragment's arguments bundle rather than the saved instance state, so
     * the flags are still there when the player resumes after another screen or popover was in
     * front.
     */
    companion object {
        const val TAG = "MeditationPlayerFragment"
        private const val RECOVERING_FROM_BAD_SIGNAL_ALERT = "recoveringFromBadSignalAlert"
        private const val RECOVERING_FROM_DISCONNECTION_ALERT = "recoveringDisconnectionFromAlert"
        private const val IS_SHOWN_CONFIRMATION_AUTOMATICALLY = "is shown confirmation automatically"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so view work must run only while the view exists.
     */
    private var _binding: FragmentMeditationPlayerBinding? = null
    private val binding: FragmentMeditationPlayerBinding
        get() = _binding!!

    /**
     * Created on first access; injectSelf() must run before vmFactory is read, so the order inside
     * the lazy block matters.
     */
    private val viewModel: MeditationPlayerViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MeditationPlayerViewModel::class.java]
    }
    /**
     * Set in onAttach only when the host context implements Callback; otherwise it stays null and
     * every callback?. call in this fragment does nothing.
     */
    private var callback: Callback? = null
    private lateinit var drawerBehaviour: BottomSheetBehavior<View>
    override val musePresetMode: Nothing? = null

    /**
     * Null means no debug choice has been made in this instance yet; true or false follow the
     * debug touch switch. It is copied to the instance state and into the arguments only when
     * non-null.
     */
    private var showDebugView: Boolean? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Acts only on STATE_DRAGGING and overrides the drag at once: the sheet goes back to collapsed
     * with no alert and to expanded otherwise. A null alertState value is not NO_ALERT, so it also
     * expands the sheet.
     */
    private val drawerCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                viewModel.alertState.value.let {
                    if (it == MeditationPlayerViewModel.AlertState.NO_ALERT) {
                        drawerBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        drawerBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * onConfirmEndSession is called from the back press, the stop button and once when audio ends.
     * onEndSessionFromMeditationPlayer is called only from the max-session-length dialog.
     */
    interface Callback {
        fun onOpenSessionSettings()
        fun onConfirmEndSession()
        fun onEndSessionFromMeditationPlayer()
        fun onOpenJournalEntry()
        fun onOpenSqc()
    }

    /**
     * Parsed lazily from the same arguments bundle that also receives the recovery flags;
     * requireArguments() throws if the fragment has no arguments.
     */
    private val args: MeditationPlayerFragmentArgs by lazy {
        MeditationPlayerFragmentArgs.fromBundle(requireArguments())
    }

    override val btBtnPosition: BluetoothConnectionButton.ButtonPosition =
        BluetoothConnectionButton.ButtonPosition.LEFT

    /**
     * Throws if getPopoverRootView() returns null.
     */
    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. On RESULT_OK the device list popover is closed.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.museStatusIndicator.dismissDeviceListPopover()
            }
        }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        startActivityForLeeroyConnectResult.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMeditationPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken before the session check, as onResume and onPause use it even while the host
        // finishes.
        drawerBehaviour =
            BottomSheetBehavior.from(binding.alertView.bottomSheetAlert)

        // Reads the app state from the application singleton. Outside a session the host is
        // finished and no section is wired.
        if (MuseApplication.getInstance().vmFactory.appState != AppState.IN_SESSION) {
            // If not in a session, close the activity
            requireActivity().finish()
            return
        }

        // Only a recreated view restores the debug choice; a fresh view starts at null, which
        // onResume treats as hidden.
        showDebugView = if (savedInstanceState != null) {
            savedInstanceState.getBoolean("DebugTouchView", false)
        } else null


        setupMuseStatusIndicator()
        setupAddNoteButton()
        setupHeader()
        setupMessageBox()
        setupSettingsButton()
        setupAudioPlaybackControl()
        setupLoopButton()
        setupSessionTime()
        setupGuidanceBiofeedbackSlider()
        setupAlertDrawer()
        setupBackground()
        setupMaxSessionLengthAlert()
        setupDebugUi()

        // When audio controls are hidden, the content audio group keeps its space (INVISIBLE). The
        // volume slider group is removed (GONE) even if setupGuidanceBiofeedbackSlider made it
        // visible.
        if (!args.audioControlsVisible) {
            binding.contentAudioGroup.visibility = View.INVISIBLE
            binding.volumeSliderGroup.visibility = View.GONE
        }

        savedInstanceState?.let {
            setLoopButtonState(viewModel.getIsLooping())
        }
    }

    override fun onResume() {
        super.onResume()

        // The wake lock is taken only in MEDITATE mode and is released again in onPause.
        if (viewModel.resultsMode == ResultsMode.MEDITATE) {
            obtainScreenWakeLock()
        }

        // Set by the signal-quality click or the bad-signal reconnect button before another screen
        // opens. On return the view model resumes from that alert, and the flag is reset so a
        // later resume does not repeat it.
        if (arguments?.getBoolean(RECOVERING_FROM_BAD_SIGNAL_ALERT, false) == true) {
            viewModel.resumeFromAlert(MeditationPlayerAlert.BAD_SIGNAL)
            arguments?.putBoolean(RECOVERING_FROM_BAD_SIGNAL_ALERT, false)
        }

        // Only a stored true is applied and then reset; a stored false leaves showDebugView
        // unchanged.
        if (arguments?.getBoolean("DebugTouchView", false) == true) {
            showDebugView = true;
            arguments?.putBoolean("DebugTouchView", false)
        }

        // Added here and removed in onPause, so the drawer callback is registered only while the
        // fragment is resumed.
        drawerBehaviour.addBottomSheetCallback(drawerCallback)

        val animation =
            AnimationUtils.loadAnimation(context, R.anim.recording)
        binding.sessionTime.recordingIcon.startAnimation(animation)

        // The switch value is inverted: true hides the controls and stores showDebugView = false.
        // The action is cleared in onPause, so each resume adds exactly one.
        if (Device.INSTANCE.isDebugModeOn()) {

            binding.debugControls.visibility =
                if (showDebugView != true) View.INVISIBLE else View.VISIBLE
            binding.debugTouchView.addSwitchStateAction {
                showDebugView = !it
                binding.debugControls.visibility = if (it) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The crossfade is written to storage on every pause. The debug actions and the drawer
        // callback are removed because onResume adds them again.
        releaseScreenWakeLock()
        viewModel.saveCrossfadeToStorage()
        binding.debugTouchView.clearAllActions()
        drawerBehaviour.removeBottomSheetCallback(drawerCallback)
    }

    /**
     * Written only once a debug choice exists; onViewCreated reads it back with a default of
     * false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        showDebugView?.let {
            outState.putBoolean("DebugTouchView", it)
        }
    }

    /**
     * The back callback is tied to this fragment's lifecycle. Back never pops the screen directly;
     * it always asks the host to confirm ending the session.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        callback?.onConfirmEndSession()
                    }
                })
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop before the binding is cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupMuseStatusIndicator() {
        // With no Muse device the status indicator is hidden and none of its callbacks are set.
        if (viewModel.isUsingMuse) {
            binding.museStatusIndicator.registerLifecycle(lifecycle)
            // Completes disconnection recovery: on a Connected state, and only if the reconnect
            // button set the flag, tracking ends with the RECONNECTED trigger, playback resumes
            // from DISCONNECTION and the flag is reset.
            binding.museStatusIndicator.bluetoothStateCallback = { bluetoothState ->
                if (bluetoothState is BluetoothState.Connected) {
                    if (arguments?.getBoolean(RECOVERING_FROM_DISCONNECTION_ALERT, false) == true) {
                        viewModel.stopTrackingAlertRecovery(
                            Analytics.MuseAdverseEventType.DISCONNECT,
                            Analytics.ResumedAdverseEventTrigger.RECONNECTED
                        )
                        viewModel.resumeFromAlert(MeditationPlayerAlert.DISCONNECTION)
                        arguments?.putBoolean(RECOVERING_FROM_DISCONNECTION_ALERT, false)
                    }
                }
            }
            binding.museStatusIndicator.viewOwner = this
            // Opens signal-quality checking from the indicator. Audio is paused, the bad-signal
            // recovery flag is stored for onResume, and the current debug choice is stored too.
            binding.museStatusIndicator.signalQualityOnClick = {
                viewModel.pauseForAlert()
                callback?.onOpenSqc()
                if (arguments == null) {
                    // The fragment may have no arguments bundle, so one is created holding the
                    // flags.
                    val args = Bundle().apply {
                        putBoolean(RECOVERING_FROM_BAD_SIGNAL_ALERT, true)
                        showDebugView?.let { putBoolean("DebugTouchView", it) }
                    }
                    arguments = args
                } else {
                    arguments?.putBoolean(RECOVERING_FROM_BAD_SIGNAL_ALERT, true)
                    showDebugView?.let { arguments?.putBoolean("DebugTouchView", it) }
                }
            }

            ViewUtils.adjustMarginsForInsets(binding.museStatusIndicator, WindowInsetsCompat.Type.statusBars())
        } else {
            binding.museStatusIndicator.visibility = View.GONE
        }
    }

    private fun setupAddNoteButton() {
        binding.addNoteButton.setOnClickListener {
            Analytics.getInstance().logJournalOpened(Analytics.JournalOpenedWhere.PLAYER)
            callback?.onOpenJournalEntry()
        }
        ViewUtils.adjustMarginsForInsets(binding.addNoteButton, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupHeader() {
        val title = viewModel.title

        if (title.isNullOrEmpty()) {
            binding.contentTitleText.visibility = View.INVISIBLE
        } else {
            binding.contentTitleText.text = title
            binding.contentTitleText.visibility = View.VISIBLE
        }

        // The formatter is rebuilt on each clock update with the 12-hour pattern "h:mm a"; for
        // example 21:05 shows as 9:05 PM in an English locale.
        viewModel.clockTime.observe(viewLifecycleOwner) {
            val formatter = DateTimeFormatterBuilder().appendPattern("h:mm a").toFormatter()

            binding.playbackTimeText.text = it.toLocalTime().format(formatter)
        }
    }

    private fun setupMessageBox() {
        // The same text is used as the content description, so accessibility services read the
        // current feedback message.
        viewModel.message.observe(viewLifecycleOwner) {
            val nfbText = NfbMessage.getText(requireContext(), it)
            binding.clMessageBox.contentDescription = nfbText
            binding.tvMessageLabel.text = nfbText
        }
    }

    private fun setupSettingsButton() {
        // The click listener is attached only when the button is visible.
        binding.settingsButton.visibility =
            if (viewModel.settingsIconVisible) {
                binding.settingsButton.setOnClickListener {
                    callback?.onOpenSessionSettings()
                }
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setupAudioPlaybackControl() {

        binding.pausePlayAudioButton.setOnClickListener {
            // PLAYING pauses the audio. INIT, PAUSED, ENDED and RESTARTING all end
            // disconnect-recovery tracking with the RESUME_AUDIO trigger and then resume. A null
            // state does nothing.
            when (viewModel.audioPlayerState.value) {
                PlaybackState.PLAYING -> {
                    viewModel.pauseAudio()
                }
                PlaybackState.INIT, PlaybackState.PAUSED -> {
                    viewModel.stopTrackingAlertRecovery(
                        Analytics.MuseAdverseEventType.DISCONNECT,
                        Analytics.ResumedAdverseEventTrigger.RESUME_AUDIO
                    )
                    viewModel.resumeAudio()
                }
                PlaybackState.ENDED, PlaybackState.RESTARTING -> {
                    viewModel.stopTrackingAlertRecovery(
                        Analytics.MuseAdverseEventType.DISCONNECT,
                        Analytics.ResumedAdverseEventTrigger.RESUME_AUDIO
                    )
                    viewModel.resumeAudio()
                }
                else -> {
                }
            }
        }


        binding.restartAudioButton.setOnClickListener {
            viewModel.restartAudio()
        }

        // The bar is display-only (disabled), and its maximum is the full audio length in seconds.
        binding.contentProgressBar.run {
            isEnabled = false
            setupMax(viewModel.audioLengthSeconds)
            setupProgress(0f)
        }

        // Once playback has ENDED, the bar is held full whatever remaining value arrives.
        viewModel.audioSecondsRemaining.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                if (viewModel.audioPlayerState.value == PlaybackState.ENDED) {
                    updateProgress(viewModel.audioLengthSeconds)
                } else {
                    updateProgress(it)
                }
            }
        }

        viewModel.audioPlayerState.observe(viewLifecycleOwner) {
            // Button icons change only when audio controls are shown.
            if (it != null && args.audioControlsVisible) {
                updateAudioState(it)
            }
        }
    }

    /**
     * Both drawables are cast to Animatable without a check, so those resources must be animated
     * drawables.
     */
    private fun updateAudioState(audioPlayerState: PlaybackState) {
        when (audioPlayerState) {
            PlaybackState.RESTARTING, PlaybackState.PLAYING -> {
                // A visible restart button means playback is coming back from ENDED. The plain
                // buttons are swapped back with a static pause icon instead of the play-to-pause
                // animation.
                if (binding.restartAudioButton.visibility == View.VISIBLE) {
                    binding.pausePlayAudioButton.visibility = View.VISIBLE
                    binding.restartAudioButton.visibility = View.GONE
                    binding.pausePlayAudioButton.setImageResource(R.drawable.btn_pause_black)
                } else {
                    val drawable = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.btn_play_to_pause
                    )
                    binding.pausePlayAudioButton.setImageDrawable(drawable)
                    (drawable as Animatable).start()
                }
            }
            // After ENDED the play/pause button is replaced by the restart button, and
            // restartAudio is its only action.
            PlaybackState.ENDED -> {
                updateProgress(viewModel.audioLengthSeconds)
                binding.pausePlayAudioButton.visibility = View.GONE
                binding.restartAudioButton.visibility = View.VISIBLE
            }
            PlaybackState.PAUSED, PlaybackState.INIT -> {
                binding.pausePlayAudioButton.visibility = View.VISIBLE
                binding.restartAudioButton.visibility = View.GONE
                val drawable = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.btn_pause_to_play
                )
                binding.pausePlayAudioButton.setImageDrawable(drawable)
                (drawable as Animatable).start()
            }
        }
    }
    /**
     * Turns remaining seconds into seconds played: with 600 seconds of audio and 450 remaining,
     * the bar is set to 150.
     */
    private fun updateProgress(second: Int) {
        val secondsPlayed = viewModel.audioLengthSeconds - second
        binding.contentProgressBar.setupProgress(secondsPlayed.toFloat())
    }

    private fun setupLoopButton() {
        setLoopButtonState(viewModel.getIsLooping())

        binding.loopAudioButton.setOnClickListener {
            toggleLoopControl()
        }
    }

    /**
     * The flag is read back from the view model after toggling, so the button and the analytics
     * event show the view model's value, not a local guess.
     */
    private fun toggleLoopControl() {
        viewModel.loopToggle()
        setLoopButtonState(viewModel.getIsLooping())
        Analytics.getInstance().logSleepAudioLoopToggled(viewModel.getIsLooping())
    }

    /**
     * The content description names the action a tap will perform: disabling the loop while
     * looping, enabling it otherwise.
     */
    private fun setLoopButtonState(isLooping: Boolean) {
        if (isLooping) {
            binding.loopAudioButton.apply {
                contentDescription = getString(R.string.disable_loop_button_accessibility)
                setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_loop_active)
                )
            }
        } else {
            binding.loopAudioButton.apply {
                contentDescription = getString(R.string.enable_loop_button_accessibility)
                setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_loop_inactive)
                )
            }
        }
    }

    private fun setupSessionTime() {

        binding.stopTrackingButton.setOnClickListener {
            callback?.onConfirmEndSession()
        }

        // MEDITATE mode counts down the remaining audio time; every other mode counts up the
        // elapsed session time.
        if (viewModel.resultsMode == ResultsMode.MEDITATE) {
            // meditate mode: show the remaining audio time

            binding.sessionTime.timeRemainingText.visibility = View.VISIBLE
            // Throws if a null remaining value is posted.
            viewModel.audioSecondsRemaining.observe(
                viewLifecycleOwner
            ) { seconds ->
                val timeText: String = SessionLength.secondsToHoursMinutesSecondsShortAllZero(
                    seconds!!
                )
                binding.sessionTime.elapsedTimeText.text = timeText

                val isShownAlready = arguments?.getBoolean(
                    IS_SHOWN_CONFIRMATION_AUTOMATICALLY,
                    false
                ) ?: false

                // Asks once to end the session when audio has ended at 0 seconds and is not
                // looping. The flag stored in the arguments stops later ticks or resumes from
                // asking again.
                if (viewModel.audioPlayerState.value == PlaybackState.ENDED
                    && seconds == 0 && !isShownAlready && !viewModel.getIsLooping()
                ) {
                    callback?.onConfirmEndSession()
                    if (arguments == null) {
                        val args = Bundle().apply {
                            putBoolean(IS_SHOWN_CONFIRMATION_AUTOMATICALLY, true)
                        }
                        arguments = args
                    } else {
                        arguments?.putBoolean(IS_SHOWN_CONFIRMATION_AUTOMATICALLY, true)
                    }
                }
                binding.sessionTime.root.contentDescription =
                    getString(R.string.end_session_button_meditate_accessibility, timeText)
            }

        } else {
            // other modes: show the elapsed time
            binding.sessionTime.timeRemainingText.visibility = View.GONE
            viewModel.elapsedTime.observe(viewLifecycleOwner) {
                // Throws if the formatter returns null.
                val timeText: String? = SessionLength.secondsToHoursMinutesSecondsShortAllZero(it.toInt())
                val letter = "s"
                // Shrinks to 70% size the three characters ending at the first 's' (the 's' and
                // the two before it). If 's' is at index 6, endIndex is 7 and startIndex is 4.
                val endIndex = timeText!!.indexOf(letter) + 1
                val startIndex = endIndex - 3
                val styled: CharSequence =
                    FontUtils.changeSizeSubstring(timeText, startIndex, endIndex, 0.7f)
                binding.sessionTime.elapsedTimeText.text = styled
                binding.sessionTime.root.contentDescription =
                    getString(R.string.end_session_button_sleep_accessibility, timeText)
            }
        }
    }

    private fun setupGuidanceBiofeedbackSlider() {
        // When the view model hides the slider, no listener or observer is attached.
        if (!viewModel.isVoiceSoundscapeSliderVisible) {
            binding.volumeSliderGroup.visibility = View.GONE
            return
        }
        binding.volumeSliderGroup.visibility = View.VISIBLE

        binding.biofeedbackVolumeSlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only user drags are forwarded, so setting progress from the crossfade
                    // observer below does not send the value back. For example, progress 35
                    // becomes a crossfade of 0.35.
                    if (fromUser) {
                        viewModel.setCrossfade(progress.toDouble() / 100.0)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Counts finished touch gestures, not single progress steps.
                    viewModel.crossfadeAdjustmentCount += 1
                }
            }
        )
        viewModel.crossfade.observe(viewLifecycleOwner) {
            // Maps the crossfade 0.0–1.0 back to 0–100; toInt truncates, so 0.349 gives 34.
            binding.biofeedbackVolumeSlider.progress = (100 * it).toInt()
        }
    }

    private fun setupAlertDrawer() {

        // Underlines the whole existing label of the ignore button.
        binding.alertView.ignoreButton.text = FontUtils.underlineSubstring(
            binding.alertView.ignoreButton.text, binding.alertView.ignoreButton.text.toString()
        )

        binding.alertView.alertTextTitle.setTypeface(null, Typeface.BOLD)

        // Any state other than the three listed leaves the drawer as it is.
        viewModel.alertState.observe(viewLifecycleOwner) {
            when (it) {
                MeditationPlayerViewModel.AlertState.SHOW_DISCONNECTION -> {
                    showBottomAlert(MeditationPlayerAlert.DISCONNECTION)
                }
                MeditationPlayerViewModel.AlertState.SHOW_BAD_SIGNAL -> {
                    showBottomAlert(MeditationPlayerAlert.BAD_SIGNAL)
                }
                MeditationPlayerViewModel.AlertState.NO_ALERT -> {
                    hideBottomAlert()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Button listeners are set again on every call, so each click acts on the alert currently
     * shown. The volume slider stays disabled until hideBottomAlert.
     */
    private fun showBottomAlert(alert: MeditationPlayerAlert) {
        when (alert) {
            MeditationPlayerAlert.DISCONNECTION -> {
                binding.alertView.alertTextTitle.text =
                    getString(R.string.sleep_alert_disconnect_message_title).toHtml()
                binding.alertView.alertText.text =
                    getString(R.string.sleep_alert_disconnect_message).toHtml()
                binding.alertView.reconnectButton.text =
                    getString(R.string.sleep_alert_disconnect_button)
            }
            MeditationPlayerAlert.BAD_SIGNAL -> {
                binding.alertView.alertTextTitle.text =
                    getString(R.string.sleep_alert_bad_signal_message_title).toHtml()
                binding.alertView.alertText.text =
                    getString(R.string.sleep_alert_bad_signal_message).toHtml()
                binding.alertView.reconnectButton.text =
                    getString(R.string.sleep_alert_bad_signal_button)
            }
        }
        // Logs the ignored alert type, then lets the view model handle the ignore.
        binding.alertView.ignoreButton.setOnClickListener {
            val alertType = when (alert) {
                MeditationPlayerAlert.DISCONNECTION -> {
                    Analytics.MuseAdverseEventType.DISCONNECT
                }
                MeditationPlayerAlert.BAD_SIGNAL -> {
                    Analytics.MuseAdverseEventType.BAD_SIGNAL
                }
            }
            Analytics.getInstance().logIgnoreAlertEvent(alertType)

            viewModel.ignoreAlert(alert)
        }
        // Both branches start recovery tracking. A disconnection opens the Bluetooth popover and
        // leaves a flag for the Connected callback; a bad signal opens signal-quality checking and
        // leaves a flag for onResume. Audio is then paused in both cases.
        binding.alertView.reconnectButton.setOnClickListener {

            // persist that recovering from alert
            val key = when (alert) {
                MeditationPlayerAlert.DISCONNECTION -> {
                    viewModel.startTrackingAlertRecovery(Analytics.MuseAdverseEventType.DISCONNECT)
                    binding.museStatusIndicator.showBluetoothConnectionPopover()
                    RECOVERING_FROM_DISCONNECTION_ALERT
                }
                MeditationPlayerAlert.BAD_SIGNAL -> {
                    viewModel.startTrackingAlertRecovery(Analytics.MuseAdverseEventType.BAD_SIGNAL)
                    callback?.onOpenSqc()
                    RECOVERING_FROM_BAD_SIGNAL_ALERT
                }
            }
            viewModel.pauseForAlert()
            // A fragment without arguments gets a new bundle holding the flag and the debug
            // choice.
            if (arguments == null) {
                val args = Bundle().apply {
                    putBoolean(key, true)
                    showDebugView?.let { showDebug -> putBoolean("DebugTouchView", showDebug) }
                }
                arguments = args
            } else {
                arguments?.putBoolean(key, true)
                showDebugView?.let {
                    arguments?.putBoolean("DebugTouchView", it)
                }
            }
        }

        binding.biofeedbackVolumeSlider.isEnabled = false
        binding.alertView.root.visibility = View.VISIBLE
        drawerBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideBottomAlert() {
        binding.alertView.root.visibility = View.GONE
        drawerBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.biofeedbackVolumeSlider.isEnabled = true
    }

    private fun setupBackground() {
        val backgroundUrl = args.backgroundUrl
        // A null or empty URL, or a failed load, falls back to the default background drawable.
        if (backgroundUrl.isNullOrEmpty()) {
            binding.backgroundImage.setImageResource(R.drawable.img_default_play_pause_screen)
        } else {
            binding.backgroundImage.loadImage(backgroundUrl, R.drawable.img_default_play_pause_screen)
        }
    }

    private fun setupMaxSessionLengthAlert() {
        viewModel.maxSessionLengthReached.observe(viewLifecycleOwner) {
            // The event is consumed once, so a recreated view does not show the dialog again.
            it.getContentIfNotHandled()?.let { reached ->
                if (reached) {
                    // The dialog cannot be cancelled. Back is consumed on key down and up, and the
                    // end callback runs only for the non-down event, so one press ends the session
                    // once.
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.session_max_time_reached_alert_title)
                        .setMessage(R.string.session_max_time_reached_alert_message)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            callback?.onEndSessionFromMeditationPlayer()
                        }
                        .setCancelable(false)
                        .setOnKeyListener { _, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (event.action != KeyEvent.ACTION_DOWN) {
                                    callback?.onEndSessionFromMeditationPlayer()
                                }
                                return@setOnKeyListener true
                            }
                            false
                        }
                        .show()
                }
            }
        }
    }

    private fun setupDebugUi() {
        // The debug observers are registered only if debug mode is on when the view is created.
        if (Device.INSTANCE.isDebugModeOn()) {
            viewModel.busymindMode.observe(viewLifecycleOwner) {
                binding.debugBusymindMode.text = it.name
            }
            viewModel.durationTrackingState.observe(viewLifecycleOwner) {
                binding.debugDurationTrackingState.text = it.toString()
            }
            viewModel.dataTrackingState.observe(viewLifecycleOwner) {
                binding.debugDataTrackingState.text = it.toString()
            }
            viewModel.badSignalMonitoringState.observe(viewLifecycleOwner) {
                binding.debugBadSignalState.text = it.toString()
            }
            viewModel.disconnectionMonitoringState.observe(viewLifecycleOwner) {
                binding.debugDisconnectionState.text = it.toString()
            }
        }
    }

    /**
     * A new lock is created on each resume and held without a timeout until onPause.
     * SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed; ON_AFTER_RELEASE resets the
     * user-activity timer on release, so the screen stays on a little longer.
     */
    private fun obtainScreenWakeLock() {
        val powerManager = requireActivity().getSystemService(
            Context.POWER_SERVICE
        ) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK
                    or PowerManager.ON_AFTER_RELEASE,
            "MeditationPlayer:wakeLock"
        )
        wakeLock?.acquire()
    }

    /**
     * Releases and forgets the lock only when it is held; a lock that is not held is kept as it
     * is.
     */
    private fun releaseScreenWakeLock() {
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
            wakeLock = null
        }
    }
}
