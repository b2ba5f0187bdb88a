/*
 * Maps each SessionType to what the session screens need for it: the results mode, the matching
 * library session type, and color, string and theme resource IDs. Each mapping is a read-only
 * extension property that computes its value on every read and keeps no state. Mappings written
 * without an else branch must cover every SessionType, so adding a new type stops compilation
 * until each of them gets an entry. The three terms texts use else branches, so a new type
 * silently receives their shared fallback strings.
 */
package com.belletia.muse.utils.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.valsaza.libmuse.internal.MuseSessionType
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.session.reports.ResultsMode

val SessionType.resultsMode: ResultsMode
    get() = if (this == SessionType.SLEEP) {
        ResultsMode.SLEEP
    } else {
        ResultsMode.MEDITATE
    }

/**
 * Each app type maps one-to-one onto the library type of the same name, so the two enums must keep
 * matching values.
 */
val SessionType.museSessionType: MuseSessionType
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> MuseSessionType.FRONTAL_OXYGENATION
        SessionType.MIND -> MuseSessionType.MIND
        SessionType.TIMED -> MuseSessionType.TIMED
        SessionType.BODY -> MuseSessionType.BODY
        SessionType.HEART -> MuseSessionType.HEART
        SessionType.BREATH -> MuseSessionType.BREATH
        SessionType.GUIDED -> MuseSessionType.GUIDED
        SessionType.SLEEP -> MuseSessionType.SLEEP
    }

@get:ColorRes
val SessionType.sessionConfigColor: Int
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.color.frontal_oxygenation
        SessionType.MIND -> R.color.mind_purple
        SessionType.TIMED -> R.color.timed_pink
        SessionType.BODY -> R.color.body_orange
        SessionType.HEART -> R.color.heart_red
        SessionType.BREATH -> R.color.breath_blue
        SessionType.GUIDED -> R.color.session_config_color_guided
        SessionType.SLEEP -> R.color.session_config_color_sleep
    }

val SessionType.header: Int
    @StringRes get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.string.session_review_fox_results_title
        SessionType.MIND -> R.string.session_review_mind_results_title
        SessionType.TIMED -> R.string.session_review_timed_results_title
        SessionType.BODY -> R.string.session_review_body_results_title
        SessionType.HEART -> R.string.session_review_heart_results_title
        SessionType.BREATH -> R.string.session_review_breath_results_title
        SessionType.GUIDED -> R.string.session_review_guided_results_title
        SessionType.SLEEP -> R.string.sleep_session_results_title
    }

@get:StringRes
val SessionType.termsMusePointsText: Int
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.string.session_flow_review_fox_muse_points_description
        SessionType.MIND -> R.string.session_flow_review_mind_muse_points_description
        else -> R.string.session_flow_review_body_muse_points_description
    }

@get:StringRes
val SessionType.termsRecoveriesText: Int
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.string.session_flow_review_fox_recoveries_description
        SessionType.BODY -> R.string.session_flow_review_body_recoveries_description
        SessionType.HEART -> R.string.session_flow_review_heart_recoveries_description
        SessionType.BREATH -> R.string.session_flow_review_breath_recoveries_description
        else -> R.string.session_flow_review_results_recoveries_description
    }

@get:StringRes
val SessionType.termsBirdsText: Int
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.string.session_flow_review_fox_birds_description
        SessionType.BODY -> R.string.session_flow_review_body_birds_description
        SessionType.HEART -> R.string.session_flow_review_heart_birds_description
        SessionType.BREATH -> R.string.session_flow_review_breath_birds_description
        else -> R.string.session_flow_review_results_birds_description
    }

@get:StyleRes
val SessionType.legacyTheme: Int
    get() = when (this) {
        SessionType.FRONTAL_OXYGENATION -> R.style.LegacyFoxTheme
        SessionType.MIND -> R.style.LegacyMindTheme
        SessionType.TIMED -> R.style.LegacyTimedTheme
        SessionType.BODY -> R.style.LegacyBodyTheme
        SessionType.HEART -> R.style.LegacyHeartTheme
        SessionType.BREATH -> R.style.LegacyBreathTheme
        SessionType.GUIDED -> R.style.LegacyGuidedTheme
        SessionType.SLEEP -> R.style.LegacySleepTheme
    }
