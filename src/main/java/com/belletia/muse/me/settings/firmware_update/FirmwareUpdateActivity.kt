/*
 * Runs the headband firmware update screen by mirroring a view model's LiveData into the views.
 * Button taps call into the view model, and each new update state is rendered by updateState. That
 * method hides every layout, clears the keep-screen-on flag and any dialog, and then shows the
 * single layout mapped to the state. The Bluetooth connection button is set up on every resume and
 * torn down on every pause, and it passes its state back to the view model. The binding must be
 * inflated in onCreate before either lazy property, or anything else that reads binding, is
 * touched.
 */
package com.belletia.muse.me.settings.firmware_update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityFirmwareUpdateBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.muses.bluetooth.ConnectLeeroyActivity
import com.belletia.muse.services.Device
import com.belletia.muse.utils.shared_views.requestLocationPermission

class FirmwareUpdateActivity : BaseActivity() {
  private lateinit var binding: ActivityFirmwareUpdateBinding

  private var alert: AlertDialog? = null

  /**
   * Lazy so that binding is already assigned when the list is first built. updateState hides all
   * of these layouts before it reveals exactly one of them.
   */
  private val layouts by lazy {
    listOf(
      binding.checkUpdateLayout,
      binding.checkingUpdatesLayout,
      binding.noUpdateLayout,
      binding.startUpdateLayout,
      binding.updateSuccessLayout,
      binding.updatingLayout
    )
  }

  /**
   * The factory is read only after injectSelf() has run. The first access happens in setupButtons,
   * during onCreate.
   */
  private val viewModel by lazy {
    injectSelf()
    ViewModelProvider(this, vmFactory).get(FirmwareUpdateViewModel::class.java)
  }

