/*
 * Keeps the access, ID and refresh tokens in secure storage under three fixed keys and renews them
 * through PlatformAuth0. Every save, load and delete holds one shared lock, so none overlaps
 * another. renewAuthentication sends the stored refresh token to auth0, and processCredentials
 * validates and saves the new tokens before reporting success.
 */
package com.belletia.muse.app.services.cloud

import com.belletia.muse.djinni.AuthenticateCallback
import com.belletia.muse.djinni.AuthenticationCredentials
import com.belletia.muse.djinni.AuthenticationError
import com.belletia.muse.djinni.PlatformAuth0
import com.belletia.muse.djinni.PlatformAuthTokensAccessor
import com.belletia.muse.djinni.PlatformSecureStorage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Auth0AuthTokenAccessor
@Inject constructor(private val auth0: PlatformAuth0,
                    private val secureStorage: PlatformSecureStorage) : PlatformAuthTokensAccessor(), AuthTokenAccessor {
    companion object {
        private const val ACCESS_TOKEN_KEY = "auth0AccessToken"
        private const val ID_TOKEN_KEY = "auth0IdToken"
        private const val REFRESH_TOKEN_KEY = "auth0RefreshToken"
        /**
         * Held in the companion object, so every instance locks on the same monitor; synchronized
         * is reentrant, which lets saveTokens call deleteTokens and processCredentials call
         * saveTokens while already holding it.
         */
        private val TOKEN_ACCESS_LOCK = Object()
    }

    private fun saveTokens(authTokens: AuthTokens): Boolean {
        return synchronized(TOKEN_ACCESS_LOCK) {
            // The && chain stops at the first false: if the ID token write fails, the refresh
            // token is never written and deleteTokens removes the access token already saved.
            val saved = (secureStorage.saveString(ACCESS_TOKEN_KEY, authTokens.accessToken)
                && secureStorage.saveString(ID_TOKEN_KEY, authTokens.idToken)
                && secureStorage.saveString(REFRESH_TOKEN_KEY, authTokens.refreshToken))

            if (!saved) {
                deleteTokens()
            }

            saved
        }
    }

    // Null input returns false without touching storage.
    override fun saveTokens(authTokens: com.belletia.muse.djinni.AuthTokens?): Boolean {
        val auth = authTokens ?: return false
        return saveTokens(AuthTokens(
            accessToken = auth.accessToken,
            idToken = auth.idToken,
            refreshToken = auth.refreshToken
        ))
    }


    data class AuthTokens(val accessToken: String, val idToken: String, val refreshToken: String)

    override fun loadAccessToken(): String? {
        return synchronized(TOKEN_ACCESS_LOCK) {
            secureStorage.loadString(ACCESS_TOKEN_KEY)
        }
    }

    override fun loadIdToken(): String? {
        return synchronized(TOKEN_ACCESS_LOCK) {
            secureStorage.loadString(ID_TOKEN_KEY)
        }
    }

    override fun loadRefreshToken(): String? {
        return synchronized(TOKEN_ACCESS_LOCK) {
            secureStorage.loadString(REFRESH_TOKEN_KEY)
        }
    }

    override fun deleteTokens() {
        synchronized(TOKEN_ACCESS_LOCK) {
            secureStorage.deleteField(ACCESS_TOKEN_KEY)
            secureStorage.deleteField(ID_TOKEN_KEY)
            secureStorage.deleteField(REFRESH_TOKEN_KEY)
        }
    }

    // With no stored refresh token, the caller gets INVALID_GRANT at once and auth0 is never
    // called.
    fun renewAuthentication(callback: AuthenticateCallback) {
        val refreshToken = loadRefreshToken() ?: run {
            callback.onFailure(AuthenticationError.INVALID_GRANT)
            return
        }

        // Failure and cancel pass straight through; success goes through processCredentials, which
        // may turn it into a failure.
        auth0.renewAuthentication(refreshToken,
            object : AuthenticateCallback() {
                override fun onSuccess(credentials: AuthenticationCredentials?) {
                    processCredentials(credentials, callback)
                }

                override fun onFailure(authenticationError: AuthenticationError?) {
                    callback.onFailure(authenticationError)
                }

                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    // Runs entirely under the lock, including the calls into the caller's callback.
    private fun processCredentials(credentials: AuthenticationCredentials?, callback: AuthenticateCallback) {
        synchronized(TOKEN_ACCESS_LOCK) {
            credentials ?: run {
                callback.onFailure(AuthenticationError.UNKNOWN_ERROR)
                return
            }

            val tokens = AuthTokens(credentials.accessToken, credentials.idToken, credentials.refreshToken)

            // Checks run in order: email from the access token, cloud user id from the ID token,
            // then the save; a null from either extraction keeps the previous tokens and reports
            // UNKNOWN_ERROR.
            if (auth0.extractEmail(tokens.accessToken) == null || auth0.extractCloudUserId(tokens.idToken) == null || !saveTokens(
                    tokens)) {
                callback.onFailure(AuthenticationError.UNKNOWN_ERROR)
                return
            }

            callback.onSuccess(credentials)
        }
    }
}
