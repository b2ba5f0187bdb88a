/*
 * Keeps a Busymind monitor's mode in step with a session and reports each completed session second
 * to a legacy data tracker. startTracking subscribes to the duration tracker's second ticks. Each
 * tick is flagged as active only while the selected device streams data and tracking isn't paused.
 * pauseTracking saves the current mode and switches the monitor to IDLE. resumeTracking restores
 * the saved mode, and stopTracking sets IDLE and cancels the subscription. The per-session data
 * objects are read straight from the legacy tracker.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.djinni.BodyData
import com.belletia.muse.djinni.BreathData
import com.belletia.muse.djinni.BusymindDataTracker
import com.belletia.muse.djinni.HeartData
import com.belletia.muse.djinni.MindData
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionData
import com.belletia.muse.main.muse.BusymindMonitor
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionDurationTracker

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@SessionScope
class BusymindStatsDataTracker(
    private val museDeviceSelector: MuseDeviceSelector,
    private val busymind: BusymindMonitor,
    private val durationTracker: SessionDurationTracker,
    private val legacyBusymindDataTracker: BusymindDataTracker,
    private val initialBusymindMode: BusymindMode
) {
    /**
     * Injected entry point that turns the session config into the starting mode once, at
     * construction.
     */
    @Inject constructor(
        museDeviceSelector: MuseDeviceSelector,
        busymind: BusymindMonitor,
        durationTracker: SessionDurationTracker,
        legacyBusymindDataTracker: BusymindDataTracker,
        dataTrackingConfig: DataTrackingConfig
    ) : this(
        museDeviceSelector = museDeviceSelector,
        busymind = busymind,
        durationTracker = durationTracker,
        legacyBusymindDataTracker = legacyBusymindDataTracker,
        initialBusymindMode = parseInitialBusymindMode(dataTrackingConfig = dataTrackingConfig)
    )

    val sessionData: SessionData
        get() = legacyBusymindDataTracker.sessionData
    val mindData: MindData
        get() = legacyBusymindDataTracker.mindData
    val bodyData: BodyData
        get() = legacyBusymindDataTracker.bodyData
    val heartData: HeartData
        get() = legacyBusymindDataTracker.heartData
    val breathData: BreathData
        get() = legacyBusymindDataTracker.breathData

    private val disposableBag = CompositeDisposable()
    private var pausedBusymindMode: BusymindMode? = null

    /**
     * Reads and writes the monitor directly. A value set while paused is replaced by the saved
     * mode on resume.
     */
    var busymindMode
        get() = busymind.busymindMode
        set(value) { busymind.busymindMode = value }

    /**
     * The constructor stores initialBusymindMode but doesn't apply it, so the monitor stays in its
     * own mode until this is called.
     */
    fun setInitialBusymindMode() {
        busymind.busymindMode = initialBusymindMode
    }

    fun startTracking() {
        val disposable = durationTracker.completedSeconds.subscribe {
            // For example, a tick while streaming but paused passes false.
            legacyBusymindDataTracker.incrementCompletedSeconds(museDeviceSelector.isStreamingData && pausedBusymindMode == null)
        }
        // Held in the bag so stopTracking can cancel it. Each call adds a separate subscription.
        disposableBag.add(disposable)
    }

    fun pauseTracking() {
        // The elvis keeps the first saved mode. With FEEDBACK, pause twice and the saved mode
        // stays FEEDBACK rather than becoming IDLE.
        pausedBusymindMode = pausedBusymindMode ?: busymind.busymindMode
        busymind.busymindMode = BusymindMode.IDLE
    }

    fun resumeTracking() {
        // Does nothing if not paused. The saved mode is cleared before the restore.
        pausedBusymindMode?.let {
            pausedBusymindMode = null
            busymind.busymindMode = it
        }
    }

    fun stopTracking() {
        busymind.busymindMode = BusymindMode.IDLE
        // clear() disposes the subscriptions but leaves the bag usable for a later startTracking.
        disposableBag.clear()
    }

    companion object {
        /**
         * A null anywhere in the config chain, or an unlisted string, yields FEEDBACK. For
         * example, "calibration" gives CALIBRATION, and a missing sessionInfo gives FEEDBACK.
         */
        private fun parseInitialBusymindMode(dataTrackingConfig: DataTrackingConfig) = when (dataTrackingConfig.sessionInfo?.fmodContent?.config?.initialBusymindMode) {
            "idle" -> BusymindMode.IDLE
            "calibration" -> BusymindMode.CALIBRATION
            "signalTest" -> BusymindMode.SIGNAL_TEST
            "feedback" -> BusymindMode.FEEDBACK
            else -> BusymindMode.FEEDBACK
        }
    }
}
