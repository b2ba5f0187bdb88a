/*
 * Declares what a Bluetooth connection view offers its owner. Callers open a connection popover
 * with optional callbacks for dismissal and device connection, and receive BluetoothState changes
 * through a nullable callback. They can also run an action only when a Muse requirement and preset
 * mode are met, and narrow the device list to one session Muse.
 */
package com.belletia.muse.muse.bluetooth_button

import androidx.fragment.app.FragmentManager
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.user.session.reports.UserSessionMuse

interface BluetoothConnectionView{

    var viewOwner: BluetoothConnectionViewOwner?
    var bluetoothStateCallback: ((BluetoothState) -> Unit)?
    var checkHeadbandRequired: Boolean

    var allowOnboardingStart: Boolean

    var bluetoothAccessor: ActivityBluetoothAccessor?

    fun showBluetoothConnectionPopover(popoverDismissedCallback: (() -> Unit)? = null,
                                       deviceConnectedCallback: (()-> Unit)? = null)

    fun dismissDeviceListPopover()

    fun doIfMuseRequirementsFulfilled(museRequirement: MuseRequirement, musePresetMode: MusePresetSetter.PresetMode, fragmentManager: FragmentManager, actionIfFulfilled: ()-> Unit )

    fun setSessionMuseToFilterFor(sessionMuse: UserSessionMuse?)
}
