/*
 * Bridges the shared authentication interface to Auth0: it creates database users, logs in with a
 * password or a Google web login, renews tokens, requests a password change, loads the user's
 * profile and reads claims out of tokens. Every asynchronous network result is posted to the main
 * looper before the caller's callback runs. Auth0 error codes are narrowed to AuthenticationError
 * values, and token sets missing a required token are reported as INVALID_GRANT. Audience, scheme,
 * client id and claim keys come from Auth0AuthenticatorParameters, while Google login borrows the
 * activity that ActivityTracker last saw resumed.
 */
package com.belletia.muse.app.services.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.AuthenticationCallback;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.auth0.android.management.ManagementException;
import com.auth0.android.management.UsersAPIClient;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.auth0.android.result.DatabaseUser;
import com.auth0.android.result.UserProfile;
import com.belletia.muse.R;
import com.belletia.muse.app.services.Logger;
import com.belletia.muse.djinni.Auth0Callback;
import com.belletia.muse.djinni.AuthenticateCallback;
import com.belletia.muse.djinni.AuthenticationCredentials;
import com.belletia.muse.djinni.AuthenticationError;
import com.belletia.muse.djinni.PlatformAuth0;
import com.belletia.muse.djinni.SignupCallback;
import com.belletia.muse.djinni.UserProfileCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An Auth0 implementation of authentication interface.
 */
public class Auth0Authenticator extends PlatformAuth0 {
    /**
     * Pattern with milliseconds and a numeric zone offset such as +0000; Locale.US keeps digits
     * and separators ASCII whatever the device locale, and toDate parses with it.
     */
    private static final SimpleDateFormat DATE_FORMAT
            = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    private static final String TAG = "Auth0Authenticator";
    /**
     * Built during construction, before the constructor body runs, so ContextHolder must already
     * hold a context when an instance is created; this one client serves signup, authenticate and
     * renewAuthentication.
     */
    private final AuthenticationAPIClient authenticationAPIClient = new AuthenticationAPIClient(getAuth0());
    private final Auth0AuthenticatorParameters params;
    /**
     * offline_access asks for a refresh token, which convert(Credentials) requires for password
     * and Google logins.
     */
    private static final String DEFAULT_SCOPE = "openid profile offline_access user_metadata app_metadata";

    public Auth0Authenticator(Auth0AuthenticatorParameters params) {
        this.params = params;
    }

