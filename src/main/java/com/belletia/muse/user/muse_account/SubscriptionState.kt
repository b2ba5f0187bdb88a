/*
 * Enumerates four subscription states; UNKNOWN is its own value, separate from the other three.
 */
package com.belletia.muse.user.muse_account

enum class SubscriptionState {
    PRETRIAL,
    ACTIVE,
    EXPIRED,
    UNKNOWN
}
