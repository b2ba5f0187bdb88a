/*
 * Loads the Auth0 login configuration from Android string resources once, in the constructor, and
 * exposes it through getters; the audience URL and client id are package-private, the rest public.
 * Most values are checked as they are read, so an empty configuration string fails fast with a
 * RuntimeException at construction instead of surfacing later during login. The four user-profile
 * claim keys (email, birthdate, first and last name) are fixed strings rather than resources.
 */
package com.belletia.muse.services.authentication;

import android.content.res.Resources;
import android.text.TextUtils;

import com.belletia.muse.R;

public class Auth0AuthenticatorParameters {
    private String audienceUrl;
    private String clientId;
    private String delegationClientId;
    private String jwtCloudUserIdKey;
    private String jwtAuth0UserIdKey;
    private String jwtEmailKey;
    private String jwtBirthdateKey;
    private String jwtFirstNameKey;
    private String jwtLastNameKey;
    private String urlScheme;

    /**
     * Every field is assigned here and no shown method reassigns it, so an instance does not
     * change after construction.
     */
    public Auth0AuthenticatorParameters(Resources resources) {
        audienceUrl = resources.getString(R.string.auth0_audience);
        checkResource(audienceUrl, "R.string.auth0_audience resource was not found");
        clientId = resources.getString(R.string.com_auth0_client_id);
        checkResource(clientId, "R.string.auth0_client_id resource was not found");
        delegationClientId = resources.getString(R.string.delegation_client_id);
        checkResource(delegationClientId, "R.string.delegation_client_id resource was not found");
        jwtCloudUserIdKey = resources.getString(R.string.jwt_cloud_user_id_key);
        jwtAuth0UserIdKey = resources.getString(R.string.jwt_auth0_user_id_key);
        // These four keys are literals, so they cannot be empty and are not passed through
        // checkResource.
        jwtEmailKey = "https://ix.com/email";
        jwtBirthdateKey = "https://ix.com/birthdate";
        jwtFirstNameKey = "given_name";
        jwtLastNameKey = "family_name";
        checkResource(jwtCloudUserIdKey, "R.string.jwt_cloud_user_id_key resource was not found");
        urlScheme = resources.getString(R.string.auth0_url_scheme);
        checkResource(urlScheme, "R.string.auth0_url_scheme resource was not found");
    }

    /**
     * Treats both null and a zero-length string as missing, so a resource defined as an empty
     * string throws with the given message just as an absent value would.
     */
    private void checkResource(String value, String exceptionMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new RuntimeException(exceptionMessage);
        }
    }

    String getAudienceUrl() {
        return audienceUrl;
    }

    String getClientId() {
        return clientId;
    }

    public String getDelegationClientId() { return delegationClientId; }

    public String getJwtCloudUserIdKey() {
        return jwtCloudUserIdKey;
    }

    public String getJwtAuth0UserIdKey() { return jwtAuth0UserIdKey; }
    public String getJwtEmailKey() { return jwtEmailKey; }
    public String getJwtBirthdateKey() { return jwtBirthdateKey; }
    public String getJwtFirstNameKey() { return jwtFirstNameKey; }
    public String getJwtLastNameKey() { return jwtLastNameKey; }

    public String getUrlScheme() {
        return urlScheme;
    }
}
