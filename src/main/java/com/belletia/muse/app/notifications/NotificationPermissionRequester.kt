/*
 * Runs the notification permission flow for one activity: an optional in-app rationale dialog,
 * then the system prompt, then on denial an optional dialog that links to the app's notification
 * settings. Analytics are logged for each dialog shown and for each system result. Each public
 * request stores the analytics location, whether a denial shows the settings dialog, and a wrapped
 * callback. Those fields are shared by the launcher result handler and a lifecycle observer. The
 * observer delivers the callback when the activity resumes after the user went to settings.
 */
package com.belletia.muse.app.notifications

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belletia.muse.app.Analytics

class NotificationPermissionRequester(private val activity: ComponentActivity) {

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. So this class has to be constructed early, for example
     * in onCreate.
     */
    private var permissionLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        handlePermissionsResults(permissionGranted)
    }
    /**
     * Null until the first public requestPermission call. The result handler only logs analytics
     * when it is set.
     */
    private var requestLocation: Analytics.Location? = null

    /**
     * Set by the settings button of the disabled dialog, and cleared on the next onResume once the
     * callback has fired.
     */
    private var userNavigatedToPermissionSettings: Boolean = false
    /**
     * Always true when the rationale was shown. When the rationale is skipped, it takes the
     * caller's showNotificationDisabledOnAutoDeny value.
     */
    private var showNotificationDisabledDialogOnDeny: Boolean = false

    private var onResult: () -> Unit = { }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Report the result once the user comes back from the system notification settings
                if (userNavigatedToPermissionSettings) {
                    onResult()
                    // The reset stops later ordinary resumes from firing again; the wrapped
                    // callback is already a no-op by then anyway.
                    userNavigatedToPermissionSettings = false
                }
            }
        })
    }

    fun requestPermission(
        location: Analytics.Location,
        skipRationale: Boolean,
        showNotificationDisabledOnAutoDeny: Boolean,
        onResult: () -> Unit
    ) {
        requestLocation = location
        // The caller's callback runs at most once, then is replaced by a no-op
        this.onResult = {
            onResult()
            this.onResult = { }
        }
        // Below Android 13 this check is always true, so on those devices the flow ends here
        // without any dialog or analytics.
        if (isPostNotificationGranted(activity)) {
            this.onResult()
            return
        }

        if (!skipRationale) {
            showNotificationDisabledDialogOnDeny = true
            // Continue leads to the system prompt. Deny ends the flow through the callback without
            // asking the system.
            showSoftNotificationPermissionDialog(
                activity,
                onLaunchPermissionRequest = { requestPermission(location) },
                onCancel = { this.onResult() }
            )
            Analytics.getInstance().logNotifPermShown(Analytics.NotificationPermissionDialog.RATIONALE, location)
        } else {
            showNotificationDisabledDialogOnDeny = showNotificationDisabledOnAutoDeny
            // Skips straight to the system prompt.
            requestPermission(location)
        }
    }

    private fun requestPermission(location: Analytics.Location) {
        // Lower API levels have no runtime notification permission; the public entry point has
        // already returned before reaching this on them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Analytics.getInstance()
                .logNotifPermShown(Analytics.NotificationPermissionDialog.PERMISSION_REQUEST, location)
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun handlePermissionsResults(permissionGranted: Boolean) {
        this.requestLocation?.let {
            Analytics.getInstance().logNotifPermsResult(
                if (permissionGranted) {
                    Analytics.PermissionResult.GRANTED
                } else {
                    Analytics.PermissionResult.REJECTED
                },
                it
            )
        }
        // Example: a denial with the flag set shows the disabled dialog. OK fires the callback at
        // once, while Go to settings defers it until the activity resumes.
        if (permissionGranted) {
            onResult()
        } else {
            if (showNotificationDisabledDialogOnDeny) {
                requestLocation?.let {
                    Analytics.getInstance()
                        .logNotifPermShown(Analytics.NotificationPermissionDialog.PERMISSION_DENIED, it)
                }
                showNotificationsDisabledDialog(
                    activity,
                    onGoToSettings = { userNavigatedToPermissionSettings = true },
                    onClose = { onResult() }
                )
            } else {
                onResult()
            }
        }
    }

}
