/*
 * Sealed set of subscription outcomes, so a `when` over it can be exhaustive: either loading
 * failed, or an update carries a source and a product id.
 */
package com.belletia.muse.user.muse_account

sealed class SubscriptionEvents {
    object LoadingFailed : SubscriptionEvents()
    data class SubscriptionSourceUpdate(
        val subscriptionSource: SubscriptionSource,
        val productId: String
    ) : SubscriptionEvents()
}
