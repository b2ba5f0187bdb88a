/*
 * Abstract authentication bridge. The network-style calls (password or Google sign-in, signup,
 * token renewal, profile fetch and password-change request) return void and report through
 * callback objects. The extract methods instead return one string field read synchronously from an
 * ID token.
 */
package com.belletia.muse.djinni;

import java.util.Date;
import java.util.HashMap;

public abstract class PlatformAuth0 {
    public abstract void authenticate(String username, String password, AuthenticateCallback callback);

    public abstract void authenticateWithGoogle(AuthenticateCallback callback);

    /**
     * extraInfo carries additional string key/value fields alongside the email and password.
     */
    public abstract void signup(String email, String password, HashMap<String,String> extraInfo, SignupCallback callback);

    public abstract void renewAuthentication(String refreshToken, AuthenticateCallback callback);

    public abstract void fetchUserProfile(String accessToken, UserProfileCallback callback);

    public abstract void requestPasswordChange(String email, Auth0Callback callback);

    public abstract String extractCloudUserId(String idToken);

    public abstract String extractEmail(String idToken);

    public abstract String extractFirstName(String idToken);

    public abstract String extractLastName(String idToken);

    public abstract String extractDob(String idToken);

    public abstract Date toDate(String iso8601DateString);
}
