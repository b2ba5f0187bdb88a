/*
 * Switches the shared BusymindMonitor between modes over a session and reports each completed
 * second to the legacy tracker, marking whether that second counted. startTracking sets the
 * configured initial mode and subscribes to the duration ticks. pauseTracking saves the current
 * mode and forces IDLE, and resumeTracking puts the saved mode back. stopTracking drops the
 * subscription and leaves IDLE. A non-null pausedBusymindMode is the paused state, and while it is
 * set every tick reports false.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.djinni.BusymindDataTracker
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.main.muse.BusymindMonitor
import com.belletia.muse.session.SessionScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@SessionScope
class SessionBusymindDataTracker(
    private val museDeviceSelector: MuseDeviceSelector,
    private val busymind: BusymindMonitor,
    private val durationTracker: SessionDurationTracker,
    private val legacyBusymindDataTracker: BusymindDataTracker,
    private val initialBusymindMode: BusymindMode,
) {

    private val disposableBag = CompositeDisposable()
    /**
     * Non-null only between a pause and the next resume, holding the mode that resume restores.
     */
    private var pausedBusymindMode: BusymindMode? = null


    /**
     * The injected path reads the mode string from the config chain; a null at any link becomes
     * null, which parses to FEEDBACK.
     */
    @Inject
    constructor(
        museDeviceSelector: MuseDeviceSelector,
        busymind: BusymindMonitor,
        durationTracker: SessionDurationTracker,
        legacyBusymindDataTracker: BusymindDataTracker,
        dataTrackingConfig: DataTrackingConfig,
    ) : this(
        museDeviceSelector,
        busymind,
        durationTracker,
        legacyBusymindDataTracker,
        dataTrackingConfig.sessionInfo?.fmodContent?.config?.initialBusymindMode.parseInitialBusymindMode(),
    )

    fun startTracking() {
        busymind.busymindMode = initialBusymindMode
        // Each tick passes true only when the device is streaming and tracking is not paused. The
        // subscription sits in the bag so that stopTracking can cancel it.
        disposableBag.add(durationTracker.completedSeconds.subscribe {
            legacyBusymindDataTracker.incrementCompletedSeconds(
                museDeviceSelector.isStreamingData() && pausedBusymindMode == null
            )
        })
    }

    fun pauseTracking() {
        // The Elvis keeps the first saved mode, so a second pause does not overwrite it with IDLE.
        pausedBusymindMode = pausedBusymindMode ?: busymind.busymindMode
        busymind.busymindMode = BusymindMode.IDLE
    }

    fun resumeTracking() {
        // A resume with no pause before it does nothing.
        pausedBusymindMode?.let {
            pausedBusymindMode = null
            busymind.busymindMode = it
        }
    }

    fun stopTracking() {
        // clear disposes the subscription but keeps the bag usable, so a later startTracking
        // subscribes again.
        disposableBag.clear()
        busymind.busymindMode = BusymindMode.IDLE
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "Feedback", an unknown string or null
         * all fall back to FEEDBACK.
         */
        private fun String?.parseInitialBusymindMode(): BusymindMode {
            return when (this) {
                "signalTest" -> BusymindMode.SIGNAL_TEST
                "feedback" -> BusymindMode.FEEDBACK
                "idle" -> BusymindMode.IDLE
                "calibration" -> BusymindMode.CALIBRATION
                else -> BusymindMode.FEEDBACK
            }
        }
    }
}
