/*
 * Times one signal quality check as a Firebase performance trace and logs its start and end to
 * Analytics. The injected constructor builds the trace from the tracking config and user id. start
 * then stop must be called in that order: the running flag makes repeated calls to either a no-op,
 * and stop before any start does nothing.
 */
package com.belletia.muse.session.sqc

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.Analytics
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.UserId
import com.belletia.muse.user.session.reports.MuseModel
import javax.inject.Inject
import javax.inject.Named

class SqcPerformanceTrace(
    private val trace: Trace,
    private val museModel: MuseModel?,
    private val sessionId: String,
    private val lenientSqcEnabled: Boolean,
) {

    /**
     * Dependency injection uses this constructor; the model is null when the config has no
     * headband, and the trace is created here but not started.
     */
    @Inject
    constructor(
        @Named("lenientSqc") lenientSqcEnabled: Boolean,
        config: DataTrackingConfig,
        @UserId userId: String
    ) : this(
        createTrace(config, userId, lenientSqcEnabled),
        config.muse?.museModel,
        config.sessionId,
        lenientSqcEnabled
    )

    /**
     * Guards start and stop so each trace and its pair of Analytics events is emitted at most once
     * per run.
     */
    private var running = false

    fun start() {
        if (!running) {
            running = true
            trace.start()
            Analytics.instance.logStartSqc(museModel, sessionId, lenientSqcEnabled)
        }
    }

    /**
     * The outcome is written as an attribute while the trace still runs, then the trace stops and
     * the same outcome goes to Analytics.
     */
    fun stop(result: Result) {
        if (running) {
            running = false

            trace.putAttribute(TRACE_RESULT_ATTRIBUTE_KEY, result.rawValue)
            trace.stop()

            Analytics.instance.logEndSqc(result, sessionId)
        }
    }

    /**
     * Each outcome's rawValue is the string stored under the trace's result attribute.
     */
    enum class Result(val rawValue: String) {
        ALL_SENSORS_GOOD(TRACE_ALL_SENSORS_GOOD_VALUE),
        MIN_SENSORS_GOOD(TRACE_MIN_SENSORS_GOOD_VALUE),
        EXIT_SQC(TRACE_EXIT_SQC_VALUE),
        SKIP(TRACE_SKIP_VALUE);
    }

    companion object {

        private const val TRACE_SIGNAL_QUALITY_CHECK_NAME = "signalQualityCheck"

        private const val TRACE_MUSE_MODEL_ATTRIBUTE_KEY = "museModel"
        private const val TRACE_SESSION_ID_ATTRIBUTE_KEY = "sessionId"
        private const val TRACE_USER_ID_ATTRIBUTE_KEY = "userId"
        private const val TRACE_LENIENT_SQC_ENABLED_ATTRIBUTE_KEY = "lenientSqcEnabled"

        private const val TRACE_RESULT_ATTRIBUTE_KEY = "result"
        private const val TRACE_ALL_SENSORS_GOOD_VALUE = "allSensorsGood"
        private const val TRACE_MIN_SENSORS_GOOD_VALUE = "minSensorsGood"
        private const val TRACE_EXIT_SQC_VALUE = "exitSqc"
        private const val TRACE_SKIP_VALUE = "skip"

        // Attributes are only attached when the headband model is known
        private fun createTrace(
            config: DataTrackingConfig,
            userId: String,
            lenientSqcEnabled: Boolean
        ): Trace = Firebase.performance.newTrace(TRACE_SIGNAL_QUALITY_CHECK_NAME).apply {
            // Without a model the session id, user id and lenient flag are left off the trace too,
            // though start still passes the session id and flag to Analytics.
            config.muse?.museModel?.let {
                putAttribute(TRACE_MUSE_MODEL_ATTRIBUTE_KEY, Analytics.toAnalyticsString(it))
                putAttribute(TRACE_SESSION_ID_ATTRIBUTE_KEY, config.sessionId)
                putAttribute(TRACE_USER_ID_ATTRIBUTE_KEY, userId)
                putAttribute(TRACE_LENIENT_SQC_ENABLED_ATTRIBUTE_KEY, lenientSqcEnabled.toString())
            }
        }
    }
}
