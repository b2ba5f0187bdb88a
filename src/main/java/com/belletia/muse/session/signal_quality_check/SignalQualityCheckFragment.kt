/*
 * Runs the signal quality check screen for a Body, Heart or Breath session by relaying view model
 * events to a per-session UI strategy. newInstance stores the view model and session type and
 * picks one SqcUiStrategy, so those three lateinit fields are set only there. Each onResume hands
 * the view model a fresh Facade and onPause tears it down, so view model events reach the strategy
 * only while the fragment is resumed. The intro tooltip walkthrough steps through SCREEN_1 to
 * SCREEN_3 via curIntroPopover and curIntroPopoverScreen, and every warning popover is suppressed
 * while an intro tooltip is visible.
 */
package com.belletia.muse.session.signal_quality_check

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.valsaza.libmuse.internal.SignalTestResult
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.BodySqcViewFacade
import com.belletia.muse.djinni.BodySqcViewModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.popover.BodyMovementLevelPopover
import com.belletia.muse.meditate.popover.SignalPopover
import com.belletia.muse.meditate.popover.breath.BreathSignalPopover
import com.belletia.muse.meditate.sessionConfigColor
import com.belletia.muse.meditate.sqcStatus
import com.belletia.muse.meditate.toolbarGradient
import com.belletia.muse.services.Device
import com.belletia.muse.session.data_tracking.SignalLevel
import com.belletia.muse.session.hsi.BatteryLayout
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.DebugTouchView
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.HighlightShape
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.proximanova.ProximaNovaTextView

@NoToolbar
class SignalQualityCheckFragment : BaseFragment() {

    /**
     * Internal so the popover listener and callback classes that receive this fragment can drive
     * the view model too.
     */
    internal lateinit var viewModel: BodySqcViewModel
    private lateinit var sessionType: SessionType
    /**
     * Status bar color captured before it is tinted for the session, restored in onDestroyView; it
     * stays 0 if the activity had no window at that point.
     */
    private var initialStatusBarColor: Int = 0
    private lateinit var debugTouchView: DebugTouchView
    private lateinit var sqcDebugVisibilityAction: DebugTouchView.SwitchStateAction
    /**
     * Chosen once in newInstance from the session type; every graph, popover and warning call goes
     * through it.
     */
    private lateinit var sqcUiStrategy: SqcUiStrategy

