/*
 * Provides the helpers behind the notification permission flow: a grant check, two dialogs built
 * from the same alert layout, and a deep link to the app's notification settings. The first dialog
 * is a rationale shown before the system prompt, and the second is a fallback shown after a
 * denial. Both dialogs are non-cancelable, so only their two buttons can close them. Each button
 * logs a tap, dismisses the dialog and then calls exactly one of the caller's callbacks, so every
 * shown dialog reports back exactly once.
 */
package com.belletia.muse.app.notifications

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.databinding.DialogAlertBinding

/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older devices therefore
 * count as granted, and newer ones check the current grant state.
 */
fun isPostNotificationGranted(context: Context): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}

fun showSoftNotificationPermissionDialog(
    activity: Activity,
    onLaunchPermissionRequest: () -> Unit,
    onCancel: () -> Unit
) {
    // A fresh binding is inflated on every call, so repeated dialogs never share views.
    val dialogAlertBinding = DialogAlertBinding.inflate(activity.layoutInflater)
    dialogAlertBinding.dialogAlertTextviewHeader.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.magical_soft_push_notification_title)
    }
    dialogAlertBinding.dialogAlertTextviewDescription.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.magical_soft_push_notification_message)
        // Makes any links in the message text clickable.
        movementMethod = LinkMovementMethod.getInstance()
    }
    dialogAlertBinding.dialogAlertTextviewNegative.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.soft_push_notification_prompt_deny)
    }
    // Only the label is changed here; the positive button keeps the visibility set by the layout.
    dialogAlertBinding.dialogAlertTextviewPositive.apply {
        text = activity.getString(R.string.continue_label)
    }
    // Blocking back-press and outside-touch dismissal guarantees that one of the two click
    // handlers, and so one callback, ends the dialog.
    val dialog = AlertDialog.Builder(activity).create().apply {
        setView(dialogAlertBinding.root)
        setCancelable(false)
    }

    dialogAlertBinding.dialogAlertTextviewNegative.setOnClickListener {
        Analytics.getInstance().logButtonTapped(Analytics.Button.CANCEL, Analytics.Location.PRE_NOTIF_PERM)
        // Dismissing before the callback means the dialog is gone before the system prompt or the
        // caller's result handling starts.
        dialog.dismiss()
        onCancel()
    }
    dialogAlertBinding.dialogAlertTextviewPositive.setOnClickListener {
        Analytics.getInstance().logButtonTapped(Analytics.Button.CONTINUE, Analytics.Location.PRE_NOTIF_PERM)
        dialog.dismiss()
        onLaunchPermissionRequest()
    }

    dialog.show()
}

fun showNotificationsDisabledDialog(
    activity: Activity,
    onGoToSettings: () -> Unit,
    onClose: () -> Unit
) {
    // Builds the same layout as the rationale dialog, but with texts for the denied state and a
    // settings button.
    val dialogAlertBinding = DialogAlertBinding.inflate(activity.layoutInflater)
    dialogAlertBinding.dialogAlertTextviewHeader.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.magical_soft_push_notification_disabled_title)
    }
    dialogAlertBinding.dialogAlertTextviewDescription.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.magical_soft_push_notification_disabled_message)
        movementMethod = LinkMovementMethod.getInstance()
    }
    dialogAlertBinding.dialogAlertTextviewNegative.apply {
        visibility = View.VISIBLE
        text = activity.getString(R.string.ok)
    }
    dialogAlertBinding.dialogAlertTextviewPositive.apply {
        text = activity.getString(R.string.soft_push_notification_prompt_settings_fallback_accept)
    }
    val dialog = AlertDialog.Builder(activity).create().apply {
        setView(dialogAlertBinding.root)
        setCancelable(false)
    }

    dialogAlertBinding.dialogAlertTextviewNegative.setOnClickListener {
        Analytics.getInstance().logButtonTapped(Analytics.Button.CANCEL, Analytics.Location.POST_NOTIF_PERM)
        dialog.dismiss()
        // Closing here ends the flow without visiting settings.
        onClose()
    }
    dialogAlertBinding.dialogAlertTextviewPositive.setOnClickListener {
        Analytics.getInstance().logButtonTapped(Analytics.Button.GO_TO_SETTINGS, Analytics.Location.POST_NOTIF_PERM)
        dialog.dismiss()
        // startActivity only queues the settings screen. The caller's flag is therefore set in
        // this same handler, before the activity can pause and later resume.
        openAppNotificationSettings(activity)
        onGoToSettings()
    }

    dialog.show()
}

/**
 * The action and extra strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
 * Settings.EXTRA_APP_PACKAGE. The extra scopes the settings page to this app's package.
 */
private fun openAppNotificationSettings(activity: Activity) {
    val intent = Intent()
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
    activity.startActivity(intent)
}
