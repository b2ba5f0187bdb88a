/*
 * Keeps a session running in the background and ties its parts to the data tracker's TrackingState
 * stream. Each state change drives the audio player, the busymind monitor, the duration tracker,
 * the progress saver, the foreground notification and whether the headband may disconnect when the
 * app is backgrounded. onCreate injects dependencies, takes a partial wake lock and stops at once
 * if no dataTrackingConfig exists. Otherwise four setup steps each add subscriptions to one shared
 * CompositeDisposable, which onDestroy clears. Alerts from the disconnection and bad-signal
 * monitors feed analytics and the player's signal quality, and the service leaves the foreground
 * after the progress saver reports a finished save.
 */
package com.belletia.muse.session

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import com.valsaza.libmuse.internal.BusymindMode
import com.valsaza.libmuse.internal.SignalQualityState
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.realtime_neurofeedback.toNfbAudioPlayerValue
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ext.PendingIntentExt

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Named

class SessionService : Service() {
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var busymindMonitor: BusymindMonitor
    @Inject lateinit var featureFlags: PlatformFeatureFlags
    @Inject lateinit var museBatteryPercentageMonitor: MuseBatteryPercentageMonitor
    /**
     * Scheduler on which busymind mode changes are applied, so that they run off the thread that
     * emits tracking states.
     */
    @Inject @Named("BusymindProcessing") lateinit var scheduler: Scheduler

    /**
     * Set in onCreate before the config check, so onDestroy can always read it, even after an
     * early stopSelf.
     */
    private lateinit var wakeLock: PowerManager.WakeLock

    /**
     * Holds every subscription made by the setup methods; clearing it in onDestroy ends them all
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Rebuilt on each read from the monitor present at that moment. A missing monitor gives an
     * empty observable, which completes without emitting.
     */
    private val disconnectionAlert: Observable<MuseDisconnectionMonitor.Status>
        get() = sessionManager.meditationPlayerDisconnectionMonitor?.disconnectionStatus
            ?.distinctUntilChanged()
            ?: Observable.empty()

    /**
     * Unlike disconnectionAlert, this stream is not deduplicated here, so each subscriber
     * deduplicates for itself.
     */
    private val badSignalAlert: Observable<MuseBadSignalMonitor.Status>
        get() = sessionManager.badSignalMonitor?.badSignalStatus
            ?: Observable.empty()

    companion object {
        val TAG = SessionService::class.java.simpleName
        // startForeground and every notify call use this one ID, so each state replaces the same
        // notification instead of adding a new one.
        private const val ONGOING_NOTIFICATION_ID = 1
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any injected field is touched, including the dataTrackingConfig check
        // below.
        AndroidInjection.inject(this)

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running with the screen off; it is taken with no
        // timeout and is released only in onDestroy.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "SessionService::wakeLock"
        ).also { it.acquire() }

        // Without a config nothing is subscribed, and the wake lock taken above is freed when the
        // stop reaches onDestroy.
        if (sessionManager.dataTrackingConfig == null) {
            stopSelf()
            return
        }

