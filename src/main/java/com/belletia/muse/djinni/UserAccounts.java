/*
 * The core's record of users: the signed-in user, restored from the stored tokens and profile at
 * start, signed in from authentication credentials and signed out again, and the users remembered
 * on this device. The profile keys are the ones the platform's preferences read.
 */
package com.belletia.muse.djinni;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;

final class UserAccounts {

    /** Outcome of {@link #signIn}. */
    interface SignInResult {
        void onSignedIn(String userId);

        void onFailed();
    }

    private static final String OFFLINE_USERS_KEY = "available_offline_user_ids";
    private static final String SETTINGS_GROUP = "__user_preferences_settings__";

    private final PlatformAuth0 auth0;
    private final PlatformAuthTokensAccessor tokens;
    private final PlatformStorage storage;
    private final PlatformUserManager userManager;
    private final PlatformLogger logger;

    private LegacyUserImpl currentUser;

    UserAccounts(MusePlatformServicesAccessor services) {
        this.auth0 = services.getAuth0();
        this.tokens = services.getAuthTokensAccessor();
        this.storage = services.getStorage();
        this.userManager = services.getUserManager();
        this.logger = services.getLogger();
    }

    LegacyUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Brings back the user whose tokens and profile are stored. Returns false when there is none.
     */
    boolean restore() {
        if (currentUser != null) {
            return true;
        }
        String idToken = tokens.loadIdToken();
        if (idToken == null || tokens.loadAccessToken() == null || tokens.loadRefreshToken() == null) {
            return false;
        }
        String userId = auth0.extractCloudUserId(idToken);
        if (userId == null || storage.loadString(emailKey(userId)) == null) {
            return false;
        }
        setCurrentUser(userId, false);
        return true;
    }

    /**
     * Saves the tokens, stores the account's profile and makes its user the current one. The
     * profile comes from the account; the token's claims stand in for fields it lacks.
     */
    void signIn(AuthenticationCredentials credentials, SignInResult result) {
        final String idToken = credentials.getIdToken();
        final String accessToken = credentials.getAccessToken();
        final String userId = auth0.extractCloudUserId(idToken);
        if (userId == null
                || !tokens.saveTokens(new AuthTokens(accessToken, idToken, credentials.getRefreshToken()))) {
            tokens.deleteTokens();
            result.onFailed();
            return;
        }
        auth0.fetchUserProfile(accessToken, new UserProfileCallback() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                HashMap<String, String> metaData = userProfile.getMetaData();
                finishSignIn(userId,
                        firstOf(userProfile.getEmail(), claimedEmail(idToken, accessToken)),
                        firstOf(metaData.get("given_name"), auth0.extractFirstName(idToken)),
                        firstOf(metaData.get("family_name"), auth0.extractLastName(idToken)),
                        result);
            }

            @Override
            public void onFailure() {
                finishSignIn(userId, claimedEmail(idToken, accessToken),
                        auth0.extractFirstName(idToken), auth0.extractLastName(idToken), result);
            }
        });
    }

    private void finishSignIn(String userId, String email, String firstName, String lastName,
                              SignInResult result) {
        if (email == null) {
            tokens.deleteTokens();
            result.onFailed();
            return;
        }
        storage.saveString(emailKey(userId), email);
        storage.saveString(userId + SETTINGS_GROUP + "first_name", firstName == null ? "" : firstName);
        storage.saveString(userId + SETTINGS_GROUP + "last_name", lastName == null ? "" : lastName);
        setCurrentUser(userId, true);
        result.onSignedIn(userId);
    }

    /** Forgets the tokens and the current user; remembered users stay. */
    void signOut() {
        tokens.deleteTokens();
        currentUser = null;
        userManager.onCurrentUserUpdated(null, false);
    }

    /** Users remembered on this device, the most recent first. */
    ArrayList<LocalUserInfo> getLocalUsers() {
        ArrayList<LocalUserInfo> users = new ArrayList<>();
        String json = storage.loadJson(OFFLINE_USERS_KEY);
        if (json == null) {
            return users;
        }
        try {
            JSONArray userIds = new JSONArray(json);
            for (int i = userIds.length() - 1; i >= 0; i--) {
                String userId = userIds.getString(i);
                if (!Boolean.TRUE.equals(storage.loadBool(rememberMeKey(userId)))) {
                    continue;
                }
                String name = (firstOf(storage.loadString(userId + SETTINGS_GROUP + "first_name"), "") + " "
                        + firstOf(storage.loadString(userId + SETTINGS_GROUP + "last_name"), "")).trim();
                users.add(new LocalUserInfo(userId, storage.loadString(emailKey(userId)), null, name));
            }
        } catch (JSONException e) {
            HashMap<String, String> details = new HashMap<>();
            details.put("error", String.valueOf(e.getMessage()));
            logger.logNonFatal("Unreadable list of remembered users", details);
        }
        return users;
    }

    void forgetUser(String userId) {
        storage.saveBool(rememberMeKey(userId), false);
    }

    private void setCurrentUser(String userId, boolean coldRefresh) {
        currentUser = new LegacyUserImpl(userId);
        userManager.onCurrentUserUpdated(currentUser, coldRefresh);
    }

    private String claimedEmail(String idToken, String accessToken) {
        return firstOf(auth0.extractEmail(idToken), auth0.extractEmail(accessToken));
    }

    private static String emailKey(String userId) {
        return userId + SETTINGS_GROUP + "email";
    }

    private static String rememberMeKey(String userId) {
        return userId + "__remember_me";
    }

    /** The first value that is neither null nor empty, else the last one. */
    private static String firstOf(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
