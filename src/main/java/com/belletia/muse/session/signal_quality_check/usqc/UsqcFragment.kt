/*
 * Runs a signal-quality-check screen. It shows a sensor graph and conveyor-belt view driven by
 * UsqcViewModel, an optional onboarding flow of three videos played through ExoPlayer, a
 * bottom-sheet help drawer, a battery panel for sleep mode, and debug controls. Data flows in both
 * directions: Rx observables of conveyor progress from the view are pushed into the view model and
 * held in disposableBag, while LiveData from the view model updates the sensors, conveyors,
 * DRL/REF node, PPG and heartbeat. Exits, passes and disconnections are reported to a Callback
 * that the host context implements. The player and videoStarted are shared by the lifecycle
 * methods, the onboarding pages and the playback-end listener.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valsaza.libmuse.internal.BusymindMode
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentUniversalSignalCheckBinding
import com.belletia.muse.databinding.LayoutUsqcOnboardingBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SignalQuality
import com.belletia.muse.djinni.SqcSensor
import com.belletia.muse.djinni.SqcViewModel
import com.belletia.muse.meditate.getToolbarGradient
import com.belletia.muse.services.Device
import com.belletia.muse.session.getBatteryImage
import com.belletia.muse.session.signal_quality_check.usqc.help.UsqcHelpPage
import com.belletia.muse.session.signal_quality_check.usqc.help.UsqcHelpPagerAdapter
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.DebugTouchView
import com.belletia.muse.utils.shared_views.NoToolbar
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

@NoToolbar
class UsqcFragment: BaseFragment(R.layout.fragment_universal_signal_check) {

    /**
     * The unlocked flag lives on enum constants, so it is process-wide state rather than
     * per-fragment state. onVideoEnded sets it, and onOnboardingPageOpen reads it to decide
     * whether Next may be shown when a page is revisited.
     */
    enum class OnboardingPages(val titleResId: Int, var unlocked: Boolean = false) {
        PAGE1(R.string.session_flow_sqc_onboarding_video_title_1) {
            override fun getRawId(hasPpg: Boolean) = if (hasPpg) R.raw.sqc_onboarding_blackcomb_1 else R.raw.sqc_onboarding_nevis_1
        },
        PAGE2(R.string.session_flow_sqc_onboarding_video_title_2) {
            override fun getRawId(hasPpg: Boolean) = if (hasPpg) R.raw.sqc_onboarding_blackcomb_2 else R.raw.sqc_onboarding_nevis_2
        },
        PAGE3(R.string.session_flow_sqc_onboarding_video_title_3) {
            override fun getRawId(hasPpg: Boolean) = if (hasPpg) R.raw.sqc_onboarding_blackcomb_3 else R.raw.sqc_onboarding_nevis_3
        };
        /**
         * Each page returns its raw video resource. It picks the blackcomb variant when hasPpg is
         * true and the nevis variant otherwise.
         */
        abstract fun getRawId(hasPpg: Boolean): Int
    }

    /**
     * Supplies empty bodies for the listener callbacks so that initVideoPlayer only has to
     * override the playback-state change it reacts to.
     */
    private abstract class SimplePlayerListener : Player.EventListener {
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onPlayerError(error: ExoPlaybackException) {}

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {}
    }

    /**
     * injectSelf runs inside the lazy block, so vmFactory is populated on first access to
     * viewModel and before the provider reads it. The resulting view model is scoped to this
     * fragment.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(UsqcViewModel::class.java)
    }

    /**
     * onDestroyView calls clear rather than dispose, so the bag can accept new subscriptions if
     * the view is created again.
     */
    private val disposableBag = CompositeDisposable()

    private lateinit var binding: FragmentUniversalSignalCheckBinding

    private lateinit var drawerBehaviour: BottomSheetBehavior<View>

    /**
     * Set from outside before the view is created, then handed to the view model in onViewCreated.
     * It may stay null.
     */
    var legacyVm: SqcViewModel? = null

    /**
     * Null when the fragment has no arguments. In that case isSleep and showSkip both fall back to
     * false.
     */
    private val args: UsqcFragmentArgs? by lazy {
        arguments?.let { UsqcFragmentArgs.fromBundle(it) }
    }

    private val isSleep: Boolean by lazy {
        args?.sleep ?: false
    }

    private val showSkip: Boolean by lazy {
        args?.showSkip ?: false
    }

    /**
     * Recomputed on every access. Sleep mode drops SENSOR, leaving 3 pages instead of 4, so the
     * pager adapter and the Next-tip visibility check both see the same count: the last index is 2
     * in sleep mode and 3 otherwise.
     */
    private val drawerHelpPages
        get() = if (isSleep) listOf(
            UsqcHelpPage.FIT,
            UsqcHelpPage.RELAX,
            UsqcHelpPage.OBSTRUCTION
        ) else listOf(
            UsqcHelpPage.FIT,
            UsqcHelpPage.RELAX,
            UsqcHelpPage.SENSOR,
            UsqcHelpPage.OBSTRUCTION
        )

    /**
     * Set only in onAttach, and only when the host implements Callback. Every use goes through ?.,
     * so without a host the calls are skipped.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUniversalSignalCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. setupHelpDrawer initialises the lateinit drawerBehaviour, which
     * onDestroyView and switchToSensorCheckScreenAfterOnboarding both dereference, and onboarding
     * is started last, after all observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The legacy view model is handed over before any other view model call in this method.
        viewModel.setLegacyViewModel(legacyVm)
        viewModel.playAudio()
        setupToolbar()
        setupHelpDrawer()
        setupScreenBackground()
        setupBattery()
        if (Device.INSTANCE.isDebugModeOn) setupDebugControls()

        // Six subscriptions forward the belt view's conveyor animation progress for each EEG
        // sensor, PPG and DRL/REF into the view model. They live until disposableBag.clear in
        // onDestroyView.
        disposableBag.addAll(
            binding.signalQualityTest.getConveyorProgressObservable(SqcSensor.LEFT_BACK)
                .subscribe { viewModel.updateEegConveyorProgress(SqcSensor.LEFT_BACK, it) },
            binding.signalQualityTest.getConveyorProgressObservable(SqcSensor.LEFT_FRONT)
                .subscribe { viewModel.updateEegConveyorProgress(SqcSensor.LEFT_FRONT, it) },
            binding.signalQualityTest.getConveyorProgressObservable(SqcSensor.RIGHT_FRONT)
                .subscribe { viewModel.updateEegConveyorProgress(SqcSensor.RIGHT_FRONT, it) },
            binding.signalQualityTest.getConveyorProgressObservable(SqcSensor.RIGHT_BACK)
                .subscribe { viewModel.updateEegConveyorProgress(SqcSensor.RIGHT_BACK, it) },
            binding.signalQualityTest.getPpgConveyorProgressObservable()
                .subscribe(viewModel::updatePpgConveyorProgress),
            binding.signalQualityTest.getDrlRefConveyorProgressObservable()
                .subscribe(viewModel::updateDrlRefConveyorProgress)
        )

        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.eegSensorsSignalQuality.observe(viewLifecycleOwner) {
            setEegSensorsSignalQuality(it)
        }
        viewModel.eegConveyorsSignalQuality.observe(viewLifecycleOwner) {
            setEegConveyorsSignalQuality(it)
        }
        viewModel.drlRefConnectionState.observe(viewLifecycleOwner) {
            setDrlRefNodeState(it)
        }
        viewModel.ppgConveyorSignalQuality.observe(viewLifecycleOwner) {
            setPpgConveyorSignalQuality(it)
        }
        viewModel.ppgSensorSignalQuality.observe(viewLifecycleOwner) {
            setPpgSensorSignalQuality(it)
        }
        // Only a non-null content from getContentIfNotHandled triggers the heartbeat animation.
        // The same pattern is used for showSqc and showDisconnectionAlert.
        viewModel.heartbeatDetected.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.run {
                onHeartbeatDetected()
            }
        }
        viewModel.showSqcPassed.observe(viewLifecycleOwner) { sqcPassed ->
            if (sqcPassed && isResumed) {
                showSqcPassed()
            }
        }
        viewModel.showSqc.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.run {
                switchToSensorCheckScreenAfterOnboarding()
            }
        }
        // The view model is paused before the host is told, so checking stops while the alert is
        // shown.
        viewModel.showDisconnectionAlert.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                viewModel.pause()
                callback?.onDisconnectionAlert()
            }
        }
        if (viewModel.shouldShowOnboarding()) {
            startOnboading(viewModel.isPpgVisible())
        }
    }

    /**
     * initUi runs on every resume and rebuilds the graph and belt setup. The screen-lock call and
     * video resume both depend on whether an onboarding video has been started.
     */
    override fun onResume() {
        super.onResume()
        initUi()
        Device.INSTANCE.disallowScreenLock(videoStarted)
        if (videoStarted) {
            player?.playWhenReady = true
        }
        viewModel.resume()
        // If the check passed while the fragment was paused, returning to it moves straight on to
        // the meditation player without redrawing the checkmark.
        if (viewModel.showSqcPassed.value == true) {
            viewModel.goToMeditationPlayer()
            callback?.onSqcPassed()
        }
        if (Device.INSTANCE.isDebugModeOn) {
            // When the debug touch switch turns on, the debug controls are hidden, and they are
            // shown again when it turns off. onPause clears all actions, so re-adding the action
            // on each resume does not stack duplicates.
            binding.debugTouchView.addSwitchStateAction(DebugTouchView.SwitchStateAction { isOn ->
                binding.debugControls.visibility = if (isOn) View.GONE else View.VISIBLE
            })
        }
    }

    /**
     * Mirrors onResume: the screen lock is allowed again, video is paused, the view model is
     * paused and the belt animation is stopped.
     */
    override fun onPause() {
        super.onPause()
        binding.debugTouchView.clearAllActions()
        Device.INSTANCE.allowScreenLock()
        if (videoStarted) {
            player?.playWhenReady = false
        }
        viewModel.pause()
        binding.signalQualityTest.layoutConveyorBeltView.stopAnimation()
    }

    /**
     * Audio follows start/stop, while the check itself follows resume/pause, so audio keeps
     * running while the fragment is visible but not in the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.resumeAudio()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseAudio()
    }

    /**
     * The bottom-sheet callback is removed because it captures binding. The player is released and
     * the Rx subscriptions are dropped with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        drawerBehaviour.removeBottomSheetCallback(bottomSheetCallback)
        releaseOnboardingVideoPlayer()
        disposableBag.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // Because the fragment is passed as lifecycle owner, back handling is active only
            // while this fragment is started and is removed when it is destroyed.
            context.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackButtonPress()
                }
            })
        }
    }

    /**
     * Shares its behaviour with the toolbar's left action: the session is exited in the view
     * model, then the host is notified.
     */
    fun onBackButtonPress() {
        viewModel.exitSession()
        callback?.onSqcExited()
    }

    private fun initUi() {
        binding.signalQualityTest.run {
            visibility = View.VISIBLE
            // When the graph reports completion, the view model is asked to complete the check.
            initGraph {
                viewModel.goToSqcComplete()
            }
            setupConveyorBelt(isSleep, viewModel.isPpgVisible())
        }

        // The skip button cancels the graph animation, tells the view model to ignore the check,
        // and reports a pass to the host without drawing the checkmark.
        if (showSkip) {
            binding.resumeButton.visibility = View.VISIBLE
            binding.resumeButton.setOnClickListener {
                binding.signalQualityTest.cancelAnimation()
                viewModel.ignoreSqc()
                callback?.onSqcPassed()
            }
        } else {
            binding.resumeButton.visibility = View.GONE
        }
    }

    /**
     * Navigation waits until the checkmark animation calls back.
     */
    private fun showSqcPassed() {
        binding.signalQualityTest.drawCheckmark {
            viewModel.goToMeditationPlayer()
            callback?.onSqcPassed()
        }
    }

    private fun setEegSensorsSignalQuality(hsiValues: Map<SqcSensor, Double>) {
        binding.signalQualityTest.updateEegSensors(hsiValues)
    }

    private fun setEegConveyorsSignalQuality(sqcValues: Map<SqcSensor, SignalQuality>) {
        binding.signalQualityTest.updateEegConveyorBelt(sqcValues)
    }

    private fun setDrlRefNodeState(isConnected: Boolean) {
        binding.signalQualityTest.updateDrlRefState(isConnected)
    }

    /**
     * The three PPG-related updates are dropped whenever the view model reports PPG as not
     * visible.
     */
    private fun setPpgSensorSignalQuality(isSignalGood: Boolean) {
        if (viewModel.isPpgVisible()) binding.signalQualityTest.updatePpgSensor(isSignalGood)
    }

    private fun setPpgConveyorSignalQuality(isSignalGood: Boolean) {
        if (viewModel.isPpgVisible()) binding.signalQualityTest.updatePpgConveyorBelt(isSignalGood)
    }

    private fun onHeartbeatDetected() {
        if (viewModel.isPpgVisible()) binding.signalQualityTest.showHeartbeat()
    }

    /**
     * In sleep mode the right toolbar action stays INVISIBLE, which keeps its space in the layout.
     * In guided mode it is shown and opens volume settings.
     */
    private fun setupToolbar() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.session_flow_sqc_screen_title)
        binding.toolbar.toolbarActionLeft.setOnClickListener {
            viewModel.exitSession()
            callback?.onSqcExited()
        }
        binding.toolbar.toolbarActionRight.visibility = View.INVISIBLE

        if (isSleep) {
            setStatusBarColor(R.color.sleep_screen_background_dark)
            binding.toolbar.root.setBackgroundResource(
                getToolbarGradient(SessionType.PRESLEEP)
            )
        } else {
            setStatusBarColor(R.color.session_config_color_guided)
            binding.toolbar.root.setBackgroundResource(
                getToolbarGradient(SessionType.GUIDED)
            )
            binding.toolbar.toolbarActionRight.setVisible(true)
            binding.toolbar.toolbarActionRight.setOnClickListener {
                viewModel.showVolumeSettings()
            }
        }
    }

    private fun setupScreenBackground() {
        val backgroundColor = if (isSleep) R.color.sleep_screen_background else R.color.white
        binding.container.setBackgroundResource(backgroundColor)
    }

    /**
     * The battery panel appears only in sleep mode with skip disabled. The warning threshold is
     * inclusive: 75 shows the warning and divider, while 76 sets them INVISIBLE so the layout does
     * not shift. In all other modes the whole panel is GONE.
     */
    private fun setupBattery() {
        if (isSleep && !showSkip) {
            viewModel.batteryPercentage.observe(viewLifecycleOwner) {
                binding.batteryPercentageText.text = getString(R.string.percent, it)
                binding.batteryImage.setImageResource(getBatteryImage(it))
                if (it <= 75) {
                    binding.batteryWarningText.visibility = View.VISIBLE
                    binding.batteryDivider.visibility = View.VISIBLE
                } else {
                    binding.batteryWarningText.visibility = View.INVISIBLE
                    binding.batteryDivider.visibility = View.INVISIBLE
                }
            }
        } else {
            binding.batteryImage.visibility = View.GONE
            binding.batteryPercentageText.visibility = View.GONE
            binding.batteryDivider.visibility = View.GONE
            binding.batteryWarningText.visibility = View.GONE
        }
    }

    /**
     * Collapsed and hidden show only the "need help" title. Every other state, including dragging
     * and settling, shows the pager and its indicator.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.helpDrawer.tvNeedHelpTitle.visibility = View.VISIBLE
                    binding.helpDrawer.vpHelpPages.visibility = View.INVISIBLE
                    binding.helpDrawer.circleIndicatorHelpPages.visibility = View.INVISIBLE
                }
                else -> {
                    binding.helpDrawer.vpHelpPages.visibility = View.VISIBLE
                    binding.helpDrawer.circleIndicatorHelpPages.visibility = View.VISIBLE
                    binding.helpDrawer.tvNeedHelpTitle.visibility = View.INVISIBLE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Rotates the arrow in step with the drag. For example, an offset of 0 (collapsed)
            // gives 0°, 0.5 gives 90° and 1 (expanded) gives 180°.
            binding.helpDrawer.ivArrowCollapseExpand.rotation = slideOffset * 180
        }
    }

    private fun setupHelpDrawer() {
        // One colour resource tints both the drawer peek area and the arrow background, so the two
        // always match.
        val drawerAndIconColorRes = if (isSleep) {
            R.color.sleep_screen_background_dark
        } else {
            R.color.session_sqc_color_conveyor_grey
        }
        binding.helpDrawer.llDrawerPeek.run {
            setBackgroundResource(drawerAndIconColorRes)
        }

        binding.helpDrawer.ivArrowBg.run {
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), drawerAndIconColorRes)
            )
        }

        drawerBehaviour = BottomSheetBehavior.from(binding.helpDrawer.bottomSheetHelp)
        drawerBehaviour.addBottomSheetCallback(bottomSheetCallback)

        // The arrow toggles only between expanded and collapsed. A tap during dragging, settling
        // or hidden does nothing.
        binding.helpDrawer.ivArrowBg.setOnClickListener {
            when (drawerBehaviour.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    drawerBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    drawerBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        binding.helpDrawer.vpHelpPages.run {
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Hides Prev on the first tip and Next on the last one. For example, with 4 pages,
                // position 3 hides Next.
                override fun onPageSelected(position: Int) {
                    binding.helpDrawer.btnPrevTip.visibility =
                        if (position == 0) View.INVISIBLE else View.VISIBLE
                    binding.helpDrawer.btnNextTip.visibility =
                        if (position == drawerHelpPages.size - 1) View.INVISIBLE else View.VISIBLE
                }
            })

            // The adapter uses childFragmentManager, so help pages belong to this fragment, and it
            // receives the same page list as the Next check above.
            adapter = UsqcHelpPagerAdapter(childFragmentManager, drawerHelpPages, isSleep)
            binding.helpDrawer.circleIndicatorHelpPages.setViewPager(this)
        }

        // Prev and Next shift the pager by one. The buttons are hidden at the ends, so these
        // shifts stay within the page range.
        binding.helpDrawer.btnPrevTip.setOnClickListener {
            binding.helpDrawer.vpHelpPages.run {
                currentItem -= 1
            }
        }
        binding.helpDrawer.btnNextTip.setOnClickListener {
            binding.helpDrawer.vpHelpPages.run {
                currentItem += 1
            }
        }
    }

    /**
     * videoStarted becomes true when startVideo begins playback and false once the end of that
     * video has been handled. onResume, onPause and the end listener all test it.
     */
    private var player: SimpleExoPlayer? = null
    private var videoStarted = false

    /**
     * Called from onDestroyView. It releases whichever player the last onboarding page created.
     */
    private fun releaseOnboardingVideoPlayer() {
        player?.stop()
        player?.release()
    }

    private fun setupDebugControls() {
        // The listener is attached before the switch is forced off, so if the switch had been on,
        // the view model also receives false.
        binding.debugSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDebugModeOn(isChecked)
        }
        binding.debugSwitch.isChecked = false

        // The busy-mind mode label is shown only when the view model allows it. Its subscription
        // joins disposableBag and is dropped with the view.
        if (viewModel.isBusymindModeVisible()) {
            binding.debugBusymindMode.visibility = View.VISIBLE
            binding.debugBusymindModeLabel.visibility = View.VISIBLE

            disposableBag.add(viewModel
                .busymindModeSubject
                .subscribe { mode ->
                    binding.debugBusymindMode.text = when (mode) {
                        BusymindMode.CALIBRATION -> "CALIBRATION"
                        BusymindMode.FEEDBACK -> "FEEDBACK"
                        BusymindMode.IDLE -> "IDLE"
                        BusymindMode.SIGNAL_TEST -> "SIGNAL TEST"
                        else -> "UNKNOWN"
                    }
                }
            )
        }

        binding.debugDrlrefSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTestDrlRefConnectionStatusChanged(isChecked)
        }
        binding.debugPpgSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTestPpgSensorStatusChanged(isChecked)
        }
        binding.debugHeartbeatButton.setOnClickListener {
            viewModel.onTestHeartbeatDetected()
        }
        binding.debugSensorsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress to a 0–1 fraction, so progress 75 becomes 0.75. fromUser is
                // ignored, so programmatic changes such as the reset below are forwarded too.
                viewModel.onTestSensorSignalChanged(progress.toDouble() / 100.0)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.debugConveyorsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.onTestConveyorSignalChanged(progress.toDouble() / 100.0)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The view model is reset first, then the controls. Each control that actually changes
        // fires its listener again, re-sending false or 0.0.
        binding.debugResetButton.setOnClickListener {
            viewModel.resetSqcValues()

            binding.debugDrlrefSwitch.isChecked = false
            binding.debugPpgSwitch.isChecked = false
            binding.debugSensorsSeekbar.progress = 0
            binding.debugConveyorsSeekbar.progress = 0
        }
        binding.debugContinueButton.setOnClickListener {
            // Does nothing once the pass has been shown, so completion is not requested twice.
            if (viewModel.showSqcPassed.value != true) {
                viewModel.goToSqcComplete()
            }
        }
    }

    /**
     * The onboarding cursor and the inflated stub. Both are kept across page moves and read when
     * onboarding is dismissed.
     */
    var currentPage = OnboardingPages.PAGE1
    var viewStubUsqcOnboardingInflated: View? = null

    /**
     * Returns all enum values in declaration order, so a page's ordinal equals its index here. The
     * Next/Back arithmetic depends on this.
     */
    fun getPagesToShow(): Array<OnboardingPages> = OnboardingPages.values()

    private var isMuseWithPpg = false

    /**
     * Disconnection monitoring is suppressed for the whole onboarding and restored only in
     * switchToSensorCheckScreenAfterOnboarding. The inflate listener is set before inflate() so
     * that it runs during inflation, and the help drawer is hidden until onboarding ends.
     */
    private fun startOnboading(hasPpg: Boolean) {
        isMuseWithPpg = hasPpg
        viewModel.setIgnoreDisconnectionMonitoring(true)
        binding.onboardingViewstub.setOnInflateListener { _, inflated ->
            viewStubUsqcOnboardingInflated = inflated
            val onboardingBinding = LayoutUsqcOnboardingBinding.bind(inflated)
            initPageIndicator(onboardingBinding)
            onboardingBinding.buttonNext.setOnClickListener {
                // Next is visible only on pages before the last, so ordinal + 1 stays within the
                // array.
                currentPage = getPagesToShow()[currentPage.ordinal + 1]
                onOnboardingPageOpen(onboardingBinding)
            }
            onboardingBinding.buttonBack.setOnClickListener {
                currentPage = getPagesToShow()[currentPage.ordinal - 1]
                onOnboardingPageOpen(onboardingBinding)
            }
            onOnboardingPageOpen(onboardingBinding)
        }
        binding.onboardingViewstub.inflate()
        binding.helpDrawer.bottomSheetHelp.setVisible(false)
    }

    /**
     * Each open resets the Start button to hidden. Next shows only when the page is not last and
     * is already unlocked, so on a first visit to PAGE1 it stays hidden until the video ends,
     * while on a revisit it shows at once. The previous player is stopped and released before a
     * fresh one is built and started.
     */
    fun onOnboardingPageOpen(onboardingBinding: LayoutUsqcOnboardingBinding) {
        onboardingBinding.pageIndicator.run {
            setCurrentItem(currentPage.ordinal)
        }
        onboardingBinding.textViewPageTitle.setText(currentPage.titleResId)
        onboardingBinding.buttonStartSensorCheck.visibility = View.INVISIBLE
        onboardingBinding.buttonNext.visibility = if (
            currentPage == getPagesToShow().last() || !getPagesToShow()[currentPage.ordinal].unlocked
        ) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        onboardingBinding.buttonBack.visibility = if (currentPage == getPagesToShow().first()) View.INVISIBLE else View.VISIBLE

        player?.stop()
        player?.release()
        initVideoPlayer(onboardingBinding)

        startVideo(currentPage.getRawId(isMuseWithPpg))
    }

    /**
     * The page count comes from getPagesToShow, and the indicator starts at the first page.
     */
    fun initPageIndicator(onboardingBinding: LayoutUsqcOnboardingBinding) {
        onboardingBinding.pageIndicator.run {
            setItemsCount(getPagesToShow().size)
            setCurrentItem(0)
        }
    }

    /**
     * The data source is opened eagerly so its uri can build the media source, and the factory
     * lambda hands back that same instance. prepare is told not to reset position or state.
     * videoStarted is set before playback is requested.
     */
    private fun startVideo(rawId: Int) {
        val dataSource = createRawFileDataSource(rawId)
        val uri = dataSource.uri
        dataSource.close()
        val videoSource = ProgressiveMediaSource
            .Factory({ dataSource }, Mp4Extractor.FACTORY)
            .createMediaSource(uri)
        player?.prepare(videoSource, false, false)
        videoStarted = true
        player?.playWhenReady = true
    }

    /**
     * The preferred audio language is the device locale's three-letter ISO 639-2 code. The player
     * view keeps the last frame on reset and uses a white shutter.
     */
    private fun initVideoPlayer(onboardingBinding: LayoutUsqcOnboardingBinding) {
        val locale = Locale.getDefault()
        val audioPreferredLanguage: String = locale.isO3Language

        val trackSelector = DefaultTrackSelector()
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder()
                .setPreferredAudioLanguage(audioPreferredLanguage)
                .build()
        )
        val loadControl: LoadControl = DefaultLoadControl()

        player = ExoPlayerFactory.newSimpleInstance(
            context,
            trackSelector,
            loadControl
        )

        onboardingBinding.viewVideoPlayer.run {
            requestFocus()
            setKeepContentOnPlayerReset(true)
            setShutterBackgroundColor(Color.WHITE)
            setPlayer(this@UsqcFragment.player)
        }

        player?.addListener(object : SimplePlayerListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // The end is handled only while videoStarted is true. Clearing the flag stops
                    // repeated handling, and seeking 500 ms before the end and pausing leaves a
                    // near-final frame on screen; for example, a 10,000 ms video rests at 9,500
                    // ms.
                    Player.STATE_ENDED -> {
                        if (videoStarted) {
                            onVideoEnded(onboardingBinding)
                        } else {
                            return
                        }
                        videoStarted = false

                        player?.let {
                            it.seekTo(it.duration - 500L)
                            it.playWhenReady = false
                        }
                    }
                }
            }
        })
    }

    /**
     * Marks the page unlocked. On the last page, the Start button fades from 0.2 to full opacity
     * while rising 20 px over 300 ms. On other pages, Next is revealed.
     */
    private fun onVideoEnded(onboardingBinding: LayoutUsqcOnboardingBinding) {
        currentPage.unlocked = true
        if (currentPage == getPagesToShow().last()) {
            onboardingBinding.buttonStartSensorCheck.run {
                visibility = View.VISIBLE
                alpha = .2f

                animate()
                    .alpha(1f)
                    .yBy(-20f)
                    .setDuration(300L)
                    .start()

                // Calls disallowScreenLock(false) and asks the view model to start the check. The
                // actual screen switch happens only when showSqc emits.
                setOnClickListener {
                    Device.INSTANCE.disallowScreenLock(false)
                    viewModel.goToSqcRunning()
                }
            }
            onboardingBinding.buttonNext.visibility = View.INVISIBLE
        } else {
            onboardingBinding.buttonNext.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless onboarding was inflated. It collapses the drawer and fades it in over
     * 500 ms, fades the onboarding layout out while lifting it 50 px before hiding it, and then
     * restores disconnection monitoring.
     */
    private fun switchToSensorCheckScreenAfterOnboarding() {
        viewStubUsqcOnboardingInflated?.run {
            drawerBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.helpDrawer.bottomSheetHelp.run {
                alpha = 0f
                setVisible(true)
                animate().alpha(1f).setDuration(500L)
            }
            animate()
                .alpha(0f)
                .yBy(-50f)
                .setDuration(500L)
                .withEndAction { setVisible(false) }
            viewModel.setIgnoreDisconnectionMonitoring(false)
        }
    }

    /**
     * Opens the data source immediately so its uri is available to startVideo, and returns the
     * opened instance.
     */
    private fun createRawFileDataSource(rawId: Int): DataSource {
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(rawId))
        return RawResourceDataSource(context).also {
            it.open(dataSpec)
        }
    }

    /**
     * The host must implement this to receive exit, pass and disconnection events. Without it,
     * those events are silently skipped.
     */
    interface Callback {
        fun onSqcExited()
        fun onSqcPassed()
        fun onDisconnectionAlert()
    }

    companion object {
        const val TAG = "UsqcFragment"

        /**
         * Packs both flags into the arguments bundle that args later reads.
         */
        fun newInstance(isSleep: Boolean, showSkip: Boolean): UsqcFragment {
            return UsqcFragment().apply {
                arguments = UsqcFragmentArgs(isSleep, showSkip).toBundle()
            }
        }
    }
}