        setupNotification()
        setupDataTrackingStateControls()
        setupAlertMonitoring()
        setupAutomaticProgressSaving()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system will not recreate this service after killing it, because the session state
        // lives in SessionManager and not in an intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Subscriptions are ended before the lock is released, so no callback can run on a service
        // that is going away.
        disposables.clear()
        super.onDestroy()
        // Releasing a wake lock that is no longer held throws, so the release is guarded.
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Analytics.getInstance().logOnTrimMemory(this, TAG)
    }

    private fun setupAlertMonitoring() {
        // Ignored statuses are dropped, and after mapping to a boolean only changes pass. The
        // sequence true, true, false, true therefore logs two disconnect events, one for each new
        // disconnection.
        disposables += disconnectionAlert
            .filter { !it.ignored }
            .map { it.disconnected }
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    // Logs only when the config names a headband. A battery level that is not yet
                    // known is reported as 0.
                    sessionManager.dataTrackingConfig?.muse?.let { muse ->
                        Analytics.getInstance().logMuseAdverseEvent(
                            sessionManager.dataTrackingConfig?.sessionId ?: "",
                            Analytics.MuseAdverseEventLocation.DATA_TRACKING,
                            Analytics.MuseAdverseEventType.DISCONNECT,
                            muse,
                            museBatteryPercentageMonitor.batteryPercentage.value?.toLong() ?: 0L
                        )
                    }
                }
            }

        // Same dedup-then-log pattern as the disconnection alert, applied to bad-signal
        // transitions.
        disposables += badSignalAlert
            .filter { !it.ignored }
            .map { it.badSignal }
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    sessionManager.dataTrackingConfig?.muse?.let { muse ->
                        Analytics.getInstance().logMuseAdverseEvent(
                            sessionManager.dataTrackingConfig?.sessionId ?: "",
                            Analytics.MuseAdverseEventLocation.DATA_TRACKING,
                            Analytics.MuseAdverseEventType.BAD_SIGNAL,
                            muse,
                            museBatteryPercentageMonitor.batteryPercentage.value?.toLong() ?: 0L
                        )
                    }
                }
            }

        // combineLatest emits only once both sources have emitted, and it never emits if either
        // monitor is missing, because its empty stream completes first.
        disposables += Observable.combineLatest(
            badSignalAlert,
            disconnectionAlert,
            BiFunction<MuseBadSignalMonitor.Status, MuseDisconnectionMonitor.Status, SignalQualityState> { badSignal, disconnection ->
                val (hasBadSignalAlert, badSignalIgnored) = badSignal
                val (hasDisconnectionAlert, disconnectionIgnored) = disconnection
                // A bad signal outranks a disconnection. Bad signal (true, not ignored) with
                // disconnection (true, not ignored) gives BAD_SIGNAL_ALERT, and an ignored bad
                // signal lets the disconnection through.
                when {
                    hasBadSignalAlert && !badSignalIgnored ->
                        SignalQualityState.BAD_SIGNAL_ALERT
                    hasDisconnectionAlert && !disconnectionIgnored ->
                        SignalQualityState.DISCONNECTION_ALERT
                    // else return good to reset the audio player state
                    else -> SignalQualityState.GOOD
                }
            }
        ).subscribe {
            sessionManager.nfbAudioPlayer.setSignalQualityState(it)
        }
    }

    private fun setupDataTrackingStateControls() {
        // The player's countdown drives the tracker. PLAYING resumes tracking and starts both
        // monitors, and PAUSED pauses tracking only in MEDITATE mode, so other modes keep tracking
        // while the player is paused.
        disposables += sessionManager.nfbAudioPlayer.countdownTimerState.subscribe {
            when (it) {
                PlaybackState.PLAYING -> {
                    sessionManager.dataTracker.resume()
                    sessionManager.meditationPlayerDisconnectionMonitor?.startMonitoring(20)
                    sessionManager.badSignalMonitor?.startMonitoring()
                }
                PlaybackState.PAUSED -> {
                    if (sessionManager.dataTrackingConfig!!.resultsMode == ResultsMode.MEDITATE) {
                        sessionManager.dataTracker.pause(false)
                    }
                }
                else -> {
                    // NOP
                }
            }
        }

        // Captured by the subscription below. It carries the mode across a Paused-to-Running pair
        // and is cleared once restored, so only the first Running after a pause restores it.
        var busymindModeBeforePause: BusymindMode? = null

        // Computed once at setup. When it is null, a Started state neither resets busymind nor
        // applies audio settings.
        val initialBusymindMode = sessionManager.dataTrackingConfig?.let {
            SessionDataTracker.parseInitialBusymindMode(it)
        }

        // Busymind mode changes are handled on the busymind processing scheduler
        disposables += sessionManager.dataTracker.dataTrackingState.observeOn(scheduler)
            .subscribe {
                // Each branch runs on the scheduler, so reads and writes of
                // busymindModeBeforePause are sequential.
                when (it) {
                    is TrackingState.Started -> {
                        // Resets busymind with fresh session args, then pushes the stored user
                        // settings into the player.
                        initialBusymindMode?.let { mode ->
                            busymindMonitor.resetBusymind(sessionManager.createBusymindSessionArgs(), mode)
                            setAudioPlayerSettings()
                        }
                    }
                    is TrackingState.Paused -> {
                        // For example, in mode X a Paused state saves X and switches to IDLE, and
                        // the next Running puts X back.
                        busymindModeBeforePause = busymindMonitor.busymindMode
                        busymindMonitor.busymindMode = BusymindMode.IDLE
                    }
                    TrackingState.Running -> {
                        busymindModeBeforePause?.let {
                            busymindMonitor.busymindMode = it
                            busymindModeBeforePause = null
                        }
                    }
                    else -> {
                        // NOP
                    }
                }
            }

        // The end of tracking unloads the player and stops the max-duration watch, so neither
        // outlives the session.
        disposables += sessionManager.dataTracker.dataTrackingState.subscribe {
            if (it is TrackingState.Ended) {
                sessionManager.nfbAudioPlayer.unload()
                sessionManager.maxDataTrackingDurationMonitor.stopMonitoring()
            }
        }

        disposables += sessionManager.dataTracker.dataTrackingState.subscribe {
            // The headband stays connected in the background only while tracking runs; Init,
            // Started, Paused and Ended all allow it to disconnect.
            if (it == TrackingState.Running) {
                sessionManager.museDeviceSelector.setDisconnectMuseOnAppBackground(false)
            } else {
                sessionManager.museDeviceSelector.setDisconnectMuseOnAppBackground(true)
            }
        }

        disposables += sessionManager.dataTracker.dataTrackingState.subscribe {
            when (it) {
                TrackingState.Init -> {
                    // NOP
                }
                // Started begins the duration clock.
                TrackingState.Started -> sessionManager.durationTracker.startTracking()
                // A service created after tracking started sees only Running (the tracker replays
                // its latest state), as a session without a headband starts it with the player.
                TrackingState.Running -> sessionManager.durationTracker.run {
                    // A durationTrackingState of INIT means the clock never started, so it starts
                    // fresh; otherwise it resumes.
                    if (durationTrackingState.value == PlaybackState.INIT) startTracking() else resumeTracking()
                }
                is TrackingState.Paused -> {
                    // Pauses marked as bad-signal gaps leave the duration clock running, so that
                    // time still counts toward the session length.
                    if (!it.withBadSignalGap) {
                        sessionManager.durationTracker.pauseTracking()
                    }
                }
                is TrackingState.Ended -> sessionManager.durationTracker.stopTracking()
            }
        }

        if (featureFlags.isFeatureFlagEnabled(
                "enforce_max_session_length",
                true
            )
        ) {
            // Monitoring starts before the subscription; reaching the limit ends tracking through
            // stopTracking(true).
            sessionManager.maxDataTrackingDurationMonitor.startMonitoring()
            disposables += sessionManager.maxDataTrackingDurationMonitor.maxDataTrackingTimeReached
                .subscribe {
                    sessionManager.dataTracker.stopTracking(true)
                }
        }
    }

    private fun setAudioPlayerSettings() {
        // Storage is no longer observed, and the stored values are then applied once.
        sessionManager.storageSynchronizer.stopObservingStorage()

        // Controls with no stored value are skipped; each remaining value is converted for the
        // player and sent as a Double.
        sessionManager.storageSynchronizer
            .controls
            .mapNotNull { control -> // read stored values and convert to values audio player accepts
                sessionManager.storageSynchronizer.getValue(control)
                    ?.let { Pair(control, control.toNfbAudioPlayerValue(it)) }
            }
            .forEach { control -> // update audio player with user settings
                sessionManager.nfbAudioPlayer.setNfbControlValue(control.first, control.second.toDouble())
            }
    }

    private fun setupAutomaticProgressSaving() {
        disposables +=
            sessionManager.dataTracker.dataTrackingState.distinct().subscribe {
                if (it == TrackingState.Running) {
                    sessionManager.sessionReportProgressSaver.startAutomaticProgressSaving(
                        when (sessionManager.dataTrackingConfig!!.resultsMode!!) {
                            ResultsMode.SLEEP ->
                                if (sessionManager.sessionReportProgressSaver.workManagerEnabled) {
                                    Observable.empty()
                                } else {
                                    SessionProgressSaver.SESSION_REPORT_PROCESS_INTERVALS
                                }

                            ResultsMode.MEDITATE -> SessionProgressSaver.createMeditationSessionUpdateObservable(
                                sessionManager.dataTrackingConfig!!.selectedSessionLengthSeconds!!.toLong(),
                                sessionManager.durationTracker.completedSecondsRx
                            )
                        }
                    )
                } else if (it is TrackingState.Ended) {
                    // Passes the Ended state's addExtraTime on to the final save.
                    sessionManager.sessionReportProgressSaver
                        .stopAutomaticProgressSaving(it.addExtraTime)
                }
            }

        // Remove the foreground notification once progress has been saved
        disposables += sessionManager.sessionReportProgressSaver.finishedSavingProgress.filter { it }
            .take(1).subscribe {
                // Acts only on the first true value. The notification is removed, but the service
                // itself is not stopped here.
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
    }

    private fun setupNotification() {
        createNotificationChannel()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Every Running state calls startForeground again, while Paused and Ended only rewrite the
        // same notification through notify.
        disposables += sessionManager.dataTracker.dataTrackingState.subscribe {
            when (it) {
                TrackingState.Running -> {
                    val notification = createOngoingSessionNotificationBuilder(it).build()
                    // From Android Q on, the foreground service declares connected-device and
                    // media-playback types together.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(
                            ONGOING_NOTIFICATION_ID,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE or
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        startForeground(ONGOING_NOTIFICATION_ID, notification)
                    }
                }
                is TrackingState.Ended -> notificationManager.notify(
                    ONGOING_NOTIFICATION_ID,
                    createOngoingSessionNotificationBuilder(it).build()
                )
                is TrackingState.Paused -> notificationManager.notify(
                    ONGOING_NOTIFICATION_ID,
                    createOngoingSessionNotificationBuilder(it).build()
                )
                is TrackingState.Started -> {
                    // NOP
                }
                TrackingState.Init -> {
                    // NOP
                }
            }
        }
    }

    /**
     * Paused sets both title and text. Running picks one of two titles depending on whether the
     * config names a headband, and Ended shows a loading title. Other states get no title. The
     * channel ID must match the one registered in createNotificationChannel.
     */
    private fun createOngoingSessionNotificationBuilder(trackingState: TrackingState) =
        NotificationCompat.Builder(this, "com.belletia.muse.channel_id.ongoing_session").apply {
            val notificationIntent = Intent(this@SessionService, AppLauncherActivity::class.java)
            notificationIntent.action = Intent.ACTION_MAIN
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // ACTION_MAIN with CATEGORY_LAUNCHER opens the app as a launcher tap would. The
            // immutable flag is added to a base of 0.
            val intent = PendingIntent.getActivity(
                this@SessionService,
                0,
                notificationIntent,
                PendingIntentExt.addImmutableFlag(0)
            )
            if (trackingState is TrackingState.Paused) {
                setContentTitle(
                    getString(R.string.session_ongoing_session_notification_paused_title)
                )
                setContentText(
                    getString(R.string.session_ongoing_session_notification_paused_message)
                )
            } else if (trackingState == TrackingState.Running &&
                sessionManager.dataTrackingConfig?.muse != null
            ) {
                setContentTitle(
                    getString(
                        R.string.session_exercise_messaging_default_with_muse_status
                    )
                )
            } else if (trackingState == TrackingState.Running) {
                setContentTitle(
                    getString(
                        R.string.session_exercise_messaging_default_without_muse_status
                    )
                )
            } else if (trackingState is TrackingState.Ended) {
                setContentTitle(
                    getString(R.string.sleep_loading)
                )
            }

            setSmallIcon(R.drawable.ic_app)
            setContentIntent(intent)
            // An ongoing notification cannot be swiped away while the session runs.
            setOngoing(true)
            setCategory(Notification.CATEGORY_SERVICE)
        }

    /**
     * Creates the notification channel for the ongoing session notification.
     */
    private fun createNotificationChannel() {
        // Runs on every onCreate; registering an ID that already exists does not change that
        // channel's importance.
        val name = getString(
            R.string.sleep_ongoing_session_notification_channel_name
        )
        val description = getString(
            R.string.sleep_ongoing_session_notification_channel_description
        )
        // High importance with sound, vibration and badge turned off below, so the notification
        // stays visible but silent.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            "com.belletia.muse.channel_id.ongoing_session",
            name,
            importance
        )
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        channel.description = description
        channel.lightColor = R.color.primary
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)
        // Register the channel with the system
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
