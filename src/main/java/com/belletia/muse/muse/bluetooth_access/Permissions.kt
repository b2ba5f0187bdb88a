/*
 * Provides the permission checks and explanatory dialogs used by the Bluetooth access flow. The
 * checks depend on the running API level: from API 31 the Bluetooth connect and scan permissions
 * are needed and fine location counts as granted, while below it the reverse holds. Each request
 * function inflates the same alert layout, fills in the header, description and buttons, and shows
 * a non-cancelable dialog. It launches the system permission request only from the dialog's
 * positive button. The last dialog instead sends the user to the app's system settings and reports
 * the choice through two callbacks.
 */
package com.belletia.muse.muse.bluetooth_access

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.DialogAlertBinding
import com.belletia.muse.utils.openBrowser
import com.belletia.muse.utils.ext.capitalizeFirstChar

/**
 * Both permissions must be granted; if either one is missing the result is false, and
 * requestBluetoothPermission then asks for both together.
 */
fun isBluetoothConnectPermissionGranted(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ActivityCompat.checkSelfPermission(context,
                                           Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                                                   Manifest.permission.BLUETOOTH_SCAN) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

// Fine location is not required from API 31 on
fun isFineLocationPermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else {
            ActivityCompat.checkSelfPermission(context,
                                               android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        }

/**
 * Checked on every API level, unlike fine location; used only to choose the direct-request path
 * below.
 */
fun isCoarseLocationPermissionGranted(context: Context) =
        (ActivityCompat.checkSelfPermission(context,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)

/**
 * When coarse location is already held but fine is not, the system request is launched straight
 * away with no explanation dialog; otherwise the dialog is shown first.
 */
fun requestLocationPermission(activity: Activity,
                              permissionLauncher: ActivityResultLauncher<Array<String>>) {
    if (isCoarseLocationPermissionGranted(activity) &&
        !isFineLocationPermissionGranted(activity)) {
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                                          Manifest.permission.ACCESS_COARSE_LOCATION))
        return
    }

    val dialogView = DialogAlertBinding.inflate(activity.layoutInflater)
    with(dialogView.dialogAlertTextviewHeader) {
        visibility = View.VISIBLE
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)
    }
    with(dialogView.dialogAlertTextviewDescription) {
        visibility = View.VISIBLE

        // The description text switches at API 30 (R), not at API 31 like the Bluetooth checks.
        text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message)
        } else {
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android11)
        }

        // Lets links inside the string resource be tapped.
        movementMethod = LinkMovementMethod.getInstance()
    }
    with(dialogView.dialogAlertTextviewNegative) {
        visibility = View.VISIBLE
        text = activity.getString(R.string.learn_more)
        setOnClickListener {
            openBrowser(activity,
                        activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_url))
        }
    }
    with(dialogView.dialogAlertTextviewPositive) {
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)
    }

    val dialog = AlertDialog.Builder(activity).create()
    dialog.apply {
        setView(dialogView.root)
        // With cancel disabled, back presses and outside taps do not close the dialog, so it is
        // left only through its buttons.
        setCancelable(false)
    }
    dialogView.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        // Checked again at tap time. If the check already passes, as it always does from API 31
        // where fine location counts as granted, the dialog just closes and no result reaches the
        // launcher, so the caller gets no callback.
        if (!isFineLocationPermissionGranted(activity)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                                              Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }
    dialog.show()
}

/**
 * Unlike the location request, this always shows the explanation dialog first, with no
 * direct-request shortcut.
 */
fun requestBluetoothPermission(activity: Activity,
                               permissionLauncher: ActivityResultLauncher<Array<String>>) {
    val dialogView = DialogAlertBinding.inflate(activity.layoutInflater)

    with(dialogView.dialogAlertTextviewHeader) {
        visibility = View.VISIBLE
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)
    }
    with(dialogView.dialogAlertTextviewDescription) {
        visibility = View.VISIBLE
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android12)
        movementMethod = LinkMovementMethod.getInstance()
    }
    with(dialogView.dialogAlertTextviewNegative) {
        visibility = View.VISIBLE
        text = activity.getString(R.string.learn_more)
        setOnClickListener {
            openBrowser(activity,
                        activity.getString(R.string.session_flow_bluetooth_check_android_bluetooth_permission_request_url))
        }
    }
    with(dialogView.dialogAlertTextviewPositive) {
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)
    }

    val dialog = AlertDialog.Builder(activity).create()
    dialog.apply {
        setView(dialogView.root)
        setCancelable(false)
    }
    dialogView.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        // Same re-check as for location; below API 31 this check always passes, so tapping only
        // closes the dialog.
        if (!isBluetoothConnectPermissionGranted(activity)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT,
                                              Manifest.permission.BLUETOOTH_SCAN))
        }
    }
    dialog.show()
}

fun showMuseStillNeedsYourPermissionDialog(activity: Activity,
                                           onGoToSettings: () -> Unit,
                                           onClose: () -> Unit) {
    val dialogView = DialogAlertBinding.inflate(activity.layoutInflater)

    with(dialogView.dialogAlertTextviewHeader) {
        visibility = View.VISIBLE
        text =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_title)
    }
    with(dialogView.dialogAlertTextviewDescription) {
        visibility = View.VISIBLE
        // Chooses the settings instructions by whether the device runs API 31 or later.
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_message_android12)
        } else {
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_message_android11)
        }
        movementMethod = LinkMovementMethod.getInstance()
    }
    with(dialogView.dialogAlertTextviewNegative) {
        visibility = View.VISIBLE
        text = activity.getString(R.string.close).capitalizeFirstChar()
    }
    with(dialogView.dialogAlertTextviewPositive) {
        text =
                activity.getString(R.string.session_flow_notifications_permission_settings_button)
    }

    val dialog = AlertDialog.Builder(activity).create()
    dialog.apply {
        setView(dialogView.root)
        setCancelable(false)
    }
    // Close reports onClose after dismissing; the accessor treats that as DENIED.
    dialogView.dialogAlertTextviewNegative.setOnClickListener {
        dialog.dismiss()
        onClose()
    }
    dialogView.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        // Settings are opened before onGoToSettings runs, so the caller learns of the visit only
        // after the settings screen has been started.
        openAppSettings(activity)
        onGoToSettings()
    }
    dialog.show()
}

private fun openAppSettings(activity: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package-scheme URI holding this app's package name makes the details screen open for this
    // app.
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri
    activity.startActivity(intent)
}
