/*
 * Enumerates the two outcomes a Google sign-in can report: success or failure.
 */
package com.belletia.muse.launch

enum class GoogleSignInResponse {
    GOOGLE_AUTH_SUCCESS,
    SIGN_IN_FAILURE,
}
