/*
 * A view model that builds paywall result handlers around its injected account repository. Each
 * call creates a new handler, tagged with the caller's paywall feature and optional program id,
 * while all of them share the same repository.
 */
package com.belletia.muse.main.subscription

import androidx.lifecycle.ViewModel
import com.belletia.muse.app.Analytics
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import javax.inject.Inject

class MusePaywallViewModel @Inject constructor(
    private val museAccountRepo: UserMuseAccountRepository,
) : ViewModel() {
    /**
     * Creates a new MusePaywallResultHandler instance
     * with the necessary dependencies
     */
    fun createPaywallHandler(
        paywallFeature: Analytics.PaywallFeature,
        programId: String? = null
    ): MusePaywallResultHandler {
        return MusePaywallResultHandler(
            museAccountRepo = museAccountRepo,
            paywallFeature = paywallFeature,
            programId = programId
        )
    }
}
