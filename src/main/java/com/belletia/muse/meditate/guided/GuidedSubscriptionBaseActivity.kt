/*
 * Base screen for guided meditation lists that ties the user's subscription state, network state
 * and the Bluetooth headband button together. Subscription values from the account view model go
 * through handleUiState, which locks or unlocks items, updates the bottom banner and sets the
 * toolbar height. Connectivity and error updates are passed on to the subclass's switchOnlineState
 * and switchOffline. The headband button is set up in onResume and torn down in onPause.
 * startSession either shows a one-time disconnected popover or launches the session flow, and
 * paywall results trigger a refresh of the subscription state.
 */
package com.belletia.muse.meditate.guided

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.GuidedSessionInfo
import com.belletia.muse.meditate.MeditateViewModel
import com.belletia.muse.meditate.guided.subscription.SubscriptionPaywallActivity
import com.belletia.muse.meditate.popover.MuseDisconnectedPopover
import com.belletia.muse.meditate.popover.SubscriptionCancelledPopover
import com.belletia.muse.meditate.popover.bt.BluetoothConnectPopover
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.muses.bluetooth.ConnectLeeroyActivity
import com.belletia.muse.session.LegacySessionFlowActivity
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback
import com.belletia.muse.utils.shared_views.requestLocationPermission

@Suppress("DEPRECATION")
abstract class GuidedSubscriptionBaseActivity: BaseActivity() {

