/*
 * Enumerates the subscription sources an update event can report, UNKNOWN among them.
 */
package com.belletia.muse.user.muse_account

enum class SubscriptionSource {
    CHARGEBEE,
    APPSTORE,
    UNKNOWN,
    PLAYSTORE
}
