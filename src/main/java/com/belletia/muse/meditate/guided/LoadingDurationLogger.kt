/*
 * Measures the wall-clock time from a start call to the next stop call and logs it as an analytics
 * event, along with an optional fetch error converted for the payload. A stop with no preceding
 * start logs nothing.
 */
package com.belletia.muse.meditate.guided

import com.belletia.muse.app.services.Logger
import java.util.Date

class LoadingDurationLogger {
    private var timingDuration = false
    private var loadingStartTime = Date()

    fun startLoadingDuration() {
        timingDuration = true
        loadingStartTime = Date()
    }

    fun stopLoadingDuration(event: String, error: ContentApiFetchingError? = null) {
        // Only the first stop after a start is logged; later stops return here until start is
        // called again.
        if (!timingDuration) {
            return
        }
        timingDuration = false
        val durationMs = Date().time - loadingStartTime.time
        Logger.getInstance().logAnalyticsEvent(
            event, mapOf(
                "loading_duration_ms" to durationMs,
                "cloud_request_error" to ContentApiFetchingError.convert(error)
            )
        )
    }
}
