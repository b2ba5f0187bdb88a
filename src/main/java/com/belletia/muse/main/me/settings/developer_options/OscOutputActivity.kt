/*
 * A settings screen for editing an OSC output target (IP address, port and message prefix) stored
 * in OscOutputViewModel, with a switch to toggle streaming and a button to send a test message.
 * onCreate creates the view model and binding before any setup method runs, because every setup
 * method reads both. Each text field is filled once from the view model, and a TextWatcher then
 * writes the user's edits back. Observers copy end icon modes and error text into the input
 * layouts. The streaming observers lock the address fields and keep the switch in step with the
 * view model.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityOscOutputBinding
import com.belletia.muse.utils.ViewUtils

class OscOutputActivity : BaseActivity() {

    private lateinit var viewModel: OscOutputViewModel
    private lateinit var binding: ActivityOscOutputBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OscOutputActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode is app-wide in AppCompat, so opening this screen forces light mode
        // for the whole app, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Called before vmFactory is read on the next line.
        injectSelf()
        viewModel = ViewModelProvider(this, vmFactory).get(OscOutputViewModel::class.java)
        binding = ActivityOscOutputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These run after binding is set because each one reads binding fields and registers
        // observers against this activity's lifecycle.
        setupHeader()
        setupIp()
        setupPort()
        setupMessagePrefix()
        setupStreaming()
    }

    private fun setupHeader() {
        ViewUtils.adjustMarginsForInsets(binding.toolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.toolbar.tvToolbarTitle.text = "OSC Output"
        // INVISIBLE rather than GONE keeps the right action's space, so the title stays where it
        // is.
        binding.toolbar.toolbarActionRight.visibility = View.INVISIBLE
        binding.toolbar.toolbarActionLeft.setOnClickListener { finish() }
    }

    private fun setupIp() {
        viewModel.endIconMode.observe(this) { mode ->
            if (mode == null || binding.ipAddressInputLayout.endIconMode != mode) {
                binding.ipAddressInputLayout.endIconMode = mode!!
            }
        }
        viewModel.ipAddressError.observe(this) { error ->
            if (binding.ipAddressInputLayout.error != error) {
                binding.ipAddressInputLayout.error = error
            }
        }
        // The field is filled before the watcher is attached, so this first fill never writes back
        // to the view model.
        binding.ipAddressInput.setText(
            Editable.Factory.getInstance().newEditable(viewModel.ipAddress.value)
        )
        binding.ipAddressInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only push real changes so the view model isn't updated redundantly
                if (viewModel.ipAddress.value !=  s?.toString()) {
                    viewModel.ipAddress.value = s?.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupPort() {
        viewModel.endIconMode.observe(this) { mode ->
            if (mode == null || binding.portInputLayout.endIconMode != mode) {
                binding.portInputLayout.endIconMode = mode!!
            }
        }
        viewModel.portError.observe(this) { error ->
            if (binding.portInputLayout.error != error) {
                binding.portInputLayout.error = error
            }
        }
        binding.portInput.setText(
            Editable.Factory.getInstance().newEditable(viewModel.port.value)
        )
        binding.portInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same guarded write-back as the IP field; the port is held as text, and the view
                // model reports problems through portError.
                if (viewModel.port.value !=  s?.toString()) {
                    viewModel.port.value = s?.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupMessagePrefix() {
        viewModel.endIconMode.observe(this) { mode ->
            if (mode == null || binding.messagePrefixInputLayout.endIconMode != mode) {
                binding.messagePrefixInputLayout.endIconMode = mode!!
            }
        }
        binding.messagePrefixInput.setText(
            Editable.Factory.getInstance().newEditable(viewModel.messagePrefix.value)
        )
        binding.messagePrefixInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.messagePrefix.value !=  s?.toString()) {
                    viewModel.messagePrefix.value = s?.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupStreaming() {
        // The click only asks the view model to toggle; the switch's checked state is set by the
        // streamingEnabled observer below.
        binding.enabledSwitch.setOnClickListener { viewModel.toggleStreaming() }
        viewModel.streamableAddress.observe(this) { streamable ->
            binding.enabledSwitch.isEnabled = streamable!!
        }
        // Address inputs are locked while streaming is active
        viewModel.streamingEnabled.observe(this) { enabled ->
            binding.ipAddressInput.isEnabled = !enabled
            binding.portInput.isEnabled = !enabled
            binding.messagePrefixInput.isEnabled = !enabled
            // Setting isChecked from the view model means the switch shows the real streaming
            // state, even if toggleStreaming did not change it.
            binding.enabledSwitch.isChecked = enabled!!
        }
        // Delegates to the view model, which uses the currently entered address, port and prefix.
        binding.testMessageButton.setOnClickListener { viewModel.sendTestMessage() }
    }
}
