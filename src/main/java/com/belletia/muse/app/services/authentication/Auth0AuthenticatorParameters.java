/*
 * Reads Auth0 settings from Android string resources once, at construction, and throws
 * RuntimeException if a required one is empty, so a misconfigured build fails immediately. The
 * email, birthdate and name claim keys are fixed in code. Auth0Authenticator reads everything
 * through the getters.
 */
package com.belletia.muse.app.services.authentication;

import android.content.res.Resources;
import android.text.TextUtils;

import com.belletia.muse.R;

public class Auth0AuthenticatorParameters {
    private final String audienceUrl;
    private final String clientId;
    private final String jwtCloudUserIdKey;
    private final String jwtAuth0UserIdKey;
    private final String jwtEmailKey;
    private final String jwtBirthdateKey;
    private final String jwtFirstNameKey;
    private final String jwtLastNameKey;
    private final String urlScheme;

    public Auth0AuthenticatorParameters(Resources resources) {
        audienceUrl = resources.getString(R.string.auth0_audience);
        checkResource(audienceUrl, "R.string.auth0_audience resource was not found");
        clientId = resources.getString(R.string.com_auth0_client_id);
        checkResource(clientId, "R.string.auth0_client_id resource was not found");
        jwtCloudUserIdKey = resources.getString(R.string.jwt_cloud_user_id_key);
        jwtAuth0UserIdKey = resources.getString(R.string.jwt_auth0_user_id_key);
        // These claim keys are set here, not from resources, and are passed to JWT claim lookups
        // as they are.
        jwtEmailKey = "https://ix.com/email";
        jwtBirthdateKey = "https://ix.com/birthdate";
        jwtFirstNameKey = "given_name";
        jwtLastNameKey = "family_name";
        // Only the audience, client id, cloud user id key and URL scheme are checked; the Auth0
        // user id key is not.
        checkResource(jwtCloudUserIdKey, "R.string.jwt_cloud_user_id_key resource was not found");
        urlScheme = resources.getString(R.string.auth0_url_scheme);
        checkResource(urlScheme, "R.string.auth0_url_scheme resource was not found");
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing.
     */
    private void checkResource(String resource, String failMessage) {
        if (TextUtils.isEmpty(resource)) {
            throw new RuntimeException(failMessage);
        }
    }

    /**
     * Package-private, so only code in this package, such as Auth0Authenticator, reads the
     * audience and client id.
     */
    String getAudienceUrl() {
        return audienceUrl;
    }

    String getClientId() {
        return clientId;
    }
    public String getJwtCloudUserIdKey() {
        return jwtCloudUserIdKey;
    }

    public String getJwtAuth0UserIdKey() {
        return jwtAuth0UserIdKey;
    }

    public String getJwtEmailKey() {
        return jwtEmailKey;
    }

    public String getJwtBirthdateKey() {
        return jwtBirthdateKey;
    }

    public String getJwtFirstNameKey() {
        return jwtFirstNameKey;
    }

    public String getJwtLastNameKey() {
        return jwtLastNameKey;
    }

    public String getUrlScheme() {
        return urlScheme;
    }
}
