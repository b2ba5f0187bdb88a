/*
 * Records how the app recovers from an alert pause. Starting logs a pause event and opens a
 * performance trace tagged with the alert type and headband model. Stopping logs the resume, tags
 * the trace with how the alert ended and closes it. Only one alert is tracked at a time, held in
 * pausedForAlert, and a stop takes effect only when it names that same type.
 */
package com.belletia.muse.session.muse

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.Analytics
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig

import javax.inject.Inject

// Used only for alerts recovery tracking.
@SessionScope
class AlertRecoveryAnalytics @Inject constructor(
    private val dataTrackingConfig: DataTrackingConfig
) {

    private var pausedForAlert: Analytics.MuseAdverseEventType? = null
    private var trace: Trace? = null

    fun startTrackingAlertRecovery(type: Analytics.MuseAdverseEventType) {
        // Without a known headband model nothing is tracked, so a later stop for this type finds
        // pausedForAlert null and does nothing.
        val museModel = dataTrackingConfig.muse?.museModel ?: return

        if (pausedForAlert != null) {
            return // already tracking an alert
        }

        pausedForAlert = type
        Analytics.getInstance().logPauseForAlertEvent(type)

        trace = Firebase.performance.newTrace("recoverFromAlert").apply {
            putAttribute("type", type.toEventString())
            putAttribute(
                TRACE_MUSE_MODEL_ATTRIBUTE_KEY,
                Analytics.toLegacyAnalyticsString(museModel)
            )
            start()
        }
    }

    fun stopTrackingAlertRecovery(
        type: Analytics.MuseAdverseEventType,
        how: Analytics.ResumedAdverseEventTrigger
    ) {
        // A stop naming a different type is ignored, which leaves the original alert pending and
        // its trace running.
        if (pausedForAlert == type) {
            pausedForAlert = null
            Analytics.getInstance().logResumeFromAlertEvent(type, how)
            trace?.putAttribute("how", how.toEventString())
            trace?.stop()
            trace = null
        }
    }

    companion object {
        private const val TRACE_MUSE_MODEL_ATTRIBUTE_KEY = "museModel"
    }
}