  /**
   * Registered as a field initializer because the result launcher must exist before the activity
   * starts. The device list popover closes only on RESULT_OK, so a cancelled connect leaves it
   * open.
   */
  private val startActivityForLeeroyConnect =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          binding.bluetoothConnectionButton.dismissDeviceListPopover()
        }
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Assigned before setupToolbar and setupButtons, since both of them, and the lazy layouts
    // list, read binding.
    binding = ActivityFirmwareUpdateBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar()
    setupButtons()

    // Observed with the activity as owner, so callbacks stop on destroy and the latest value is
    // redelivered when the activity becomes active again.
    viewModel.updateState.observe(this) { state ->
      updateState(state)
    }

    viewModel.updateProgress.observe(this) { progress ->
      updateProgressBar(progress)
    }

    viewModel.currentFirmwareVersion.observe(this) { version ->
      updateCurrentFirmwareVersion(version)
    }

    viewModel.batteryPercentage.observe(this) { percentage ->
      updateBatteryPercentage(percentage)
    }

    viewModel.bootloaderMode.observe(this) { bootloaderMode ->
      updateBootloaderMode(bootloaderMode)
    }
  }

  private fun setupToolbar() {
    binding.layoutToolbar.apply {
      tvToolbarTitle.setText(R.string.firmware_update_title)
      toolbarActionRight.isInvisible = true
      toolbarActionLeft.setOnClickListener { finish() }
    }
  }

  private fun setupButtons() {
    binding.checkUpdateButton.setOnClickListener { viewModel.checkForUpdate() }
    binding.startUpdateButton.setOnClickListener { viewModel.startUpdate() }
    binding.exitButton.setOnClickListener { finish() }

    // Hidden unless debug mode is on. It starts from the view model's current value, so a
    // recreated activity shows the flag it already had.
    binding.debugForceUpdateSwitch.apply {
      isGone = !Device.INSTANCE.isDebugModeOn()
      isChecked = viewModel.forceUpdate
      setOnCheckedChangeListener { _, isChecked -> viewModel.forceUpdate = isChecked }
    }
  }

  /**
   * Each call starts from a common reset, so a state only has to add what differs from it. For
   * example, UPDATE_FAILED leaves the back arrow visible, builds the retry dialog, and then shows
   * updatingLayout underneath it.
   */
  private fun updateState(state: FirmwareUpdateViewModel.FirmwareUpdateState) {
    layouts.forEach { it.isGone = true }
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    alert?.dismiss()
    // Clearing the reference means a later state never reuses or re-shows the dialog from an
    // earlier state.
    alert = null
    binding.layoutToolbar.toolbarActionLeft.isVisible = true

    when (state) {
      FirmwareUpdateViewModel.FirmwareUpdateState.CHECK_FOR_UPDATE -> {
        binding.manageAndUpdateErrorText.isGone = true
        binding.checkUpdateButton.isEnabled = true
        binding.checkUpdateButton.alpha = 1F
        binding.manageAndUpdateText.setText(R.string.firmware_update_manage_and_update)
      }
      FirmwareUpdateViewModel.FirmwareUpdateState.UPDATING -> {
        // The back arrow is made invisible rather than gone, so the toolbar layout keeps its
        // space. The arrow and the screen-on flag are both undone by the reset on the next state
        // change.
        binding.layoutToolbar.toolbarActionLeft.isInvisible = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      }
      FirmwareUpdateViewModel.FirmwareUpdateState.UPDATE_FAILED -> {
        // The dialog is not cancelable, so the user has to pick either a retry, which calls
        // startUpdate again, or cancel, which closes the screen.
        alert =
            AlertDialog.Builder(this)
                .setTitle(R.string.firmware_update_failed_title)
                .setMessage(R.string.firmware_update_failed_message)
                .setPositiveButton(R.string.try_again) { _, _ -> viewModel.startUpdate() }
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .setCancelable(false)
                .create()
        alert?.show()
      }
      FirmwareUpdateViewModel.FirmwareUpdateState.HEADBAND_NOT_CONNECTED -> {
        binding.manageAndUpdateErrorText.setText(R.string.firmware_update_not_connected_title)
        binding.manageAndUpdateErrorText.isVisible = true
        // The button is dimmed and disabled while no headband is connected. Only the
        // CHECK_FOR_UPDATE branch re-enables it and restores full alpha. The no-internet and
        // download-error branches leave the button as the previous state set it.
        binding.checkUpdateButton.isEnabled = false
        binding.checkUpdateButton.alpha = 0.5F
        binding.manageAndUpdateText.setText(R.string.firmware_update_not_connected)
      }
      FirmwareUpdateViewModel.FirmwareUpdateState.NO_INTERNET_CONNECTION -> {
        binding.manageAndUpdateErrorText.setText(R.string.firmware_update_no_internet_title)
        binding.manageAndUpdateErrorText.isVisible = true
        binding.manageAndUpdateText.setText(R.string.firmware_update_no_internet)
      }
      FirmwareUpdateViewModel.FirmwareUpdateState.DOWNLOAD_ERROR -> {
        binding.manageAndUpdateErrorText.setText(R.string.firmware_update_download_error_title)
        binding.manageAndUpdateErrorText.isVisible = true
        binding.manageAndUpdateText.setText(R.string.firmware_update_download_error)
      }
      else -> {
      }
    }

    // The lookup picks the one layout to reveal, and several error states reuse checkUpdateLayout
    // with the error text set above. A state with no entry matches nothing because of the safe
    // call, so every layout stays hidden.
    mapOf(
            FirmwareUpdateViewModel.FirmwareUpdateState.CHECK_FOR_UPDATE to binding.checkUpdateLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.CHECKING_FOR_UPDATE to binding.checkingUpdatesLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.UPDATE_FOUND to binding.startUpdateLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.UPDATING to binding.updatingLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.UPDATE_SUCCESSFUL to binding.updateSuccessLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.UPDATE_FAILED to binding.updatingLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.NO_UPDATE_FOUND to binding.noUpdateLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.HEADBAND_NOT_CONNECTED to
                    binding.checkUpdateLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.NO_INTERNET_CONNECTION to
                    binding.checkUpdateLayout,
            FirmwareUpdateViewModel.FirmwareUpdateState.DOWNLOAD_ERROR to binding.checkUpdateLayout,
    )[state]
        ?.isVisible = true
  }

  private fun updateProgressBar(progress: Int) {
    binding.progressBar.progress = progress
  }

  private fun updateCurrentFirmwareVersion(version: String?) {
    // A null version hides the line entirely rather than showing an empty label.
    if (version == null) {
      binding.currentFirmwareVersionText.isGone = true
    } else {
      binding.currentFirmwareVersionText.text = getString(R.string.firmware_update_version, version)
      binding.currentFirmwareVersionText.isVisible = true
    }
  }

  private fun updateBatteryPercentage(percentage: Int?) {
    if (percentage == null) {
      binding.batteryLevelText.isGone = true
    } else {
      binding.batteryLevelText.text =
          getString(R.string.firmware_update_battery_level, "$percentage%")
      binding.batteryLevelText.isVisible = true
    }
  }

  private fun updateBootloaderMode(bootloaderMode: Boolean) {
    binding.headbandModeText.isVisible = bootloaderMode
  }

  override fun onResume() {
    super.onResume()
    // The button is configured on every resume because onPause tears it down.
    binding.bluetoothConnectionButton.apply {
      setActivityContext(this@FirmwareUpdateActivity)
      setPopupRootView(window.decorView as ViewGroup)
      setLeeroySelectedCallback {
        val intent = ConnectLeeroyActivity.newIntent(this@FirmwareUpdateActivity, SessionType.MIND)
        startActivityForLeeroyConnect.launch(intent)
      }
      setRequestLocationPermissionCallback {
        // Request code 42 is the value onRequestPermissionsResult checks for.
        requestLocationPermission(this@FirmwareUpdateActivity, 42)
      }
      // The view model is seeded with the button's current state before the callback is
      // registered, so it has a value even if no change is ever reported.
      viewModel.bluetoothState = bluetoothState
      setBluetoothStateCallback { viewModel.bluetoothState = it }
      setBtnPosition(BluetoothConnectionButton.ButtonPosition.RIGHT)
      setup()
    }
  }

  override fun onPause() {
    super.onPause()
    // This is paired with setup() in onResume, so the button is active only while the screen is in
    // the foreground.
    binding.bluetoothConnectionButton.teardown()
  }

  override fun onDestroy() {
    alert?.dismiss()
    alert = null
    super.onDestroy()
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == 42) {
      // An empty grant array, which happens when the request is interrupted, counts as a denial. A
      // denial asks for the permission again, while a grant restarts the Bluetooth scan.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        binding.bluetoothConnectionButton.restartScan()
      } else {
        requestLocationPermission(this, 42)
      }
    }
  }

  override fun onBackPressed() {
    when (viewModel.updateState.value) {
      // While updating, Back sends the whole task to the background instead of finishing the
      // activity, so the update screen is not destroyed mid-update.
      FirmwareUpdateViewModel.FirmwareUpdateState.UPDATING -> moveTaskToBack(true)
      else -> super.onBackPressed()
    }
  }

  companion object {
    /**
     * Builds an explicit intent with no extras. The screen reads all of its data from the view
     * model.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, FirmwareUpdateActivity::class.java)
    }
  }
}
