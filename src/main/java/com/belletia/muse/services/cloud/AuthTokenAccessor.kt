/*
 * Read access to the current access token, which may be null.
 */
package com.belletia.muse.services.cloud

interface AuthTokenAccessor {
    fun loadAccessToken(): String?
}