    /**
     * injectSelf runs before vmFactory is read. The view model is built on first access, which for
     * this one happens in onCreate through observeVm.
     */
    private val museAccountVm: MuseAccountViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MuseAccountViewModel::class.java)
    }

    private val meditateVm: MeditateViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MeditateViewModel::class.java)
    }

    /**
     * The lookup runs once and the result is kept, so the first read must come after the subclass
     * has set a content view containing this id.
     */
    private val btnBluetoothConnection by lazy {
        findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection)
    }
    private var bluetoothPopover: BluetoothConnectPopover? = null

    /**
     * The getter never reads the backing field; it reports the button's live Bluetooth state on
     * every access.
     */
    var headbandConnected = false
        get() = btnBluetoothConnection.bluetoothState == BluetoothState.CONNECTED
        private set

    private val layoutUpgradeOffer: ViewGroup? by lazy{
        findViewById<ViewGroup>(R.id.layoutUpgrade)
    }

    /**
     * Last known subscription state, UNKNOWN until the view model delivers a value or onResume
     * copies one in.
     */
    private var curSubscriptionState = SubscriptionState.UNKNOWN

    /**
     * Every assignment, including one that sets the same value again, re-renders through
     * updateUiWithNewState using curSubscriptionState. handleUiState therefore relies on
     * curSubscriptionState already being updated before it assigns this.
     */
    var itemsLocked = true
        private set(locked) {
            field = locked
            updateUiWithNewState(curSubscriptionState)
        }

    /**
     * Owned by subclasses; the online observer reads it to decide whether a reconnect should
     * reload data.
     */
    protected var curScreenState = ScreenState.IDLE
    /**
     * A LiveData with no value yet counts as online.
     */
    protected fun isOnline(): Boolean = museAccountVm.isOnline().value ?: true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound to this activity's lifecycle, so registering them once in onCreate
        // is enough.
        observeVm()
    }

    override fun onResume() {
        super.onResume()

        // Set up on every resume and torn down in onPause, so the button only runs while the
        // screen is in the foreground.
        with(btnBluetoothConnection) {
            setActivityContext(this@GuidedSubscriptionBaseActivity)
            setPopupRootView(window?.decorView as ViewGroup)
            setLeeroySelectedCallback { startLeeroyConnecting() }
            // 42 is the location permission request code
            setRequestLocationPermissionCallback { requestLocationPermission(this@GuidedSubscriptionBaseActivity, 42) }
            setBtnPosition(BluetoothConnectionButton.ButtonPosition.CENTER)
            setup()
        }

        // Resyncs the cached state from the LiveData's current value without re-rendering; the
        // observer handles rendering when values change.
        curSubscriptionState = museAccountVm.subscriptionStateUpdate.value ?: SubscriptionState.UNKNOWN
    }

    private fun observeVm () {
        with(museAccountVm){
            subscriptionStateUpdate.observe(this@GuidedSubscriptionBaseActivity) {
                curSubscriptionState = it
                handleUiState(curSubscriptionState)
            }
            errorUpdate.observe(this@GuidedSubscriptionBaseActivity) {
                // OFFLINE errors are skipped here because the isOnline observer already switches
                // the screen offline.
                if (it != ContentApiFetchingError.OFFLINE) {
                    switchOnlineState(ScreenState.NETWORK_ERROR)
                }
            }
            isOnline().observe(this@GuidedSubscriptionBaseActivity) {
                if (it) {
                    // Example: with curScreenState LOADING, coming back online calls
                    // switchOnlineState(LOADING, true) and reloads; from IDLE it passes false.
                    switchOnlineState(refreshData = curScreenState != ScreenState.IDLE)
                } else {
                    switchOffline()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        btnBluetoothConnection.teardown()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 42) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            // Another request is made only while the system would still show the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                btnBluetoothConnection.restartScan()
            } else {
                val permission = permissions.firstOrNull()
                if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    requestLocationPermission(this, 42)
                }
            }
        }

    }

    fun startSession( userSession: UserSession, sessionInfo: GuidedSessionInfo, returnToMeOnSessionSave: Boolean = true) {
        // A headband in bootloader mode stops the launch before any session data is attached.
        if (meditateVm.isHeadbandInBootloaderMode()) {
            showErrorDialog(getString(R.string.session_bluetooth_bootloader_alert_title),
                    getString(R.string.session_bluetooth_bootloader_alert_message),
                    getString(R.string.session_bluetooth_bootloader_alert_confirmation_text))
            return
        }

        // The heart session is attached before the branch, so both the popover path and the direct
        // path carry it.
        userSession.heart = meditateVm.createHeartUserSession()

        // The seen flag is recorded before the popover is shown, so it appears at most once per
        // the view model's rule even if the user backs out.
        if (meditateVm.shouldShowDeviceDisconnectedPopover()) {
                meditateVm.setSeenDeviceDisconnectedPopover()
                showMuseDisconnectedPopover(userSession, sessionInfo, returnToMeOnSessionSave)
        } else {
             openSessionFlowScreen(userSession, sessionInfo, returnToMeOnSessionSave)
        }
    }

    private fun showMuseDisconnectedPopover(userSession: UserSession, sessionInfo: GuidedSessionInfo, returnToMeOnSessionSave: Boolean) {

        (supportFragmentManager.findFragmentByTag("MuseDisconnectedPopover") as? MuseDisconnectedPopover)?.dismiss()

        MuseDisconnectedPopover.newInstance(object : PopoverButtonCallback {
            override fun onPrimaryButtonClick() {
                // The primary button only opens the connect popover and does not start the
                // session; the secondary button continues without a headband.
                btnBluetoothConnection.showBluetoothConnectionPopover()
            }

            override fun onSecondaryButtonClick() {
                openSessionFlowScreen( userSession, sessionInfo, returnToMeOnSessionSave)
            }
        }).show(supportFragmentManager, "MuseDisconnectedPopover")
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts. Only RESULT_OK carrying LOAD_ME_SCREEN=true finishes this screen, and it
     * returns RESULT_OK to its own caller.
     */
    private val startActivityForSessionResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            result.data?.let {
                if (it.getBooleanExtra("LOAD_ME_SCREEN", false)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun openSessionFlowScreen(userSession: UserSession, sessionInfo: GuidedSessionInfo, returnToMeOnSessionSave: Boolean) {
        // The muse is read at launch time, so after the popover it reflects whichever headband is
        // connected at that moment.
        userSession.muse =  meditateVm.createUserSessionMuseForConnectedMuse()
        val intent = LegacySessionFlowActivity.newIntent(
                this,
                userSession,
                sessionInfo,
                !meditateVm.isUserSubscribed(),
                returnToMeOnSessionSave)
        startActivityForSessionResult.launch(intent)
    }

    private fun onLearnMoreClicked() {
        openProductsPage()
    }

    fun onUpgradeAccountClicked() {
        Analytics.getInstance().logUpgradeSubscription()
        openProductsPage()
    }

    protected abstract fun updateUiWithNewState(subscriptionState: SubscriptionState)

    private fun handleUiState(state: SubscriptionState) {
        // Only ACTIVE unlocks items; PRETRIAL, EXPIRED, UNKNOWN and every other state keep them
        // locked.
        itemsLocked = state != SubscriptionState.ACTIVE
        updateBottomTrialBannerState(state)
        updateToolbarState()
    }

    private fun updateToolbarState() {
        setToolbarHeight(resources.getDimension(R.dimen.arc_layout_with_bluetooth_btn_height).toInt())
    }

    @Deprecated("remove method if new trial flow goes through")
    private fun updateToolbarState( showUpgradeOffer: Boolean = false, trialDaysLeft: Int = 0) {
        layoutUpgradeOffer?.let {
            it.setVisible(showUpgradeOffer)
            val newHeight = resources.getDimension(R.dimen.arc_layout_with_bluetooth_btn_height).toInt() +
                    if(showUpgradeOffer) {
                        resources.getDimension(R.dimen.trial_layout_height).toInt()
                    } else 0
            setToolbarHeight(newHeight)
            if(showUpgradeOffer) {
                val daysLeftQuantityStr = resources.getQuantityString(R.plurals.day, trialDaysLeft, trialDaysLeft)
                findViewById<ProximaNovaTextView>(R.id.tvDaysLeft).text =
                        getString(R.string.trial_days_remain, daysLeftQuantityStr)
            }
        }
    }

    enum class ScreenState {
        IDLE,
        LOADING,
        NETWORK_ERROR,
        CONTENT_UNAVAILABLE_ERROR
    }

    protected abstract fun setToolbarHeight(height: Int)

    fun onLockedItemClicked() {
        openProductsPage()
    }

    private fun showSubscriptionCancelledPopover() {
        SubscriptionCancelledPopover.newInstance(object : PopoverButtonCallback {
            override fun onPrimaryButtonClick() {
                openProductsPage()
            }

            override fun onSecondaryButtonClick() {
            }
        }).show(supportFragmentManager, "SubscriptionCancelledPopover")
    }

    /**
     * The result code is ignored; the subscription state is refreshed after every paywall visit,
     * and the new value reaches the UI through the subscriptionStateUpdate observer.
     */
    private val startActivityForCodeSubscription = registerForActivityResult(StartActivityForResult()) {
            result ->
        museAccountVm.refreshSubscriptionState()
    }

    private fun openProductsPage() {
        val intent = Intent(this, SubscriptionPaywallActivity::class.java)
        startActivityForCodeSubscription.launch(intent)
    }

    protected abstract fun switchOffline()

    protected abstract fun switchOnlineState(state: ScreenState = curScreenState, refreshData: Boolean = false)

    private fun hasPromoCoupon(): Boolean = museAccountVm.getPromoCoupon() != "none"

    protected open fun updateBottomTrialBannerState(subscriptionState: SubscriptionState) {
        val bottomBanner = findViewById<View>(R.id.unlock_meditations_learn_more_panel)
        // The banner is shown only for PRETRIAL or EXPIRED while online. If the panel is not in
        // the layout yet, the stub is inflated once and the panel is wired in the inflate
        // listener; later calls then find the panel by id. Hiding only happens when the panel
        // already exists.
        if ((subscriptionState == SubscriptionState.PRETRIAL || subscriptionState == SubscriptionState.EXPIRED) && isOnline()) {
            bottomBanner?.let { bottomPanel ->
                bottomPanel.setVisible(true)
                setupTrialBanner(bottomPanel)
            } ?: run {
                findViewById<ViewStub>(R.id.unlockMeditationsLearnMoreStub)?.let {
                    it.setOnInflateListener { _, bottomPanel ->
                        setupTrialBanner(bottomPanel)
                    }
                    it.inflate()
                }
            }
        } else {
            bottomBanner?.setVisible(false)
        }
    }

    private fun setupTrialBanner(bottomPanel: View) {
        bottomPanel.setOnClickListener { onLearnMoreClicked() }
    }

    private val startActivityForLeeroyConnect = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                btnBluetoothConnection.dismissDeviceListPopover()
            }
        }

    private fun startLeeroyConnecting() {
        // The current session type is passed to the connect screen.
        val leeroyConnectScreenIntent = ConnectLeeroyActivity.newIntent(this, meditateVm.getCurrentSessionType())

        startActivityForLeeroyConnect.launch(leeroyConnectScreenIntent)
    }

    fun showNoSuchFileError() {
        // The dialog has a single button and cannot be cancelled, so the user must acknowledge it
        // with that button.
        AlertDialogFragment.newInstance().apply {
            setDialogCancelable(false)
            setNegativeBtnNeeded(false)
            setButtonColorResId(R.color.teal)
            setMessageTextResId(R.string.muse_credits_share_error_message)
        }.show(supportFragmentManager, "AlertDialogFragment")
    }
}
