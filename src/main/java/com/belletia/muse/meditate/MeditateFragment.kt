/*
 * Runs the meditation home screen. It shows a horizontal pager with one page per session type from
 * the activity-scoped view model, plus an icon page indicator, a main action button, a background
 * video header, a weekly goal bar and a Bluetooth connection widget. The view model drives the
 * screen through LiveData observed in onViewCreated. Each page selection writes the type back to
 * the view model and calls updateUiWithCurrentSessionType, which picks the page state (content,
 * empty with download, or guided) and the button's caption and click action. onResume wires the
 * pager callback, Bluetooth button, broadcast receiver and popovers, and onPause undoes them, so
 * those hooks exist only while the screen is resumed. Essential content, device connection and
 * session starts each go through an activity-result launcher registered when the fragment is
 * constructed.
 */
package com.belletia.muse.meditate

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.belletia.muse.R
import com.belletia.muse.MainActivity
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.BackgroundEnvironmentViewModel
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.EssentialContentError
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.me.main.getGoalStatusMsgResId
import com.belletia.muse.me.settings.share.MuseCreditsActivity
import com.belletia.muse.me.weekly_goals.WeeklyGoalsActivity
import com.belletia.muse.meditate.debug.DebugConfigActivity
import com.belletia.muse.meditate.essential_content.EssentialContentActivity
import com.belletia.muse.meditate.guided.SessionPanelFragment
import com.belletia.muse.meditate.instructions_packages.SessionInstructionsCollectionActivity
import com.belletia.muse.meditate.popover.PaginationUiIntroPopover
import com.belletia.muse.meditate.popover.bt.BlackcombUpgradeCongratsPopover
import com.belletia.muse.meditate.popover.bt.NevisUpgradeCongratsPopover
import com.belletia.muse.meditate.popover.bt.UnavailableExperiencePopover
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.muses.bluetooth.ConnectLeeroyActivity
import com.belletia.muse.onboarding.ProductIntroActivity
import com.belletia.muse.services.Device
import com.belletia.muse.services.FeatureFlags
import com.belletia.muse.services.ResourceLocator
import com.belletia.muse.session.LegacySessionFlowActivity
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.Notifications
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.openHomeScreen
import com.belletia.muse.utils.ext.getFloatDimen
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.ext.showInDebugMode
import com.belletia.muse.utils.ext.waitForLayout
import com.belletia.muse.utils.shared_views.DebugTouchView
import com.belletia.muse.utils.shared_views.FullWidthTextureVideoView
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback
import com.belletia.muse.utils.shared_views.requestLocationPermission
import com.belletia.proximanova.ProximaNovaTextView
import java.util.ArrayList
import java.util.EnumMap

/**
 * Serves as the SessionConfigFragment.Callback for every config page in its pager. The attach
 * listener hands each child this fragment, and the overrides near the end forward every call to
 * the view model.
 */
@NoToolbar
class MeditateFragment : BaseFragment(), SessionConfigFragment.Callback {

    companion object {
        const val TAG = "MeditateFragment"

        /**
         * Delay in milliseconds between showing the download-complete state and switching the page
         * to its content state.
         */
        private const val TWO_SECONDS = 2000L

        /**
         * The flag is read once, in the next onResume, and then cleared there, so it affects only
         * the first resume after creation.
         */
        fun createInstance(
            preselectSessionTypeForNoHeadbandUser: Boolean
        ) = MeditateFragment().apply {
            this.preselectSessionTypeForNoHeadbandUser = preselectSessionTypeForNoHeadbandUser
        }
    }

    /**
     * Set to true whenever one of this screen's popovers or dialogs is shown, and reset to false
     * at the start of every checkForPopovers call.
     */
    private var isShowingPopup: Boolean = false
    /**
     * Created the first time the pagination intro popover is shown and dismissed in onPause. While
     * it is non-null, checkForPopovers schedules the intro popover again.
     */
    internal var paginationUiPopover: PaginationUiIntroPopover? = null
    private var preselectSessionTypeForNoHeadbandUser = false
    /**
     * Guards against launching the session flow twice. startSession sets it, and only the end of
     * onResume clears it, so another start is possible only after the screen resumes again.
     */
    private var startingSession = false

    /**
     * Built in onViewCreated. getSessionConfigFragment and onDestroyView use it, so touching it
     * before the view exists throws an uninitialized-property error.
     */
    private lateinit var vpAdapter: MeditationModesAdapter

