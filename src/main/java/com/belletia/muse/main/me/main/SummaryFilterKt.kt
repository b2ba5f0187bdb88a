/*
 * Maps each summary filter to the color resource its history graph is drawn in. The JvmName sets
 * the class name that Java callers see for this extension.
 */
@file:JvmName("SummaryFilterKt")

package com.belletia.muse.main.me.main

import com.belletia.muse.R

val SummaryFilter.historyGraphColor: Int
    get() {
        return when (this) {
            SummaryFilter.MIND -> R.color.session_graph_color_mind
            SummaryFilter.BODY -> R.color.session_graph_color_body
            SummaryFilter.TIMED -> R.color.session_graph_color_timed
            SummaryFilter.HEART -> R.color.session_graph_color_heart
            SummaryFilter.BREATH -> R.color.session_graph_color_breath
            SummaryFilter.GUIDED -> R.color.session_graph_color_guided
            SummaryFilter.SLEEP_SCORE -> R.color.session_graph_color_sleep_score
            SummaryFilter.SLEEP_TIME -> R.color.session_graph_color_sleep_time
            SummaryFilter.DEEP_SLEEP_INTENSITY -> R.color.session_graph_color_deep_sleep
            else -> R.color.teal
        }
    }
