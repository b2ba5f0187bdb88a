/*
 * Holds the version-aware permission checks and the explanation dialogs used by the Bluetooth
 * access flow. The checks require fine location only below Android S and the connect-and-scan pair
 * only from S on, so each version needs just one group. The two request functions show a dialog
 * that cannot be cancelled, though location can skip it. They then launch the system request
 * through the caller's launcher, and whoever registered that launcher handles the result. The
 * still-needs-permission dialog reports the user's choice through its two callbacks.
 */
package com.belletia.muse.main.muse.bluetooth_access

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.belletia.muse.R
import com.belletia.muse.databinding.DialogAlertBinding
import com.belletia.muse.utils.ext.capitalizeFirstChar
import com.belletia.muse.utils.openBrowser

private fun openAppSettings(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a package URI for this app's own name, so the system opens this app's details
            // screen, where permissions can be changed by hand.
            data = Uri.fromParts("package", activity.packageName, null)
        }
    )
}

fun isBluetoothConnectPermissionGranted(context: Context): Boolean {
    // Below S these runtime permissions don't exist, so the check passes. From S on, both connect
    // and scan must be granted, which is why the two are always requested together.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
    return ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.BLUETOOTH_CONNECT
    ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
}

fun isFineLocationPermissionGranted(context: Context): Boolean {
    // From S on this always returns true, so the flow asks for location only on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true
    return ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Checked on every version. Here it only decides whether requestLocationPermission skips its
 * dialog.
 */
fun isCoarseLocationPermissionGranted(context: Context): Boolean =
    ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED


/**
 * Requests Location permission. If CoarseLocation permission is already granted but FineLocation
 * is not, launches the request directly; otherwise shows an explanation dialog first.
 */
fun requestLocationPermission(activity: Activity, permissionLauncher: ActivityResultLauncher<Array<String>>) {
    // Skip the explanation dialog if CoarseLocation was previously granted but FineLocation was not.
    if (isCoarseLocationPermissionGranted(activity) && !isFineLocationPermissionGranted(activity)) {
        // Fine and coarse are requested together, so the result holds both keys. The condition
        // needs isFineLocationPermissionGranted to be false, so this branch runs only below S.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        return
    }

    val binding = DialogAlertBinding.inflate(activity.layoutInflater).apply {
        dialogAlertTextviewHeader.isVisible = true
        dialogAlertTextviewHeader.text = activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)
        dialogAlertTextviewDescription.isVisible = true
        dialogAlertTextviewDescription.text =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message)
            else activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android11)
        // Lets links inside the message text respond to taps.
        dialogAlertTextviewDescription.movementMethod = LinkMovementMethod.getInstance()
        dialogAlertTextviewNegative.isVisible = true
        dialogAlertTextviewNegative.text = activity.getString(R.string.learn_more)
        // Opens the help page without dismissing the dialog, so the user can come back and still
        // tap the positive button.
        dialogAlertTextviewNegative.setOnClickListener {
            val url =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_url)
            openBrowser(activity, url)
        }
        dialogAlertTextviewPositive.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)
    }

    val dialog = AlertDialog.Builder(activity).create().apply {
        setView(binding.root)
        // Back presses and taps outside don't close it, so the positive button is the only way
        // out.
        setCancelable(false)
    }

    binding.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        // Only launch the request if the permission is still missing
        if (!isFineLocationPermissionGranted(activity)) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    dialog.show()
}

fun requestBluetoothPermission(activity: Activity, permissionLauncher: ActivityResultLauncher<Array<String>>) {
    val binding = DialogAlertBinding.inflate(activity.layoutInflater).apply {
        dialogAlertTextviewHeader.isVisible = true
        dialogAlertTextviewHeader.text = activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)
        dialogAlertTextviewDescription.isVisible = true
        dialogAlertTextviewDescription.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android12)
        dialogAlertTextviewDescription.movementMethod = LinkMovementMethod.getInstance()
        dialogAlertTextviewNegative.isVisible = true
        dialogAlertTextviewNegative.text = activity.getString(R.string.learn_more)
        dialogAlertTextviewNegative.setOnClickListener {
            val url =
                activity.getString(R.string.session_flow_bluetooth_check_android_bluetooth_permission_request_url)
            openBrowser(activity, url)
        }
        dialogAlertTextviewPositive.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)
    }

    val dialog = AlertDialog.Builder(activity).create().apply {
        setView(binding.root)
        setCancelable(false)
    }

    binding.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        // Only launch the request if the permission is still missing
        if (!isBluetoothConnectPermissionGranted(activity)) {
            // Connect and scan are requested as a pair, matching the check above and the two keys
            // the accessor's result handler reads.
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            )
        }
    }

    dialog.show()
}

fun showMuseStillNeedsYourPermissionDialog(
    activity: Activity,
    onGoToSettings: () -> Unit,
    onClose: () -> Unit
) {
    val binding = DialogAlertBinding.inflate(activity.layoutInflater).apply {
        dialogAlertTextviewHeader.isVisible = true
        dialogAlertTextviewHeader.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_title)
        dialogAlertTextviewDescription.isVisible = true
        dialogAlertTextviewDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_message_android12)
            else activity.getString(R.string.session_flow_bluetooth_check_android_permission_attempted_message_android11)
        dialogAlertTextviewDescription.movementMethod = LinkMovementMethod.getInstance()
        dialogAlertTextviewNegative.isVisible = true
        dialogAlertTextviewNegative.text = activity.getString(R.string.close).capitalizeFirstChar()
        dialogAlertTextviewPositive.text =
            activity.getString(R.string.session_flow_notifications_permission_settings_button)
    }

    val dialog = AlertDialog.Builder(activity).create().apply {
        setView(binding.root)
        setCancelable(false)
    }

    // Close dismisses the dialog and then runs onClose, which the accessor uses to emit DENIED.
    binding.dialogAlertTextviewNegative.setOnClickListener {
        dialog.dismiss()
        onClose()
    }

    // The settings screen is started before onGoToSettings runs. The accessor uses that callback
    // to mark that its next resume check should read the permissions again.
    binding.dialogAlertTextviewPositive.setOnClickListener {
        dialog.dismiss()
        openAppSettings(activity)
        onGoToSettings()
    }

    dialog.show()
}
