/*
 * Holds either an offline marker or a loaded challenge, as a closed two-case state.
 */
package com.belletia.muse.main.me.main

import com.belletia.muse.user.session.challenges.Challenge

sealed class CurrentChallenge {
    object NoInternet : CurrentChallenge()
    data class Connected(val challenge: Challenge) : CurrentChallenge()
}
