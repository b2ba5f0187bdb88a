/*
 * Shows a developer screen that reports the connected Muse's preset, firmware version and model,
 * and can make the device use a manually chosen preset. A Bluetooth connection button is bound to
 * this activity as its owner and keeps the view model's Bluetooth state in step with it. The
 * override switch and the preset list both write to the view model and then call
 * `sendSetPresetCommand()`. List rows match `MusePreset.entries` by position, so row i always
 * stands for `entries[i]`.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.valsaza.libmuse.MusePreset
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.MusePresetActivityBinding
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.utils.ViewUtils

class MusePresetActivity : BaseActivity(), BluetoothConnectionViewOwner {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MusePresetActivity::class.java)
        }
    }

    private lateinit var binding: MusePresetActivityBinding
    /**
     * `injectSelf()` runs before the provider is built, so `vmFactory` is set by the time the view
     * model is first created. That first access happens in `setupBluetoothButton` during
     * `onCreate`.
     */
    private val viewModel: MusePresetViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MusePresetViewModel::class.java]
    }
    override val musePresetMode: Nothing? get() = null

    override val btBtnPosition: BluetoothConnectionButton.ButtonPosition
        get() = BluetoothConnectionButton.ButtonPosition.RIGHT

    /**
     * Registered as a field initializer, which places the registration before the activity reaches
     * STARTED, as the activity result API requires. Only a RESULT_OK return closes the device list
     * popover.
     */
    private val startActivityForLeeroyConnect = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            binding.bluetoothConnectionButton.dismissDeviceListPopover()
        }
    }

    override val btBtnPopupRootView: ViewGroup
        get() = window?.decorView as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MusePresetActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // `binding` must be inflated before these calls, since each one uses it. The Bluetooth
        // setup comes first, so the view model gets its Bluetooth state before the other parts
        // read from it.
        setupToolbar()
        setupBluetoothButton()
        setupMuseInfo()
        setupSwitch()
        setupPresets()
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarTitle.text = "Muse Preset"
            toolbarActionRight.visibility = View.INVISIBLE
            toolbarActionLeft.setOnClickListener { finish() }
        }
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupBluetoothButton() {
        binding.bluetoothConnectionButton.apply {
            // Copies the button's current state into the view model first. From then on, the
            // callback pushes every later change.
            this@MusePresetActivity.viewModel.bluetoothState = bluetoothState
            bluetoothStateCallback = { this@MusePresetActivity.viewModel.bluetoothState = it }
            viewOwner = this@MusePresetActivity
            registerLifecycle(this@MusePresetActivity.lifecycle)
        }
    }

    /**
     * Called by the connection button through the owner interface. The outcome comes back to the
     * launcher registered above.
     */
    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(this)
        startActivityForLeeroyConnect.launch(intent)
    }

    private fun setupMuseInfo() {
        viewModel.connectedMuseInfo.observe(this) {
            // When no Muse info is present, or a field is null, the string template prints "null"
            // instead of leaving the line blank.
            binding.presetText.text = "Preset: ${it?.preset?.name}"
            binding.firmwareText.text = "Firmware Version: ${it?.firmwareVersion}"
            binding.modelText.text = "Muse Model: ${it?.museModel?.name}"
        }
    }

    private fun setupSwitch() {
        binding.overridePresetSwitch.apply {
            // Set before the listener is attached, so restoring the saved state does not send a
            // preset command.
            isChecked = viewModel.isManuallySelectingPreset
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.isManuallySelectingPreset = isChecked
                // The flag is updated before the command is sent, so the command sees the new
                // on/off state.
                viewModel.sendSetPresetCommand()
                binding.presetList.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupPresets() {
        val isManuallySelectingPreset = viewModel.isManuallySelectingPreset
        binding.presetList.visibility = if (isManuallySelectingPreset) View.VISIBLE else View.GONE

        binding.presetList.apply {
            adapter =
                ArrayAdapter(
                    this@MusePresetActivity,
                    android.R.layout.simple_list_item_single_choice,
                    MusePreset.entries.map { it.name })
        }

        // Restores the checked row from the saved preset. Nothing is checked when no preset has
        // been chosen.
        viewModel.manuallySelectedPreset?.also { preset ->
            binding.presetList.setItemChecked(
                MusePreset.entries.indexOf(preset), true
            )
        }

        binding.presetList.setOnItemClickListener { _, _, position, _ ->
            viewModel.manuallySelectedPreset = MusePreset.entries[position]
            viewModel.sendSetPresetCommand()
        }
    }
}
