/*
 * The two kinds a subscription entry can be classed as.
 */
package com.belletia.muse.user.muse_account

enum class SubscriptionType {
    SUBSCRIPTION,
    MEMBERSHIP
}
