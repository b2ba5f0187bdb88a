/*
 * Screen for a device firmware update: it renders the view model's LiveData for update state,
 * progress, firmware version, battery level and bootloader mode, and forwards user actions back to
 * the view model. updateState resets the screen on every state change and then shows the one
 * layout mapped to the new state, plus any state-specific text, flags or dialog. The Bluetooth
 * connection button pushes its state into the view model once at creation and again on every
 * change. Choosing Leeroy launches a separate connect screen for a result, and a successful result
 * closes the button's device list popover.
 */
package com.belletia.muse.main.me.settings.firmware_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.ActivityFirmwareUpdateBinding
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateViewModel.FirmwareUpdateState
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.utils.ViewUtils

class FirmwareUpdateActivity : BaseActivity(), BluetoothConnectionViewOwner {

    /**
     * Assigned in onCreate; the lazy layouts list and every handler read it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: ActivityFirmwareUpdateBinding
    /**
     * Holds the update-failed dialog while it is shown, so updateState and onDestroy can dismiss
     * it.
     */
    private var alert: AlertDialog? = null

    override val musePresetMode = null

    override val btBtnPopupRootView: ViewGroup
        get() = window.decorView as ViewGroup

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.RIGHT

    /**
     * Lazy so that binding is first read after onCreate has assigned it; updateState hides every
     * entry before showing one.
     */
    private val layouts by lazy {
        listOf(
            binding.checkUpdateLayout,
            binding.checkingUpdatesLayout,
            binding.noUpdateLayout,
            binding.startUpdateLayout,
            binding.updateSuccessLayout,
            binding.updatingLayout,
        )
    }
    /**
     * injectSelf runs inside the lazy block, before the provider reads vmFactory, so the factory
     * is populated on first access, which happens in onCreate.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[FirmwareUpdateViewModel::class.java]
    }
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val startActivityForLeeroyConnect = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Only a successful connect closes the popover; a cancelled one leaves the device list
        // open.
        if (it.resultCode == RESULT_OK) {
            binding.bluetoothConnectionButton.dismissDeviceListPopover()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirmwareUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupButtons()
        // LiveData sends its latest value to a newly active observer, so a recreated activity
        // redraws the current state, progress and device info.
        viewModel.updateState.observe(this, ::updateState)
        viewModel.updateProgress.observe(this, ::updateProgressBar)
        viewModel.currentFirmwareVersion.observe(this, ::updateCurrentFirmwareVersion)
        viewModel.batteryPercentage.observe(this, ::updateBatteryPercentage)
        viewModel.bootloaderMode.observe(this, ::updateBootloaderMode)

        binding.bluetoothConnectionButton.apply {
            // Seeds the view model with the button's current state; the callback on the next line
            // keeps it in sync afterwards.
            this@FirmwareUpdateActivity.viewModel.bluetoothState = bluetoothState
            bluetoothStateCallback = { this@FirmwareUpdateActivity.viewModel.bluetoothState = it }
            setupBluetoothButtonPermissionHandling(this)
            viewOwner = this@FirmwareUpdateActivity
            registerLifecycle(this@FirmwareUpdateActivity.lifecycle)
        }
        // While an update is running, back only sends the app to the background
        onBackPressedDispatcher.addCallback(this) {
            // Before any state is posted the value is null, so back simply finishes.
            if (viewModel.updateState.value == FirmwareUpdateState.UPDATING) {
                moveTaskToBack(true)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Dismissing before super keeps the failed-update dialog from outliving its window.
        alert?.dismiss()
        alert = null
        super.onDestroy()
    }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(this)
        startActivityForLeeroyConnect.launch(intent)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.tvToolbarTitle.setText(R.string.firmware_update_title)
        // INVISIBLE rather than GONE keeps the action's space in the toolbar.
        binding.layoutToolbar.toolbarActionRight.visibility = View.INVISIBLE
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener { finish() }
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupButtons() {
        binding.checkUpdateButton.setOnClickListener { viewModel.checkForUpdate() }
        binding.startUpdateButton.setOnClickListener { viewModel.startUpdate() }
        binding.exitButton.setOnClickListener { finish() }

        with(binding.debugForceUpdateSwitch) {
            // The debug switch appears only in debug mode; its checked state is read from and
            // written back to viewModel.forceUpdate.
            visibility = if (Device.INSTANCE.isDebugModeOn()) View.VISIBLE else View.GONE
            isChecked = viewModel.forceUpdate
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.forceUpdate = isChecked
            }
            ViewUtils.adjustMarginsForInsets(this, WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Each call first undoes what any earlier state set: all layouts hidden, keep-screen-on
     * cleared, dialog dismissed, toolbar back shown. For example, UPDATING hides back, keeps the
     * screen on and shows updatingLayout; a following UPDATE_FAILED clears the flag, shows back
     * and opens the dialog above the same updatingLayout.
     */
    fun updateState(state: FirmwareUpdateState) {
        layouts.forEach { it.visibility = View.GONE }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The reference is cleared so that a later state never dismisses a dialog it did not create.
        alert?.dismiss()
        alert = null
        binding.layoutToolbar.toolbarActionLeft.visibility = View.VISIBLE
        when (state) {

            FirmwareUpdateState.UPDATING -> {
                // While updating, the toolbar offers no exit; system back is handled by the
                // callback in onCreate.
                binding.layoutToolbar.toolbarActionLeft.visibility = View.INVISIBLE
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            FirmwareUpdateState.UPDATE_FAILED -> {
                // Not cancelable, so the user must pick one: retry calls startUpdate again, while
                // cancel closes the screen.
                alert = AlertDialog.Builder(this)
                    .setTitle(R.string.firmware_update_failed_title)
                    .setMessage(R.string.firmware_update_failed_message)
                    .setPositiveButton(R.string.try_again) { dialog, id ->
                        viewModel.startUpdate()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, id ->
                        finish()
                    }
                    .setCancelable(false)
                    .create()
                alert?.show()
            }
            FirmwareUpdateState.CHECK_FOR_UPDATE -> {
                binding.manageAndUpdateErrorText.visibility = View.GONE
                binding.checkUpdateButton.isEnabled = true
                binding.checkUpdateButton.alpha = 1f
                binding.manageAndUpdateText.setText(R.string.firmware_update_manage_and_update)
            }
            FirmwareUpdateState.HEADBAND_NOT_CONNECTED -> {
                binding.manageAndUpdateErrorText.setText(R.string.firmware_update_not_connected_title)
                binding.manageAndUpdateErrorText.visibility = View.VISIBLE
                // Dimming marks the button as disabled; only CHECK_FOR_UPDATE re-enables it and
                // restores full alpha. NO_INTERNET_CONNECTION and DOWNLOAD_ERROR leave the button
                // as the previous state set it.
                binding.checkUpdateButton.isEnabled = false
                binding.checkUpdateButton.alpha = 0.5f
                binding.manageAndUpdateText.setText(R.string.firmware_update_not_connected)
            }
            FirmwareUpdateState.NO_INTERNET_CONNECTION -> {
                binding.manageAndUpdateErrorText.setText(R.string.firmware_update_no_internet_title)
                binding.manageAndUpdateErrorText.visibility = View.VISIBLE
                binding.manageAndUpdateText.setText(R.string.firmware_update_no_internet)
            }
            FirmwareUpdateState.DOWNLOAD_ERROR -> {
                binding.manageAndUpdateErrorText.setText(R.string.firmware_update_download_error_title)
                binding.manageAndUpdateErrorText.visibility = View.VISIBLE
                binding.manageAndUpdateText.setText(R.string.firmware_update_download_error)
            }
            else -> { /* NOOP */ }
        }
        // For a state with no entry, the lookup returns null, so the safe call changes nothing and
        // every layout stays hidden.
        mapOf(
            FirmwareUpdateState.CHECK_FOR_UPDATE to binding.checkUpdateLayout,
            FirmwareUpdateState.CHECKING_FOR_UPDATE to binding.checkingUpdatesLayout,
            FirmwareUpdateState.UPDATE_FOUND to binding.startUpdateLayout,
            FirmwareUpdateState.UPDATING to binding.updatingLayout,
            FirmwareUpdateState.UPDATE_SUCCESSFUL to binding.updateSuccessLayout,
            FirmwareUpdateState.UPDATE_FAILED to binding.updatingLayout,
            FirmwareUpdateState.NO_UPDATE_FOUND to binding.noUpdateLayout,
            FirmwareUpdateState.HEADBAND_NOT_CONNECTED to binding.checkUpdateLayout,
            FirmwareUpdateState.NO_INTERNET_CONNECTION to binding.checkUpdateLayout,
            FirmwareUpdateState.DOWNLOAD_ERROR to binding.checkUpdateLayout,
        )[state]?.visibility = View.VISIBLE
    }

    fun updateProgressBar(progress: Int) {
        // The value is passed to the bar unchanged.
        binding.progressBar.progress = progress
    }

    fun updateCurrentFirmwareVersion(version: String?) {
        // A null version hides the line; otherwise the version fills the placeholder in
        // firmware_update_version.
        if (version == null) {
            binding.currentFirmwareVersionText.visibility = View.GONE
        } else {
            binding.currentFirmwareVersionText.text = getString(R.string.firmware_update_version, version)
            binding.currentFirmwareVersionText.visibility = View.VISIBLE
        }
    }

    fun updateBatteryPercentage(percentage: Int?) {
        if (percentage == null) {
            binding.batteryLevelText.visibility = View.GONE
        } else {
            // The percent sign is added here, so 80 is passed to the format string as "80%".
            binding.batteryLevelText.text =
                getString(R.string.firmware_update_battery_level, "$percentage%")
            binding.batteryLevelText.visibility = View.VISIBLE
        }
    }

    fun updateBootloaderMode(bootloaderMode: Boolean) {
        // The mode text is shown only while the view model reports bootloader mode.
        binding.headbandModeText.visibility = if (bootloaderMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen takes all of its data from the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FirmwareUpdateActivity::class.java)
        }
    }
}
