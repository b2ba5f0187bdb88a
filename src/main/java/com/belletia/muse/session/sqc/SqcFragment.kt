/*
 * Runs a headband signal quality check screen and tells the host activity, through Callback, when
 * the check passes or the user leaves. onViewCreated binds the views to SqcViewModel LiveData and
 * picks one pass mode from the navigation arguments: a resume button, an onboarding continue flow,
 * or a lenient continue-anyway button. Lifecycle callbacks split the work: onResume starts the
 * check, disconnection monitoring and a dim screen wake lock, and onPause undoes the last two;
 * onStart and onStop resume and pause audio, and onDestroyView stops it. A help bottom sheet with
 * a pager of tips, a low battery tooltip and a disconnection alert dialog react to view model
 * events. When device debug mode is on, debug controls feed test sensor values into the view
 * model.
 */
package com.belletia.muse.session.sqc

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.valsaza.libmuse.internal.BusymindMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.common.primitives.Doubles
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.FragmentSqcBinding
import com.belletia.muse.databinding.PopoverLowBatteryBinding
import com.belletia.muse.muse.SqcSensor
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.session.sqc.help.SqcHelpPage
import com.belletia.muse.session.sqc.help.SqcHelpPagerAdapter
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getColorFromAttr
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.setupBackground
import io.github.douglasjunior.androidSimpleTooltip.ArrowDrawable
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Pass and exit events reach the host only if the attaching Context implements Callback; otherwise
 * every callback?.call in this class does nothing.
 */
@NoToolbar
class SqcFragment : BaseFragment(R.layout.fragment_sqc), BluetoothConnectionViewOwner {

    /**
     * onSqcPassed is called from several places: the checkmark animation, onResume, the resume,
     * skip, continue and debug continue buttons. onSqcExited is called from the toolbar, back
     * press and the disconnection dialog.
     */
    interface Callback {
        fun onSqcPassed()

