/*
 * Turns the outcome of a paywall screen into an analytics event, an error report or a subscription
 * update. Every result is logged as a paywall view first. Then the branch depends on the result:
 * errors go to non-fatal logging, purchases and restores mark the account ACTIVE, and cancelling
 * does nothing more.
 */
package com.belletia.muse.main.subscription

import com.belletia.muse.app.Analytics
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.utils.logNonFatal
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

/**
 * programId defaults to null and is passed to analytics unchanged, so paywalls that are not tied
 * to a program log no program.
 */
class MusePaywallResultHandler(
    private val museAccountRepo: UserMuseAccountRepository,
    private val paywallFeature: Analytics.PaywallFeature,
    private val programId: String? = null
) : PaywallResultHandler {
    override fun onActivityResult(result: PaywallResult) {
        // Only a purchase counts as success here, so a restore is logged as a view without a
        // purchase even though it also activates the subscription.
        val didPurchaseSuccess = result is PaywallResult.Purchased

        Analytics.getInstance().logViewedPaywall(paywallFeature, didPurchaseSuccess, programId)

        when (result) {
            PaywallResult.Cancelled -> {}
            is PaywallResult.Error -> {
                val error = result.error
                logNonFatal(
                    RuntimeException(error.message),
                    mapOf(
                        "message" to error.message,
                        "codeNumber" to error.code.code.toString(),
                        "codeDescription" to error.code.description,
                        "codeName" to error.code.name,
                        "underlyingErrorMsg" to (error.underlyingErrorMessage ?: "")
                    )
                )
            }

            is PaywallResult.Purchased -> {
                val productId = getProductIdentifier(result.customerInfo)

                museAccountRepo.setSubscriptionState(
                    state = SubscriptionState.ACTIVE,
                    productId = productId
                )
            }

            is PaywallResult.Restored -> {
                val productId = getProductIdentifier(result.customerInfo)

                museAccountRepo.setSubscriptionState(
                    state = SubscriptionState.ACTIVE,
                    productId = productId
                )
            }
        }
    }

    private fun getProductIdentifier(info: CustomerInfo): String {
        // Takes the product of whichever active entitlement the map yields first; with none active
        // it returns an empty string, and the account is still set ACTIVE with that empty
        // productId.
        return info.entitlements.active.values.firstOrNull()?.productIdentifier ?: ""
    }

    companion object {
        const val ENTITLEMENT = "guided_content"
    }
}
