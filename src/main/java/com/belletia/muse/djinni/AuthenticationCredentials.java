/*
 * Access, id and refresh token handed to AuthenticateCallback.onSuccess.
 */
package com.belletia.muse.djinni;

/** Credentials returned by a successful authentication. */
public final class AuthenticationCredentials {

    /*package*/ final String accessToken;

    /*package*/ final String idToken;

    /*package*/ final String refreshToken;

    /**
     * Keeps the three token strings exactly as passed; nothing is validated, and a null is stored
     * like any other value.
     */
    public AuthenticationCredentials(
            String accessToken,
            String idToken,
            String refreshToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Getters return the stored strings; the package-private final fields give code in this
     * package the same values directly.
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
        return "AuthenticationCredentials{"
                + "accessToken=" + accessToken + ","
                + "idToken=" + idToken + ","
                + "refreshToken=" + refreshToken
                + "}";
    }
}
