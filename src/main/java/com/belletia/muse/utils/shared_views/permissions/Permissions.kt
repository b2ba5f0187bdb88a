/*
 * Checks and requests the permissions needed for Bluetooth work, split by platform level. From API
 * 31 the Bluetooth connect and scan permissions are what count, and fine location is treated as
 * granted. Below 31, fine location is what counts, and the Bluetooth check passes. Both request
 * functions share the file-level seenDialog flag, so only the first request of either kind in the
 * process shows an explanation dialog; later calls go straight to the caller's launcher. Grant
 * results arrive through that launcher, not through these functions.
 */
package com.belletia.muse.utils.shared_views.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.muse.utils.openBrowser
import com.belletia.proximanova.ProximaNovaTextView

// Whether a permission explanation dialog has already been shown; shared by both request flows.
private var seenDialog = false
/**
 * True only when both connect and scan are granted. Below API 31 it always returns true, because
 * those runtime permissions only exist from API 31.
 */
fun isBluetoothConnectPermissionGranted(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= 31) {
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

/**
 * On API 31 and above this returns true whatever the actual grant is, so the location request
 * below never launches there from its fine-location checks.
 */
fun isFineLocationPermissionGranted(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= 31) {
        true
    } else {
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}


/**
 * Has no version gate, unlike the two checks above, so it reflects the real coarse grant on every
 * API level.
 */
fun isCoarseLocationPermissionGranted(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Has three outcomes. If coarse is held without fine, it launches at once. On the first call of
 * either request function, it shows the dialog. On any later call, it launches only if fine
 * location is still missing.
 */
fun requestLocationPermission(
    activity: Activity,
    permissionLauncher: ActivityResultLauncher<Array<String>>
) {
    // When only coarse is granted, it asks again for both permissions without showing the dialog
    // and returns without touching seenDialog. On API 31+ this branch cannot run, because the fine
    // check there is always true.
    if (isCoarseLocationPermissionGranted(activity) && !isFineLocationPermissionGranted(activity)) {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        return
    }

    // The flag is set before the dialog is built. Because the flag is shared, having seen the
    // Bluetooth dialog also suppresses this one, and nothing here resets it.
    if (!seenDialog) {
        seenDialog = true
        val dialogView: View = View.inflate(activity, R.layout.dialog_alert, null)

        val alertHeaderTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_header) as TextView
        alertHeaderTextView.visibility = View.VISIBLE
        alertHeaderTextView.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)

        val alertDescriptionTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_description) as TextView
        alertDescriptionTextView.visibility = View.VISIBLE
        alertDescriptionTextView.text =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message)
            else
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android11)

        // Lets links inside the message string respond to taps.
        alertDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        val alertNegativeTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_negative) as TextView
        alertNegativeTextView.visibility = View.VISIBLE
        alertNegativeTextView.text = activity.getString(R.string.learn_more)
        // The negative slot acts as a "learn more" link. It opens the browser but does not dismiss
        // the dialog, so the dialog is still there when the user comes back.
        alertNegativeTextView.setOnClickListener {
            val learnMoreLink =
                activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_url)
            openBrowser(activity, learnMoreLink)
        }

        val alertPositiveTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_positive) as TextView
        alertPositiveTextView.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)

        val dialog: AlertDialog =
            AlertDialog.Builder(activity).create()
        dialog.setView(dialogView)
        // With cancel disabled, back presses and outside taps do nothing, so the positive button
        // is the only way to close the dialog.
        dialog.setCancelable(false)

        alertPositiveTextView.setOnClickListener {
            dialog.dismiss()
            // The grant is checked again at tap time. On API 31+ it reads as granted, so the
            // button only dismisses the dialog.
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
    } else if (!isFineLocationPermissionGranted(activity)) {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}

/**
 * Mirrors the location flow but has no partial-grant shortcut. It always shows the Android 12
 * message and builds the dialog with the dark-mode theme.
 */
fun requestBluetoothPermission(
    activity: Activity,
    permissionLauncher: ActivityResultLauncher<Array<String>>
) {
    if (!seenDialog) {
        seenDialog = true

        val dialogView: View = View.inflate(activity, R.layout.dialog_alert, null)
        val alertHeaderTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_header) as TextView
        alertHeaderTextView.visibility = View.VISIBLE
        alertHeaderTextView.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_title)

        val alertDescriptionTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_description) as TextView
        alertDescriptionTextView.visibility = View.VISIBLE
        alertDescriptionTextView.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_message_android12)
        alertDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        val alertNegativeTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_negative) as TextView
        alertNegativeTextView.visibility = View.VISIBLE
        alertNegativeTextView.text = activity.getString(R.string.learn_more)
        alertNegativeTextView.setOnClickListener {
            val learnMoreLink =
                activity.getString(R.string.session_flow_bluetooth_check_android_bluetooth_permission_request_url)
            openBrowser(activity, learnMoreLink)
        }

        val alertPositiveTextView: TextView =
            dialogView.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_positive) as TextView
        alertPositiveTextView.text =
            activity.getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)

        val dialog: AlertDialog =
            AlertDialog.Builder(activity, R.style.AlertDialogThemeDarkMode).create()
        dialog.setView(dialogView)
        dialog.setCancelable(false)


        alertPositiveTextView.setOnClickListener {
            dialog.dismiss()
            // Below API 31 this check is always true, so tapping the button there only dismisses
            // the dialog.
            if (!isBluetoothConnectPermissionGranted(activity)) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                )
            }
        }
        dialog.show()
    } else if (!isBluetoothConnectPermissionGranted(activity)) {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        )
    }
}