    /**
     * Tells swipes apart from taps for analytics by recording which scroll states occurred before
     * a page was selected. A finger drag produces DRAGGING then SETTLING. A smooth programmatic
     * scroll produces only SETTLING. An unanimated setCurrentItem produces neither, so it logs
     * nothing.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        var dragging = false
        var settling = false

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // IDLE leaves both flags alone. They are cleared only at the end of
                // onPageSelected, so a drag that snaps back to the same page keeps its flags until
                // the next selection.
                ViewPager2.SCROLL_STATE_IDLE -> { } // do nothing
                ViewPager2.SCROLL_STATE_DRAGGING -> dragging = true
                ViewPager2.SCROLL_STATE_SETTLING -> settling = true
            }
        }

        override fun onPageSelected(position: Int) {
            val sessionTypes = viewModel.meditationModes.value
            // Ignores selections while the mode list is still loading or when the pager's index
            // runs past the list.
            if (sessionTypes.isNullOrEmpty() || position >= sessionTypes.size) return

            // The view model's current type must be set before the UI refresh, because
            // updateSessionTypeHeaderContent reads the type back from the view model rather than
            // from the position.
            viewModel.setCurrentSessionType(sessionTypes[position])

            updateUiWithCurrentSessionType(position)

            // Example: dragging from page 0 to page 1 sets dragging, then settling, so page 1 is
            // logged as a swipe. A smooth scroll started by code sets only settling and is logged
            // as a tap.
            if (dragging && settling) {
                viewModel.logUserSwipeToSetSessionType(sessionTypes[position])
            } else if (settling) {
                viewModel.logUserTapToSetSessionType(sessionTypes[position])
            }

            dragging = false
            settling = false
        }
    }

    /**
     * Registered with the local broadcast manager in onResume and removed in onPause. Each
     * matching broadcast asks Notifications to show its in-app notification.
     */
    private val inAppNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Notifications.get().showInAppNotification(getContext())
        }
    }

    private val backgroundEnvironmentVm: BackgroundEnvironmentViewModel by lazy {
        BackgroundEnvironmentViewModel.create()
    }

    /**
     * injectSelf must run before vmFactory is read. The provider is keyed on the host activity, so
     * the same instance survives recreation of this fragment's view.
     */
    private val viewModel: MeditateViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(MeditateViewModel::class.java)
    }

    /**
     * The launchers are property initializers so they are registered before the fragment is
     * created, which the Activity Result API requires.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful connection closes the device list popover that the Bluetooth button
                // may still be showing.
                requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection)
                    .dismissDeviceListPopover()
            }
        }

    /**
     * Any result other than OK finishes the host activity, so the screen cannot be used without
     * essential content. On OK, the next onResume checks the download flag again.
     */
    private val startActivityForEssentialContentResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    /**
     * Acts only when the session flow returns data. An OK result carrying LOAD_ME_SCREEN opens the
     * Me tab. A cancel carrying LOAD_EXERCISE_SCREEN opens the instruction packages for the
     * current type. Any other combination is ignored.
     */
    private val startActivityForSessionResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { data ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        if (data.getBooleanExtra("LOAD_ME_SCREEN", false)) {
                            onLoadMeScreen()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        if (data.getBooleanExtra("LOAD_EXERCISE_SCREEN", false)) {
                            selectInstructions()
                        }
                    }
                }
            }
        }

    /**
     * Each state carries the caption shown on the main action button. applyMainActionButtonState
     * maps the state to the button's visibility, enabled flag and click action.
     */
    enum class MainButtonUiState(@StringRes val buttonCaption: Int) {
        StartSession(R.string.new_session_start_session_button),
        DownloadNow(R.string.session_exercise_download_positive_button_deepak),
        Downloading(R.string.session_soudscape_downloading_panel_text),
        DownloadComplete(R.string.session_soudscape_downloaded_panel_text),
        Hidden(R.string.empty)
    }


    override fun getFragmentLayout(): Int = R.layout.fragment_session
    /**
     * Fires for every child attached to childFragmentManager, including pages the state adapter
     * restores on its own. Every config page therefore receives this fragment as its callback
     * however it was created.
     */
    private val listener: FragmentOnAttachListener = FragmentOnAttachListener { _, fragment ->
        if(fragment is SessionConfigFragment) {
            fragment.setCallback(this)
        }
    }

    /**
     * Added on attach and removed on detach, so the listener never outlives the fragment's
     * attachment to its host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.addFragmentOnAttachListener(listener)
    }

    override fun onDetach() {
        childFragmentManager.removeFragmentOnAttachListener(listener)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vpAdapter = MeditationModesAdapter()
        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).adapter = vpAdapter
        // The limit equals the count of all session types, so every page stays created.
        // registeredFragments then always holds a fragment for each visible mode, which
        // getSessionConfigFragment relies on.
        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).offscreenPageLimit =
            SessionType.values().size

        // All observers are bound to viewLifecycleOwner, so they stop with the view and are
        // re-added when a new view is created.
        viewModel.contentDownloadProgress.observe(viewLifecycleOwner) { progress ->
            showContentDownloadProgress(progress)
        }

        viewModel.downloadErrorAlert.observe(viewLifecycleOwner) { error ->
            showDownloadErrorAlert(error)
        }

        // A null from contentIfNotHandled is skipped.
        viewModel.fragmentAction.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { action ->
                processFragmentAction(action)
            }
        }

        viewModel.meditationModes.observe(viewLifecycleOwner) {
            initMeditationModes(it)
        }

        viewModel.sessionConfigUpdated.observe(viewLifecycleOwner) {
            // When a page's settings change, the page currently shown in the pager is refreshed.
            updateUiWithCurrentSessionType(requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).currentItem)
        }
    }

    override fun onResume() {
        super.onResume()

        // While essential content is missing, this launches its download screen and skips the rest
        // of the setup. The pager callback, Bluetooth button, receivers and popovers are then not
        // wired for this resume.
        if (shouldLoadEssentialContent()) return

        // Registered on every resume and removed in onPause, so page selections are tracked only
        // while the screen is in front.
        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).registerOnPageChangeCallback(onPageChangeCallback)
        updateUiWithCurrentSessionType(requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).currentItem)
        // The jump waits for layout so it applies after the pager has measured its pages. It is
        // unanimated, so onPageSelected sees no scroll state and logs no swipe or tap.
        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).waitForLayout {
            // Keep the pager on the currently selected session type once it has been laid out
            requireView().findViewById<ViewPager2>(R.id.vpMeditationModes)
                .setCurrentItem(getModeIndex(viewModel.currentSessionType), false)
        }

        // The Bluetooth button is set up again on each resume because onPause tears it down.
        // Showing its popover marks a popup as shown.
        requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).run {
            setActivityContext(context)
            setPopupRootView(getPopoverRootView()!!)
            setPopoverShownCallback { isShowingPopup = true }
            setLeeroySelectedCallback { startLeeroyConnecting() }
            setRequestLocationPermissionCallback { requestLocationPermission(this@MeditateFragment.activity, 42) }
            setup(isWidgetVisible = true)
        }

        setupGiftButton()

        setupGoalProgress()

        setupDebugConfigsButtons()

        // Content force-update checks run on every return to the screen.
        viewModel.run {
            checkSoundscapesForceToUpdate()
            checkInstructionsPackagesForceToUpdate()
        }

        // After registering, any pending in-app notification is shown at once instead of waiting
        // for the next broadcast.
        registerInAppNotificationsReceiver()
        Notifications.get().showInAppNotification(context)

        // The debug touch action is added only in debug mode. onPause removes it unconditionally.
        if(Device.INSTANCE.isDebugModeOn) {
            requireView().findViewById<DebugTouchView>(R.id.debugTouchView).addSwitchStateAction(switchDebugVisibilityAction)
        }
        // Consumes the one-shot flag from createInstance, so later resumes keep the user's own
        // choice.
        if (preselectSessionTypeForNoHeadbandUser) {
            preselectNoHeadbandSessionType()
            preselectSessionTypeForNoHeadbandUser = false
        }

        checkForPopovers()
        // Clears the start guard, since any launched session flow has returned by the time the
        // screen resumes.
        startingSession = false
    }

    override fun onPause() {
        super.onPause()

        // Dismissing the popover runs its dismiss listener, which resets the indicator icons. The
        // field stays set, so the next onResume shows the popover again.
        paginationUiPopover?.dismiss()

        requireView().findViewById<DebugTouchView>(R.id.debugTouchView).removeSwitchStateAction(switchDebugVisibilityAction)
        unregisterInAppNotificationsReceiver()

        requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).teardown()

        requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture).pause()

        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).unregisterOnPageChangeCallback(
            onPageChangeCallback
        )
    }

    /**
     * The player's prepared listener is cleared and playback stopped, so no callback reaches the
     * old view. The adapter's fragment map is emptied so stale pages cannot be returned for a new
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture).run {
            setOnPreparedListener(null)
            stopPlayback()
        }
        vpAdapter.registeredFragments.clear()
    }

    /**
     * Assumes the host is MainActivity. Any other host makes the cast throw.
     */
    private fun onLoadMeScreen() {
        activity?.let {
            (it as MainActivity).openMe()
        }
    }

    /**
     * Several intents are started at once so the instruction package screen opens with its parent
     * screens stacked beneath it.
     */
    private fun selectInstructions() {
        val intents = SessionInstructionsCollectionActivity.goToInstructionsPackageDirectly(context, viewModel.currentSessionType)
        requireActivity().startActivities(intents)
    }

    /**
     * Null and any other actions are ignored.
     */
    private fun processFragmentAction(action: MeditateViewModel.MeditateViewAction?) {
        when (action) {
            MeditateViewModel.MeditateViewAction.SHOW_NEVIS_UPGRADE_CONGRATS -> {
                showNevisUpgradeCongratsDialog()
            }
            MeditateViewModel.MeditateViewAction.SHOW_BLACKCOMB_UPGRADE_CONGRATS -> {
                showBlackcombUpgradeCongratsDialog()
            }
            MeditateViewModel.MeditateViewAction.SHOW_CONTENT_DOWNLOAD_SUCCESS -> {
                switchFragmentToDownloadCompleteState()
            }
            else -> { } // do nothing
        }
    }

    /**
     * Picks GUIDED when the mode list offers it and TIMED otherwise. Nothing happens if the list
     * is not loaded yet. The view model changes at once, while the pager moves only after layout.
     */
    private fun preselectNoHeadbandSessionType() {
        viewModel.meditationModes.value?.let {
            if (it.contains(SessionType.GUIDED)) {
                viewModel.setCurrentSessionType(SessionType.GUIDED)

                requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).waitForLayout {
                    requireView().findViewById<ViewPager2>(R.id.vpMeditationModes)
                        .setCurrentItem(getModeIndex(SessionType.GUIDED), false)
                }
            } else {
                viewModel.setCurrentSessionType(SessionType.TIMED)

                requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).waitForLayout {
                    requireView().findViewById<ViewPager2>(R.id.vpMeditationModes)
                        .setCurrentItem(getModeIndex(SessionType.TIMED), false)
                }
            }
        }
    }

    /**
     * Schedules the pagination intro popover if the timer popover has not been seen or the intro
     * popover already exists. The seen flag is saved before showing. The 10 ms post on the
     * indicator lets pending layout finish first. No indicator view means nothing is scheduled.
     */
    private fun checkForPopovers() {
        isShowingPopup = false
        if(!viewModel.seenMeditationTimerPopover() || paginationUiPopover != null) {
            requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator)?.let {
                viewModel.setSeenMeditationTimerPopover()
                it.postDelayed({
                    showPaginationUiPopover()
                }, 10)
            }
        }
    }

    /**
     * When a session type is given, a device connecting through this popover starts that session.
     * Dismissing the popover runs the popover check again.
     */
    private fun showBluetoothConnectionPopover(sessionTypeToAutoStart: SessionType? = null) {
        requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).showBluetoothConnectionPopover(
            onPopoverDismiss = { checkForPopovers() },
            onDeviceConnected = {
                sessionTypeToAutoStart?.let {
                    onDeviceConnected(it)
                }
            }
        )
    }

    /**
     * Starts the requested session if the current device's mode list offers it. Otherwise the
     * pager falls back to the MIND page. Nothing happens while the list is not loaded.
     */
    private fun onDeviceConnected(sessionTypeToAutoStart: SessionType) {
        viewModel.meditationModes.value?.let { meditationModes ->
            if (meditationModes.contains(sessionTypeToAutoStart)) {
                startSession(sessionTypeToAutoStart)
            } else {
                // If there is no session available for the current device, go to the Mind one.
                requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).setCurrentItem(meditationModes.indexOf(SessionType.MIND), false)
                // Called by hand because setCurrentItem fires no selection when the pager is
                // already on that index. The view model and UI are updated either way. Both scroll
                // flags are false here, so nothing is logged.
                onPageChangeCallback.onPageSelected(requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).currentItem)
            }
        }
    }

    /**
     * The current type goes to the connection screen, and its result comes back through
     * startActivityForLeeroyConnectResult.
     */
    private fun startLeeroyConnecting() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext(), viewModel.currentSessionType)
        startActivityForLeeroyConnectResult.launch(intent)
    }

    /**
     * Refreshes the pager for a new mode list, jumps without animation to the current type's
     * index, and rebuilds the indicator tabs. The tabs map one-to-one onto the list, so tab i
     * always belongs to page i.
     */
    private fun initMeditationModes(meditationModes: List<SessionType>) {
        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).adapter?.notifyDataSetChanged()

        val currentItemIndex = meditationModes.indexOf(viewModel.currentSessionType)

        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).setCurrentItem(currentItemIndex, false)

        val tabs = meditationModes.map {
            when (it) {
                SessionType.MIND -> MeditateIconTab.MIND
                SessionType.BODY -> MeditateIconTab.BODY
                SessionType.BREATH -> MeditateIconTab.BREATH
                SessionType.HEART -> MeditateIconTab.HEART
                SessionType.GUIDED -> MeditateIconTab.GUIDED
                SessionType.TIMED -> MeditateIconTab.TIMED
                else -> {
                    // Any type without its own icon is logged and shown with the MIND icon, which
                    // keeps the tab count equal to the page count.
                    Log.e(TAG, "MeditateIconTab does not exist for session type, ${it.name}")
                    MeditateIconTab.MIND
                }
            }
        }

        requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator).
        initWithViewPager(requireView().findViewById<ViewPager2>(R.id.vpMeditationModes), tabs)
    }

    /**
     * Applies the look of the page at the given position: background colour, Bluetooth widget
     * mode, button position and state, and header. A position outside the loaded list, or a list
     * not yet loaded, changes nothing.
     */
    fun updateUiWithCurrentSessionType(curFragmentPosition: Int) {
        viewModel.meditationModes.value?.let { sessionTypes ->
            if (curFragmentPosition < sessionTypes.size) {
                val type = sessionTypes[curFragmentPosition]
                setBackgroundColor(type.getSessionConfigBackground())
                // TIMED is the only type shown in the widget's no-headband mode.
                requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).setNoHeadbandMode(type == SessionType.TIMED)

                when (type) {
                    // Guided and pre-sleep pages hide the main button and pin it to the end of its
                    // vertical range. All other types show either the content state or the empty
                    // state, depending on whether their content is downloaded.
                    SessionType.GUIDED, SessionType.PRESLEEP -> {
                        setMainActionButtonVerticalBias(1.0f)
                        switchToGuidedMeditationState()
                    }
                    else -> {
                        if (viewModel.isContentAvailable(type)) {
                            setMainActionButtonVerticalBias(
                                resources.getFloatDimen(R.dimen.session_config_button_vertical_bias)
                            )

                            switchConfigFragmentToContentState(curFragmentPosition)
                        } else {
                            setMainActionButtonVerticalBias(
                                resources.getFloatDimen(R.dimen.session_config_button_vertical_bias)
                            )

                            switchConfigFragmentToEmptyState(curFragmentPosition)
                        }
                    }
                }

                updateSessionTypeHeaderContent()
            }
        }
    }

    /**
     * The same colour goes on the main container and the app bar so the bar blends with the page.
     */
    private fun setBackgroundColor(@ColorRes colorResId: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.mainBackground).setBackgroundResource(colorResId)
        requireView().findViewById<AppBarLayout>(R.id.appbar).setBackgroundResource(colorResId)
    }

    /**
     * @param verticalBias should be in a range 0..1
    */
    private fun setMainActionButtonVerticalBias(verticalBias: Float) {
        // Clones the layout's current constraints, changes only the button's vertical bias and
        // applies them back, so every other constraint stays as it was. A bias of 1.0 places the
        // button at the bottom of its range.
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.mainBackground))
            setVerticalBias(R.id.buttonMainAction, verticalBias)
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.mainBackground))
        }
    }

    /**
     * Shows the looping video when the current type's content is downloaded, otherwise a flat
     * colour for that type.
     */
    private fun updateSessionTypeHeaderContent() {
        val sessionType = viewModel.currentSessionType

        if (viewModel.isContentAvailable(sessionType)) {
            playBackgroundVideo()
        } else {
            applySessionTypeHeaderColor(sessionType)
        }
    }

    /**
     * The caption is always set first. StartSession and DownloadNow replace the click action.
     * Downloading and DownloadComplete keep the old action but disable the button so it cannot
     * fire. Hidden only hides the button.
     */
    private fun applyMainActionButtonState(state: MainButtonUiState) {
        val buttonMainAction = requireView().findViewById<MuseoButton>(R.id.buttonMainAction)
        buttonMainAction.setText(state.buttonCaption)

        when (state) {
            MainButtonUiState.StartSession -> {
                buttonMainAction.setVisible(true)
                buttonMainAction.isEnabled = true
                buttonMainAction.setOnClickListener {
                    onStartSessionClicked(viewModel.currentSessionType)
                }
            }
            MainButtonUiState.DownloadNow -> {
                buttonMainAction.setVisible(true)
                buttonMainAction.isEnabled = true
                buttonMainAction.setOnClickListener {
                    // The download starts and the page switches to its downloading state at once.
                    // Progress arrives through contentDownloadProgress, and completion through the
                    // SHOW_CONTENT_DOWNLOAD_SUCCESS action.
                    viewModel.downloadContent(viewModel.currentSessionType)
                    switchConfigFragmentToDownloadingState()
                }
            }
            MainButtonUiState.Downloading, MainButtonUiState.DownloadComplete -> {
                buttonMainAction.setVisible(true)
                buttonMainAction.isEnabled = false
            }
            MainButtonUiState.Hidden -> {
                buttonMainAction.setVisible(false)
            }
        }
    }

    /**
     * A position of -1 means the pager's current page. Pages that are not config pages, such as
     * guided panels, yield null, so the button and swiping are left unchanged.
     */
    private fun switchConfigFragmentToContentState(position: Int = -1) {
        getSessionConfigFragment(position)?.let { fragment ->
            fragment.switchToContentState()
            applyMainActionButtonState(MainButtonUiState.StartSession)
            requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).isUserInputEnabled = true
        }
    }

    private fun switchConfigFragmentToEmptyState(position: Int = -1) {
        getSessionConfigFragment(position)?.let { fragment ->
            fragment.switchToEmptyState()
            applyMainActionButtonState(MainButtonUiState.DownloadNow)
            requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).isUserInputEnabled = true
        }
    }

    private fun switchConfigFragmentToDownloadingState(position: Int = -1) {
        getSessionConfigFragment(position)?.let { fragment ->
            fragment.switchToDownloadingState()
            applyMainActionButtonState(MainButtonUiState.Downloading)
            // Swiping is disabled during a download. Progress is always routed to the current
            // page, so it keeps reaching the page that started the download.
            requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).isUserInputEnabled = false
        }
    }

    /**
     * Progress always goes to the page now shown in the pager.
     */
    private fun showContentDownloadProgress(progress: Float) {
        getSessionConfigFragment()?.showContentDownloadProgress(progress)
    }

    /**
     * Shows the completed state, refreshes the header so the newly available video plays, and
     * after two seconds moves the current page to its content state. The delayed switch is posted
     * only if the view still exists.
     */
    private fun switchFragmentToDownloadCompleteState(position: Int = -1) {
        getSessionConfigFragment(position)?.let { fragment ->
            fragment.switchToDownloadCompleteState()
            applyMainActionButtonState(MainButtonUiState.DownloadComplete)
            updateSessionTypeHeaderContent()

            view?.postDelayed({
                switchConfigFragmentToContentState()
            }, TWO_SECONDS)
        }
    }

    /**
     * Guided pages have no main button, and swiping stays enabled.
     */
    private fun switchToGuidedMeditationState() {
        applyMainActionButtonState(MainButtonUiState.Hidden)

        requireView().findViewById<ViewPager2>(R.id.vpMeditationModes).isUserInputEnabled = true
    }

    /**
     * Hides the video and shows the fallback image view filled with the type's colour.
     */
    private fun applySessionTypeHeaderColor(sessionType: SessionType) {
        requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivVideoFallback).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivVideoFallback).setBackgroundColor(ContextCompat.getColor(requireContext(), sessionType.getSessionConfigColor()))
    }

    /**
     * A true state hides the three debug buttons and false shows them. INVISIBLE keeps their space
     * in the layout.
     */
    private val switchDebugVisibilityAction: DebugTouchView.SwitchStateAction = object : DebugTouchView.SwitchStateAction
    {
        override fun changeState(boolean: Boolean)
        {
            val visibility = if(boolean) View.INVISIBLE else View.VISIBLE
            requireView().findViewById<Button>(R.id.btnDebugTools).visibility = visibility
            requireView().findViewById<Button>(R.id.btnFeatureFlags).visibility = visibility
            requireView().findViewById<Button>(R.id.btnShowOnboarding).visibility = visibility
        }
    }

    /**
     * The debug buttons appear only in debug mode. Each one opens its own debug screen.
     */
    private fun setupDebugConfigsButtons() {
        requireView().findViewById<Button>(R.id.btnDebugTools).showInDebugMode()
        requireView().findViewById<Button>(R.id.btnFeatureFlags).showInDebugMode()
        requireView().findViewById<Button>(R.id.btnShowOnboarding).showInDebugMode()
        requireView().findViewById<Button>(R.id.btnDebugTools).setOnClickListener {
            startActivity(DebugConfigActivity.createIntent(requireContext()))
        }
        requireView().findViewById<Button>(R.id.btnFeatureFlags).setOnClickListener {
            startActivity(FeatureFlags.getFlagsListIntent(context))
        }
        requireView().findViewById<Button>(R.id.btnShowOnboarding).setOnClickListener {
            startActivity(ProductIntroActivity.createIntent(requireContext()))
        }
    }

    /**
     * Observes the weekly goal and asks the view model to refresh it. Tapping the bar opens the
     * weekly goals screen with the view model's online flag.
     */
    private fun setupGoalProgress() {
        viewModel.run {
            goal.observe(this@MeditateFragment) { updateGoalState(it) }
            refreshUserGoals()
        }

        requireView().findViewById<ProgressBar>(R.id.pbGoalProgress).setOnClickListener {
            WeeklyGoalsActivity.start(requireContext(), viewModel.isUserOnline)
        }
    }

    /**
     * Shows real numbers only when refreshing is IDLE, and a missing goal becomes 0 of 0.
     * Otherwise an empty bar out of 100 is shown with a status message. Example: goal 3600 s and
     * progress 1200 s give max 3600, progress 1200, and text built from 1200 and 3600.
     */
    private fun updateGoalState(goalState: MeditateViewModel.GoalState) {
        val userGoal = goalState.goal
        val goalMaxProgress: Int
        val goalProgress: Int

        if (goalState.refreshingState == RefreshingState.IDLE) {
            goalMaxProgress = userGoal?.goalSeconds ?: 0
            goalProgress = userGoal?.progressSeconds ?: 0

            requireView().findViewById<ProximaNovaTextView>(R.id.tvGoalProgress).text =
                getGoalProgressStatus(goalProgress, goalMaxProgress)
        } else {
            goalMaxProgress = 100
            goalProgress = 0

            requireView().findViewById<ProximaNovaTextView>(R.id.tvGoalProgress).text =
                getString(getGoalStatusMsgResId(goalState.refreshingState))
        }

        requireView().findViewById<ProgressBar>(R.id.pbGoalProgress).apply {
            max = goalMaxProgress
            // Secondary progress equals max, so the whole track is always drawn behind the real
            // progress.
            secondaryProgress = goalMaxProgress
            progress = goalProgress
        }
    }

    /**
     * The gift button is hidden unless the view model allows it. A tap records the gift popover as
     * seen, logs the home-screen gift view and opens the credits screen.
     */
    private fun setupGiftButton() {
        if (!viewModel.isGiftButtonVisible) {
            requireView().findViewById<ImageView>(R.id.buttonGift).setVisible(false)
            return
        }

        requireView().findViewById<ImageView>(R.id.buttonGift).setVisible(true)
        requireView().findViewById<ImageView>(R.id.buttonGift).setOnClickListener {
            viewModel.setSeenGiftCampaignPopover()
            Analytics.getInstance().logViewGift30(Analytics.Gift30Source.HOMESCREEN)

            startActivity(MuseCreditsActivity.createIntent(requireContext()))
        }
    }

    /**
     * A non-negative pos is used as given. A negative one means the pager's current item. Returns
     * null when the page there is not a SessionConfigFragment or has not been created. Example:
     * pos -1 with current item 2 returns the fragment registered for modes[2].
     */
    private fun getSessionConfigFragment(pos: Int = -1): SessionConfigFragment? {
        val position = when {
            pos >= 0 -> pos
            else -> requireView().findViewById<ViewPager2>(R.id.vpMeditationModes)?.currentItem ?: return null
        }
        return vpAdapter.getRegisteredFragment(position) as? SessionConfigFragment
    }

    /**
     * GUIDED uses the entry name of its bundled raw video plus ".mp4". Other types ask the
     * background environment for the selected soundscape's video path, and playBackgroundVideo
     * treats a blank result as having no video.
     */
    private fun getMovieVideoPath(): String {
        val sessionType = viewModel.currentSessionType
        val soundscape = if (sessionType == SessionType.GUIDED)
            resources.getResourceEntryName(R.raw.guided) + ".mp4"
        else
            backgroundEnvironmentVm.getSoundscapeMovieVideoPath(
                viewModel.getSelectedSoundscape(sessionType)
        )
        return soundscape
    }

    /**
     * Chooses the still image shown if the video fails: the bundled guided image for GUIDED,
     * otherwise the selected soundscape's static frame path.
     */
    private fun getMovieFallbackImagePath(): String {
        val sessionType = viewModel.currentSessionType
        val imagePath = if (sessionType == SessionType.GUIDED)
            resources.getResourceEntryName(R.drawable.guided_static)
        else
            backgroundEnvironmentVm.getSoundscapeMovieStaticFramePath(
                viewModel.getSelectedSoundscape(sessionType)
        )
        return imagePath
    }

    /**
     * Resolves the video name against the raw resources. A match plays the packaged resource by
     * its resource path, and any other name is treated as a file path. Audio focus is not
     * requested, so the silent header does not interrupt other audio.
     */
    private fun playBackgroundVideo() {
        val currentSoundscapeName = getMovieVideoPath()
        if (currentSoundscapeName.isBlank()) {
            applySessionTypeHeaderColor(viewModel.currentSessionType)
            return
        }

        val movieFallbackImage = getMovieFallbackImagePath()

        var videoPathToUse = currentSoundscapeName
        val videoResId = ResourceLocator.getResourceId(currentSoundscapeName, R.raw::class.java)
        if (videoResId != 0) {
            videoPathToUse = ResourceLocator.getResourcePath(activity?.packageName, videoResId)
        }

        val vvTexture = requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture)
        vvTexture.setShouldRequestAudioFocus(false)
        vvTexture.setVideoPath(videoPathToUse)
        vvTexture.seekTo(0)

        requireView().findViewById<ImageView>(R.id.ivVideoFallback).visibility = View.GONE
        requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture).visibility = View.VISIBLE

        vvTexture.setOnPreparedListener { mp: MediaPlayer ->
            mp.start()

            // Devices flagged as unable to loop are not set to loop. Instead, the completion
            // listener below restarts the whole setup.
            if (!Device.modelCantLoopVideos()) mp.isLooping = true

            // Layout is requested again once the view has been laid out, so its size is
            // recalculated after the video is prepared.
            requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture)?.let { videoView ->
                videoView.waitForLayout { videoView.requestLayout() }
            }
        }
        vvTexture.setOnCompletionListener {
            if (Device.modelCantLoopVideos()) playBackgroundVideo()
        }
        // takeIf turns a zero id into null, so the file is decoded only when no drawable of that
        // name exists. Returning true marks the error as handled by this listener.
        vvTexture.setOnErrorListener { _: MediaPlayer, _: Int, _: Int ->
            ResourceLocator.getResourceId(movieFallbackImage, R.drawable::class.java).takeIf { it != 0 }?.let { fallbackResId ->
                requireView().findViewById<ImageView>(R.id.ivVideoFallback).setImageResource(fallbackResId)
            } ?: requireView().findViewById<ImageView>(R.id.ivVideoFallback).setImageBitmap(BitmapFactory.decodeFile(movieFallbackImage))

            requireView().findViewById<ImageView>(R.id.ivVideoFallback).visibility = View.VISIBLE
            requireView().findViewById<FullWidthTextureVideoView>(R.id.vvTexture).visibility = View.GONE

            true
        }

        vvTexture.start()
    }

    /**
     * Joins the smart-formatted progress, a slash, the goal in hours, minutes and seconds, and the
     * localized "this week" text.
     */
    private fun getGoalProgressStatus(progressSec: Int, goalSec: Int): String {
        return SessionLength.smartFormat(progressSec).toString() + " / " +
                SessionLength.secondsToHoursMinutesSeconds(goalSec).toString() + " " +
                getString(R.string.me_weekly_goals_this_week)
    }

    /**
     * Returns true after launching the essential content screen, which tells onResume to skip its
     * setup. A non-OK result finishes the activity, and OK leads to another resume that checks the
     * flag again.
     */
    private fun shouldLoadEssentialContent(): Boolean {
        if (!viewModel.isEssentialContentDownloaded) {
            startActivityForEssentialContentResult.launch(
                EssentialContentActivity.newIntent(activity)
            )
            return true
        }
        return false
    }

    /**
     * Listens on the app-local broadcast action for in-app notifications.
     * unregisterInAppNotificationsReceiver in onPause is its pair.
     */
    private fun registerInAppNotificationsReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(inAppNotificationReceiver, IntentFilter("action:show:inapp:notification"))
    }

    private fun unregisterInAppNotificationsReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(inAppNotificationReceiver)
    }

    /**
     * Nothing is shown until the mode list is loaded. Each indicator icon is found by its mode
     * index and tagged with its type's ordinal, which later selects the shadowless icon. Example:
     * for modes MIND then BODY, child 0 gets MIND's ordinal and its no-shadow icon.
     */
    private fun showPaginationUiPopover() {
        val meditationModes = viewModel.meditationModes.value ?: return

        isShowingPopup = true

        val paginatorIcons = meditationModes.map {
            requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator).getChildAt(
                getModeIndex(it)) as ImageView
        }
        paginatorIcons.forEachIndexed { index, imageView ->
            imageView.tag = meditationModes[index].ordinal
        }

        paginatorIcons.forEach {
            it.setImageResource(SessionType.values()[it.tag as Int].getNoShadowIcon())
        }

        requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator).setHighlightIconsParams()

        // The popover points a hand at the highlighted icons and ignores outside touches, so only
        // its buttons, both of which dismiss it, can close it. Dismissing restores the normal
        // icons and the selected indicator, then, while resumed, clears the field and checks for
        // further popovers.
        paginationUiPopover = PaginationUiIntroPopover(requireContext(), getPopoverRootView()!!).apply {
            setAnchorView(requireView().findViewById<View>(R.id.vPaginationPopoverAnchor))
            setHighlights(paginatorIcons.toTypedArray<View>())
            setArrowType(ArrowType.HAND)
            setAnchorViewMargin(0F)
            setPadding(this@MeditateFragment.resources.getDimension(R.dimen.spacing_22dp))
            setCustomPadding(true)
            setDismissOnOutsideTouch(false)
            setOnDismissListener {
                requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator).setDefaultIconsParams()
                restoreMeditationIndicators()
                if (isResumed) {
                    paginationUiPopover = null
                    checkForPopovers()
                }
            }
            setCallback(object : PopoverButtonCallback {
                override fun onPrimaryButtonClick() {
                    dismiss()
                }

                override fun onSecondaryButtonClick() {
                    dismiss()
                }
            })

            show()
        }
    }

    /**
     * The upgrade is marked as seen before the dialog shows. The dialog is then found again by the
     * same tag so its dismissal can trigger the next popover check.
     */
    private fun showNevisUpgradeCongratsDialog() {
        isShowingPopup = true
        viewModel.setSeenNevisUpgradeCongrats()
        NevisUpgradeCongratsPopover.newInstance().show(parentFragmentManager, "NevisUpgradeCongratsPopover")

        addCheckForPopoversToDialog("NevisUpgradeCongratsPopover")
    }

    private fun showBlackcombUpgradeCongratsDialog() {
        isShowingPopup = true
        viewModel.setSeenBlackcombUpgradeCongrats()
        BlackcombUpgradeCongratsPopover.newInstance().show(parentFragmentManager, "BlackcombUpgradeCongratsPopover")

        addCheckForPopoversToDialog("BlackcombUpgradeCongratsPopover")
    }

    /**
     * Returns the type's page index, or -1 when the list is not loaded or does not contain the
     * type.
     */
    fun getModeIndex(sessionType: SessionType): Int {
        val meditationModes = viewModel.meditationModes.value ?: return -1

        return meditationModes.indexOf(sessionType)
    }

    /**
     * Replays a selection of the current type's index through the indicator's own callback, so its
     * highlight matches the pager again.
     */
    private fun restoreMeditationIndicators() {
        requireView().findViewById<IconedPageIndicator>(R.id.pagerIndicator).callback.onPageSelected(getModeIndex(viewModel.currentSessionType))
    }

    /**
     * Offered when a session needs a headband but none is selected. The primary button opens the
     * Bluetooth connection popover, and the secondary one opens the home screen.
     */
    private fun showExperienceUnavailablePopover() {
        isShowingPopup = true
        val popover = UnavailableExperiencePopover.newInstance(object : PopoverButtonCallback {
            override fun onPrimaryButtonClick() {
                requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).showBluetoothConnectionPopover()
            }

            override fun onSecondaryButtonClick() {
                openHomeScreen(context)
            }
        })

        popover.show(parentFragmentManager, "UnavailableExperiencePopover")
    }

    /**
     * The tag must match the one passed to show. If no dialog fragment or dialog is found, no
     * dismiss hook is added.
     */
    private fun addCheckForPopoversToDialog(tag: String) {
        // The show transaction runs after this call, so the dialog is looked up once it has run.
        // Executing it here would throw when the action arrives as the screen starts.
        requireView().post {
            if (!isAdded) return@post
            (parentFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.let { dialogFragment ->
                dialogFragment.dialog?.setOnDismissListener { dialog ->
                    dialogFragment.onDismiss(dialog)
                    checkForPopovers()
                }
            }
        }
    }

    /**
     * Any type other than TIMED needs a connected headband. Without one, SELECT shows the
     * unavailable popover, SEARCHING shows the connection popover that auto-starts this type, and
     * other states do nothing. A TIMED start while connected first shows the no-headband popover
     * with a disconnect option.
     */
    private fun onStartSessionClicked(sessionType: SessionType) {
        when {
            viewModel.currentSessionType != SessionType.TIMED &&
                    requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).bluetoothState != BluetoothState.CONNECTED -> {
                when (requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).bluetoothState) {
                    BluetoothState.SELECT -> showExperienceUnavailablePopover()
                    BluetoothState.SEARCHING -> showBluetoothConnectionPopover(viewModel.currentSessionType)
                    else -> { } // do nothing
                }
            }
            viewModel.currentSessionType == SessionType.TIMED &&
                    requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).bluetoothState == BluetoothState.CONNECTED &&
                    !startingSession -> {
                requireView().findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).showNoMuseRequiredPopover(showDisconnectOption = true){
                    startSession(sessionType)
                }
            }
            else -> {
                if(!startingSession) startSession(sessionType)
            }
        }
    }

    /**
     * A headband in bootloader mode blocks every type except TIMED with an error dialog. Otherwise
     * the guard is set and the session flow is launched with a session built from the type's
     * technique text and a flag that is true for users without a subscription.
     */
    private fun startSession(type: SessionType) {
        if (startingSession) return

        if (type != SessionType.TIMED && viewModel.isHeadbandInBootloaderMode) {
            showErrorDialog(
                getString(R.string.session_bluetooth_bootloader_alert_title),
                getString(R.string.session_bluetooth_bootloader_alert_message),
                getString(R.string.session_bluetooth_bootloader_alert_confirmation_text)
            )
        } else {
            startingSession = true
            startActivityForSessionResult.launch(
                LegacySessionFlowActivity.newIntent(
                context,
                viewModel.createUserSession(getString(type.getTechniqueText()), type),
                !viewModel.isUserSubscribed
                ))
        }
    }

    /**
     * Each known download error shows a retryable alert, and any other value is ignored.
     */
    private fun showDownloadErrorAlert(error: EssentialContentError?) {
        error.let {
            when (it) {
                EssentialContentError.NO_INTERNET -> {
                    displayNoInternetAlert()
                }
                EssentialContentError.NOT_ENOUGH_DISK_SPACE -> {
                    displayNotEnoughDiskSpaceAlert()
                }
                EssentialContentError.DOWNLOAD_FAILED -> {
                    displayProblemEncounteredAlert()
                }
                else -> { } // do nothing
            }
        }
    }

    /**
     * The customer care string is inserted into the message format.
     */
    private fun displayProblemEncounteredAlert() {
        val customerCare = resources.getString(R.string.web_link_contact_customer_care)
        val message =
            resources.getString(R.string.essential_download_problem_encountered_popup_message, customerCare)
        displayRetryableAlert(R.string.essential_download_problem_encountered_popup_title, message)
    }

    private fun displayNoInternetAlert() {
        displayRetryableAlert(
            R.string.essential_download_warning_popup_title,
            R.string.essential_download_no_internet_popup_message
        )
    }

    private fun displayNotEnoughDiskSpaceAlert() {
        displayRetryableAlert(
            R.string.essential_download_problem_encountered_popup_title,
            R.string.essential_download_not_enough_disk_space_popup_message
        )
    }

    /**
     * Resolves the message resource, then reuses the string version below.
     */
    private fun displayRetryableAlert(@StringRes title: Int, @StringRes message: Int) {
        val messageStr = resources.getString(message)
        displayRetryableAlert(title, messageStr)
    }

    /**
     * Retry restarts the download and shows the downloading state. Later, or cancelling with back
     * or an outside tap, clears the error and returns the current page to its empty state so
     * Download Now appears again.
     */
    private fun displayRetryableAlert(@StringRes title: Int, message: String) {
        val onRetryListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            viewModel.downloadContent(viewModel.currentSessionType)
            switchConfigFragmentToDownloadingState()
        }

        val onLaterListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            viewModel.resetContentError()
            switchConfigFragmentToEmptyState()
        }

        val onCancelListener = DialogInterface.OnCancelListener {
            viewModel.resetContentError()
            switchConfigFragmentToEmptyState()
        }

        AlertDialog.Builder(requireContext()).run {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.try_again, onRetryListener)
            setNegativeButton(R.string.session_soudscape_download_error_download_later, onLaterListener)
            setOnCancelListener(onCancelListener)
            create()
        }.show()
    }

    /**
     * These Callback overrides hold no state. Config pages read and save length, soundscape,
     * guidance and dial pad values through the shared view model.
     */
    override fun saveSessionLengthPreferences(seconds: Long, sessionType: SessionType) {
        viewModel.saveSessionLengthPreferences(seconds, sessionType)
    }

    override fun getSelectedSessionLengthSeconds(sessionType: SessionType): Long {
        return viewModel.getSelectedSessionLengthSeconds(sessionType)
    }

    override fun getSelectedSoundscapeTitle(sessionType: SessionType): String {
        return viewModel.getSelectedSoundscapeTitle(sessionType)
    }

    override fun getSelectedGuidanceTitle(sessionType: SessionType): String {
        return viewModel.getSelectedGuidanceTitle(sessionType)
    }

    override fun sessionLengthDialpadValues(): ArrayList<Int> {
        return viewModel.sessionLengthDialpadValues()
    }

    /**
     * Has no pages until the mode list loads. Guided and pre-sleep types get a panel fragment, and
     * every other type gets a config fragment. Each new fragment is stored by type, replacing any
     * earlier one for that type.
     */
    private inner class MeditationModesAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {
        val registeredFragments =
            EnumMap<SessionType, Fragment>(SessionType::class.java)

        override fun getItemCount() = viewModel.meditationModes.value?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // The adapter asks for a fragment only when its count is above zero, which requires a
            // loaded list.
            val sessionType = viewModel.meditationModes.value!![position]
            val fragment: BaseFragment = when (sessionType) {
                SessionType.GUIDED -> SessionPanelFragment.newInstance(SessionType.GUIDED)
                SessionType.PRESLEEP -> SessionPanelFragment.newInstance(SessionType.PRESLEEP)
                else -> SessionConfigFragment.newInstance(sessionType)
            }

            registeredFragments[sessionType] = fragment
            return fragment
        }

        override fun getItemId(position: Int): Long {
            // Item ids come from the type's ordinal, so a page keeps its id when the list's order
            // or contents change.
            return viewModel.meditationModes.value!![position].ordinal.toLong()
        }

        override fun containsItem(itemId: Long): Boolean =
            viewModel.meditationModes.value?.any { it.ordinal.toLong() == itemId } ?: false

        /**
         * Finds the fragment by the type at the given position. It throws if the list is not
         * loaded or the position is out of range.
         */
        fun getRegisteredFragment(position: Int): Fragment? =
            registeredFragments[viewModel.meditationModes.value!![position]]
    }
}
