/*
 * A connection button view that shows the headband's Bluetooth state as a bordered icon and, when
 * tapped, opens popovers to connect a device, troubleshoot the model or turn Bluetooth on. After
 * setup(), the view observes the BluetoothConnectionViewModel's LiveData forever. Each state
 * change passes through updateBluetoothState into the bluetoothState setter, and applyButtonState
 * then picks the border drawable, the icon and the rotation animation. The host must set
 * activityContext (a BaseActivity) and popupRootView before setup() and before any show call, and
 * must call teardown() to remove the observers. Discovery results and connect events are forwarded
 * to whichever BluetoothConnectPopover was shown last. BluetoothState.image, at the end, maps each
 * state to the button's icon; because the match is exhaustive, any new state must be mapped before
 * this compiles.
 */
package com.belletia.muse.muses.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover
import com.belletia.muse.meditate.popover.bt.BluetoothConnectPopover
import com.belletia.muse.meditate.popover.bt.MuseSOnboardingActivity
import com.belletia.muse.meditate.popover.bt.NoMuseRequiredPopover
import com.belletia.muse.meditate.popover.bt.TroubleshootMuseModelPopover
import com.belletia.muse.onboarding.DevicesListCallback
import com.belletia.muse.services.Logger
import com.belletia.muse.utils.BluetoothAdapterListener
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.ext.isMuseSConnected
import com.belletia.muse.utils.openHowToConnect
import com.belletia.muse.utils.shared_views.BluetoothDisabledDialog
import com.belletia.muse.utils.shared_views.isFineLocationPermissionGranted
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover
import java.util.ArrayList

/**
 * Encapsulates all the connection button logic to connect to a muse, show muse connected, searching, noConnectionRequired.
 * Holds the button reference showing the button state and opens popup onClick.
 * This view needs to be setup before using, using the setup() function.
 */
class BluetoothConnectionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in setup(). Reading museSConnected or opening the connection popover before
     * setup() throws UninitializedPropertyAccessException, which is why teardown checks
     * isInitialized.
     */
    private lateinit var bluetoothVm: BluetoothConnectionViewModel

    /**
     * setup() casts this to BaseActivity, so a null or non-BaseActivity value throws there. While
     * it is null, the popover methods return without showing anything.
     */
    var activityContext: Context? = null
    /**
     * Selects the overlayed border drawables, and the setter redraws at once.
     * showNoMuseRequiredPopover sets it to true, and the dismiss handlers set it back to false.
     */
    var applyOverlayBackground = false
        set(value) {
            field = value
            applyButtonState()
        }
    /**
     * Replaced each time showBluetoothConnectionPopover runs. Observer callbacks and restartScan
     * act on this instance.
     */
    private var bluetoothConnectPopover: BluetoothConnectPopover? = null
    /**
     * Kept so that dismissDeviceListPopover can close it from outside.
     */
    private var troubleshootMuseModelPopover: TroubleshootMuseModelPopover? = null

    companion object {
        /**
         * Milliseconds for one full 360-degree turn of the border.
         */
        const val SEARCHING_ANIM_DURATION = 10000L
    }

    /**
     * Maps to the popover arrow: LEFT gives LEFT_SIDE, CENTER gives TOP_CENTER, RIGHT gives
     * RIGHT_SIDE.
     */
    enum class ButtonPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * Initializers run in declaration order, so the layout is inflated before any later property
     * or setter calls findViewById.
     */
    init {
        initComponent(context)
    }

    var popupRootView: ViewGroup? = null
    /**
     * Called after the connection popover opens if fine location permission is not granted; the
     * host performs the request.
     */
    var requestLocationPermissionCallback: (() -> Unit)? = null
    var leeroySelectedCallback: (() -> Unit)? = null
    /**
     * When this is null, choosing focus in the troubleshoot popover opens the how-to-connect
     * screen instead; nevisSelectedCallback behaves the same way.
     */
    var focusSelectedCallback: (() -> Unit)? = null
    var nevisSelectedCallback: (() -> Unit)? = null
    /**
     * Called before either popover shows. In showNoMuseRequiredPopover it runs even when the null
     * check then skips the popover.
     */
    var popoverShownCallback: (() -> Unit)? = null
    /**
     * Receives the state after each redraw, except in noHeadbandMode, where applyButtonState
     * returns early.
     */
    var bluetoothStateCallback: ((BluetoothState) -> Unit)? = null
    var btnPosition: ButtonPosition = ButtonPosition.LEFT;
    var style: Popover.Style = Popover.Style.DAY

    /**
     * When true, the guided icon replaces any state icon. If setup(true) was used, a tap opens the
     * no-muse-required popover.
     */
    var noHeadbandMode: Boolean = false
        set(value) {
            field = value

            applyButtonState()
        }

    val museSConnected: Boolean
        get() = bluetoothVm.isMuseSConnected()

    /**
     * The initializer stores SELECT without running the setter, so nothing is drawn until setup()
     * assigns the state.
     */
    var bluetoothState: BluetoothState = BluetoothState.SELECT
        set(value) {
            field = value
            applyButtonState()
        }

    //Drawables to apply when border is solid
    private val solidBorderBg: Drawable? by lazy {
        // Loaded lazily on first use. A null drawable leaves the border view with no background.
        ContextCompat.getDrawable(context, R.drawable.button_bt_connect_solid_border_bg)
    }

    //Drawables to apply when border is solid and the button is overlayed
    private val solidBorderOverlayedBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            context, R.drawable.button_bt_connect_solid_border_overlayed_bg
        )
    }

    //Drawables to apply when the border is dashed
    private val dashedBorderBr: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.button_bt_connect_dash_border_bg)
    }

    //Drawables to apply when border is dashed and the button is overlayed
    private val dashedBorderOverlayedBr: Drawable? by lazy {
        ContextCompat.getDrawable(
            context, R.drawable.button_bt_connect_dash_border_overlayed_bg
        )
    }

    /**
     * Pivots on the view's centre (0.5 of its own width and height) and repeats without end until
     * stopSearchingAnimation cancels it.
     */
    private val searchingAnimation: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = SEARCHING_ANIM_DURATION
            repeatCount = Animation.INFINITE
        }
    }

    /*
    * Observers
    * */
    private val facadeActionObserver = Observer<LiveEvent<BluetoothConnectionViewModel.FacadeAction>> { event ->
        when (event.getContentIfNotHandled()) {
            // Only ShowMuseConnected is acted on. Any other action, or a null content, falls
            // through to the empty branch.
            BluetoothConnectionViewModel.FacadeAction.ShowMuseConnected -> showMuseConnected()
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Null values are dropped in updateBluetoothState.
     */
    private val bluetoothStateObserver = Observer<BluetoothState> {
        updateBluetoothState(it)
    }

    private val allMusesDiscoveredObserver = Observer<ArrayList<DiscoveredMuse>> {
        updateAllMuses(it)
    }

    /**
     * Every time this view is added to a layout the setup function muse be invoked first.
     */
    fun setup(checkHeadbandRequired: Boolean = false) {
        // Inside with, injectSelf and vmFactory resolve on the activity.
        with(activityContext as BaseActivity) {
            injectSelf()
            // Scoping the view model to the activity makes every button in that activity share one
            // instance and its state.
            bluetoothVm = ViewModelProvider(this, vmFactory)[BluetoothConnectionViewModel::class.java]
            // Reads the current value at once, falling back to SELECT. The assignment runs the
            // setter, which performs the first redraw.
            bluetoothState = bluetoothVm.bluetoothState.value ?: BluetoothState.SELECT

            // observeForever ignores lifecycle, so these observers stay active until teardown()
            // removes them.
            bluetoothVm.facadeAction.observeForever(facadeActionObserver)
            bluetoothVm.bluetoothState.observeForever(bluetoothStateObserver)
            bluetoothVm.allMusesDiscovered.observeForever(allMusesDiscoveredObserver)

            // Starts a discovery pass so that allMusesDiscovered can supply devices to a popover.
            bluetoothVm.refreshDiscovery()
        }

        // Goes through the overridden setOnClickListener, so the inner viewRoot receives the
        // click.
        this.setOnClickListener {
            // Takes this branch only when setup(true) was used and noHeadbandMode is on; otherwise
            // the normal Bluetooth flow runs.
            if(checkHeadbandRequired && noHeadbandMode) {
                Logger.getInstance().logAnalyticsEvent("bt_no_headband_required_popover",
                    mapOf("did_auto_display" to false))
                showNoMuseRequiredPopover(false) {
                    // Reset the overlay background to assure it's applied only once when this button gets clicked
                    applyOverlayBackground = false
                }
            } else {
                // If device doesn't support Bluetooth or Bluetooth adapter is null, open Bluetooth pairing menu
                // If Bluetooth adapter is not enabled (or bluetooth hardware except __on__), show option to reopen Bluetooth Adapter
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) && BluetoothAdapter.getDefaultAdapter() != null) {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // The disabled dialog appears only when the adapter is off and the view model
                    // reports discovery on. A device without Bluetooth skips this check and goes
                    // straight to the popover. Example: adapter off and discovery off also opens
                    // the popover.
                    if (!bluetoothAdapter.isEnabled && bluetoothVm.isBluetoothDiscoveryOn()) {
                        showBluetoothDisabledDialog()
                        // Returning here keeps the connection popover closed until the user
                        // enables Bluetooth through the dialog.
                        return@setOnClickListener
                    }
                }

                // If Bluetooth Adapter is enabled (or bluetooth hardware __on__), or device does not support Bluetooth
                // Continue to open Bluetooth pairing menu
                bluetoothVm.logUserBtOpenMenu()
                showBluetoothConnectionPopover()
            }
        }
    }

    fun teardown() {
        // Lets teardown run even if setup() never did.
        if (::bluetoothVm.isInitialized) {
            bluetoothVm.facadeAction.removeObserver(facadeActionObserver)
            bluetoothVm.bluetoothState.removeObserver(bluetoothStateObserver)
            bluetoothVm.allMusesDiscovered.removeObserver(allMusesDiscoveredObserver)
        }

        //Remove strong references
        activityContext = null
        popupRootView = null
        requestLocationPermissionCallback = null
        leeroySelectedCallback = null
        popoverShownCallback = null
        bluetoothStateCallback = null
    }

    /* Forwards the click listener to the inner root view.
    * */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener attaches to the viewRoot child of the inflated layout, not to this
        // FrameLayout, so only taps on that inner root fire it.
        findViewById<FrameLayout>(R.id.viewRoot).setOnClickListener(listener)
    }

    /**
     * isConnected picks the popover's header. The optional callback runs on dismiss; the click
     * handler uses it to clear the overlay background.
     */
    fun showNoMuseRequiredPopover(isConnected: Boolean, popoverDismissedCallback: (() -> Unit)? = null) {
        popoverShownCallback?.invoke()
        if (activityContext != null && popupRootView != null) {
            val popover = NoMuseRequiredPopover(activityContext!!, popupRootView!!)

            applyOverlayBackground = true
            popover.setAnchorView(this)
            popover.setConnectionHeader(isConnected)
            popover.setOnDismissListener(popoverDismissedCallback)
            popover.show()
        }
    }

    /**
     * Does nothing if no troubleshoot popover has been shown.
     */
    fun dismissDeviceListPopover() {
        troubleshootMuseModelPopover?.dismiss()
    }

    /**
     * Opened from the connection popover's footer button, anchored to this button and using the
     * current style.
     */
    private fun showMuseModelTroubleshootPopover() {
        if (activityContext == null || popupRootView == null) {
            return
        }
        val popover = TroubleshootMuseModelPopover(activityContext!!, popupRootView!!)

        popover.setAnchorView(this@BluetoothConnectionButton)
        popover.setStyle(style)
        popover.setDevicesCallback(object : DevicesListCallback {
            // This option always opens the how-to-connect screen and ignores every host callback.
            override fun asterSelected() {
                activityContext?.let {
                    openHowToConnect(it)
                }

                popover.dismiss()
            }

            override fun nevisSelected() {
                // invoke returns Unit when a callback is set and null only when none is, so the
                // fallback runs only without a host callback.
                if (nevisSelectedCallback?.invoke() == null) {
                    activityContext?.let {
                        openHowToConnect(it)
                    }
                }

                popover.dismiss()
            }

            override fun leeroySelected() {
                leeroySelectedCallback?.invoke()
                popover.dismiss()
            }

            override fun focusSelected() {
                if (focusSelectedCallback?.invoke() == null) {
                    activityContext?.let {
                        openHowToConnect(it)
                    }
                }

                popover.dismiss()
            }
        })

        troubleshootMuseModelPopover = popover
        popover.show()
    }

    fun showBluetoothDisabledDialog() {
        // Needs a BaseActivity for the fragment manager and for the progress methods.
        if (activityContext !is BaseActivity) return

        val activity = activityContext as BaseActivity
        val dialog = BluetoothDisabledDialog.newInstance()
        // On the positive button, a progress message is shown, then an adapter listener is
        // created, then enable() is requested. The listener comes first so its callbacks can
        // answer the adapter change.
        dialog.setPosBtnClickListener {
            val options = ProgressWithMessagePopover.ProgressPopoverOptions()
            options.setMsg(dialog.getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_progress_indicator))
            activity.showProgress(options)

            BluetoothAdapterListener(activity, object : BluetoothAdapterListener.BluetoothOnCallback {
                // Once the adapter is on, this repeats the normal tap path: it logs the menu open
                // and shows the connection popover.
                override fun onBluetoothAdapterOn() {
                    activity.hideProgress()
                    bluetoothVm.logUserBtOpenMenu()
                    showBluetoothConnectionPopover()
                }

                override fun onBluetoothAdapterOff() {
                    activity.hideProgress()
                }
            })
            BluetoothAdapter.getDefaultAdapter().enable()

        }
        dialog.show(activity.supportFragmentManager, "BluetoothDisabledDialog")
    }

    /**
     * Unlike showNoMuseRequiredPopover, this returns before popoverShownCallback when the context
     * or root is missing.
     */
    fun showBluetoothConnectionPopover(popoverDismissedCallback: (() -> Unit)? = null, deviceConnectedCallback: (() -> Unit)? = null) {
        if (activityContext == null || popupRootView == null) {
            return
        }

        popoverShownCallback?.invoke()

        // Receives the same view model, so the popover and this button read one shared state.
        val popover = BluetoothConnectPopover(activityContext!!, popupRootView!!, bluetoothVm)

        popover.setAnchorView(this)
        popover.setFooterButtonListener {
            showMuseModelTroubleshootPopover()
        }

        val arrowDirection =
            when (this.btnPosition) {
                ButtonPosition.LEFT -> ArrowType.LEFT_SIDE
                ButtonPosition.CENTER -> ArrowType.TOP_CENTER
                ButtonPosition.RIGHT -> ArrowType.RIGHT_SIDE
            }
        popover.setArrowType(arrowDirection)
        // When the view model asks for Aster onboarding, the onboarding activity starts and
        // popoverDismissedCallback is not called.
        popover.setDismissListener {
            // Reset the overlay background to assure it's applied only once when this button gets clicked
            applyOverlayBackground = false

            if (bluetoothVm.shouldShowAsterOnboarding) {
                showAsterOnboarding()
            } else {
                popoverDismissedCallback?.invoke()
            }
        }
        popover.setConnectionListener {
            deviceConnectedCallback?.invoke()
        }
        popover.setStyle(style)

        // Stored before show so that observer callbacks reach this popover.
        bluetoothConnectPopover = popover

        popover.show()
        // Runs after the popover is stored, so the next discovery results are built into its
        // device list.
        bluetoothVm.refreshDiscovery()

        // Checked after the popover is visible; the button never requests the permission itself.
        if(!isFineLocationPermissionGranted(context)){
            requestLocationPermissionCallback?.invoke()
        }
    }

    /**
     * Does nothing until a connection popover has been shown.
     */
    fun restartScan() {
        bluetoothConnectPopover?.restartScan()
    }

    private fun initComponent(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot adds the inflated layout as a child of this view; viewRoot, viewBorder and
        // buttonStateImage come from it.
        inflater.inflate(R.layout.view_bluetooth_connection_button, this, true)
    }

    /**
     * noHeadbandMode overrides bluetoothState. Any state other than SELECT, SEARCHING or CONNECTED
     * leaves the visuals unchanged but is still reported.
     */
    private fun applyButtonState() {
        if(noHeadbandMode) {
            applyNoHeadbandModeState()
            return
        } else {
            when (bluetoothState) {
                BluetoothState.SELECT -> applySelectHeadbandState()
                BluetoothState.SEARCHING -> applySearchingState()
                BluetoothState.CONNECTED -> applyConnectedState()
                else -> { }
            }
        }
        bluetoothStateCallback?.invoke(bluetoothState)
    }

    /**
     * A dashed, rotating border marks searching; the overlay flag picks the overlayed dashed
     * variant.
     */
    private fun applySearchingState() {
        findViewById<View>(R.id.viewBorder).background =
            if (applyOverlayBackground) dashedBorderOverlayedBr else dashedBorderBr

        // The icon comes from the state value itself, so each state supplies its own image.
        findViewById<ImageView>(R.id.buttonStateImage).setImageResource(bluetoothState.image)

        startSearchingAnimation()
    }

    private fun applyConnectedState() {
        findViewById<View>(R.id.viewBorder).background =
            if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg

        findViewById<ImageView>(R.id.buttonStateImage).setImageResource(bluetoothState.image)

        stopSearchingAnimation()
    }

    /**
     * Same border as the connected state; only the icon differs, via image.
     */
    private fun applySelectHeadbandState() {
        findViewById<View>(R.id.viewBorder).background =
            if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg

        findViewById<ImageView>(R.id.buttonStateImage).setImageResource(bluetoothState.image)

        stopSearchingAnimation()
    }

    /**
     * Shows a fixed guided icon whatever the Bluetooth state is.
     */
    private fun applyNoHeadbandModeState() {
        findViewById<View>(R.id.viewBorder).background =
            if (applyOverlayBackground) solidBorderOverlayedBg else solidBorderBg

        findViewById<ImageView>(R.id.buttonStateImage).setImageResource(R.drawable.ic_bt_connect_button_guided)

        stopSearchingAnimation()
    }

    private fun startSearchingAnimation() {
        // Rotates the border view only, not the icon.
        findViewById<View>(R.id.viewBorder).startAnimation(searchingAnimation)
    }

    private fun stopSearchingAnimation() {
        // Cancelling the one shared instance stops the border rotation that
        // startSearchingAnimation began.
        searchingAnimation.cancel()
    }

    /*
    * Observer callbacks
    * */
    private fun showMuseConnected() {
        if (bluetoothConnectPopover != null) {
            // Only moves the last shown popover to its connected view; does nothing if none
            // exists.
            bluetoothConnectPopover!!.transitionToConnectedState()
        }
    }

    private fun updateAllMuses(muses: ArrayList<DiscoveredMuse>?) {
        if (bluetoothConnectPopover != null) {
            // A null list becomes an empty one, so the popover still rebuilds and shows no
            // devices.
            bluetoothConnectPopover!!.buildDevicesList(muses ?: ArrayList())
        }
    }

    private fun updateBluetoothState(state: BluetoothState?) {
        state?.let {
            // Goes through the setter, so each non-null update redraws the button and calls
            // bluetoothStateCallback.
            bluetoothState = it
        }
    }

    private fun showAsterOnboarding() {
        // Started with the view's own context, not with activityContext.
        context.startActivity(MuseSOnboardingActivity.newIntent(context))
    }

}

val BluetoothState.image
    @DrawableRes
    get() = when (this) {
        BluetoothState.SELECT -> R.drawable.ic_bt_connect_button_add_state
        BluetoothState.SEARCHING -> R.drawable.ic_bluetooth_btn_inactive
        BluetoothState.CONNECTED -> R.drawable.ic_bluetooth_btn_active
    }
