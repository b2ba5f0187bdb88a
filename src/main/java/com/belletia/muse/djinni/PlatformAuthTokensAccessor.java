/*
 * Abstract token store: saveTokens reports success as a boolean, each load returns one token, and
 * deleteTokens clears them.
 */
package com.belletia.muse.djinni;

public abstract class PlatformAuthTokensAccessor {
    public abstract boolean saveTokens(AuthTokens tokens);

    public abstract String loadIdToken();

    public abstract String loadAccessToken();

    public abstract String loadRefreshToken();

    public abstract void deleteTokens();
}
