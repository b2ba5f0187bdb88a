/*
 * Builds a Bearer authorization header value; the nullable-receiver form returns an empty string
 * when there is no accessor or no stored token.
 */
package com.belletia.muse.services

import com.belletia.muse.services.cloud.AuthTokenAccessor

fun getAuthorization(accessToken: String) = "Bearer $accessToken"

fun AuthTokenAccessor?.getAuthorization(): String {
    val accessToken = this?.loadAccessToken()
    return if (accessToken != null) getAuthorization(accessToken) else ""
}
