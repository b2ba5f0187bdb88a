/*
 * Shows a system notification while the session reports a disconnection or bad-signal alert, and
 * removes it when the alert clears or tracking ends. startMonitoringAlerts subscribes to three
 * SessionDataTracker streams and registers this object as a receiver for the dismissal
 * action; stopMonitoringAlerts undoes both. Both alert kinds post under the same tag and ID, so a
 * newer alert replaces the older one, and a false from either stream cancels whichever is shown.
 * When a dismissal broadcast arrives, onReceive tells the tracker to ignore the alert that is
 * currently active.
 */
package com.belletia.muse.session.data_tracking

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationCompat

import com.belletia.muse.R
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.djinni.MeditationPlayerAlert
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@SessionScope
class MuseSignalAlertNotification @Inject constructor(
        private val dataTracker: SessionDataTracker,
        private val context: Context
) : BroadcastReceiver()
{
    companion object {
        private val TAG = MuseSignalAlertNotification::class.java.simpleName
        private const val ALERT_NOTIFICATION_ID = 2
        private const val ALERT_DISMISSED_ACTION = "com.belletia.muse.alert_dismissed"
    }

    private val disposableBag = CompositeDisposable()

    fun startMonitoringAlerts() {
        // distinctUntilChanged stops repeated equal values from posting or cancelling the
        // notification again.
        disposableBag.add(dataTracker.disconnectionAlert
                .distinctUntilChanged()
                .subscribe {
                    if (it) showAlertNotification(MeditationPlayerAlert.DISCONNECTION)
                    else hideAlertNotification()
                })

        disposableBag.add(dataTracker.badSignalAlert
                .distinctUntilChanged()
                .subscribe {
                    if (it) showAlertNotification(MeditationPlayerAlert.BAD_SIGNAL)
                    else hideAlertNotification()
                })

        disposableBag.add(dataTracker.trackingState
                .distinctUntilChanged()
                .subscribe {
                    // Only ENDED matters here; other tracking states leave the notification as it
                    // is.
                    if (it == SessionDataTracker.TrackingState.ENDED)
                        hideAlertNotification()
                })

        val intentFilter = IntentFilter(ALERT_DISMISSED_ACTION)
        // Registered with the context, so the notification's delete broadcast sent by the system
        // reaches onReceive.
        context.registerReceiver(this, intentFilter)
    }

    fun stopMonitoringAlerts() {
        context.unregisterReceiver(this)

        disposableBag.dispose()
        disposableBag.clear()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Disconnection wins when both alerts are true; each broadcast ignores at most one alert,
        // and nothing happens when neither is true.
        if (dataTracker.disconnectionAlert.getValue() == true)
            dataTracker.ignoreAlert(MeditationPlayerAlert.DISCONNECTION)
        else if (dataTracker.badSignalAlert.getValue() == true)
            dataTracker.ignoreAlert(MeditationPlayerAlert.BAD_SIGNAL)
    }

    private fun showAlertNotification(alertToHandleOnPause: MeditationPlayerAlert) {
        val intent = Intent(context, AppLauncherActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Opens the app through its launcher entry, with request code 0 and no flags.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

        val deleteIntent = Intent(ALERT_DISMISSED_ACTION)
        // Used as the notification's delete intent below; it carries ALERT_DISMISSED_ACTION, the
        // action this receiver's filter matches.
        val deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, 0)

        var title = ""
        var subtitle = ""
        // BAD_SIGNAL picks the sqc strings and DISCONNECTION the bt strings; any other value would
        // leave both texts empty.
        when (alertToHandleOnPause) {
            MeditationPlayerAlert.BAD_SIGNAL -> {
                title = context.getString(R.string.sleep_ongoing_session_notification_sqc_alert_title)
                subtitle = context.getString(R.string.sleep_ongoing_session_notification_sqc_alert_message)
            }
            MeditationPlayerAlert.DISCONNECTION -> {
                title = context.getString(R.string.sleep_ongoing_session_notification_bt_alert_title)
                subtitle = context.getString(R.string.sleep_ongoing_session_notification_bt_alert_message)
            }
        }

        // Posts on the ongoing-session channel ID; tapping opens the app and removal fires the
        // dismissal broadcast.
        val notification = NotificationCompat.Builder(context, "com.belletia.muse.channel_id.ongoing_session")
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.drawable.ic_app)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .build()

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Tag and ID together identify the notification, so posting again replaces it and
        // hideAlertNotification cancels it with the same pair.
        notificationManager.notify(TAG, ALERT_NOTIFICATION_ID, notification)
    }

    private fun hideAlertNotification() {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.cancel(TAG, ALERT_NOTIFICATION_ID)
    }

}
