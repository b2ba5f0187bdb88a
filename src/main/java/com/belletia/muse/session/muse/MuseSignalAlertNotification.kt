/*
 * Turns disconnection and bad-signal statuses into one system notification during a session, and
 * clears it when the session's data tracking ends. startMonitoringAlerts puts its three
 * subscriptions into one CompositeDisposable, and stopMonitoringAlerts disposes of them. Both
 * alerts post under the same tag and id, so a newer alert replaces the one showing, and a hide
 * from any stream removes whichever alert is visible. A null monitor yields an empty stream, so
 * that kind of alert never appears.
 */
package com.belletia.muse.session.muse

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.belletia.muse.R
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.djinni.MeditationPlayerAlert
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.utils.ext.PendingIntentExt

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

@SessionScope
class MuseSignalAlertNotification @Inject constructor(
    private val dataTracker: SessionDataTracker,
    private val context: Context,
    @Named("mp") private val disconnectionMonitor: MuseDisconnectionMonitor?,
    private val badSignalMonitor: MuseBadSignalMonitor?) {

    companion object {
        private const val TAG = "MuseSignalAlertNotification"
        /**
         * Together with TAG, this identifies the single alert notification that this class posts
         * and cancels.
         */
        private const val ALERT_NOTIFICATION_ID = 2
    }


    private val disposableBag = CompositeDisposable()

    private val disconnectionAlert: Observable<MuseDisconnectionMonitor.Status> get() {
        return disconnectionMonitor?.disconnectionStatus?.distinctUntilChanged() ?: Observable.empty()
    }

    private val badSignalAlert: Observable<MuseBadSignalMonitor.Status> get() {
        return badSignalMonitor?.badSignalStatus ?: Observable.empty()
    }

    fun startMonitoringAlerts() {
        // A status that is connected or marked ignored hides the alert, so setting
        // ignoreDisconnection during a drop clears the notification.
        disposableBag.add(disconnectionAlert.distinctUntilChanged().subscribe { status ->
            if (!status.disconnected || status.ignored) {
                hideAlertNotification()
            } else {
                showAlertNotification(MeditationPlayerAlert.DISCONNECTION)
            }
        })

        disposableBag.add(badSignalAlert.distinctUntilChanged().subscribe { status ->
            val (badSignal, ignored) = status
            if (!badSignal || ignored) {
                hideAlertNotification()
            } else {
                showAlertNotification(MeditationPlayerAlert.BAD_SIGNAL)
            }
        })

        // Only the Ended state acts here; other tracking states leave the notification as it is.
        disposableBag.add(dataTracker.dataTrackingState.distinctUntilChanged().subscribe { state ->
            if(state is TrackingState.Ended) {
                hideAlertNotification()
            }
        })
    }

    fun stopMonitoringAlerts() {
        // Disposing cancels every subscription added in startMonitoringAlerts.
        disposableBag.also {
            it.dispose()
            it.clear()
        }
    }

    private fun showAlertNotification(alertToHandleOnPause: MeditationPlayerAlert) {
        val notificationIntent = Intent(context, AppLauncherActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Tapping the notification opens the launcher activity with the same action and category
        // as a normal app launch.
        val pendingIntent = PendingIntent.getActivity(context,
            0,
            notificationIntent,
            PendingIntentExt.addImmutableFlag(0))

        val alertTitle: String
        val alertMessage: String
        when (alertToHandleOnPause) {
            MeditationPlayerAlert.DISCONNECTION -> {
                alertTitle = context.getString(R.string.sleep_ongoing_session_notification_bt_alert_title)
                alertMessage = context.getString(R.string.sleep_ongoing_session_notification_bt_alert_message)
            }
            MeditationPlayerAlert.BAD_SIGNAL -> {
                alertTitle = context.getString(R.string.sleep_ongoing_session_notification_sqc_alert_title)
                alertMessage = context.getString(R.string.sleep_ongoing_session_notification_sqc_alert_message)
            }
            else -> {
                alertTitle = ""
                alertMessage = ""
            }
        }

        val notification = NotificationCompat.Builder(context, "com.belletia.muse.channel_id.ongoing_session")
            .setContentTitle(alertTitle)
            .setContentText(alertMessage)
            .setSmallIcon(R.drawable.ic_app)
            .setContentIntent(pendingIntent)
            .build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with the same tag and id updates the existing notification instead of adding
        // another.
        notificationManager.notify(TAG, ALERT_NOTIFICATION_ID, notification)
    }

    private fun hideAlertNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling when nothing is posted has no effect, so repeated hides do nothing extra.
        notificationManager.cancel(TAG, ALERT_NOTIFICATION_ID)
    }
}
