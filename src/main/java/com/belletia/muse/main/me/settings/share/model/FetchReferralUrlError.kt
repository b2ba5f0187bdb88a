/*
 * Names three failure kinds and maps each one to a fixed lowercase string code.
 */
package com.belletia.muse.main.me.settings.share.model

enum class FetchReferralUrlError {
    INVALID_EMAIL,
    NO_INTERNET,
    UNKNOWN_ERROR;

    companion object {
        /**
         * A null argument falls to the else branch and returns "none".
         */
        fun convert(error: FetchReferralUrlError?): String = when (error) {
            INVALID_EMAIL -> "invalid_email"
            NO_INTERNET -> "no_internet"
            UNKNOWN_ERROR -> "error"
            else -> "none"
        }
    }
}
