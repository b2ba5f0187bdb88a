/*
 * Billing period that a subscription product is offered for.
 */
package com.belletia.muse.meditate.guided.subscription

enum class SubscriptionPeriod {
    MONTHLY, ANNUALLY
}
