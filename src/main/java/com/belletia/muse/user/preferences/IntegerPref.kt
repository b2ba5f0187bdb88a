package com.belletia.muse.user.preferences

/**
 * One constant per integer-valued preference.
 */
enum class IntegerPref {
    GOAL_SECONDS,
    PROGRESS_SECONDS
}
