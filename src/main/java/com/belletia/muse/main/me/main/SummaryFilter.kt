/*
 * Lists the filters the Me history chart can show. Each but ALL is tied to the session type whose
 * data it draws, and each to string resources for its title.
 */
package com.belletia.muse.main.me.main

import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType

enum class SummaryFilter(
    val sessionType: SessionType?,
    val displayName: Int,
    val displayNamePresleep: Int = displayName
) {
    ALL(null, R.string.me_session_chart_mode_all),
    MIND(
        SessionType.MIND,
        R.string.session_type_mind,
        R.string.sleep_session_results_mind_graph_title
    ),
    HEART(
        SessionType.HEART,
        R.string.session_type_heart,
        R.string.sleep_session_results_heart_graph_title
    ),
    BODY(
        SessionType.BODY,
        R.string.session_type_body,
        R.string.sleep_session_results_body_graph_title
    ),
    BREATH(SessionType.BREATH, R.string.session_type_breath),
    TIMED(SessionType.TIMED, R.string.timer_meditation),
    GUIDED(SessionType.GUIDED, R.string.session_type_guided),
    /**
     * The three sleep filters share the SLEEP type, so a session type alone does not identify a
     * filter.
     */
    SLEEP_SCORE(SessionType.SLEEP, R.string.session_type_sleep_score),
    SLEEP_TIME(SessionType.SLEEP, R.string.session_type_sleep_time),
    DEEP_SLEEP_INTENSITY(
        SessionType.SLEEP,
        R.string.me_session_chart_mode_deep_sleep_intensity
    )
}
