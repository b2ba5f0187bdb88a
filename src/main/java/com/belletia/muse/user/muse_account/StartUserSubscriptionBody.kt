/*
 * Carries a country code; app defaults to "muse" unless a caller passes another.
 */
package com.belletia.muse.user.muse_account

data class StartUserSubscriptionBody(val countryCode: String,
                                     val app: String = "muse")
