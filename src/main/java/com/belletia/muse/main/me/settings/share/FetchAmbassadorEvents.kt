/*
 * Outcomes of a referral URL fetch: either the fetched URL or the error that stopped it.
 */
package com.belletia.muse.main.me.settings.share

import com.belletia.muse.main.me.settings.share.model.FetchReferralUrlError

sealed class FetchAmbassadorEvents {
    data class ReferralUrlFetched(val userUrl: String) : FetchAmbassadorEvents()
    data class LoadingFailed(val error: FetchReferralUrlError) : FetchAmbassadorEvents()
}
