/*
 * Helpers for checking and requesting Android location permission. Both checks report granted
 * below API 23 (M), where Android has no runtime permissions. requestLocationPermission asks the
 * system for fine location directly when only coarse is held. Otherwise it first shows a
 * non-cancelable explanation dialog, and that dialog's button requests fine location if it is
 * still missing. Results arrive through the activity's permission callback tagged with the given
 * request code.
 */
package com.belletia.muse.utils.shared_views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.proximanova.ProximaNovaTextView

/**
 * Callers pass this request code so they can match the permission result to this request.
 */
const val ACCESS_FINE_LOCATION_PERMISSION_REQUEST_CODE = 42

fun isFineLocationPermissionGranted(context: Context): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}

fun isCoarseLocationPermissionGranted(context: Context): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * The receiver is nullable, and a null activity makes the call a no-op.
 */
fun Activity?.requestLocationPermission(requestCode: Int) {
    this?.run {
        // When coarse is held without fine, the explanation dialog is skipped and only fine
        // location is requested.
        if (isCoarseLocationPermissionGranted(this) && !isFineLocationPermissionGranted(this)) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode
            )
            return@run
        }
        // Despite its name, this is the inflated dialog root view, used below to look up the text
        // views and as the dialog content.
        val layoutInflater = View.inflate(this, R.layout.dialog_alert, null)
        val header =
            layoutInflater.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_header).apply {
                visibility = View.VISIBLE
                text = getString(R.string.session_flow_bluetooth_check_android_permission_request_title)
            }
        val description =
            layoutInflater.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_description)
                .apply {
                    text =
                        getString(R.string.session_flow_bluetooth_check_android_permission_request_message)
                }
        val positiveButton =
            layoutInflater.findViewById<ProximaNovaTextView>(R.id.dialogAlert_textview_positive)
                .apply {
                    text =
                        getString(R.string.session_flow_bluetooth_check_android_permission_request_positive_button)
                }

        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(layoutInflater)
        // The dialog cannot be cancelled, so back presses and outside taps do not dismiss it and
        // the positive button is the only way out.
        dialog.setCancelable(false)

        positiveButton.setOnClickListener {
            dialog.dismiss()

            // The permission is checked again at click time, so no request is made if fine
            // location was granted while the dialog was open.
            if (!isFineLocationPermissionGranted(this)) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
                )
            }
        }

        dialog.show()
    }
}