    @Override
    public void signup(String email, String pass, HashMap<String, String> metadata, final SignupCallback callback) {
        // The same connection name is used by signup, password login and the password change
        // request.
        final String connection = "Username-Password-Authentication";
        authenticationAPIClient
                .createUser(email, pass, connection)
                .addParameter("user_metadata", metadata)
                .start(new BaseCallback<DatabaseUser, AuthenticationException>() {
                    @Override
                    public void onSuccess(DatabaseUser payload) {
                        // Callback methods are always run through the main looper, whatever thread
                        // the Auth0 client reports on.
                        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
                    }

                    @Override
                    public void onFailure(final AuthenticationException error) {
                        Log.e(TAG, "", error);
                        Logger.getInstance().logNonFatal(error);
                        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(convert(error)));
                    }
                });
    }

    @Override
    public void authenticate(String user, String password, final AuthenticateCallback authenticateCallback) {
        final String connection = "Username-Password-Authentication";
        authenticationAPIClient
                .login(user, password, connection)
                .setAudience(params.getAudienceUrl())
                .setScope(DEFAULT_SCOPE)
                .start(new BaseCallback<Credentials, AuthenticationException>() {
                    @Override
                    public void onSuccess(Credentials credentials) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AuthenticationCredentials atc = convert(credentials);
                            if (atc == null) {
                                RuntimeException e = new RuntimeException("Failed to convert credentials");
                                Log.e(TAG, "", e);
                                Logger.getInstance().logNonFatal(e);
                                authenticateCallback.onFailure(AuthenticationError.INVALID_GRANT);
                            } else {
                                authenticateCallback.onSuccess(atc);
                            }
                        });
                    }

                    @Override
                    public void onFailure(final AuthenticationException error) {
                        new Handler(Looper.getMainLooper()).post(() -> authenticateCallback.onFailure(convert(error)));
                        Log.e(TAG, "", error);
                        Logger.getInstance().logNonFatal(error);
                    }
                });
    }

    @Override
    public void authenticateWithGoogle(final AuthenticateCallback authenticateCallback) {
        // Web login needs a live activity to launch from; this is the last resumed one, null once
        // it has paused or been collected. This failure is reported synchronously on the calling
        // thread, unlike the posted results below.
        final Activity activity = ActivityTracker.getActiveActivity();
        if (activity == null) {
            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
            RuntimeException e = new RuntimeException("Failed to obtain active activity");
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            return;
        }

        final String connection = "google-oauth2";

        final Map<String, Object> parameters = new HashMap<>();
        // prompt=select_account makes Google show its account chooser even when one account is
        // already signed in.
        parameters.put("prompt", "select_account");
        parameters.put("device", "android-device");

        // The scheme comes from the auth0_url_scheme resource and forms the redirect address the
        // login result returns to.
        WebAuthProvider.init(getAuth0())
                .withConnection(connection)
                .withAudience(params.getAudienceUrl())
                .withScope(DEFAULT_SCOPE)
                .withScheme(params.getUrlScheme())
                .withParameters(parameters)
                .start(activity, new AuthCallback() {
                    // Both failure forms map to UNKNOWN_ERROR; the exception's code is not
                    // converted here as it is for password login.
                    @Override
                    public void onFailure(final Dialog dialog) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Log.e(TAG, "onFailure(@NonNull Dialog dialog)" );
                            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
                        });
                    }

                    @Override
                    public void onFailure(AuthenticationException exception) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Log.e(TAG, "onFailure(AuthenticationException exception) " );
                            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
                        });
                    }

                    @Override
                    public void onSuccess(Credentials credentials) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AuthenticationCredentials atc = convert(credentials);
                            if (atc == null) {
                                RuntimeException e = new RuntimeException("Failed to convert credentials");
                                Log.e(TAG, "", e);
                                Logger.getInstance().logNonFatal(e);
                                authenticateCallback.onFailure(AuthenticationError.INVALID_GRANT);
                            } else {
                                authenticateCallback.onSuccess(atc);
                            }
                        });
                    }
                });
    }

    /**
     * Returns credentials only when the access, ID and refresh tokens are all present; otherwise
     * null, which callers report as INVALID_GRANT.
     */
    private AuthenticationCredentials convert(Credentials credentials) {
        String accessToken = credentials.getAccessToken();
        String idToken = credentials.getIdToken();
        String refreshToken = credentials.getRefreshToken();

        if (accessToken != null && idToken != null && refreshToken != null) {
            return new AuthenticationCredentials(accessToken, idToken, refreshToken);
        }

        // Some form of invalid credentials delivered
        return null;
    }

    /**
     * Maps Auth0 error codes to shared error values; for example "user_exists" from signup gives
     * USER_EXISTS, while any unlisted code falls to UNKNOWN_ERROR.
     */
    private AuthenticationError convert(AuthenticationException error) {
        String errorCode = error.getCode();
        switch (errorCode) {
            case "invalid_grant":
                return AuthenticationError.INVALID_GRANT;
            case "too_many_attempts":
                return AuthenticationError.TOO_MANY_ATTEMPTS;
            case "user_exists":
                return AuthenticationError.USER_EXISTS;
            case "invalid_request":
                return AuthenticationError.INVALID_REQUEST;
            default:
                return AuthenticationError.UNKNOWN_ERROR;
        }
    }

    /**
     * Builds a fresh client on each call from the context's Auth0 string resources, with SDK
     * logging off and OIDC-conformant flows on.
     */
    private Auth0 getAuth0() {
        Auth0 auth0 = new Auth0(ContextHolder.get());
        auth0.setLoggingEnabled(false);
        auth0.setOIDCConformant(true);
        return auth0;
    }

    @Override
    public void requestPasswordChange(String email, Auth0Callback callback) {
        // Posts to the database connection's change_password endpoint over plain HTTP instead of
        // through the Auth0 client.
        // The domain setting may carry its own scheme, as the Auth0 client allows.
        final String domain = ContextHolder.get().getString(R.string.com_auth0_domain);
        final String url = (domain.startsWith("http") ? domain : "https://" + domain)
                + "/dbconnections/change_password";
        final String connection = "Username-Password-Authentication";

        // This local map shadows the params field, so the client id is read through this.params.
        Map<String, String> params = new HashMap<>();
        params.put("client_id", this.params.getClientId());
        params.put("email", email);
        params.put("connection", connection);

        // Runs the POST off the main thread; the callback gets onSuccess only for HTTP 200 and
        // onFailure otherwise.
        new HttpPostAsyncTask(params, callback).execute(url);
    }

    @Override
    public String extractLastName(String token) {
        return extractJWTValueByKey(params.getJwtLastNameKey(), token);
    }

    @Override
    public String extractFirstName(String token) {
        return extractJWTValueByKey(params.getJwtFirstNameKey(), token);
    }

    @Override
    public String extractDob(String token) {
        return extractJWTValueByKey(params.getJwtBirthdateKey(), token);
    }

    @Override
    public String extractEmail(String token) {
        return extractJWTValueByKey(params.getJwtEmailKey(), token);
    }

    @Override
    public String extractCloudUserId(String token) {
        return extractJWTValueByKey(params.getJwtCloudUserIdKey(), token);
    }

    /**
     * Decodes the token locally and returns the named claim as a string. An undecodable token is
     * logged and gives null, and so does a claim that yields no string.
     */
    private String extractJWTValueByKey(String key, String jwt) {
        try {
            JWT jwtObj = new JWT(jwt);
            Claim claim = jwtObj.getClaim(key);
            if (claim != null) {
                return claim.asString();
            }
            return null;
        } catch (DecodeException e) {
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            return null;
        }
    }

    @Override
    public void renewAuthentication(final String refreshToken, final AuthenticateCallback callback) {
        authenticationAPIClient.renewAuth(refreshToken)
            .addParameter("scope", DEFAULT_SCOPE)
            .start(new AuthenticationCallback<Credentials>() {
                @Override
                public void onSuccess(Credentials payload) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        AuthenticationCredentials atc = convert(payload, refreshToken);
                        if (atc == null) {
                            RuntimeException e = new RuntimeException("Failed to convert credentials");
                            Log.e(TAG, "", e);
                            Logger.getInstance().logNonFatal(e);
                            callback.onFailure(AuthenticationError.INVALID_GRANT);
                        } else {
                            callback.onSuccess(atc);
                        }
                    });
                }

                @Override
                public void onFailure(AuthenticationException error) {
                    Log.e(TAG, "", error);
                    Logger.getInstance().logNonFatal(error);
                    new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(convert(error)));
                }
            });
    }

    /**
     * Needs access and ID tokens. For example, a renewal that returns both but no refresh token
     * yields them paired with oldRefreshToken, while a missing access or ID token yields null.
     */
    private AuthenticationCredentials convert(Credentials credentials, String oldRefreshToken) {
        String accessToken = credentials.getAccessToken();
        String idToken = credentials.getIdToken();

        if (accessToken != null && idToken != null) {
            String refreshToken = credentials.getRefreshToken();
            if (refreshToken != null) {
                return new AuthenticationCredentials(accessToken, idToken, refreshToken);
            }

            // Refresh token was not renewed just use old one
            return new AuthenticationCredentials(accessToken, idToken, oldRefreshToken);
        }
        // Some form of invalid credentials delivered
        return null;
    }

    @Override
    public void fetchUserProfile(String accessToken, final UserProfileCallback callback) {
        final String cloudUserId = extractCloudUserId(accessToken);
        if (cloudUserId != null) {
            UsersAPIClient usersApiClient = new UsersAPIClient(getAuth0(), accessToken);
            usersApiClient.getProfile(cloudUserId).start(new BaseCallback<UserProfile, ManagementException>() {
                @Override
                public void onSuccess(final UserProfile userProfile) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        final Map<String, Object> userMetadata = userProfile.getUserMetadata();
                        HashMap<String, String> metaData = new HashMap<>();
                        // Without user metadata, an empty profile is still delivered
                        String createdAt = "";
                        String email = "";

                        // Creation date and email are filled only inside this branch, so a profile
                        // without metadata arrives with both empty.
                        if (userMetadata != null) {
                            for (String key : userMetadata.keySet()) {
                                // String.valueOf flattens each value: a number 3 becomes "3", a
                                // nested map becomes its toString form, and null becomes the text
                                // "null".
                                metaData.put(key, String.valueOf(userMetadata.get(key)));
                            }
                            // Same pattern as DATE_FORMAT, so toDate can parse this string back
                            // into a Date.
                            createdAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(userProfile.getCreatedAt());
                            email = userProfile.getEmail();
                        }

                        callback.onSuccess(new com.belletia.muse.djinni.UserProfile(email, createdAt, metaData));
                    });
                }
                @Override
                public void onFailure(ManagementException error) {
                    Log.e(TAG, "", error);
                    Logger.getInstance().logNonFatal(error);
                    // The failure callback takes no arguments, so the management error's detail
                    // stays only in the log.
                    new Handler(Looper.getMainLooper()).post(callback::onFailure);
                }
            });
        } else {
            RuntimeException e = new RuntimeException("Failed to extract cloud user id");
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            callback.onFailure();
        }
    }

    @Override
    public Date toDate(String dateString) {
        try {
            return DATE_FORMAT.parse(dateString);
        } catch(Exception e) {
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            return null;
        }
    }
}
