/*
 * Implements the native authentication interface on the Auth0 Android SDK, covering database
 * signup and login, Google web login, token renewal, delegation, profile fetch, password reset
 * requests and JWT claim reading. Each SDK request runs asynchronously, and its callback re-posts
 * the outcome to the main looper, so native callbacks from SDK results run on the main thread.
 * Before that, SDK exceptions are mapped to AuthenticationError values and credentials are checked
 * for missing tokens. Audience, URL scheme, client ids and claim keys all come from the parameters
 * object given at construction.
 */
package com.belletia.muse.services.authentication;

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
import com.belletia.muse.djinni.Auth0Callback;
import com.belletia.muse.djinni.AuthenticateCallback;
import com.belletia.muse.djinni.AuthenticationCredentials;
import com.belletia.muse.djinni.AuthenticationError;
import com.belletia.muse.djinni.DelegationCallback;
import com.belletia.muse.djinni.PlatformAuth0;
import com.belletia.muse.djinni.SignupCallback;
import com.belletia.muse.djinni.UserProfileCallback;
import com.belletia.muse.services.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Auth0Authenticator extends PlatformAuth0 {
    /**
     * offline_access is the standard OpenID scope that asks for a refresh token, which
     * convert(Credentials) needs before a login counts as a success.
     */
    private static final String DEFAULT_SCOPE = "openid profile offline_access user_metadata app_metadata";
    private static final String TAG = "Auth0Authenticator";

    private AuthenticationAPIClient authenticationAPIClient;
    private Auth0AuthenticatorParameters params;

    public Auth0Authenticator(Auth0AuthenticatorParameters parameters) {
        params = parameters;
        // This API client is built once. Other calls build fresh Auth0 instances through getAuth0.
        authenticationAPIClient = new AuthenticationAPIClient(getAuth0());
    }

    @Override
    public void signup(String email,
                       String password,
                       HashMap<String, String> userMetadata,
                       SignupCallback callback) {
        // The user payload returned on success is discarded, and the callback receives no data.
        authenticationAPIClient
                .createUser(email, password, "Username-Password-Authentication")
                .addParameter("user_metadata", userMetadata)
                .start(new BaseCallback<DatabaseUser, AuthenticationException>() {
                    @Override
                    public void onSuccess(final DatabaseUser payload) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess());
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
    public void authenticate(String username, String password, AuthenticateCallback callback) {
        authenticationAPIClient
                .login(username, password, "Username-Password-Authentication")
                .setAudience(params.getAudienceUrl())
                .setScope(DEFAULT_SCOPE)
                .start(new BaseCallback<Credentials, AuthenticationException>() {
                    @Override
                    public void onSuccess(final Credentials credentials) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AuthenticationCredentials parsedCredentials = convert(credentials);

                            // A login that lacks any of the three tokens is reported as
                            // INVALID_GRANT instead of success.
                            if (parsedCredentials == null) {
                                RuntimeException e = new RuntimeException("Failed to convert credentials");
                                Log.e(TAG, "", e);
                                Logger.getInstance().logNonFatal(e);
                                callback.onFailure(AuthenticationError.INVALID_GRANT);
                                return;
                            }

                            callback.onSuccess(parsedCredentials);
                        });
                    }

                    @Override
                    public void onFailure(final AuthenticationException error) {
                        // The failure is posted before logging, but it still reaches the callback
                        // only later on the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(convert(error)));
                        Log.e(TAG, "", error);
                        Logger.getInstance().logNonFatal(error);
                    }
                });
    }

    @Override
    public void authenticateWithGoogle(AuthenticateCallback authenticateCallback) {
        // Web login needs a resumed activity to launch from. Without one, the failure is reported
        // at once on the calling thread, not posted.
        Activity activity = ActivityTracker.getActiveActivity();
        if (activity == null) {
            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
            RuntimeException error = new RuntimeException("Failed to obtain active activity");
            Log.e(TAG, "", error);
            Logger.getInstance().logNonFatal(error);
            return;
        }

        Map<String, Object> parameters = new HashMap<>();
        // The prompt value asks the identity provider to show its account chooser every time.
        parameters.put("prompt", "select_account");
        parameters.put("device", "android-device");

        // The scheme from the parameters is used to build the redirect URL that brings the login
        // result back to the app.
        WebAuthProvider.init(getAuth0())
                .withConnection("google-oauth2")
                .withAudience(params.getAudienceUrl())
                .withScope(DEFAULT_SCOPE)
                .withScheme(params.getUrlScheme())
                .withParameters(parameters)
                .start(activity, new AuthCallback() {
                    @Override
                    public void onFailure(Dialog dialog) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Log.e(TAG, "onFailure(@NonNull Dialog dialog)");
                            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
                        });
                    }
                    @Override
                    public void onFailure(AuthenticationException exception) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Log.e(TAG, "onFailure(AuthenticationException exception) ");
                            authenticateCallback.onFailure(AuthenticationError.UNKNOWN_ERROR);
                        });
                    }
                    @Override
                    public void onSuccess(Credentials credentials) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AuthenticationCredentials parsedCredentials = convert(credentials);

                            if (parsedCredentials == null) {
                                RuntimeException error = new RuntimeException("Failed to convert credentials");
                                Log.e(TAG, "", error);
                                Logger.getInstance().logNonFatal(error);
                                authenticateCallback.onFailure(AuthenticationError.INVALID_GRANT);
                                return;
                            }

                            authenticateCallback.onSuccess(parsedCredentials);
                        });
                    }
                });
    }

    /**
     * Returns null when any token is missing, and every caller maps that null to INVALID_GRANT.
     */
    private AuthenticationCredentials convert(Credentials credentials) {
        String accessToken = credentials.getAccessToken();
        String idToken = credentials.getIdToken();
        String refreshToken = credentials.getRefreshToken();

        if (accessToken == null || idToken == null || refreshToken == null) {
            return null;
        }

        return new AuthenticationCredentials(accessToken, idToken, refreshToken);
    }

    private AuthenticationError convert(AuthenticationException exception) {
        String code = exception.getCode();

        // Only four codes are mapped. "too_many_attempts" becomes TOO_MANY_ATTEMPTS, while any
        // other code, for example "unauthorized", becomes UNKNOWN_ERROR.
        switch (code) {
            case "invalid_grant":
                return AuthenticationError.INVALID_GRANT;
            case "invalid_request":
                return AuthenticationError.INVALID_REQUEST;
            case "user_exists":
                return AuthenticationError.USER_EXISTS;
            case "too_many_attempts":
                return AuthenticationError.TOO_MANY_ATTEMPTS;
            default:
                return AuthenticationError.UNKNOWN_ERROR;
        }
    }

    private Auth0 getAuth0() {
        // Auth0(Context) reads the client id and domain from the app's string resources, so every
        // client built here points at the same tenant.
        Auth0 auth0 = new Auth0(ContextHolder.get());
        auth0.setLoggingEnabled(false);
        auth0.setOIDCConformant(true);
        return auth0;
    }

    @Override
    public void requestPasswordChange(String emailToResetPassword, Auth0Callback callback) {
        String auth0Url = "https://";
        auth0Url += ContextHolder.get().getString(R.string.com_auth0_domain);
        auth0Url += "/dbconnections/change_password";

        Map<String, String> postParameters = new HashMap<>();
        postParameters.put("client_id", params.getClientId());
        postParameters.put("email", emailToResetPassword);
        postParameters.put("connection", "Username-Password-Authentication");

        // The POST and the callback reporting are handed to HttpPostAsyncTask, with the URL as its
        // execute argument.
        new HttpPostAsyncTask(postParameters, callback).execute(auth0Url);
    }

    @Override
    public String extractLastName(String jwt) {
        // All extract methods share extractJWTValueByKey and differ only in the claim key taken
        // from the parameters.
        return extractJWTValueByKey(params.getJwtLastNameKey(), jwt);
    }

    @Override
    public String extractFirstName(String jwt) {
        return extractJWTValueByKey(params.getJwtFirstNameKey(), jwt);
    }

    @Override
    public String extractDob(String jwt) {
        return extractJWTValueByKey(params.getJwtBirthdateKey(), jwt);
    }

    @Override
    public String extractEmail(String jwt) {
        return extractJWTValueByKey(params.getJwtEmailKey(), jwt);
    }

    @Override
    public String extractCloudUserId(String jwt) {
        return extractJWTValueByKey(params.getJwtCloudUserIdKey(), jwt);
    }

    public String extractAuth0UserId(String jwt) {
        return extractJWTValueByKey(params.getJwtAuth0UserIdKey(), jwt);
    }

    /**
     * Returns null when the token cannot be decoded or the claim yields no string value. A decode
     * failure is also logged as non-fatal.
     */
    private String extractJWTValueByKey(String key, String jwt) {
        try {
            JWT jwtObj = new JWT(jwt);
            Claim claim = jwtObj.getClaim(key);

            if (claim != null) {
                return claim.asString();
            } else {
                return null;
            }
        } catch (DecodeException e) {
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            return null;
        }
    }

    @Override
    public void renewAuthentication(final String refreshToken, AuthenticateCallback callback) {
        authenticationAPIClient
                .renewAuth(refreshToken)
                .addParameter("scope", DEFAULT_SCOPE)
                .start(new AuthenticationCallback<Credentials>() {
                    @Override
                    public void onSuccess(final Credentials credentials) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The refresh token that was sent is passed along as a fallback for
                            // responses that carry no new one.
                            AuthenticationCredentials parsedCredentials = convert(credentials, refreshToken);

                            if (parsedCredentials == null) {
                                RuntimeException error = new RuntimeException("Failed to convert credentials");
                                Log.e(TAG, "", error);
                                Logger.getInstance().logNonFatal(error);
                                callback.onFailure(AuthenticationError.INVALID_GRANT);
                                return;
                            }

                            callback.onSuccess(parsedCredentials);
                        });
                    }

                    @Override
                    public void onFailure(final AuthenticationException e) {
                        Log.e(TAG, "", e);
                        Logger.getInstance().logNonFatal(e);
                        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(convert(e)));

                    }
                });
    }

    /**
     * A renewal response may omit a refresh token. In that case the previous one is kept, so the
     * caller still holds a usable refresh token. A missing access or id token still returns null.
     */
    private AuthenticationCredentials convert(Credentials credentials, String previousRefreshToken) {
        String accessToken = credentials.getAccessToken();
        String idToken = credentials.getIdToken();

        if (accessToken == null || idToken == null) {
            return null;
        }

        String refreshToken = credentials.getRefreshToken();
        if (refreshToken == null) {
            return new AuthenticationCredentials(accessToken, idToken, previousRefreshToken);
        }

        return new AuthenticationCredentials(accessToken, idToken, refreshToken);
    }

    @Override
    public void fetchDelegationToken(String trackerVisibleJwtToken, DelegationCallback callback) {
        // Exchanges the id token for a token aimed at the "firebase" target using the JWT-bearer
        // grant. The delegation client id here differs from the login client id.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("client_id", this.params.getDelegationClientId());
        parameters.put("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer");

        authenticationAPIClient
                .delegationWithIdToken(trackerVisibleJwtToken, "firebase")
                .addParameters(parameters)
                .start(new AuthenticationCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> response) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Object token = response.get("id_token");

                            // The instanceof test rejects both a missing "id_token" key, which
                            // gives null, and a value that is not a string.
                            if (token instanceof String) {
                                callback.onSuccess((String) token);
                            } else {
                                RuntimeException error = new RuntimeException("Failed to parse delegation token");
                                Log.e(TAG, "", error);
                                Logger.getInstance().logNonFatal(error);
                                callback.onFailure();
                            }
                        });
                    }

                    @Override
                    public void onFailure(AuthenticationException exception) {
                        Log.e(TAG, "", exception);
                        Logger.getInstance().logNonFatal(exception);
                        new Handler(Looper.getMainLooper()).post(callback::onFailure);

                    }
                });
    }

    @Override
    public void fetchUserProfile(String trackerVisibleJwtToken, UserProfileCallback callback) {
        // The profile is looked up by the cloud user id claim, and the same token acts as the
        // bearer for the management API.
        String userId = extractCloudUserId(trackerVisibleJwtToken);
        if (userId == null) {
            RuntimeException error = new RuntimeException("Failed to extract cloud user id");
            Log.e(TAG, "", error);
            Logger.getInstance().logNonFatal(error);
            callback.onFailure();
            return;
        }

        UsersAPIClient usersAPIClient = new UsersAPIClient(getAuth0(), trackerVisibleJwtToken);
        usersAPIClient
                .getProfile(userId)
                .start(new BaseCallback<UserProfile, ManagementException>() {
                    @Override
                    public void onSuccess(UserProfile profile) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Map<String, Object> metadataObj = profile.getUserMetadata();
                            HashMap<String, String> metadata = new HashMap<>();
                            String dateOfBirth = "";
                            String email = "";

                            // When the profile has no user metadata, email and dateOfBirth stay
                            // empty strings and the metadata map stays empty. Each metadata value
                            // is turned into text with String.valueOf.
                            if (metadataObj != null) {
                                for (String key: metadataObj.keySet()) {
                                    metadata.put(key, String.valueOf(metadataObj.get(key)));
                                }

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                                // The value passed on as dateOfBirth is the profile's creation
                                // time, formatted with the same pattern that toDate parses.
                                dateOfBirth = simpleDateFormat.format(profile.getCreatedAt());

                                email = profile.getEmail();
                            }

                            callback.onSuccess(
                                    new com.belletia.muse.djinni.UserProfile(
                                            email,
                                            dateOfBirth,
                                            metadata
                                    )
                            );
                        });
                    }

                    @Override
                    public void onFailure(ManagementException e) {
                        Log.e(TAG, "", e);
                        Logger.getInstance().logNonFatal(e);
                        new Handler(Looper.getMainLooper()).post(callback::onFailure);
                    }
                });
    }

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    @Override
    public Date toDate(String dateStr) {
        try {
            // Any parse failure is logged and returns null rather than throwing.
            return DATE_FORMAT.parse(dateStr);
        } catch (Exception e) {
            Log.e(TAG, "", e);
            Logger.getInstance().logNonFatal(e);
            return null;
        }
    }
}
