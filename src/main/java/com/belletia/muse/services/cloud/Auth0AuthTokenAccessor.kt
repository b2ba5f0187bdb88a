/*
 * Keeps three authentication tokens in secure storage and renews them through PlatformAuth0. Every
 * read, write and delete takes one shared lock, so saves, deletes and the post-renewal credential
 * check never interleave. Renewal reads the stored refresh token, asks auth0 for new credentials,
 * then validates and saves them before reporting success.
 */
package com.belletia.muse.services.cloud

import com.belletia.muse.djinni.AuthenticateCallback
import com.belletia.muse.djinni.AuthenticationCredentials
import com.belletia.muse.djinni.AuthenticationError
import com.belletia.muse.djinni.PlatformAuth0
import com.belletia.muse.djinni.PlatformAuthTokensAccessor
import com.belletia.muse.djinni.PlatformSecureStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Auth0AuthTokenAccessor @Inject constructor(
        private val auth0: PlatformAuth0, private val secureStorage: PlatformSecureStorage
) : PlatformAuthTokensAccessor(), AuthTokenAccessor {
    data class AuthTokens(val accessToken: String, val idToken: String, val refreshToken: String)

    /**
     * Writes the tokens in order and stops at the first failed write; on failure it deletes all
     * three keys, so storage never keeps a mix of old and new tokens, then returns false.
     */
    private fun saveTokens(authTokens: AuthTokens): Boolean = synchronized(TOKEN_ACCESS_LOCK) {
        if (secureStorage.saveString(ACCESS_TOKEN_KEY, authTokens.accessToken)
                && secureStorage.saveString(ID_TOKEN_KEY, authTokens.idToken)
                && secureStorage.saveString(REFRESH_TOKEN_KEY, authTokens.refreshToken)) {
            true
        }
        else {
            deleteTokens()
            false
        }
    }

    /**
     * A null token set returns false, and nothing is written or deleted.
     */
    override fun saveTokens(authTokens: com.belletia.muse.djinni.AuthTokens?): Boolean {
        return if (authTokens == null) false
        else saveTokens(AuthTokens(authTokens.accessToken, authTokens.idToken,
                authTokens.refreshToken))
    }

    override fun loadAccessToken(): String? = synchronized(TOKEN_ACCESS_LOCK) {
        secureStorage.loadString(ACCESS_TOKEN_KEY)
    }

    override fun loadIdToken(): String? = synchronized(TOKEN_ACCESS_LOCK) {
        secureStorage.loadString(ID_TOKEN_KEY)
    }

    override fun loadRefreshToken(): String? = synchronized(TOKEN_ACCESS_LOCK) {
        secureStorage.loadString(REFRESH_TOKEN_KEY)
    }

    /**
     * Also called by saveTokens to undo a partial save.
     */
    override fun deleteTokens() = synchronized(TOKEN_ACCESS_LOCK) {
        secureStorage.deleteField(ACCESS_TOKEN_KEY)
        secureStorage.deleteField(ID_TOKEN_KEY)
        secureStorage.deleteField(REFRESH_TOKEN_KEY)
    }

    /**
     * With no stored refresh token the callback fails at once with INVALID_GRANT and auth0 is
     * never called.
     */
    fun renewAuthentication(callback: AuthenticateCallback) {
        val refreshToken = loadRefreshToken()
        if (refreshToken == null) {
            callback.onFailure(AuthenticationError.INVALID_GRANT)
            return
        }

        // Failure and cancel are forwarded unchanged; successful credentials go through
        // processCredentials.
        auth0.renewAuthentication(refreshToken, object : AuthenticateCallback() {
            override fun onSuccess(credentials: AuthenticationCredentials?) {
                processCredentials(credentials, callback)
            }

            override fun onFailure(error: AuthenticationError?) {
                callback.onFailure(error)
            }

            override fun onCancel() {
                callback.onCancel()
            }
        })
    }

    /**
     * Holds the token lock, which saveTokens can take again on the same thread because JVM
     * monitors are reentrant. Null credentials fail with UNKNOWN_ERROR.
     */
    private fun processCredentials(credentials: AuthenticationCredentials?, callback: AuthenticateCallback) =
            synchronized(TOKEN_ACCESS_LOCK) {
                if (credentials == null) {
                    callback.onFailure(AuthenticationError.UNKNOWN_ERROR)
                } else {
                    val authTokens = AuthTokens(credentials.accessToken, credentials.idToken,
                            credentials.refreshToken)
                    val email = auth0.extractEmail(authTokens.accessToken)
                    val cloudUserId = auth0.extractCloudUserId(authTokens.idToken)
                    // Success needs an email from the access token, a cloud user id from the id
                    // token, and a complete save; if either extraction returns null, nothing is
                    // saved and the callback gets UNKNOWN_ERROR.
                    if (email != null && cloudUserId != null && saveTokens(authTokens)) {
                        callback.onSuccess(credentials)
                    } else {
                        callback.onFailure(AuthenticationError.UNKNOWN_ERROR)
                    }
                }
            }
    companion object {
        /**
         * Lock shared by every instance, guarding all token storage access.
         */
        private val TOKEN_ACCESS_LOCK = Any()
        private const val ACCESS_TOKEN_KEY = "auth0AccessToken"
        private const val ID_TOKEN_KEY = "auth0IdToken"
        private const val REFRESH_TOKEN_KEY = "auth0RefreshToken"
    }
}
