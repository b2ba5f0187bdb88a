/*
 * Runs a step-by-step Bluetooth access flow for one activity and publishes the result as GRANTED
 * or DENIED. Each call to requestMissingBluetoothAccessRequirements acts on only the first missing
 * requirement, in this order: fine location, then connect and scan, then the adapter being on. The
 * permission and enable-screen callbacks call it again, so the flow moves forward one requirement
 * per round trip until GRANTED is emitted. A denial shows a dialog. Its Close button ends with
 * DENIED, and its Settings button sets a flag that checkPermissionsGrantedViaSettings reads when
 * the user comes back.
 */
package com.belletia.muse.main.muse.bluetooth_access

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 *  This class should be initialized inside Activity.onCreate method, listens to permissions result
 *  and shows all required messages.
 *
 *  It sequentially requests all permissions and access required to start bluetooth.
 */
class ActivityBluetoothAccessor(private val activity: ComponentActivity) {

    enum class BluetoothAccess {
        GRANTED,
        DENIED
    }

    /**
     * Set only by the Settings button of the still-needs-permission dialog.
     * checkPermissionsGrantedViaSettings acts only while it is true, and clears it afterwards.
     */
    private var userNavigatedToPermissionSettings = false
    /**
     * Built on first access from the state at that moment. As a BehaviorSubject, it gives the
     * latest value to each new subscriber, so an observer sees a status at once.
     */
    private val mutableBluetoothAccess: BehaviorSubject<BluetoothAccess> by lazy {
        BehaviorSubject.createDefault(computeBluetoothAccess())
    }

    val bluetoothAccess: Observable<BluetoothAccess> get() = mutableBluetoothAccess

    private var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var turnOnBtLauncher: ActivityResultLauncher<Intent>

    init {
        // Both launchers are registered in the constructor, which AndroidX allows only before the
        // activity is started, so this object must be created during onCreate.
        permissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                handlePermissionsResults(it)
            }

        turnOnBtLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleTurnOnBtRequest(it.resultCode)
            }
    }

    /**
     * Below S the location check always passes, and from S on the connect check always passes, so
     * only the check for the running version decides. The adapter must also be enabled.
     */
    private fun computeBluetoothAccess(): BluetoothAccess =
        if (isFineLocationPermissionGranted(activity) && isBluetoothConnectPermissionGranted(activity) && isBluetoothOn()) {
            BluetoothAccess.GRANTED
        } else {
            BluetoothAccess.DENIED
        }

    /**
     *  This method attempts to request any unpermitted Bluetooth use requirement
     */
    fun requestMissingBluetoothAccessRequirements() {
        // On a device without Bluetooth hardware, nothing is requested and nothing is emitted, so
        // observers keep the last state.
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            return
        }

        if (!isFineLocationPermissionGranted(activity)) {
            requestLocationPermission(activity, permissionLauncher)
        } else if (!isBluetoothConnectPermissionGranted(activity)) {
            requestBluetoothPermission(activity, permissionLauncher)
        } else if (!isBluetoothOn()) {
            requestBluetoothOn()
        } else {
            mutableBluetoothAccess.onNext(BluetoothAccess.GRANTED)
        }
    }

    private fun isBluetoothOn(): Boolean {
        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = manager?.adapter
        return adapter?.isEnabled == true
    }

    private fun requestBluetoothOn() {
        // Below S the connect permission doesn't apply, so the enable screen is launched directly
        // and its result is handled by handleTurnOnBtRequest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val turnOnIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            turnOnBtLauncher.launch(turnOnIntent)
        } else {
            if (!isBluetoothConnectPermissionGranted(activity)) {
                requestBluetoothPermission(activity, permissionLauncher)
            } else {
                val turnOnIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                turnOnBtLauncher.launch(turnOnIntent)
            }
        }
    }

    /**
     *  Checks whether permissions were granted, cancels if declined
     */
    private fun handlePermissionsResults(permissions: Map<String, Boolean>) {
        // A location request returns only the fine and coarse keys, so a granted fine location
        // moves the flow on to the next requirement. If fine location is denied, the Bluetooth
        // keys are absent, read as false, and the dialog below is shown.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            requestMissingBluetoothAccessRequirements()
            return
        }

        val isBluetoothConnectGranted = permissions[Manifest.permission.BLUETOOTH_CONNECT] == true
        val isBluetoothScanGranted = permissions[Manifest.permission.BLUETOOTH_SCAN] == true

        if (isBluetoothConnectGranted && isBluetoothScanGranted) {
            requestMissingBluetoothAccessRequirements()
        } else {
            showMuseStillNeedsYourPermissionDialog(activity, { userNavigatedToPermissionSettings = true }) {
                mutableBluetoothAccess.onNext(
                    BluetoothAccess.DENIED
                )
            }
        }
    }

    /**
     *  Call this as soon as Activity is resumed / app is done with permissions flow to check
     *  whether user has granted needed permissions in Settings and retry access process
     */
    fun checkPermissionsGrantedViaSettings() {
        // Returns at once unless the user left through the Settings button, so an ordinary resume
        // emits nothing.
        if (!userNavigatedToPermissionSettings) return
        if (isBluetoothConnectPermissionGranted(activity) && isFineLocationPermissionGranted(activity)) {
            if (isBluetoothOn()) {
                mutableBluetoothAccess.onNext(BluetoothAccess.GRANTED)
            } else {
                requestBluetoothOn()
            }
        } else {
            mutableBluetoothAccess.onNext(BluetoothAccess.DENIED)
        }
        userNavigatedToPermissionSettings = false
    }

    private fun handleTurnOnBtRequest(resultCode: Int) {
        // Any result other than cancel runs the whole check again, which emits GRANTED only if the
        // adapter is now enabled.
        if (resultCode == android.app.Activity.RESULT_CANCELED) {
            mutableBluetoothAccess.onNext(BluetoothAccess.DENIED)
        } else {
            requestMissingBluetoothAccessRequirements()
        }
    }
}
