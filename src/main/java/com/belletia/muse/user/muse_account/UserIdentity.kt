/*
 * Holds a provider name, which defaults to an empty string when the constructor omits it.
 */
package com.belletia.muse.user.muse_account

data class UserIdentity(
    val provider: String = ""
)
