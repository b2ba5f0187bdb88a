/*
 * Tracks whether the app may use Bluetooth and walks the user through each missing requirement,
 * publishing the outcome as GRANTED or DENIED. The subject starts from a direct check of location
 * permission, connect permission and adapter state, and later values come from the request flow.
 * requestMissingBluetoothAccessRequirements asks for one requirement at a time. The permission and
 * enable-Bluetooth result callbacks call it again, so the chain advances until every check passes
 * or the user declines. A user sent to app settings is checked again through
 * checkPermissionsGrantedViaSettings.
 */
package com.belletia.muse.muse.bluetooth_access

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActivityBluetoothAccessor(private val activity: ComponentActivity) {
    /**
     * Built on first access, so the starting value reflects the state at that moment; as a
     * BehaviorSubject it replays the latest value to each new subscriber.
     */
    private val mutableBluetoothAccess: BehaviorSubject<BluetoothAccess> by lazy {
            BehaviorSubject.createDefault(
                    currentBluetoothAccess()
            )
    }
    /**
     * Set only by the settings button of the still-needs-permission dialog; read and cleared by
     * checkPermissionsGrantedViaSettings.
     */
    private var userNavigatedToPermissionSettings = false
    private var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var turnOnBtLauncher: ActivityResultLauncher<Intent>

    fun getBluetoothAccess(): Observable<BluetoothAccess> = mutableBluetoothAccess


    /**
     * The AndroidX result API requires launchers to be registered before the activity is started,
     * so this accessor has to be created early in the activity's lifecycle.
     */
    init {
        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionsResults(it)
        }

        turnOnBtLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleTurnOnBtRequest(it.resultCode)
        }
    }

    private fun currentBluetoothAccess(): BluetoothAccess =
            if (isFineLocationPermissionGranted(activity) &&
                isBluetoothConnectPermissionGranted(activity) &&
                isBluetoothOn()) {
            BluetoothAccess.GRANTED
        } else {
            BluetoothAccess.DENIED
        }

    /**
     * Handles only the first unmet requirement and returns; that request's result then re-enters
     * here. Without Bluetooth hardware nothing is requested and nothing is emitted.
     */
    fun requestMissingBluetoothAccessRequirements() {
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) return
        when {
            !isFineLocationPermissionGranted(activity) -> {
                requestLocationPermission(activity, permissionLauncher)
                return
            }

            !isBluetoothConnectPermissionGranted(activity) -> {
                requestBluetoothPermission(activity, permissionLauncher)
                return
            }

            !isBluetoothOn() -> {
                requestBluetoothOn()
                return
            }

            else -> mutableBluetoothAccess.onNext(BluetoothAccess.GRANTED)
        }
    }

    private fun isBluetoothOn(): Boolean {
        val bt = activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter: BluetoothAdapter? = bt?.adapter
        return (adapter != null && adapter.isEnabled)
    }

    private fun requestBluetoothOn() {
        // From API 31 the enable request needs BLUETOOTH_CONNECT, so that permission is asked for
        // first. Below it the permission counts as granted, and either way turnOnBtLauncher gets
        // the result.
        if (!isBluetoothConnectPermissionGranted(activity)) {
            requestBluetoothPermission(activity, permissionLauncher)
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            turnOnBtLauncher.launch(intent)
        }
    }

    private fun handlePermissionsResults(permissions: Map<String, Boolean>) {
        // Keys absent from the map count as denied, and below API 31 only location is requested,
        // so the Bluetooth pair reads false there. For example, on API 30 denying location makes
        // both false and shows the settings dialog, while granting it re-enters the chain.
        val isAccessFineGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val isBluetoothConnectGranted =
                (permissions[Manifest.permission.BLUETOOTH_CONNECT] ?: false &&
                        permissions[Manifest.permission.BLUETOOTH_SCAN] ?: false)
        // Neither location nor Bluetooth permissions were granted: point the user to the app settings
        if (!isAccessFineGranted && !isBluetoothConnectGranted) {
            showMuseStillNeedsYourPermissionDialog(activity,
                                                   onGoToSettings = {
                                                       userNavigatedToPermissionSettings = true
                                                   },
                                                   onClose = { mutableBluetoothAccess.onNext(BluetoothAccess.DENIED) })
        } else {
            requestMissingBluetoothAccessRequirements()
        }
    }

    /**
     * Does nothing unless the settings dialog set the flag, and clears it afterwards, so repeated
     * calls after one settings visit emit at most once.
     */
    fun checkPermissionsGrantedViaSettings() {
        if (userNavigatedToPermissionSettings) {
            when {
                isBluetoothConnectPermissionGranted(activity) && isFineLocationPermissionGranted(
                        activity) -> when {
                    !isBluetoothOn() -> {
                        requestBluetoothOn()
                    }

                    else -> {
                        mutableBluetoothAccess.onNext(BluetoothAccess.GRANTED)
                    }
                }
                else -> mutableBluetoothAccess.onNext(BluetoothAccess.DENIED)
            }
            userNavigatedToPermissionSettings = false
        }
    }

    /**
     * Any result other than a cancel re-runs the chain, whose isBluetoothOn check decides whether
     * GRANTED is emitted.
     */
    private fun handleTurnOnBtRequest(resultCode: Int) = when (resultCode) {
        Activity.RESULT_CANCELED -> {
            mutableBluetoothAccess.onNext(BluetoothAccess.DENIED)
        }

        else -> {
            requestMissingBluetoothAccessRequirements()
        }
    }


    enum class BluetoothAccess { GRANTED, DENIED }
}
