/*
 * Lets getAuthorization build a Bearer header, or an empty string when the token is null.
 */
package com.belletia.muse.app.services.cloud

interface AuthTokenAccessor {
    fun loadAccessToken(): String?
}
