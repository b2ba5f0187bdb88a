/*
 * Maps each review graph to the resources and web page it needs. getGraphTitle resolves its title
 * through a Context, while graphHeight and getTooltipTextResId return raw resource IDs for the
 * caller to resolve. getGraphTitle and getTooltipTextResId use when with no else, so a new
 * constant will not compile until both gain a branch. graphHeight has an else, so a new constant
 * quietly gets the standard results-screen height.
 */
package com.belletia.muse.session.review

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.WebDestination

/**
 * The graphs a session review can show, each with its card's title, height and tooltip, the page
 * that explains it, and the average all users reach, shown to someone without a score yet.
 */
enum class Graph(
    val allMusersAverage: Int,
    val understandingMeditationReportWebDestination: WebDestination
) {
    /**
     * Each constant's first argument is allMusersAverage and its second is the explanation page.
     * Five constants carry 0 as their average: the three sleep graphs, power bands and
     * oxygenation.
     */
    MIND(45, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_MIND),
    /**
     * STILLNESS is the body graph: its page, title and tooltip all use the body resources.
     */
    STILLNESS(70, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_BODY),
    HEART_RATE(65, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_HEART),
    BREATH(40, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_BREATH),
    SLEEP_STAGES(0, WebDestination.UNDERSTANDING_MUSE_SLEEP_REPORTS_SLEEP_STAGES),
    SLOW_WAVE_INTENSITY(0, WebDestination.UNDERSTANDING_MUSE_SLEEP_REPORTS_DEEP_SLEEP_INTENSITY),
    SLEEP_POSITION(0, WebDestination.UNDERSTANDING_MUSE_SLEEP_REPORTS_SLEEP_POSITIONS),
    STRENGTH(50, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_STRENGTH),
    BRAINWAVE_POWERBANDS(0, WebDestination.UNDERSTANDING_MUSE_REPORTS_POWER_BAND),
    /**
     * The semicolon ends the constant list. Declaration order sets each constant's ordinal and the
     * order values() returns, so moving a constant changes both.
     */
    BRAIN_OXYGENATION(0, WebDestination.UNDERSTANDING_MUSE_MEDITATION_REPORTS_OXYGENATION);

    /**
     * getString returns finished text in the Context's current configuration, unlike the two
     * functions below, which return resource IDs.
     */
    fun getGraphTitle(context: Context): String = context.getString(
        when (this) {
            MIND -> R.string.session_type_mind
            STILLNESS -> R.string.session_type_body
            HEART_RATE -> R.string.session_type_heart
            BREATH -> R.string.session_type_breath
            SLEEP_STAGES -> R.string.sleep_session_results_sleep_stages_graph_title
            SLOW_WAVE_INTENSITY -> R.string.sleep_session_results_deep_sleep_intensity_graph_title
            SLEEP_POSITION -> R.string.sleep_session_results_sleep_position_graph_title
            STRENGTH -> R.string.me_trends_metric_strength
            BRAINWAVE_POWERBANDS -> R.string.session_results_powerband_graph_title
            BRAIN_OXYGENATION -> R.string.session_results_oxygenation_graph_title
        }
    )

    /**
     * The sleep graphs keep the heights of their at-a-glance charts.
     */
    @DimenRes
    fun graphHeight(): Int = when (this) {
        // For example, SLEEP_POSITION takes sleep_positions_graph_at_a_glance_height. The seven
        // other graphs, MIND and STRENGTH among them, fall to the else branch and take
        // results_screen_graph_height.
        SLEEP_STAGES -> R.dimen.sleep_stages_graph_at_a_glance_height
        SLOW_WAVE_INTENSITY -> R.dimen.deep_sleep_intensity_graph_at_a_glance_height
        SLEEP_POSITION -> R.dimen.sleep_positions_graph_at_a_glance_height
        else -> R.dimen.results_screen_graph_height
    }

    /**
     * The same text serves every session type.
     */
    @Suppress("UNUSED_PARAMETER")
    @StringRes
    fun getTooltipTextResId(sessionType: SessionType): Int = when (this) {
        MIND -> R.string.session_review_mind_graph_tooltip
        STILLNESS -> R.string.session_review_body_first_tooltip
        HEART_RATE -> R.string.session_review_heart_first_tooltip
        BREATH -> R.string.session_review_breath_first_tooltip
        SLEEP_STAGES -> R.string.sleep_session_results_sleep_stages_graph_tooltip
        SLOW_WAVE_INTENSITY -> R.string.sleep_session_results_deep_sleep_intensity_graph_tooltip
        SLEEP_POSITION -> R.string.sleep_session_results_sleep_position_graph_tooltip
        STRENGTH -> R.string.session_review_strength_graph_tooltip
        BRAINWAVE_POWERBANDS -> R.string.session_review_powerband_graph_tooltip
        BRAIN_OXYGENATION -> R.string.session_review_oxygenation_graph_tooltip
    }
}
