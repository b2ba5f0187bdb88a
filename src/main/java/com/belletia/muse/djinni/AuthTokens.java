/*
 * The three tokens that PlatformAuthTokensAccessor saves.
 */
package com.belletia.muse.djinni;

/** The tokens kept for the signed-in user. */
public final class AuthTokens {

    /*package*/ final String accessToken;

    /*package*/ final String idToken;

    /*package*/ final String refreshToken;

    /**
     * Stores the three strings as given, with no null or format checks; the fields are final, so
     * an instance can't change after construction.
     */
    public AuthTokens(
            String accessToken,
            String idToken,
            String refreshToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Getters return the stored values as is; the fields are also package-private, so code in this
     * package can read them directly.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "AuthTokens{"
                + "accessToken=" + accessToken + ","
                + "idToken=" + idToken + ","
                + "refreshToken=" + refreshToken
                + "}";
    }
}
