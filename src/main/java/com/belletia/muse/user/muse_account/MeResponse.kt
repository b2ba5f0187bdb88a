/*
 * Parsed account response; every field is nullable, so any part may be absent.
 */
package com.belletia.muse.user.muse_account

data class MeResponse(
    val profile: Profile?,
    val user: User?,
    val subscriptionsHistory: List<Subscription>?,
    val subscriptions: List<Subscription>?,
    val museContentFilterTags: List<String>?
)
