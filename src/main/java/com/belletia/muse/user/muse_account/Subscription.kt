/*
 * Holds subscription state values; every field has a default, so an instance built without
 * arguments has empty strings, zero days and false flags.
 */
package com.belletia.muse.user.muse_account

data class Subscription (
    val planId: String = "",
    val startedAt: String = "",
    val endsAt: String = "",
    val status: String = "",
    val daysRemaining: Int = 0,
    val isTrial: Boolean = false,
    val source: String = "",
    val app: String = "",
    val billingPeriod: String = "",
    val renewing: Boolean = false,
    val paymentCardStatus: String = "",
    val subscriptionType: String = ""
)
