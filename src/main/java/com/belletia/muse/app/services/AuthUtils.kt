package com.belletia.muse.app.services

import com.belletia.muse.app.services.cloud.AuthTokenAccessor

fun getAuthorization(accessToken: String): String {
    return "Bearer $accessToken"
}

/**
 * Returns an empty string, never null, when there is no accessor or no stored token.
 */
fun AuthTokenAccessor?.getAuthorization(): String {
    this ?: return ""
    val accessToken = this.loadAccessToken() ?: return ""
    return getAuthorization(accessToken)
}

/**
 * The extension above, for callers that pass the accessor as an argument.
 */
@JvmName("getAccessorAuthorization")
fun getAuthorization(authTokenAccessor: AuthTokenAccessor?): String = authTokenAccessor.getAuthorization()
