/*
 * Names billing periods, alongside separate TRIAL, NONE and UNKNOWN values.
 */
package com.belletia.muse.user.muse_account

enum class BillingPeriod {
    WEEKLY,
    MONTHLY,
    THREE_MONTHS,
    TWELVE_MONTHS,
    TWENTY_FOUR_MONTHS,
    QUARTERLY,
    ANNUAL,
    TRIAL,
    NONE,
    UNKNOWN
}
