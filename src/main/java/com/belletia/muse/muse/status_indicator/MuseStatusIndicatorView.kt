/*
 * A compound status view that shows either a bluetooth connection button or, once connected,
 * signal-quality and battery indicators in its place. It inflates its layout into itself and
 * passes most bluetooth properties and calls straight to the embedded connection button. It acts
 * as its own LifecycleOwner by borrowing a lifecycle handed in through registerLifecycle, so that
 * lifecycle must be registered first. Its onCreate then wires the battery LiveData from a shared
 * view model, the button's state callback and the signal-quality click handler.
 */
package com.belletia.muse.muse.status_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ViewMuseStatusIndicatorBinding
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionView
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.shared_views.getBatteryImage

class MuseStatusIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, DefaultLifecycleObserver, BluetoothConnectionView {

    override val lifecycle: Lifecycle
        get() = _lifecycle!!

    /**
     * Must run before lifecycle is read; it gives the same lifecycle to both child views and
     * subscribes this view so that onCreate and onDestroy fire with it.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        this._lifecycle = lifecycle
        lifecycle.addObserver(this)
        binding.signalQuality.registerLifecycle(lifecycle)
        binding.bluetoothConnection.registerLifecycle(lifecycle)
    }

    private var _lifecycle: Lifecycle? = null

    override var viewOwner: BluetoothConnectionViewOwner?
        get() = binding.bluetoothConnection.viewOwner
        set(value) {
            binding.bluetoothConnection.viewOwner = value
        }

    override var allowOnboardingStart: Boolean
        get() = binding.bluetoothConnection.allowOnboardingStart
        set(value) {
            binding.bluetoothConnection.allowOnboardingStart = value
        }

    override var bluetoothAccessor: ActivityBluetoothAccessor?
        get() = binding.bluetoothConnection.bluetoothAccessor
        set(value) {
            binding.bluetoothConnection.bluetoothAccessor = value
        }

    /**
     * Unlike its neighbours, this is held here rather than on the button; the wrapper set in
     * onCreate invokes it after updating visibility.
     */
    override var bluetoothStateCallback: ((BluetoothState) -> Unit)? = null
    override var checkHeadbandRequired: Boolean
        get() = binding.bluetoothConnection.checkHeadbandRequired
        set(value) {
            binding.bluetoothConnection.checkHeadbandRequired = value
        }

    var signalQualityOnClick: (() -> Unit)? = null

    private val binding: ViewMuseStatusIndicatorBinding =
        ViewMuseStatusIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    // Uses the view tree's store owner, falling back to the hosting activity.
    private val viewModel by lazy {
        // Requires the view's context to be a BaseActivity; injectSelf runs before vmFactory is
        // read, and vmFactory must be non-null by then.
        val activity = context as BaseActivity
        (findViewTreeViewModelStoreOwner() ?: activity).also {
            activity.injectSelf()
        }.run {
            ViewModelProvider(this, activity.vmFactory!!).get(MuseStatusIndicatorViewModel::class.java)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This is the first access to the lazy view model; passing this view as owner ties battery
        // updates to the registered lifecycle.
        viewModel.batteryPercentage.observe(this@MuseStatusIndicatorView) { batteryPercentage ->
            binding.battery.setImageResource(getBatteryImage(batteryPercentage))
            binding.signalQuality.contentDescription =
                context.getString(R.string.firmware_update_battery_level, "$batteryPercentage%")
        }

        // Replaces the button's callback so the indicator swaps visibility first and then forwards
        // the same state to any outer listener.
        binding.bluetoothConnection.bluetoothStateCallback = { bluetoothState ->
            setupBluetoothButtonVisibility(bluetoothState)
            bluetoothStateCallback?.invoke(bluetoothState)
        }

        binding.signalQuality.setOnClickListener {
            // With no custom click handler, tapping signal quality behaves like tapping the
            // connection button.
            val onClick = signalQualityOnClick
            if (onClick == null) {
                binding.bluetoothConnection.handleButtonClick()
                return@setOnClickListener
            }
            onClick()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the reference so a destroyed lifecycle is not held; reading lifecycle after this
        // throws.
        this._lifecycle = null
    }

    // Signal quality and battery are shown only while connected and no popover is open.
    private fun setupBluetoothButtonVisibility(bluetoothState: BluetoothState) {
        val isAnyBluetoothPopoverVisible =
            (binding.bluetoothConnection.bluetoothConnectPopover?.isPopoverVisible == true)
            || (binding.bluetoothConnection.troubleshootMuseModelPopover?.isPopoverVisible == true)

        // For example, a Connected state while the connect popover is shown falls to the else
        // branch, which keeps the button visible and the indicators gone.
        if (bluetoothState is BluetoothState.Connected && !isAnyBluetoothPopoverVisible) {
            // INVISIBLE keeps the button's layout space, while GONE in the other branch removes
            // the indicators' space entirely.
            binding.bluetoothConnection.visibility = INVISIBLE
            binding.signalQuality.visibility = VISIBLE
            binding.battery.visibility = VISIBLE
        } else {
            binding.signalQuality.visibility = GONE
            binding.battery.visibility = GONE
            binding.bluetoothConnection.visibility = VISIBLE
        }
    }

    // The following calls are forwarded to the bluetooth connection button.
    override fun doIfMuseRequirementsFulfilled(
        museRequirement: MuseRequirement,
        musePresetMode: MusePresetSetter.PresetMode,
        fragmentManager: FragmentManager,
        actionIfFulfilled: () -> Unit
    ) {
        binding.bluetoothConnection.doIfMuseRequirementsFulfilled(
            museRequirement,
            musePresetMode,
            fragmentManager,
            actionIfFulfilled
        )
    }

    override fun dismissDeviceListPopover() {
        binding.bluetoothConnection.dismissDeviceListPopover()
    }

    override fun showBluetoothConnectionPopover(
        popoverDismissedCallback: (() -> Unit)?,
        deviceConnectedCallback: (() -> Unit)?
    ) {
        binding.bluetoothConnection.showBluetoothConnectionPopover(
            popoverDismissedCallback,
            deviceConnectedCallback
        )
    }

    override fun setSessionMuseToFilterFor(sessionMuse: UserSessionMuse?) {
        binding.bluetoothConnection.setSessionMuseToFilterFor(sessionMuse)
    }
}
