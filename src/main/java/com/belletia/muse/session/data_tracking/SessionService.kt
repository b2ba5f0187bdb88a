/*
 * Keeps a notification in step with the active session's tracking state while the session runs in
 * the background. onCreate injects dependencies and stops at once if there is no active session.
 * Otherwise it registers the notification channel and subscribes to the tracker's state stream.
 * RUNNING makes the service foreground with an ongoing notification. PAUSED posts a separate
 * dismissible notification and leaves the foreground. ENDED just leaves the foreground. The
 * subscription lives in disposables until onTaskRemoved or onDestroy clears it, and onTaskRemoved
 * also tears the whole session down when the app's task is removed.
 */
package com.belletia.muse.session.data_tracking

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.belletia.muse.R
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.session.SessionManager

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

// Service for session in background
class SessionService : Service() {

    companion object {
        /**
         * The ongoing id only goes to startForeground. The paused notification is posted and
         * cancelled with the pair TAG plus STOPPED_NOTIFICATION_ID, so both calls must use the
         * same tag and id or the cancel misses it.
         */
        private const val ONGOING_NOTIFICATION_ID: Int = 1
        const val STOPPED_NOTIFICATION_ID: Int = 2

        val TAG: String = SessionService::class.java.simpleName
    }

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Holds the tracking-state subscription so the handler stops touching notifications once the
     * service is torn down.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returning null means clients cannot bind; the service only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The intent is ignored, and if the process is killed the system will not recreate the
        // service on its own.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before sessionManager is read, since the lateinit property throws until it is
        // injected.
        AndroidInjection.inject(this)

        // With no session there is nothing to show, so the early return skips creating the channel
        // and subscribing.
        if (sessionManager.activeSession == null) {
            stopSelf()

            return
        }

        // On API 26 and above, the channel must exist before any notification is posted to it.
        createNotificationChannel()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The safe calls mean that if there is no tracker or no state stream, nothing is
        // subscribed and nothing is added to disposables.
        sessionManager.dataTracker?.trackingState?.subscribe { state ->
            when (state) {
                // No notification is shown before tracking actually starts.
                SessionDataTracker.TrackingState.INIT -> {

                }

                SessionDataTracker.TrackingState.RUNNING -> {
                    val notificationBuilder = createOngoingSessionNotificationBuilder(state)

                    val notification = notificationBuilder.build()

                    startForeground(ONGOING_NOTIFICATION_ID, notification)
                    // Removes any paused notification left from an earlier pause, so that resuming
                    // shows only the ongoing one.
                    notificationManager.cancel(TAG, STOPPED_NOTIFICATION_ID)
                }

                SessionDataTracker.TrackingState.ENDED -> {
                    // true removes the ongoing notification; the service itself keeps running
                    // until stopped.
                    stopForeground(true)
                }

                SessionDataTracker.TrackingState.PAUSED -> {
                    val notificationBuilder = createOngoingSessionNotificationBuilder(state)
                    val notification = notificationBuilder.build()

                    // The paused notice uses its own id and tag, so the stopForeground(true) call
                    // that follows does not remove it.
                    notificationManager.notify(TAG, STOPPED_NOTIFICATION_ID, notification)
                    stopForeground(true)
                }
            }
        }?.let {
            disposables.add(it)
        }
    }

    /**
     * Runs when the user removes the app's task. It clears notifications and ends the session so
     * nothing keeps playing or tracking without a UI.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(TAG, STOPPED_NOTIFICATION_ID)
        stopForeground(true)

        // Cleared before stopTracking, so any state changes that stopping emits no longer reach
        // the notification handler.
        disposables.clear()

        // Clearing activeSession last marks teardown as done, so a later call skips these steps.
        if(sessionManager.activeSession != null) {
            sessionManager.nfbAudioPlayer.unload()
            sessionManager.dataTracker?.stopTracking()
            sessionManager.legacySession?.endSession()
            sessionManager.activeSession = null
        }

        stopSelf()
    }

    override fun onDestroy() {
        // Also covers stops that never pass through onTaskRemoved, such as the early stopSelf in
        // onCreate.
        disposables.clear()

        super.onDestroy()
    }

    /**
     * RUNNING gets only a title and PAUSED gets a title and message. Any other state gets just the
     * icon and the tap action.
     */
    private fun createOngoingSessionNotificationBuilder(state: SessionDataTracker.TrackingState): NotificationCompat.Builder {
        val launchAppIntent: Intent = Intent(this, AppLauncherActivity::class.java)
            .apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
            }

        // Tapping the notification opens the launcher activity the same way the home-screen icon
        // does.
        val launchAppPendingIntentAction = PendingIntent.getActivity(
            this,
            0,
            launchAppIntent,
            0)

        // This channel id must match the one registered in createNotificationChannel.
        val builder = NotificationCompat.Builder(this, "com.belletia.muse.channel_id.ongoing_session")

        when (state) {
            SessionDataTracker.TrackingState.RUNNING -> {
                builder.setContentTitle(getString(R.string.sleep_ongoing_session_notification_title))
            }

            SessionDataTracker.TrackingState.PAUSED -> {
                builder.setContentTitle(getString(R.string.sleep_ongoing_session_notification_paused_title))
                        .setContentText(getString(R.string.sleep_ongoing_session_notification_paused_message))
            }

            else -> {

            }
        }

        return builder.setSmallIcon(R.drawable.ic_app)
                .setContentIntent(launchAppPendingIntentAction)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O; on older versions the channel id given
        // to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.sleep_ongoing_session_notification_channel_name)
            val descriptionText = getString(R.string.sleep_ongoing_session_notification_channel_description)
            // Low importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("com.belletia.muse.channel_id.ongoing_session", name, importance).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = descriptionText
                lightColor = R.color.primary
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Safe to repeat on every onCreate, because creating an existing channel id only
            // updates its name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
