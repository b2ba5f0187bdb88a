/*
 * Describes what a graph legend shows: an ordered list of metric and duration pairs, plus a flag
 * for the heart legend. Both default to empty or off. Each MarkerMetric maps to a colour resource
 * and a label resource through exhaustive when expressions. These are resolved against a Context
 * only when asked, so results follow that context's configuration. Several metrics share a label,
 * so colour is what distinguishes them.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import android.content.Context
import com.belletia.muse.R

/**
 * With the defaults, LegendViewModel() yields an empty legend. Duplicate metrics are not filtered;
 * each list entry becomes its own legend item in list order.
 */
data class LegendViewModel(
    val durationMarkers: List<DurationMarker> = emptyList(),
    val showHeartHistorical: Boolean = false
) {
    /**
     * durationSecs is whole seconds and goes unchanged to the view's hours/minutes formatter. No
     * range check is made here.
     */
    data class DurationMarker(val metric: MarkerMetric, val durationSecs: Int)

    /**
     * Constants are grouped by graph. A new constant needs branches in both getColour and
     * getString, because those when expressions list every constant with no else.
     */
    enum class MarkerMetric {
        MIND_ACTIVE, MIND_NEUTRAL, MIND_CALM,
        STILLNESS_ACTIVE, STILLNESS_RELAXED,
        HEART_RATE,
        BREATH_LOW, BREATH_MEDIUM, BREATH_HIGH,
        SLEEP_STAGES_AWAKE, SLEEP_STAGES_REM, SLEEP_STAGES_LIGHT, SLEEP_STAGES_DEEP,
        SLEEP_POSITION_UPRIGHT, SLEEP_POSITION_LEFT, SLEEP_POSITION_BACK, SLEEP_POSITION_RIGHT, SLEEP_POSITION_FRONT,
        STRENGTH_LOW, STRENGTH_MEDIUM, STRENGTH_HIGH;

        /**
         * The when yields a colour resource ID, and context.getColor resolves it. Resource
         * qualifiers of that context, such as night mode, can change the returned value.
         */
        fun getColour(context: Context): Int = when (this) {
            MIND_ACTIVE -> R.color.mind_results_graph_active_color
            MIND_NEUTRAL -> R.color.mind_results_graph_neutral_color
            MIND_CALM -> R.color.mind_results_graph_calm_color

            STILLNESS_ACTIVE -> R.color.body_result_active
            STILLNESS_RELAXED -> R.color.body_orange
            HEART_RATE -> R.color.heart_red

            BREATH_LOW -> R.color.breath_results_graph_low_color_meditation
            BREATH_MEDIUM -> R.color.breath_results_graph_medium_color_meditation
            BREATH_HIGH -> R.color.breath_results_graph_high_color_meditation

            SLEEP_STAGES_AWAKE -> R.color.sleep_stages_graph_awake_color
            SLEEP_STAGES_REM -> R.color.sleep_stages_graph_rem_color
            SLEEP_STAGES_LIGHT -> R.color.sleep_stages_graph_light_color
            SLEEP_STAGES_DEEP -> R.color.sleep_stages_graph_deep_color
            SLEEP_POSITION_UPRIGHT -> R.color.sleep_positions_graph_sitting
            SLEEP_POSITION_LEFT -> R.color.sleep_positions_graph_left
            SLEEP_POSITION_BACK -> R.color.sleep_positions_graph_back
            SLEEP_POSITION_RIGHT -> R.color.sleep_positions_graph_right
            SLEEP_POSITION_FRONT -> R.color.sleep_positions_graph_front
            STRENGTH_LOW -> R.color.frontal_oxygenation_50
            STRENGTH_MEDIUM -> R.color.frontal_oxygenation_75
            STRENGTH_HIGH -> R.color.frontal_oxygenation
        }.let { context.getColor(it) }

        /**
         * The text comes from the context's resources, so it follows that context's locale.
         */
        fun getString(context: Context): String {
            val resId = when (this) {
                MIND_ACTIVE -> R.string.session_flow_review_popup_active_title
                MIND_NEUTRAL -> R.string.session_flow_review_popup_neutral_title
                MIND_CALM -> R.string.session_flow_review_popup_calm_title

                // STILLNESS_ACTIVE reuses the same title resource as MIND_ACTIVE.
                STILLNESS_ACTIVE -> R.string.session_flow_review_popup_active_title
                STILLNESS_RELAXED -> R.string.session_flow_review_relaxed_title

                HEART_RATE -> R.string.sleep_session_results_graph_detail_heart_title

                BREATH_LOW -> R.string.session_flow_review_low_title
                BREATH_MEDIUM -> R.string.session_flow_review_medium_title
                BREATH_HIGH -> R.string.session_flow_review_high_title

                SLEEP_STAGES_AWAKE -> R.string.sleep_session_results_sleep_stages_awake_legend
                SLEEP_STAGES_REM -> R.string.sleep_session_results_sleep_stages_rem_legend
                SLEEP_STAGES_LIGHT -> R.string.sleep_session_results_sleep_stages_light_legend
                SLEEP_STAGES_DEEP -> R.string.sleep_session_results_sleep_stages_deep_legend
                SLEEP_POSITION_UPRIGHT -> R.string.sleep_session_results_graph_position_upright
                SLEEP_POSITION_LEFT -> R.string.sleep_session_results_sleep_position_left
                SLEEP_POSITION_BACK -> R.string.sleep_session_results_sleep_position_back
                SLEEP_POSITION_RIGHT -> R.string.sleep_session_results_sleep_position_right
                SLEEP_POSITION_FRONT -> R.string.sleep_session_results_sleep_position_front
                // The strength levels reuse the breath low, medium and high titles. For example,
                // BREATH_LOW and STRENGTH_LOW show identical text and differ only in colour.
                STRENGTH_LOW -> R.string.session_flow_review_low_title
                STRENGTH_MEDIUM -> R.string.session_flow_review_medium_title
                STRENGTH_HIGH -> R.string.session_flow_review_high_title
            }
            return context.getString(resId)
        }

    }
}
