/*
 * Offers two trend time periods, each mapped to one string resource for the choice list and
 * another for its selected state.
 */
package com.belletia.muse.main.me.trends

import com.belletia.muse.R

enum class TimePeriod {
    SESSIONS,
    DAYS;

    val choiceText get() = when (this) {
        SESSIONS -> R.string.me_trends_time_period_sessions
        DAYS -> R.string.me_trends_time_period_days
    }

    val selectionText get() = when (this) {
        SESSIONS -> R.string.me_trends_time_period_sessions_selected
        DAYS -> R.string.me_trends_time_period_days_selected
    }
}
