/*
 * Names the failures of fetching a referral URL and maps each to a string label.
 */
package com.belletia.muse.me.settings.share.model

enum class FetchReferralUrlError {

    INVALID_EMAIL,
    NO_INTERNET,
    UNKNOWN_ERROR;

    companion object {
        /**
         * The when is exhaustive, so adding a constant won't compile until it is mapped here.
         */
        fun convert(error: FetchReferralUrlError?): String {
            return when(error){
                null -> "none"
                INVALID_EMAIL -> "invalid_email"
                NO_INTERNET -> "no_internet"
                UNKNOWN_ERROR -> "error"
            }
        }
    }
}
