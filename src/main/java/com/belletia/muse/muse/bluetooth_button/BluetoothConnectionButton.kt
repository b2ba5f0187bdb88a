/*
 * Drives a headband connection button: it shows the current Bluetooth state, opens connection and
 * troubleshooting popovers or onboarding, and decides whether a caller's action may run under a
 * given headband requirement. A view model is resolved lazily from the hosting activity. LiveData
 * observers registered in onCreate feed updateBluetoothState and the device list in the open
 * popover. registerLifecycle must be called before anything reads `lifecycle`, and viewOwner must
 * supply a popup root view, or no popover is shown. doIfMuseRequirementsFulfilled re-enters itself
 * through the popover's connection callback, so an action waiting for a device runs once that
 * device connects.
 */
package com.belletia.muse.muse.bluetooth_button

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.valsaza.libmuse.MuseManagerAndroid
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ViewBluetoothConnectionButtonBinding
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.main.onboarding.OnboardingActivity
import com.belletia.muse.main.onboarding.OnboardingSection
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateActivity
import com.belletia.muse.muse.MuseDisconnectedPopover
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.openHowToConnect
import com.belletia.muse.utils.openIncompatibleMuse
import com.belletia.muse.utils.shared_views.getBatteryImageWithBackground
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

import io.reactivex.disposables.Disposable

class BluetoothConnectionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, BluetoothConnectionView,
    DefaultLifecycleObserver {

    /**
     * Chooses the popover arrow in arrowType: LEFT gives LEFT_SIDE, CENTER gives TOP_CENTER, and
     * RIGHT or an unset position gives RIGHT_SIDE.
     */
    enum class ButtonPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * Throws until registerLifecycle has run, and again after onDestroy clears the backing field,
     * so nothing may read it outside that window.
     */
    override val lifecycle: Lifecycle get() = _lifecycle!!
    private var _lifecycle: Lifecycle? = null

    /**
     * The field is set before addObserver because LifecycleRegistry replays pending events such as
     * onCreate to a new observer at once, and onCreate's observe(this) reads `lifecycle`.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        _lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * distinctUntilChanged keeps a repeated GRANTED from restarting the scan twice; the resulting
     * subscription is kept so onDestroy can dispose it.
     */
    override var bluetoothAccessor: ActivityBluetoothAccessor? = null
        set(value) {
            field = value
            // Skips the current access state and rescans once access gets granted
            value?.getBluetoothAccess()?.skip(1L)
                   ?.distinctUntilChanged()
                   ?.subscribe { bluetoothAccess ->
                       when (bluetoothAccess) {
                           ActivityBluetoothAccessor.BluetoothAccess.GRANTED -> restartScan()
                           else                                              -> {
                           }
                       }
                   }?.let { bluetoothAccessorDisposable = it }
        }
    /**
     * Disposed in onDestroy.
     */
    private var bluetoothAccessorDisposable: Disposable? = null

    /**
     * onDestroy assigns null here, which runs this setter with both safe calls skipped.
     */
    override var viewOwner: BluetoothConnectionViewOwner? = null
        set(value) {
            field = value
            value?.setupBluetoothButtonPermissionHandling(this)
            value?.musePresetMode?.let(viewModel::setMusePresetMode)
        }

    /**
     * The context must be a BaseActivity or the cast throws. A view-tree store owner such as a
     * fragment is preferred, so the view model is scoped to the nearest owner. injectSelf runs
     * before vmFactory is read because the factory is dereferenced with !!.
     */
    @VisibleForTesting internal val viewModel by lazy {
        val activity = context as BaseActivity
        val owner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner() ?: activity
        activity.injectSelf()
        ViewModelProvider(
            owner,
            activity.vmFactory!!
        ).get(BluetoothConnectionViewModel::class.java)
    }

    /**
     * Solid borders are used for Select, Connected and no-headband mode, and dashed ones for
     * Searching; each has an overlay variant picked when applyOverlayBackground is true.
     */
    private val solidBorderBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.button_bt_connect_solid_border_bg
        )
    }

    private val solidBorderOverlayedBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.button_bt_connect_solid_border_overlayed_bg
        )
    }
    private val dashedBorderBr: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.button_bt_connect_dash_border_bg
        )
    }
    private val dashedBorderOverlayedBr: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.button_bt_connect_dash_border_overlayed_bg
        )
    }
    /**
     * Spins the border around its own centre, one full turn every 10 seconds, without end until
     * stopSearchingAnimation cancels it.
     */
    private val searchingAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 10000L
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * Inflated and attached to this view during construction, so the binding exists before any
     * lifecycle callback or setter touches it.
     */
    private val binding: ViewBluetoothConnectionButtonBinding =
        ViewBluetoothConnectionButtonBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

    /**
     * Re-renders the last known state so the border switches to or from its overlay variant at
     * once; nothing happens before the view model has emitted a state.
     */
    var applyOverlayBackground: Boolean = false
        set(value) {
            field = value
            viewModel.bluetoothState.value?.let { updateBluetoothState(it) }
        }

    /**
     * Reports Select until the view model has emitted any state.
     */
    val bluetoothState: BluetoothState
        get() = viewModel.bluetoothState.value ?: BluetoothState.Select


    /**
     * When true, updateBluetoothState shows the guided icon in place of the real state and skips
     * bluetoothStateCallback.
     */
    var noHeadbandMode: Boolean = false
        set(state) {
            field = state
            viewModel.bluetoothState.value?.let { updateBluetoothState(it) }
        }

    /**
     * Onboarding starts only if the view model asks for it and the host has not turned it off
     * through allowOnboardingStart.
     */
    private val needsToStartOnboarding: Boolean
        get() = viewModel.launchOnboardingOnClick && allowOnboardingStart

    override var bluetoothStateCallback: ((BluetoothState) -> Unit)? = null
    override var allowOnboardingStart: Boolean = true
    override var checkHeadbandRequired = false

    var troubleshootMuseModelPopover: TroubleshootMuseModelPopover? = null
    var bluetoothConnectPopover: BluetoothConnectPopover? = null

    private var style: Popover.Style

    /**
     * Read once at construction: only MODE_NIGHT_YES gives the night style, so any other default
     * mode, including follow-system, gives DAY.
     */
    init {
        val nightModeFLags = AppCompatDelegate.getDefaultNightMode()
        style =
            if (nightModeFLags == AppCompatDelegate.MODE_NIGHT_YES) Popover.Style.NIGHT
            else Popover.Style.DAY
    }

    /**
     * Observers are bound to this view's registered lifecycle. peekContent reads the event without
     * consuming it, and only ShowMuseConnected triggers a reaction.
     */
    override fun onCreate(owner: LifecycleOwner){
        viewModel.facadeAction.observe(this) {
            when (val action = it.peekContent()) {
                BluetoothConnectionViewModel.FacadeAction.ShowMuseConnected -> showMuseConnected()
                else -> {
                }
            }
        }
        viewModel.bluetoothState.observe(this) { updateBluetoothState(it) }
        viewModel.allMusesDiscovered.observe(this) { updateAllMuses(it) }

        // Goes through the override below, so the listener lands on the inflated root rather than
        // on this FrameLayout.
        setOnClickListener {
            handleButtonClick()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The preset mode is pushed again on each resume so the view model follows whatever mode
        // the owner holds at that time.
        viewOwner?.musePresetMode?.let(viewModel::setMusePresetMode)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing these means `lifecycle` throws from here on and the owner's popup root view can
        // no longer be reached.
        _lifecycle = null
        viewOwner = null
        bluetoothAccessorDisposable?.dispose()
    }

    /**
     * Clicks are taken by binding.viewRoot, which covers the inflated content; a listener left on
     * the FrameLayout itself would not fire for taps on that child.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.viewRoot.setOnClickListener(listener)
    }

    /**
     * The no-headband check runs first, then onboarding, then the connection popover. Both
     * callbacks reach only the connection popover, so in the no-headband and onboarding branches
     * they are never invoked.
     */
    fun handleButtonClick(
        popoverDismissedCallback: (() -> Unit)? = null,
        deviceConnectedCallback: (() -> Unit)? = null
    ) {
        if (checkHeadbandRequired && noHeadbandMode) {
            // Dismissing the popover turns off the overlay background.
            showNoMuseRequiredPopover(isConnected = false) { applyOverlayBackground = false }
            return
        }

        if (needsToStartOnboarding) {
            showOnboarding()
        } else {
            showBluetoothConnectionPopover(
                popoverDismissedCallback, deviceConnectedCallback
            )
            // Missing Bluetooth access is requested after the popover is opened; once access
            // becomes GRANTED, the bluetoothAccessor subscription restarts the scan.
            bluetoothAccessor?.requestMissingBluetoothAccessRequirements()
        }
    }

    private fun showOnboarding() {
        context.startActivity(
            OnboardingActivity.createIntent(
                context, OnboardingActivity.Args(
                    skipNameAndDob = false,
                    startSectionName = OnboardingSection.BANNER_FLOW.sectionName,
                    updateOnboardingCompleteOnExit = true,
                    sqcPassBehaviour = PassBehaviour.ONBOARDING,
                )
            )
        )
    }

    private fun showNoMuseRequiredPopover(
        isConnected: Boolean,
        popoverDismissedCallback: (() -> Unit)? = null
    ) {
        // The analytics event is logged before the root view is checked, so it is recorded even
        // when no popover can be shown.
        Analytics.getInstance().logBtNoHeadbandRequiredPopoverEvent(false)

        // Nothing is shown when viewOwner or its popup root view is null.
        viewOwner?.btBtnPopupRootView?.let { popupRootView ->
            NoMuseRequiredPopover(
                context, popupRootView
            ).apply {
                applyOverlayBackground = true

                anchorView = this@BluetoothConnectionButton
                connectionHeader = isConnected
                onDismissListener = { popoverDismissedCallback?.invoke() }
                arrowType = this@BluetoothConnectionButton.arrowType

                show()
            }
        }
    }

    /**
     * Closes only the troubleshooting popover; dismissBluetoothPopovers closes the connection
     * popover as well.
     */
    override fun dismissDeviceListPopover() {
        troubleshootMuseModelPopover?.dismiss()
    }

    fun dismissBluetoothPopovers() {
        bluetoothConnectPopover?.dismiss()
        troubleshootMuseModelPopover?.dismiss()
    }

    /**
     * Opened from the connection popover's footer button. The instance is stored so the dismiss
     * methods can reach it, and each choice in the device list closes it after acting.
     */
    private fun showMuseModelTroubleshootPopover() {
        viewOwner?.btBtnPopupRootView?.let { popupRootView ->
            TroubleshootMuseModelPopover(
                context, popupRootView
            ).apply {
                anchorView = this@BluetoothConnectionButton
                style = this@BluetoothConnectionButton.style
                devicesCallback = object : DevicesListCallback {
                    override fun leeroySelected() {
                        viewOwner?.leeroySelected()

                        dismiss()
                    }

                    override fun otherMusesSelected() {
                        openHowToConnect(context)

                        dismiss()
                    }
                }
                troubleshootMuseModelPopover = this

                show()

                // Marked visible only after show() has run.
                troubleshootMuseModelPopover?.isPopoverVisible = true
            }
            // Runs only when a popup root view exists, re-rendering the button for the popover
            // that was just opened.
            viewModel.bluetoothState.value?.let { updateBluetoothState(it) }
        }
    }

    /**
     * The connection popover receives the view model for its device list. Its connectionListener
     * is how doIfMuseRequirementsFulfilled resumes after a device connects, and dismissal turns
     * off the overlay background before running the caller's callback.
     */
    override fun showBluetoothConnectionPopover(
        popoverDismissedCallback: (() -> Unit)?, deviceConnectedCallback: (() -> Unit)?
    ) {
        viewOwner?.btBtnPopupRootView?.let { popupRootView ->

            if (bluetoothConnectPopover?.isPopoverVisible == true) {
                // Because let is inline, this returns from the whole method, so a click while the
                // popover is open does not stack a second one.
                return
            }

            BluetoothConnectPopover(
                context, popupRootView, viewModel
            ).apply {
                anchorView = this@BluetoothConnectionButton
                footerButtonListener = {
                    showMuseModelTroubleshootPopover()
                }

                arrowType = this@BluetoothConnectionButton.arrowType

                dismissListener = {
                    applyOverlayBackground = false
                    popoverDismissedCallback?.invoke()
                }
                connectionListener = { deviceConnectedCallback?.invoke() }
                style = this@BluetoothConnectionButton.style
                bluetoothConnectPopover = this

                show()

                viewModel.logUserBtOpenMenu()
            }
        }
    }

    /**
     * An owner without a position, or no owner at all, falls to RIGHT_SIDE.
     */
    private val arrowType: ArrowType
        get() {
            return when (viewOwner?.btBtnPosition) {
                ButtonPosition.LEFT -> ArrowType.LEFT_SIDE
                ButtonPosition.CENTER -> ArrowType.TOP_CENTER
                ButtonPosition.RIGHT, null -> ArrowType.RIGHT_SIDE
            }
        }

    override fun setSessionMuseToFilterFor(sessionMuse: UserSessionMuse?) {
        viewModel.filterMusesForSession(sessionMuse)
    }

    private fun showMuseConnected() {
        // Reached through the ShowMuseConnected facade action observed in onCreate.
        bluetoothConnectPopover?.transitionToConnectedState()
    }

    /**
     * Stops and starts listening again, so discovery restarts once Bluetooth access is granted.
     */
    private fun restartScan() {
        MuseManagerAndroid.getInstance().apply {
            stopListening()
            startListening()
        }
    }

    private fun updateAllMuses(muses: List<DiscoveredMuse>?) {
        // A null list becomes an empty one, so the open popover shows no devices rather than
        // keeping old entries.
        bluetoothConnectPopover?.buildDevicesList(muses ?: mutableListOf())
    }

    /**
     * In no-headband mode, the guided look replaces every state and bluetoothStateCallback is not
     * called. Otherwise each branch sets the accessibility text, border, icon and animation. For
     * example, Connected with batteryPercentage 80 formats 80 into the battery description and
     * picks the image mapped from 80.
     */
    private fun updateBluetoothState(state: BluetoothState) {
        if (noHeadbandMode) {
            applyNoHeadbandModeState()
            return
        }

        when (state) {
            BluetoothState.Select -> {
                binding.root.contentDescription =
                    context.getString(R.string.onboard_select_text)
                binding.viewBorder.background =
                    if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg
                binding.buttonStateImage.setImageResource(R.drawable.ic_bt_connect_button_add_state)
                stopSearchingAnimation()
            }

            BluetoothState.Searching -> {
                binding.root.contentDescription =
                    context.getString(R.string.session_bluetooth_searching_header)
                binding.viewBorder.background =
                    if (applyOverlayBackground) dashedBorderOverlayedBr else dashedBorderBr
                binding.buttonStateImage.setImageResource(R.drawable.ic_bluetooth_btn_inactive)
                startSearchingAnimation()
            }

            is BluetoothState.Connected -> {
                binding.root.contentDescription =
                    context.getString(
                        R.string.session_flow_hsi_battery_acessibility,
                        state.batteryPercentage
                    )
                binding.viewBorder.background =
                    if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg
                binding.buttonStateImage.setImageResource(state.batteryPercentage.getBatteryImageWithBackground())
                stopSearchingAnimation()
            }
        }

        // Called after the view has been updated, so callers see the state the button already
        // shows.
        bluetoothStateCallback?.invoke(state)
    }

    private fun applyNoHeadbandModeState() {
        binding.viewBorder.background =
            if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg
        binding.buttonStateImage.setImageResource(R.drawable.ic_bt_connect_button_guided)
        stopSearchingAnimation()
    }

    private fun startSearchingAnimation() {
        binding.viewBorder.startAnimation(searchingAnimation)
    }

    private fun stopSearchingAnimation() {
        // Cancelling the shared animation instance also stops the rotation started on viewBorder.
        searchingAnimation.cancel()
    }

    /**
     * The firmware check comes first for every requirement, NO_MUSE included. Next, a connected
     * headband on the wrong preset gets the new preset and the connection popover, and the whole
     * check reruns on connection. For example, with ANY_MUSE and nothing connected,
     * handleButtonClick opens the popover; when a device connects, the callback calls this method
     * again, the state is now Connected, and the action runs.
     */
    override fun doIfMuseRequirementsFulfilled(
        museRequirement: MuseRequirement,
        musePresetMode: MusePresetSetter.PresetMode,
        fragmentManager: FragmentManager,
        actionIfFulfilled: () -> Unit,
    ) {

        if (viewModel.isMuseNeedingUpdate) {
            showMuseFirmwareUpdateRequired(fragmentManager)
            return
        }

        if (museRequirement != MuseRequirement.NO_MUSE
            && viewModel.bluetoothState.value is BluetoothState.Connected
            && !viewModel.isMuseUsingCorrectPreset(musePresetMode)
        ) {
            viewModel.setMusePresetMode(musePresetMode)
            handleButtonClick(
                deviceConnectedCallback = { doIfMuseRequirementsFulfilled(museRequirement, musePresetMode, fragmentManager, actionIfFulfilled) })
            return
        }

        when (museRequirement) {
            MuseRequirement.NO_MUSE -> {
                // With a headband connected, the action is deferred until the no-headband popover
                // is dismissed; with none connected, it runs at once.
                if (viewModel.bluetoothState.value is BluetoothState.Connected) {
                    showNoMuseRequiredPopover(true) { actionIfFulfilled() }
                } else {
                    actionIfFulfilled()
                }
            }
            MuseRequirement.ANY_MUSE -> {
                if (needsToStartOnboarding) {
                    showOnboarding()
                } else if (viewModel.bluetoothState.value is BluetoothState.Connected) {
                    actionIfFulfilled()
                } else {
                    handleButtonClick(
                        deviceConnectedCallback = { doIfMuseRequirementsFulfilled(museRequirement, musePresetMode, fragmentManager, actionIfFulfilled) })
                }
            }
            MuseRequirement.OPTICS_MUSE,
            MuseRequirement.PPG_MUSE,
            MuseRequirement.SLEEP_MUSE -> {
                // Used only for the SLEEP_MUSE battery-optimisation check below.
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

                if (needsToStartOnboarding) {
                    showOnboarding()
                } else if (museRequirement == MuseRequirement.SLEEP_MUSE &&
                    !powerManager.isIgnoringBatteryOptimizations(
                        context.packageName
                    ) && !viewModel.seenIgnoreBatteryOptimization
                ) {
                    // Set before opening system settings so the prompt is shown only once per view
                    // model. On that call the action does not run; it runs only when the check is
                    // triggered again.
                    viewModel.seenIgnoreBatteryOptimization = true
                    context.startActivity(
                        Intent(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse(
                                "package:" + context.packageName
                            )
                        )
                    )
                } else if (viewModel.bluetoothState.value is BluetoothState.Connected) {
                    // The action runs only if the connected model is in the requirement's model
                    // list; otherwise the incompatibility dialog is shown and the action is
                    // dropped.
                    val selectedMuseModel = viewModel.selectedMuseModel
                    if (!museRequirement.museModels.contains(
                            selectedMuseModel
                        )
                    ) {
                        showIncompatibleMuseMessage(fragmentManager)
                    } else {
                        actionIfFulfilled()
                    }
                } else {
                    handleButtonClick(
                        deviceConnectedCallback = { doIfMuseRequirementsFulfilled(museRequirement, musePresetMode, fragmentManager, actionIfFulfilled) })
                }
            }
            // A headband is optional here. When connected, pending onboarding still takes
            // priority. When not connected, the disconnected popover appears only once, since the
            // flag is set right after; later calls run the action directly.
            MuseRequirement.OPTIONAL_ANY_MUSE -> {
                if (viewModel.bluetoothState.value is BluetoothState.Connected) {
                    if (needsToStartOnboarding) {
                        showOnboarding()
                        return
                    }
                    actionIfFulfilled()
                } else {
                    if (!viewModel.hasSeenDeviceDisconnectedPopover) {
                        showMuseDisconnectedPopover(
                            fragmentManager,actionIfFulfilled
                        )
                        viewModel.setSeenDeviceDisconnectedPopover()
                    } else {
                        actionIfFulfilled()
                    }
                }
            }
        }
    }

    /**
     * Any earlier popover under the same tag is dismissed first, so only one is on screen. The
     * primary button runs the connection flow and, after a device connects, either asks for a
     * firmware update or runs the action; the secondary button runs the action without a device.
     */
    private fun showMuseDisconnectedPopover(
        fragmentManager: FragmentManager,
        actionIfFulfilled: () -> Unit,
    ) {
        val museDisconnectedPopover =
            fragmentManager.findFragmentByTag("MuseDisconnectedPopover") as? MuseDisconnectedPopover
        museDisconnectedPopover?.dismiss()

        MuseDisconnectedPopover.newInstance(object : PopoverButtonCallback {
            override fun onPrimaryButtonClick() {
                handleButtonClick(
                    deviceConnectedCallback = {
                        if (viewModel.isMuseNeedingUpdate) {
                            showMuseFirmwareUpdateRequired(fragmentManager)
                        } else {
                            actionIfFulfilled()
                        }
                    })
            }

            override fun onSecondaryButtonClick() {
                actionIfFulfilled()
            }
        }).show(fragmentManager, "MuseDisconnectedPopover")
    }

    private fun showIncompatibleMuseMessage(fragmentManager: FragmentManager) {
        val dialog: AlertDialogFragment = AlertDialogFragment.newInstance().apply {
            messageTextResId = R.string.incompatible_muse_message
            positiveBtnTextResId = R.string.ok
            negativeBtnTextResId = R.string.learn_more
            // The negative "learn more" button opens the incompatible-headband information; the
            // positive button only closes the dialog.
            negativeBtnClickListener = {
                openIncompatibleMuse(context)
            }
        }
        dialog.show(fragmentManager, "AlertDialogFragment")
    }

    /**
     * Also called from doIfMuseRequirementsFulfilled and from the disconnected popover's connect
     * path. Inside apply, requireContext comes from the dialog fragment, so the firmware update
     * screen starts from the dialog's context.
     */
    internal fun showMuseFirmwareUpdateRequired(fragmentManager: FragmentManager) {
        val dialog: AlertDialogFragment = AlertDialogFragment.newInstance().apply {
            headerTextResId = R.string.update_required_title
            messageTextResId = R.string.update_required_message
            positiveBtnTextResId = R.string.firmware_update_update_now_button
            negativeBtnTextResId = R.string.update_later_button
            posBtnClickListener = {
                requireContext().startActivity(
                    FirmwareUpdateActivity.createIntent(
                        requireContext()
                    )
                )
            }
        }
        dialog.show(fragmentManager, "AlertDialogFragment")
    }
}