        fun onSqcExited()
    }

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.RIGHT
    override val musePresetMode = null
    /**
     * The !! throws if getPopoverRootView returns null, so this property must only be read while a
     * popover root exists.
     */
    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Only
     * RESULT_OK is acted on, by dismissing the device list popover; any other result code is
     * ignored.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> binding.btnBluetoothConnection.dismissDeviceListPopover()
            }
        }

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: SqcFragmentArgs by lazy { SqcFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The first access runs injectSelf before vmFactory is read, so vmFactory is set by then. The
     * onboarding flag is true for ONBOARDING and HEADBAND_SETUP_INSTRUCTIONS and false for
     * SESSION; because the when is exhaustive, a new PassBehaviour value fails to compile here
     * until it is mapped.
     */
    internal val viewModel: SqcViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)
            .get(SqcViewModel::class.java).apply {
                onboarding = when (args.onPassBehaviour) {
                    PassBehaviour.SESSION -> false
                    PassBehaviour.ONBOARDING,
                    PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS -> true
                }
            }
    }
    /**
     * A new lock is created on every onResume and released in onPause.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Kept so a later Connected state can dismiss the dialog and onDestroyView can close it.
     */
    private var alertDialog: AlertDialog? = null
    private var batteryTooltip: SimpleTooltip? = null
    /**
     * Assigned in setupHelpDrawer; onDestroyView reads it, so setupHelpDrawer must run for every
     * view that is created.
     */
    private lateinit var drawerBehaviour: BottomSheetBehavior<View>

    internal var callback: Callback? = null

    /**
     * Recomputed on each read from the current sessionMuse; it is empty while there is no session
     * muse or it has no model.
     */
    private val drawerHelpPages: List<SqcHelpPage>
        get() = when (val museModel = viewModel.sessionMuse?.museModel) {
            null -> emptyList()
            else -> SqcHelpPage.getHelpPages(museModel)
        }
    private var _binding: FragmentSqcBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws. Code that may run late, like animation end callbacks, uses _binding instead.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSqcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.playAudio()
        setupToolbar()
        setupHelpDrawer()
        setupScreenBackground()
        setupBattery()
        // Only in SESSION mode does a pass report onSqcPassed from the checkmark; the other modes
        // still draw the checkmark but leave the host to their buttons.
        setupSignalTest(args.onPassBehaviour == PassBehaviour.SESSION)

        // The branches are exclusive and ordered: showSkip beats a non-SESSION mode, which beats
        // lenient SQC. For example, showSkip with ONBOARDING sets up only the resume button, and
        // SESSION without showSkip or lenient SQC adds no pass button.
        if (args.showSkip) {
            setupResumeButton()
        } else if (args.onPassBehaviour != PassBehaviour.SESSION) {
            setupOnboarding(args.onPassBehaviour)
        } else if (viewModel.lenientSqcEnabled) {
            setupLenientSqc()
        }
        setupBluetoothButton()
        setupDisconnectionAlert()

        if (Device.INSTANCE.isDebugModeOn()) {
            setupDebugControls()
        }
    }

    override fun onResume() {
        super.onResume()
        // Acquired here and released in onPause, so the screen stays on only while the fragment is
        // resumed.
        obtainScreenWakeLock()
        viewModel.startSqc()
        viewModel.startMonitoringForDisconnections()
        // Counterpart of the isResumed guard in setupSignalTest. A pass recorded while paused is
        // delivered here at once, without waiting for the checkmark animation, and is delivered
        // again on each later resume while showSqcPassed stays true.
        if (viewModel.showSqcPassed.value == true &&
            args.onPassBehaviour == PassBehaviour.SESSION
        ) {
            viewModel.stopTrackingAlertRecovery(
                Analytics.MuseAdverseEventType.BAD_SIGNAL,
                Analytics.ResumedAdverseEventTrigger.PASSED_SQC
            )
            callback?.onSqcPassed()
            binding.btnBluetoothConnection.dismissBluetoothPopovers()
        }
        // The action is added on each resume and removed by clearAllActions in onPause, so resumes
        // do not pile up duplicate actions. The switch state hides or shows the debug controls.
        if (Device.INSTANCE.isDebugModeOn()) {
            binding.debugTouchView.addSwitchStateAction { switchState ->
                binding.debugControls.isGone = switchState
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.debugTouchView.clearAllActions()
        releaseScreenWakeLock()
        viewModel.stopMonitoringForDisconnections()
        batteryTooltip?.dismiss()
    }

    /**
     * Audio is paused while the fragment is not visible and resumed when it is visible again. It
     * starts in onViewCreated and stops in onDestroyView.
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
     * The dialog and the bottom sheet callback are cleared before _binding is nulled, because both
     * can reach binding and would throw once it is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopAudio()
        alertDialog?.dismiss()
        alertDialog = null
        drawerBehaviour.removeBottomSheetCallback(bottomSheetCallback)
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // The back callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed. While registered it always consumes back, recording an
            // EXIT_SQC trace and asking the host to exit instead of popping the fragment.
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.stopTrace(SqcPerformanceTrace.Result.EXIT_SQC)
                        callback?.onSqcExited()
                    }
                }
            )
        }
    }

    private fun setupSignalTest(callbackOnPass: Boolean) {
        binding.signalQualityTest.apply {
            // The test view gets the fragment lifecycle, not viewLifecycleOwner, so it follows the
            // fragment's own states.
            registerLifecycle(this@SqcFragment.lifecycle)
        }
        // Only true values act. In non-SESSION modes the checkmark is drawn even when the fragment
        // is not resumed. In SESSION mode it is drawn only while resumed, and onResume handles a
        // pass seen earlier.
        viewModel.showSqcPassed.observe(viewLifecycleOwner) {
            // A pass seen before onResume is reported to a SESSION host by onResume, not again here.
            if (it && (isResumed || !callbackOnPass)) {
                binding.signalQualityTest.drawCheckmark {
                    viewModel.stopTrackingAlertRecovery(
                        Analytics.MuseAdverseEventType.BAD_SIGNAL,
                        Analytics.ResumedAdverseEventTrigger.PASSED_SQC
                    )
                    if (callbackOnPass) {
                        callback?.onSqcPassed()
                        // _binding is used because the checkmark animation can finish after the
                        // view has been destroyed.
                        _binding?.btnBluetoothConnection?.dismissBluetoothPopovers()
                    }
                }
            }
        }
    }

    /**
     * Shown only when showSkip is set. A tap records a SKIP trace and SKIPPED_SQC recovery,
     * cancels the test animation so it cannot end in a checkmark, then reports a pass.
     */
    private fun setupResumeButton() {
        binding.resumeButton.apply {
            isVisible = true
            setOnClickListener {
                viewModel.stopTrace(SqcPerformanceTrace.Result.SKIP)
                viewModel.stopTrackingAlertRecovery(
                    Analytics.MuseAdverseEventType.BAD_SIGNAL,
                    Analytics.ResumedAdverseEventTrigger.SKIPPED_SQC
                )
                binding.signalQualityTest.cancelAnimation()
                callback?.onSqcPassed()
            }
        }
        // isInvisible keeps the button's layout space, unlike isGone.
        binding.continueButton.isInvisible = true
    }

    /**
     * The skip button starts hidden and appears only when skipButtonVisible emits true. The
     * continue label depends on the mode: return to settings for HEADBAND_SETUP_INSTRUCTIONS,
     * explore app for ONBOARDING.
     */
    private fun setupOnboarding(onPassBehaviour: PassBehaviour) {
        binding.skipButton.text = FontUtils.underlineSubstring(
            binding.skipButton.text,
            binding.skipButton.text.toString()
        )
        binding.skipButton.isInvisible = true
        binding.skipButton.setOnClickListener {
            Analytics.getInstance().logOnboardingSkipButtonTapped(Analytics.Button.SKIP)
            viewModel.stopTrace(SqcPerformanceTrace.Result.SKIP)
            binding.signalQualityTest.cancelAnimation()
            callback?.onSqcPassed()
        }
        binding.onboardingFeedbackText.isVisible = true
        setupContinueAnywayButtonOnClick(true)
        binding.continueButton.text =
            if (onPassBehaviour == PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS) {
                getString(R.string.session_flow_sqc_return_to_settings)
            } else {
                getString(R.string.session_flow_sqc_explore_app)
            }
        viewModel.skipButtonVisible.observe(viewLifecycleOwner) {
            binding.skipButton.isInvisible = !it
        }
        // A single flag drives both the feedback text and the continue button with its note, so
        // they always change together.
        viewModel.onboardingContinueVisible.observe(viewLifecycleOwner) {
            binding.onboardingFeedbackText.text = if (it) {
                getString(R.string.session_flow_sqc_onboarding_congrats)
            } else {
                getString(R.string.session_flow_sqc_onboarding_now_testing)
            }
            if (it) {
                showContinueButton()
            } else {
                binding.continueButton.isInvisible = true
                binding.maxSignalNoteLayout.isInvisible = true
            }
        }
    }

    /**
     * Used for SESSION mode when lenient SQC is on. continueButtonVisible decides when the
     * continue-anyway button and its note show.
     */
    private fun setupLenientSqc() {
        setupContinueAnywayButtonOnClick(false)
        viewModel.continueButtonVisible.observe(viewLifecycleOwner) {
            if (it) {
                showContinueButton()
            } else {
                binding.continueButton.isInvisible = true
                binding.maxSignalNoteLayout.isInvisible = true
            }
        }
    }

    /**
     * Glide ties the animated example image to this fragment's lifecycle. The resume button is
     * hidden so it never shows alongside continue.
     */
    private fun showContinueButton() {
        Glide.with(this)
            .load(R.drawable.sqc_animation)
            .into(binding.fillSqcExampleImage)
        binding.continueButton.isVisible = true
        binding.maxSignalNoteLayout.isVisible = true
        binding.resumeButton.isInvisible = true
    }

    /**
     * Onboarding and lenient modes share this handler and both record MIN_SENSORS_GOOD. Only the
     * analytics event differs, chosen by isOnboarding.
     */
    private fun setupContinueAnywayButtonOnClick(isOnboarding: Boolean) {
        binding.continueButton.setOnClickListener {
            if (isOnboarding) {
                Analytics.getInstance().logButtonTapped(
                    Analytics.Button.EXPLORE_MUSE,
                    Analytics.Location.SQC
                )
            } else {
                Analytics.getInstance()
                    .logSQCContinueAnywayButtonTapped(Analytics.Button.CONTINUE_ANYWAY)
            }
            viewModel.stopTrace(SqcPerformanceTrace.Result.MIN_SENSORS_GOOD)
            binding.signalQualityTest.cancelAnimation()
            callback?.onSqcPassed()
        }
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.tvToolbarTitle.text = getString(R.string.session_flow_sqc_screen_title)
            toolbar.toolbarActionLeft.setOnClickListener {
                // The button is disabled on the first tap, so repeated taps cannot send
                // onSqcExited again.
                toolbar.toolbarActionLeft.isEnabled = false
                viewModel.stopTrace(SqcPerformanceTrace.Result.EXIT_SQC)
                callback?.onSqcExited()
            }
            toolbar.toolbarActionRight.isInvisible = true
            toolbar.root.setBackgroundResource(android.R.color.transparent)
            // The toolbar is transparent, and its margins follow the status bar inset.
            ViewUtils.adjustMarginsForInsets(
                toolbar.root,
                WindowInsetsCompat.Type.statusBars()
            )
        }
    }

    private fun setupScreenBackground() {
        // SESSION mode loads the session's background image from args.backgroundImageUrl, with a
        // default drawable to fall back on. Both onboarding modes use one fixed drawable.
        when (args.onPassBehaviour) {
            PassBehaviour.SESSION -> {
                binding.apply {
                    ivSqcBackground.setupBackground(
                        args.backgroundImageUrl,
                        R.drawable.img_default_play_pause_screen,
                        50,
                        resources.getInteger(android.R.integer.config_shortAnimTime)
                    )
                }
            }
            PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS,
            PassBehaviour.ONBOARDING -> {
                binding.ivSqcBackground.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.onboarding_sqc_background,
                    null
                )
            }
        }
    }

    private fun setupBattery() {
        // The warning is wired only when the args request it and no skip button is shown.
        if (args.batteryWarningVisible && !args.showSkip) {
            viewModel.lowBatteryWarning.observe(viewLifecycleOwner) {
                // A true content shows the tooltip. Any other content dismisses a tooltip that is
                // still showing, including false or null when the event was already handled.
                if (it.getContentIfNotHandled() == true) {
                    val popoverBinding = PopoverLowBatteryBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )

                    popoverBinding.messageText.accessibilityLiveRegion =
                        View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
                    // Anchored below the Bluetooth button with the arrow pointing up. Touches
                    // inside keep it open; a touch outside closes it.
                    batteryTooltip =
                        SimpleTooltip.Builder(requireContext())
                            .margin(0f)
                            .padding(0f)
                            .arrowWidth(requireContext().resources.getDimension(R.dimen._8sdp))
                            .arrowHeight(requireContext().resources.getDimension(R.dimen._5sdp))
                            .arrowColor(
                                requireContext().getColorFromAttr(
                                    R.attr.colorContainerPrimary
                                )
                            )
                            .dismissOnInsideTouch(false)
                            .dismissOnOutsideTouch(true)
                            .anchorView(binding.btnBluetoothConnection)
                            .contentView(popoverBinding.root, 0)
                            .arrowDirection(ArrowDrawable.TOP)
                            .gravity(Gravity.BOTTOM)
                            .onShowListener {
                                // Set the text after showing so the live region announces it
                                popoverBinding.messageText.post {
                                    popoverBinding.messageText.text =
                                        getString(R.string.sleep_sqc_battery_warning)
                                }
                            }.build()
                    batteryTooltip?.show()
                } else {
                    batteryTooltip?.let {
                        if (it.isShowing) {
                            batteryTooltip?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Automatic onboarding start is turned off on this screen.
     */
    private fun setupBluetoothButton() {
        binding.btnBluetoothConnection.apply {
            allowOnboardingStart = false
            // A Connected state while a disconnection alert is held closes the alert and restarts
            // monitoring, which setupDisconnectionAlert stopped. It then drops the dialog
            // reference so a later Connected does nothing.
            bluetoothStateCallback = {
                val alert = alertDialog
                if (it is BluetoothState.Connected && alert != null) {
                    if (alert.isShowing) {
                        alert.dismiss()
                    }
                    this@SqcFragment.viewModel.startMonitoringForDisconnections()
                    alertDialog = null
                }
            }
            viewOwner = this@SqcFragment
            registerLifecycle(this@SqcFragment.lifecycle)
        }
    }

    /**
     * The launcher registered at construction handles the result.
     */
    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private val bottomSheetCallback: BottomSheetCallback =
        object : BottomSheetCallback() {
            // Hidden and collapsed states show only the title. Every other state, including
            // dragging and settling, shows the pager and its indicator. Views are swapped with
            // isInvisible, so the sheet's layout size does not change.
            override fun onStateChanged(view: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.helpDrawer.tvNeedHelpTitle.isVisible = true
                    binding.helpDrawer.vpHelpPages.isInvisible = true
                    binding.helpDrawer.circleIndicatorHelpPages.isInvisible = true
                } else {
                    binding.helpDrawer.vpHelpPages.isVisible = true
                    binding.helpDrawer.circleIndicatorHelpPages.isVisible = true
                    binding.helpDrawer.tvNeedHelpTitle.isInvisible = true
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
                // The arrow follows the drag, turning 0 degrees when collapsed, 90 at offset 0.5
                // and 180 when expanded; negative offsets while hiding turn it the other way.
                binding.helpDrawer.ivArrowCollapseExpand.rotation = 180 * slideOffset
            }
        }

    private fun setupHelpDrawer() {
        drawerBehaviour = BottomSheetBehavior.from(binding.helpDrawer.bottomSheetHelp)
        // The callback is removed in onDestroyView, because it reads binding.
        drawerBehaviour.addBottomSheetCallback(bottomSheetCallback)
        listOf(
            binding.helpDrawer.circleIndicatorHelpPages,
            binding.helpDrawer.btnPrevTip,
            binding.helpDrawer.btnNextTip
        ).forEach {
            ViewUtils.adjustMarginsForInsets(
                it,
                Type.navigationBars()
            )
        }

        // Raise the peek height once by the navigation bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.helpDrawer.root) { view, windowInsetsCompat ->

            val insetBottom = windowInsetsCompat.getInsets(Type.navigationBars()).bottom
            val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
            bottomSheetBehavior.peekHeight = bottomSheetBehavior.peekHeight + insetBottom

            ViewCompat.setOnApplyWindowInsetsListener(view, null)

            // Returning CONSUMED keeps the drawer's children from also applying the navigation bar
            // inset.
            WindowInsetsCompat.CONSUMED
        }

        // Taps act only when the sheet is fully collapsed or expanded; during dragging, settling
        // or hidden states they do nothing.
        binding.helpDrawer.arrowButton.setOnClickListener {
            when (drawerBehaviour.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    setDrawerExpanded(true)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    setDrawerExpanded(false)
                }
            }
        }
        binding.helpDrawer.vpHelpPages.apply {
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Prev is hidden on the first page and Next on the last, so with three pages,
                // position 2 hides Next. Analytics gets a 1-based tip number.
                override fun onPageSelected(position: Int) {
                    binding.helpDrawer.btnPrevTip.isInvisible = position == 0
                    binding.helpDrawer.btnNextTip.isInvisible =
                        position == (drawerHelpPages.size - 1)
                    Analytics.getInstance().logViewSqcTip(position + 1)
                }
            })

            // childFragmentManager keeps the tip pages owned by this fragment. The indicator is
            // bound after the adapter is set.
            adapter = SqcHelpPagerAdapter(childFragmentManager, drawerHelpPages)
            binding.helpDrawer.circleIndicatorHelpPages.setViewPager(this)
        }

        // No bound check here; ViewPager clamps an out-of-range item, and the buttons are hidden
        // at the ends anyway.
        binding.helpDrawer.btnPrevTip.setOnClickListener {
            binding.helpDrawer.vpHelpPages.currentItem = binding.helpDrawer.vpHelpPages.currentItem
                .dec()
        }

        binding.helpDrawer.btnNextTip.setOnClickListener {
            binding.helpDrawer.vpHelpPages.currentItem = binding.helpDrawer.vpHelpPages.currentItem
                .inc()
        }
        // Each event expands or collapses the drawer once; content that was already handled comes
        // back null and is ignored.
        viewModel.showTooltips.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                true -> setDrawerExpanded(true)
                false -> setDrawerExpanded(false)
                else -> Unit
            }
        }
    }

    /**
     * The content description names the action the next tap will do. Each expansion logs tip 1,
     * whatever page the pager is on.
     */
    private fun setDrawerExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.helpDrawer.arrowButton.contentDescription = getString(
                R.string.hide_signal_quality_tips_accessibility
            )
            drawerBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            Analytics.getInstance().logViewSqcTip(1)
        } else {
            binding.helpDrawer.arrowButton.contentDescription = getString(
                R.string.show_signal_quality_tips_accessibility
            )
            drawerBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setupDebugControls() {
        binding.debugSwitch.apply {
            // The listener is set before isChecked is assigned, so if the stored value differs
            // from the switch's current state, the listener fires and writes the same value back.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDebugModeOn(isChecked)
            }
            isChecked = viewModel.isDebugModeOn()
        }
        binding.apply {
            debugBusymindMode.isVisible = true
            debugBusymindModeLabel.isVisible = true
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

        val debugEegSliders = mapOf(
            SqcSensor.EEG_LEFT_BACK to binding.leftBackEegSeekbar,
            SqcSensor.EEG_LEFT_FRONT to binding.leftFrontEegSeekbar,
            SqcSensor.EEG_RIGHT_FRONT to binding.rightFrontEegSeekbar,
            SqcSensor.EEG_RIGHT_BACK to binding.rightBackEegSeekbar
        )
        debugEegSliders.forEach { tuple ->
            tuple.value.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Every move of any slider sends all four values, each as progress divided
                        // by 100 and clamped to 0..1. For example, progress 75 becomes 0.75, and
                        // progress 150 would become 1.0.
                        val sliderValues = debugEegSliders.mapValues {
                            Doubles.min(1.0, Doubles.max(0.0, it.value.progress.toDouble() / 100))
                        }
                        viewModel.onTestEegSignalChanged(sliderValues)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                }
            )
        }

        viewModel.dataTrackingState.observe(viewLifecycleOwner) {
            binding.debugDataTrackingState.text = when (it) {
                is TrackingState.Ended -> "Ended; addExtraTime: ${it.addExtraTime}"
                TrackingState.Init -> "Init"
                is TrackingState.Paused -> "Paused; withBadSignalGap: ${it.withBadSignalGap}"
                TrackingState.Running -> "Running"
                TrackingState.Started -> "Started"
            }
        }

        viewModel.durationTrackingState.observe(viewLifecycleOwner) {
            binding.debugDurationTrackingState.text = it.toString()
        }

        // The view model is reset first. Unchecking the switches and zeroing the sliders then
        // fires their listeners for any value that actually changes.
        binding.debugResetButton.setOnClickListener {
            viewModel.resetSqcValues()
            binding.debugDrlrefSwitch.isChecked = false
            binding.debugPpgSwitch.isChecked = false
            binding.leftBackEegSeekbar.progress = 0
            binding.leftFrontEegSeekbar.progress = 0
            binding.rightFrontEegSeekbar.progress = 0
            binding.rightBackEegSeekbar.progress = 0
        }

        // Unlike the other pass buttons, this one records no trace and no recovery event.
        binding.debugContinueButton.setOnClickListener {
            binding.signalQualityTest.cancelAnimation()
            callback?.onSqcPassed()
        }

        viewModel.busymindMode.observe(viewLifecycleOwner) {
            binding.debugBusymindMode.text = when (it) {
                BusymindMode.CALIBRATION -> "CALIBRATION"
                BusymindMode.FEEDBACK -> "FEEDBACK"
                BusymindMode.IDLE -> "IDLE"
                BusymindMode.SIGNAL_TEST -> "SIGNAL TEST"
                else -> "UNKNOWN"
            }
        }
    }

    private fun setupDisconnectionAlert() {
        // Each unhandled event logs a disconnect only when a session muse exists. It then stops
        // monitoring so no further alerts arrive until reconnection or the next onResume, and
        // shows a dialog that cannot be cancelled.
        viewModel.showDisconnectionAlert.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                viewModel.sessionMuse?.let { muse ->
                    Analytics.getInstance().logMuseAdverseEvent(
                        sessionId = viewModel.sessionId,
                        location = Analytics.MuseAdverseEventLocation.SQC,
                        type = Analytics.MuseAdverseEventType.DISCONNECT,
                        muse = muse,
                        museBatteryPercentage = viewModel.museBatteryPercentage
                    )
                }
                viewModel.stopMonitoringForDisconnections()

                alertDialog = AlertDialog.Builder(
                    requireActivity(),
                    R.style.AlertDialogTheme
                )
                    .setTitle(R.string.session_flow_bluetooth_alert_title)
                    .setMessage(
                        getString(
                            R.string.session_flow_bluetooth_alert_message,
                            if ("tablet" == Device.deviceType()) {
                                getString(R.string.tablet)
                            } else {
                                getString(R.string.phone)
                            }
                        )
                    )
                    .setPositiveButton(R.string.session_flow_bluetooth_disconnected_alert_reconnect_button) { _, _ ->
                        binding.btnBluetoothConnection.showBluetoothConnectionPopover()
                    }
                    .setNegativeButton(R.string.session_flow_bluetooth_disconnected_alert_exit_session_button) { _, _ ->
                        callback?.onSqcExited()
                    }
                    .setCancelable(false)
                    .setOnKeyListener { _, keyCode, event ->
                        // Back exits the session instead of dismissing the dialog
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Both the down and up events of back are consumed, so the dialog
                            // never handles back itself, and exit is reported only for the up
                            // event. This keeps a single press from exiting twice.
                            if (event.action != KeyEvent.ACTION_DOWN) {
                                callback?.onSqcExited()
                            }
                            true
                        } else {
                            false
                        }
                    }.create()
                alertDialog?.show()
            }
        }
    }

    private fun obtainScreenWakeLock() {
        val powerManager =
            requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but allows it to dim. ON_AFTER_RELEASE resets
        // the user activity timer on release, so the screen stays on a little longer. The lock is
        // acquired with no timeout, which leaves onPause to release it.
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
            "SqcFragment:wakeLock"
        )
        wakeLock?.acquire()
    }

    private fun releaseScreenWakeLock() {
        wakeLock?.let {
            // Release is skipped unless the lock is held, because releasing a lock that is not
            // held throws.
            if (it.isHeld) {
                it.release()
                wakeLock = null
            }
        }
    }

    companion object {
        const val TAG = "SqcFragment"
    }
}