    /**
     * The intro tooltip currently shown, or null; showIntroPopover sets it before showing, and its
     * visibility gates every warning popover.
     */
    internal var curIntroPopover: Popover? = null
    /**
     * Starts at SCREEN_1 and only ever moves forward through showNextPopoverScreen; it is never
     * reset, so the walkthrough does not restart on resume.
     */
    internal var curIntroPopoverScreen = SqcIntroPopover.PopoverScreen.SCREEN_1

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_sqc
    }

    /**
     * Status bar and toolbar are styled here, once per view, using sessionType, which newInstance
     * must already have set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupStatusBar()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // A new Facade is handed to the view model on each resume and released by teardown in
        // onPause, so no view model event reaches the UI while paused.
        viewModel.setup(Facade())
        initUi()
        val sessionActionRight = requireView().findViewById<ImageButton>(R.id.toolbarActionRight)
        sessionActionRight.visibility = View.INVISIBLE

        // Only starts the tooltip check when no intro popover exists yet, so resuming
        // mid-walkthrough does not stack a second intro popover.
        if (curIntroPopover == null) {
            sqcUiStrategy.checkForPopovers()
        }
        Device.disallowScreenLock(false)
    }

    override fun onPause() {
        super.onPause()
        viewModel.teardown()
        // onResume adds a new debug switch action each time.
        if (::debugTouchView.isInitialized) {
            debugTouchView.removeSwitchStateAction(sqcDebugVisibilityAction)
        }
        Device.allowScreenLock()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        curIntroPopover?.dismiss()
        // Puts back the color saved in setupStatusBar so the next screen is not left tinted with
        // this session's color.
        activity?.window?.statusBarColor = initialStatusBarColor
    }

    /**
     * Order matters: the debug view is wired first, then the strategy shows and seeds its graph
     * from the view model's stored progress, then battery and status text are filled in.
     */
    private fun initUi() {
        setupDebugView()
        sqcUiStrategy.initGraph()
        updateBatteryStatus(viewModel.getMuseBatteryPercentage())
        updateSensorCheckStatus()
    }

    fun onBackPressed() {
        viewModel.exitButtonPressed()
    }

    /**
     * Power is a fraction from 0 to 1 and is truncated to a whole percentage, so 0.874 becomes 87
     * and 0.999 becomes 99.
     */
    private fun updateBatteryStatus(power: Float) {
        requireView().findViewById<BatteryLayout>(R.id.layoutBattery)
                .setBatteryLevel((power * 100).toInt())
    }

    private fun updateSensorCheckStatus() {
        val tvSqcStatus = requireView().findViewById<ProximaNovaTextView>(R.id.tvSqcStatus)
        tvSqcStatus.text = sessionType.sqcStatus
    }

    /**
     * True selects the HIGH movement layout and false the LOW one; while an intro tooltip is
     * visible the call returns at once and the warning is dropped rather than queued.
     */
    private fun showMovementsPopover(highMovement: Boolean) {
        if (isIntroPopoverVisible()) {
            return
        }

        val popover = BodyMovementLevelPopover.newInstance(if (highMovement) BodyMovementLevelPopover.MovementLevel.HIGH else BodyMovementLevelPopover.MovementLevel.LOW)
        popover.setContinueListener(MovementContinueListener(popover, this@SignalQualityCheckFragment))
        popover.setTryAgainListener(MovementTryAgainListener(popover, this@SignalQualityCheckFragment))
        // The popover's resume callback tears down the view model again, the same step onPause
        // performs.
        popover.setOnResumeCallback { viewModel.teardown() }
        popover.show(requireFragmentManager(), "BodyMovementLevelPopover")
    }

    /**
     * hasSignal chooses the wording: true shows PoorSignal, false shows NoSignal; like the other
     * warnings it is skipped while an intro tooltip is visible.
     */
    private fun showSignalPopover(hasSignal: Boolean) {
        if (isIntroPopoverVisible()) {
            return
        }
        val manager = fragmentManager
        val signalLevel = if (hasSignal) SignalLevel.PoorSignal else SignalLevel.NoSignal
        val popover = SignalPopover.newInstance(signalLevel, sessionType)

        popover.setTryAgainListener(SignalTryAgainListener(popover, this@SignalQualityCheckFragment))
        popover.setNeedHelpListener(SignalNeedHelpListener(popover))
        popover.setPlayVideoListener(SignalPlayVideoListener(popover))
        popover.setOnResumeCallback { viewModel.teardown() }
        popover.show(requireFragmentManager(), "SignalPopover")
    }

    /**
     * The pager mode tells the popover which missing signal to explain and is also passed to both
     * action listeners so they can respond per mode.
     */
    private fun showBreathSignalPopover(mode: BreathSignalPopover.PagerMode) {
        if (isIntroPopoverVisible()) {
            return
        }

        val popover = BreathSignalPopover.newInstance(mode)
        popover.setPrimaryAction(BreathPrimaryAction(popover, this@SignalQualityCheckFragment, mode))
        popover.setSecondaryAction(BreathSecondaryAction(popover, this@SignalQualityCheckFragment, mode))
        popover.setPlayVideoAction(BreathPlayVideoAction(popover))
        popover.setOnResumeCallback { viewModel.teardown() }
        popover.show(requireFragmentManager(), "BreathSignalPopover")
    }

    /**
     * Does nothing unless debug mode is on; the SqcDebugView initially matches the visibility of
     * the activity-level debug dashboard and is then toggled by the debug touch view's switch
     * action.
     */
    private fun setupDebugView() {
        if (Device.isDebugModeOn()) {
            debugTouchView =
                requireView().rootView.findViewById(R.id.activitySession_debug_touch_view)
            sqcDebugVisibilityAction = object : DebugTouchView.SwitchStateAction {
                override fun changeState(hidden: Boolean) {
                    val sqcDebugView = requireView().findViewById<SqcDebugView>(R.id.viewSqcDebug)
                    // The null check covers a lookup that finds no debug view in the current
                    // layout.
                    sqcDebugView?.let {
                        sqcDebugView.setVisible(!hidden)
                    }
                }
            }
            debugTouchView.addSwitchStateAction(sqcDebugVisibilityAction)
            val debugDashboardLL = requireView().rootView.findViewById<View>(R.id.debugDashboardLL)
            val debugView = requireView().findViewById<SqcDebugView>(R.id.viewSqcDebug)
            debugView.setVisible(debugDashboardLL.visibility == View.VISIBLE)
            requireView().findViewById<SqcDebugView>(R.id.viewSqcDebug).setupInitialDebugState(viewModel, sessionType)
            setDebugCallbacks()
        }
    }

    private fun setupStatusBar() {
        val window = activity?.window
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            initialStatusBarColor = it.statusBarColor
            // The session config color is a resource id and must be resolved through resources
            // before it can be assigned to the window.
            @ColorRes val colorRes = sessionType.sessionConfigColor
            it.statusBarColor = resources.getColor(colorRes)
        }
    }

    private fun setupToolbar() {
        val toolbarBackground = requireView().findViewById<RelativeLayout>(R.id.viewToolbarBackground)
        toolbarBackground.setBackgroundResource(sessionType.toolbarGradient)
        requireView().findViewById<com.belletia.muse.utils.shared_views.ProximaNovaTextView>(R.id.tvToolbarTitle).text =
            getString(R.string.session_flow_sqc_screen_title)
        val closeButton = requireView().findViewById<ImageButton>(R.id.toolbarActionLeft)
        closeButton.setOnClickListener { viewModel.exitButtonPressed() }
    }

    /**
     * Shows the tooltip for curIntroPopoverScreen, positioned by the strategy's rect and anchor;
     * if either is null the current tooltip is dismissed and the walkthrough ends there. The
     * callback receives this fragment, the anchor, the root view and popoversShownCallback so it
     * can move on to the next screen.
     */
    fun showIntroPopover(
        rootView: ViewGroup,
        popoversShownCallback: () -> Unit
    ) {
        val rect = sqcUiStrategy.getPopoverLocation(curIntroPopoverScreen)
        val anchorView = sqcUiStrategy.getPopoverAnchor(curIntroPopoverScreen)

        if (rect == null || anchorView == null) {
            curIntroPopover?.dismiss()
            return
        }

        val popover = SqcIntroPopover(curIntroPopoverScreen, rect, requireContext(), rootView)
        popover.setAnchorView(anchorView)
        popover.setArrowType(ArrowType.TRIANGLE)
        popover.setHighlightShape(HighlightShape.NONE)
        // Outside touches do not close the tooltip, so it is left only through its callback or an
        // explicit dismiss.
        popover.setDismissOnOutsideTouch(false)
        popover.setCustomPadding(true)

        popover.setCallback(IntroPopoverCallback(popover, this, anchorView, rootView, popoversShownCallback))

        curIntroPopover = popover
        popover.show()
    }

    private fun isIntroPopoverVisible(): Boolean {
        // No intro popover at all counts as not visible.
        return curIntroPopover?.isPopoverVisible() ?: false
    }

    /**
     * Advances the walkthrough and reports whether another screen exists: SCREEN_1 goes to
     * SCREEN_2 and SCREEN_2 to SCREEN_3, both returning true; from SCREEN_3 it returns false and
     * the screen stays put.
     */
    internal fun showNextPopoverScreen(): Boolean {
        return when (curIntroPopoverScreen) {
            SqcIntroPopover.PopoverScreen.SCREEN_1 -> {
                curIntroPopoverScreen = SqcIntroPopover.PopoverScreen.SCREEN_2
                true
            }
            SqcIntroPopover.PopoverScreen.SCREEN_2 -> {
                curIntroPopoverScreen = SqcIntroPopover.PopoverScreen.SCREEN_3
                true
            }
            else -> false
        }
    }

    /**
     * Debug-only hooks: each skip button stores a forced SignalTestResult and then presses
     * continue, so the view model finishes the check as if that result had been measured.
     * GOOD_SIGNAL backs the success button, POOR_SIGNAL the high movement one and NO_SIGNAL the
     * low movement one.
     */
    private fun setDebugCallbacks() {
        val view = requireView().findViewById<SqcDebugView>(R.id.viewSqcDebug)
        view.setSkipWithSuccessBtnListener { viewModel.setResult(SignalTestResult.GOOD_SIGNAL); viewModel.continueButtonPressed() }
        view.setSkipWithHighMovementBtnListener { viewModel.setResult(SignalTestResult.POOR_SIGNAL); viewModel.continueButtonPressed() }
        view.setSkipWithLowMovementBtnListener { viewModel.setResult(SignalTestResult.NO_SIGNAL); viewModel.continueButtonPressed() }
        view.setFakeBatterySwitchListener { fakeSignal -> viewModel.setFakeBattery(fakeSignal) }
        view.setFakeBatteryPercentageListener { percentage -> viewModel.setFakeBatteryPercentage(percentage) }
        view.setBodyFakeProgressSwitchListener { fakeSignal -> viewModel.setFakeProgress(fakeSignal, SessionType.BODY) }
        view.setBodySignalQualitySwitchListener { fakeSignal -> viewModel.setFakeProgressQuality(fakeSignal, SessionType.BODY) }
        view.setHeartFakeProgressSwitchListener { fakeSignal -> viewModel.setFakeProgress(fakeSignal, SessionType.HEART) }
        view.setHeartSignalQualitySwitchListener { fakeSignal -> viewModel.setFakeProgressQuality(fakeSignal, SessionType.HEART) }
    }

    /**
     * Receives view model events and forwards them to the strategy or to this fragment's popovers;
     * it is created anew on each resume.
     */
    inner class Facade : BodySqcViewFacade() {
        override fun updatePpgStatus(ppgQuality: Boolean) {
            sqcUiStrategy.updatePpgStatus(ppgQuality)
        }
        override fun updateProgress(goodSignalQuality: Boolean, sessionType: SessionType) {
            sqcUiStrategy.updateSqcGraph(goodSignalQuality, sessionType)
        }
        override fun updateBatteryPercentage(batteryPercentage: Float) {
            updateBatteryStatus(batteryPercentage)
        }
        override fun animateCenterpiece(sessionType: SessionType) {
            sqcUiStrategy.animate(sessionType)
        }
        override fun showSqcSuccessfullyCompleted() {
            sqcUiStrategy.showSuccess()
        }
        /**
         * Chosen by this fragment's own session type: Body shows the high movement popover, Heart
         * shows the signal popover in PoorSignal mode, and Breath shows nothing.
         */
        override fun showSqcCompletedWithPoorSignalWarning() {
            when (sessionType) {
                SessionType.BODY -> showMovementsPopover(true)
                SessionType.HEART -> showSignalPopover(true)
                else -> {}
            }
        }
        /**
         * Unlike the poor signal case, the session type comes from the view model, which lets the
         * Breath strategy pick a warning for the sensor that failed.
         */
        override fun showSqcCompletedWithNoSignalWarning(sessionType: SessionType) {
            sqcUiStrategy.showNoSignalWarning(sessionType)
        }
    }

    /**
     * A single breath graph layout shows Body and Heart progress side by side, so most methods
     * here dispatch on the session type they receive.
     */
    inner class BreathSqcUiStrategy : SqcUiStrategy {
        /**
         * The PPG sensor animation runs when quality is false, signalling that the sensor still
         * needs attention.
         */
        override fun updatePpgStatus(ppgQuality: Boolean) {
            requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)
                .animatePpgSensor(!ppgQuality)
        }

        override fun initGraph() {
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout).setVisible(false)
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout).setVisible(false)
            // Both progress values are read from the view model so a resumed screen redraws the
            // progress reached before the pause.
            requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).apply {
                setVisible(true)
                initGraph(
                    viewModel.getProgress(SessionType.BODY),
                    viewModel.getProgress(SessionType.HEART)
                )
            }
        }

        override fun animate(sessionType: SessionType) {
            when (sessionType) {
                SessionType.BODY -> requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).startBodyAnimation()
                SessionType.HEART -> requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).startHeartAnimation()
                else -> {}
            }
        }

        override fun updateSqcGraph(goodSignalQuality: Boolean, sessionType: SessionType) {
            when (sessionType) {
                SessionType.BODY -> {
                    requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).updateBodyGraph(goodSignalQuality)
                }
                SessionType.HEART -> {
                    requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).updateHeartGraph(goodSignalQuality)
                }
                else -> {}
            }
        }

        /**
         * Any intro tooltip is closed first so it does not sit over the checkmark animation.
         */
        override fun showSuccess() {
            curIntroPopover?.dismiss()
            requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)
                .drawCheckmark(BreathCheckmarkCallback(this))
        }

        /**
         * Tooltips depend on a view model setting; the layout listener waits for a layout pass so
         * the graph rects the popover needs have real sizes.
         */
        override fun checkForPopovers() {
            if (!viewModel.getShouldShowSqcTooltips()) {
                return
            }

            val breathGraphLayout = requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)
            breathGraphLayout.viewTreeObserver.addOnGlobalLayoutListener(BreathLayoutListener(breathGraphLayout, this))
        }

        /**
         * Body gets the high movement popover, while Heart and Breath use the breath signal
         * popover in the pager mode for the missing signal; other types show nothing.
         */
        override fun showNoSignalWarning(type: SessionType) {
            when (type) {
                SessionType.BODY -> showMovementsPopover(true)
                SessionType.HEART -> showBreathSignalPopover(BreathSignalPopover.PagerMode.NO_HEART_SIGNAL)
                SessionType.BREATH -> showBreathSignalPopover(BreathSignalPopover.PagerMode.NO_BREATH_SIGNAL)
                else -> {}
            }
        }

        override fun getPopoverLocation(screen: SqcIntroPopover.PopoverScreen): RectF? {
            return when (screen) {
                SqcIntroPopover.PopoverScreen.SCREEN_1 -> {
                    // The tooltip rect takes its horizontal extent from the graph's parent and its
                    // vertical extent from the circle graph: a parent spanning 0 to 1080 and a
                    // circle spanning 400 to 900 give RectF(0, 400, 1080, 900).
                    val breathGraphRect = requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)?.getParentRect()
                    val circleGraphRect = requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)?.getCircleGraphRect()

                    // If either rect is missing the result is null, which makes showIntroPopover
                    // dismiss the tooltip and stop.
                    return if (breathGraphRect != null && circleGraphRect != null) {
                        RectF(breathGraphRect.left, circleGraphRect.top, breathGraphRect.right, circleGraphRect.bottom)
                    } else {
                        return null
                    }
                }
                // The second and third screens both point at the headband graph area.
                SqcIntroPopover.PopoverScreen.SCREEN_2,
                SqcIntroPopover.PopoverScreen.SCREEN_3 ->
                    requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)?.getHeadbandGraphRect()
            }
        }

        override fun getPopoverAnchor(screen: SqcIntroPopover.PopoverScreen): View? {
            return when (screen) {
                SqcIntroPopover.PopoverScreen.SCREEN_1 ->
                    requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)?.getGraphAnchor()
                SqcIntroPopover.PopoverScreen.SCREEN_2,
                SqcIntroPopover.PopoverScreen.SCREEN_3 ->
                    requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout)?.getHeadbandAnchor()
            }
        }
    }

    /**
     * Heart sessions use only the heart graph; session type arguments are ignored because just one
     * graph is shown.
     */
    inner class HeartSqcUiStrategy : SqcUiStrategy {
        override fun updatePpgStatus(ppgQuality: Boolean) {
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)
                .animatePpgSensor(!ppgQuality)
        }

        /**
         * The breath and body graphs are hidden so that only the heart graph, seeded with the
         * stored heart progress, is on screen.
         */
        override fun initGraph() {
            requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).setVisible(false)
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout).setVisible(false)
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout).apply {
                setVisible(true)
                initGraph(viewModel.getProgress(SessionType.HEART))
            }
        }

        override fun animate(sessionType: SessionType) {
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout).startSqcAnimation()
        }

        override fun updateSqcGraph(goodSignalQuality: Boolean, sessionType: SessionType) {
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)
                .updateWithNewValue(goodSignalQuality)
        }

        override fun showSuccess() {
            curIntroPopover?.dismiss()
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)
                .drawCheckmark(HeartCheckmarkCallback(this))
        }

        override fun checkForPopovers() {
            if (!viewModel.getShouldShowSqcTooltips()) {
                return
            }

            val heartGraphLayout = requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)
            heartGraphLayout.viewTreeObserver.addOnGlobalLayoutListener(HeartLayoutListener(heartGraphLayout, this))
        }

        /**
         * Always shows the signal popover in NoSignal mode, whatever type is passed.
         */
        override fun showNoSignalWarning(type: SessionType) {
            showSignalPopover(false)
        }

        /**
         * SCREEN_1 throws NotImplementedError, so the walkthrough must be past SCREEN_1 before
         * this strategy is asked for a location or anchor.
         */
        override fun getPopoverLocation(screen: SqcIntroPopover.PopoverScreen): RectF? {
            return when (screen) {
                SqcIntroPopover.PopoverScreen.SCREEN_1 ->
                    throw NotImplementedError("Popover not supported")
                SqcIntroPopover.PopoverScreen.SCREEN_2,
                SqcIntroPopover.PopoverScreen.SCREEN_3 -> requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)?.getHeadbandGraphRect()
            }
        }

        override fun getPopoverAnchor(screen: SqcIntroPopover.PopoverScreen): View? {
            return when (screen) {
                SqcIntroPopover.PopoverScreen.SCREEN_1 ->
                    throw NotImplementedError("Popover not supported")
                SqcIntroPopover.PopoverScreen.SCREEN_2,
                SqcIntroPopover.PopoverScreen.SCREEN_3 -> requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout)?.getHeadbandAnchor()
            }
        }
    }

    /**
     * Body sessions have no PPG animation and no intro tooltips; the popover location and anchor
     * methods throw on every screen.
     */
    inner class BodySqcUiStrategy : SqcUiStrategy {
        override fun updatePpgStatus(ppgQuality: Boolean) {
            // No PPG animation for body
        }

        override fun initGraph() {
            requireView().findViewById<SqcBreathGraphLayout>(R.id.sqcBreathGraphLayout).setVisible(false)
            requireView().findViewById<SqcHeartGraphLayout>(R.id.sqcHeartGraphLayout).setVisible(false)
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout).apply {
                setVisible(true)
                initGraph(viewModel.getProgress(SessionType.BODY))
            }
        }

        override fun animate(sessionType: SessionType) {
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout).startSqcAnimation()
        }

        override fun updateSqcGraph(goodSignalQuality: Boolean, sessionType: SessionType) {
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout)
                .updateWithNewValue(goodSignalQuality)
        }

        /**
         * No intro tooltip is dismissed here because this strategy never creates one.
         */
        override fun showSuccess() {
            requireView().findViewById<SqcBodyGraphLayout>(R.id.sqcBodyGraphLayout)
                .drawCheckmark(BodyCheckmarkCallback(this))
        }

        override fun checkForPopovers() {
            // No intro popovers for body
        }

        /**
         * A missing Body signal is reported with the LOW movement popover, whereas the poor signal
         * path in Facade uses HIGH.
         */
        override fun showNoSignalWarning(type: SessionType) {
            showMovementsPopover(false)
        }

        override fun getPopoverLocation(screen: SqcIntroPopover.PopoverScreen): RectF? {
            throw NotImplementedError("Popover not supported")
        }

        override fun getPopoverAnchor(screen: SqcIntroPopover.PopoverScreen): View? {
            throw NotImplementedError("Popover not supported")
        }
    }

    /**
     * The per-session UI contract; Facade and the fragment call only these methods, so a new
     * session type needs one implementation plus a branch in newInstance.
     */
    interface SqcUiStrategy {
        fun initGraph()
        fun animate(sessionType: SessionType)
        fun updateSqcGraph(goodSignalQuality: Boolean, sessionType: SessionType)
        fun showSuccess()
        fun showNoSignalWarning(type: SessionType)
        fun getPopoverLocation(screen: SqcIntroPopover.PopoverScreen): RectF?
        fun getPopoverAnchor(screen: SqcIntroPopover.PopoverScreen): View?
        fun updatePpgStatus(ppgQuality: Boolean)
        fun checkForPopovers()
    }

    companion object {
        /**
         * Fragment tag name, available for transactions that add or look up this screen.
         */
        const val TAG = "SignalQualityCheckFragment"

        /**
         * The only place the view model, session type and strategy are set; a fragment built any
         * other way hits an uninitialized lateinit when its view is created. Session types other
         * than Breath, Heart and Body throw NotImplementedError here.
         */
        fun newInstance(viewModel: BodySqcViewModel, type: SessionType): SignalQualityCheckFragment {
            val fragment = SignalQualityCheckFragment()
            fragment.viewModel = viewModel
            fragment.sessionType = type
            fragment.sqcUiStrategy = when (type) {
                // Each strategy is an inner class, so it is created from the fragment instance and
                // can reach its view and view model.
                SessionType.BREATH -> fragment.BreathSqcUiStrategy()
                SessionType.HEART -> fragment.HeartSqcUiStrategy()
                SessionType.BODY -> fragment.BodySqcUiStrategy()
                else -> throw NotImplementedError("SQC for $type not implemented")
            }
            return fragment
        }
    }
}
