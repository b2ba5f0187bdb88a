/*
 * Two outcomes of fetching a referral URL: the user's URL on success, or a FetchReferralUrlError
 * on failure.
 */
package com.belletia.muse.me.settings.share

import com.belletia.muse.me.settings.share.model.FetchReferralUrlError

sealed class FetchAmbassadorEvents {
    data class ReferralUrlFetched(val userUrl: String): FetchAmbassadorEvents()

    data class LoadingFailed(val error: FetchReferralUrlError): FetchAmbassadorEvents()
}
