/*
 * Stand-in for the Auth0 sign-in service, the part of the cloud stand-in that the Auth0 SDK and
 * Auth0Authenticator call: database sign-up, password sign-in, token refresh, the browser sign-in
 * with Google (authorize, then the code exchange), the signing keys, the user profile and the
 * password-change request. Tokens are RS256 JWTs carrying the claims the app reads.
 */
package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import cloudserver.CloudServer.Call;
import cloudserver.CloudServer.HttpError;
import cloudserver.CloudServer.User;

/**
 * Holds database and Google accounts in the CloudServer's user map, seeded from users.json, and
 * signs RS256 tokens with one RSA key pair made when the class loads. verify therefore accepts
 * only tokens signed during the same server run. Sign-up and password sign-in compare salted
 * PBKDF2 hashes. The browser flow stores a one-time code, which /oauth/token later redeems against
 * the redirect URI and the PKCE verifier. Refresh tokens are kept in memory and reissue tokens
 * built from the user's current profile.
 */
final class Auth {

    /** The one application registered with this sign-in service, and the API it issues tokens for. */
    static final String CLIENT_ID = "local-client";
    static final String AUDIENCE = CloudServer.ADDRESS;
    static final String DATABASE = "Username-Password-Authentication";
    static final String GOOGLE = "google-oauth2";
    static final String CALLBACK_SCHEME = "muse://";
    static final String CLOUD_USER_ID = "https://ix.com/user_id";
    private static final String EMAIL = "https://ix.com/email";
    private static final String BIRTHDATE = "https://ix.com/birthdate";
    private static final long TOKEN_SECONDS = 24 * 60 * 60;
    private static final String KEY_ID = "local-key";
    /**
     * The key pair is generated anew at each start and lives only in memory, unlike Auth0, whose
     * tenant signing key stays the same across restarts; tokens signed before a restart fail
     * verify afterwards.
     */
    private static final KeyPair KEYS = newKeyPair();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final CloudServer server;
    /** Refresh tokens and pending authorization codes, each to what it was issued for. */
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, Grant> codes = new HashMap<>();

    private Auth(CloudServer server) {
        this.server = server;
    }

    static void register(CloudServer server) {
        Auth auth = new Auth(server);
        auth.addAccounts(server.readData("users.json"));
        server.route("POST", "/dbconnections/signup", auth::signUp);
        server.route("POST", "/dbconnections/change_password", auth::changePassword);
        server.route("POST", "/oauth/token", auth::token);
        server.route("GET", "/authorize", auth::authorize);
        server.route("GET", "/\\.well-known/jwks\\.json", call -> call.send(200, jwks()));
        server.route("GET", "/api/v2/users/([^/]+)", auth::profile);
    }

    private static final class Grant {
        final User user;
        final String scope;
        final String audience;
        final String nonce;
        final String codeChallenge;
        final String redirectUri;

        Grant(User user, String scope, String audience, String nonce, String codeChallenge, String redirectUri) {
            this.user = user;
            this.scope = scope;
            this.audience = audience;
            this.nonce = nonce;
            this.codeChallenge = codeChallenge;
            this.redirectUri = redirectUri;
        }
    }

    private void signUp(Call call) throws Exception {
        JsonObject body = call.json();
        String email = text(body, "email");
        String password = text(body, "password");
        if (!CLIENT_ID.equals(text(body, "client_id"))) throw signUpError("invalid_client", "Unknown client.");
        if (!DATABASE.equals(text(body, "connection"))) throw signUpError("invalid_connection", "Unknown connection.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) throw signUpError("invalid_signup", "Invalid email address.");
        // Any non-empty password is accepted here, unlike Auth0, which holds a new password to the
        // database connection's password policy.
        if (password == null || password.isEmpty()) throw signUpError("invalid_password", "Password is required.");
        if (find(DATABASE, email) != null) throw signUpError("user_exists", "The user already exists.");
        User user = new User("auth0", email.toLowerCase());
        user.salt = new byte[16];
        RANDOM.nextBytes(user.salt);
        user.passwordHash = hash(password, user.salt);
        if (body.get("user_metadata") instanceof JsonObject) user.metadata = body.getAsJsonObject("user_metadata");
        user.givenName = firstText(body, user.metadata, "given_name");
        user.familyName = firstText(body, user.metadata, "family_name");
        user.birthdate = firstText(body, user.metadata, "birthdate");
        server.users.put(user.cloudId, user);
        CloudServer.writeUserDocument(user);
        JsonObject created = new JsonObject();
        created.addProperty("_id", user.auth0Id.substring(user.auth0Id.indexOf('|') + 1));
        created.addProperty("email", user.email);
        // No verification email is sent, and email_verified is false for every account in this
        // stub, whereas Auth0 reports true once the user has verified the address.
        created.addProperty("email_verified", false);
        call.send(200, created);
    }

    /**
     * The database accounts the service holds from the start (stubs/server/data/users.json), as signing up makes
     * them, under the cloud user ids the file gives.
     */
    private void addAccounts(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject account = element.getAsJsonObject();
            User user = new User("auth0", text(account, "email").toLowerCase(), text(account, "id"));
            user.salt = new byte[16];
            RANDOM.nextBytes(user.salt);
            user.passwordHash = hash(text(account, "password"), user.salt);
            user.givenName = text(account, "given_name");
            user.familyName = text(account, "family_name");
            server.users.put(user.cloudId, user);
            CloudServer.writeUserDocument(user);
        }
    }

    private void changePassword(Call call) throws Exception {
        JsonObject body = call.json();
        if (!CLIENT_ID.equals(text(body, "client_id")) || !DATABASE.equals(text(body, "connection")) || text(body, "email") == null) {
            throw tokenError(400, "invalid_request", "client_id, connection and email are required");
        }
        // Answered alike whether or not the email belongs to a user, as the real service does.
        CloudServer.recordPasswordReset(text(body, "email").toLowerCase());
        call.send(200, "text/plain", "We've just sent you an email to reset your password.".getBytes(StandardCharsets.UTF_8));
    }

    private void token(Call call) throws Exception {
        JsonObject body = call.json();
        if (!CLIENT_ID.equals(text(body, "client_id"))) throw tokenError(401, "access_denied", "Unauthorized");
        String grantType = Objects.toString(text(body, "grant_type"), "");
        Grant grant;
        switch (grantType) {
            case "http://auth0.com/oauth/grant-type/password-realm":
            case "password": {
                String realm = Objects.toString(text(body, "realm"), DATABASE);
                User user = DATABASE.equals(realm) ? find(DATABASE, Objects.toString(text(body, "username"), "")) : null;
                String password = Objects.toString(text(body, "password"), "");
                if (user == null || !MessageDigest.isEqual(user.passwordHash, hash(password, user.salt))) {
                    throw tokenError(403, "invalid_grant", "Wrong email or password.");
                }
                grant = new Grant(user, text(body, "scope"), text(body, "audience"), null, null, null);
                break;
            }
            case "refresh_token": {
                grant = refreshTokens.get(Objects.toString(text(body, "refresh_token"), ""));
                if (grant == null) throw tokenError(403, "invalid_grant", "Unknown or invalid refresh token.");
                String scope = text(body, "scope");
                grant = new Grant(grant.user, scope != null ? scope : grant.scope, grant.audience, null, null, null);
                call.send(200, issue(grant, false));
                return;
            }
            case "authorization_code": {
                grant = codes.remove(Objects.toString(text(body, "code"), ""));
                String verifier = Objects.toString(text(body, "code_verifier"), "");
                if (grant == null || !Objects.equals(grant.redirectUri, text(body, "redirect_uri"))
                        || (grant.codeChallenge != null && !grant.codeChallenge.equals(base64Url(sha256(verifier))))) {
                    throw tokenError(403, "invalid_grant", "Invalid authorization code");
                }
                break;
            }
            default:
                throw tokenError(403, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        if (grant.audience != null && !AUDIENCE.equals(grant.audience)) {
            throw tokenError(403, "access_denied", "Service not found: " + grant.audience);
        }
        call.send(200, issue(grant, true));
    }

    /**
     * The browser sign-in. Only the Google connection signs in here; the Google account is the one
     * named by login_hint, else a form asks for its email. The user is created on first sign-in and
     * the browser is sent back to the app with a one-time code.
     */
    private void authorize(Call call) throws Exception {
        Map<String, String> q = call.query;
        String redirectUri = q.getOrDefault("redirect_uri", "");
        if (!CLIENT_ID.equals(q.get("client_id")) || !redirectUri.startsWith(CALLBACK_SCHEME)) {
            throw new HttpError(400, CloudServer.message("unknown client or callback URL"));
        }
        String state = q.get("state");
        if (!"code".equals(q.get("response_type")) || !GOOGLE.equals(q.get("connection"))) {
            call.redirect(redirectUri + "?error=unsupported_response_type&error_description="
                    + URLEncoder.encode("only the code flow with the google-oauth2 connection is served", StandardCharsets.UTF_8)
                    + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
            return;
        }
        String email = q.getOrDefault("login_hint", "").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            call.send(200, "text/html; charset=utf-8", accountForm(q).getBytes(StandardCharsets.UTF_8));
            return;
        }
        User user = find(GOOGLE, email);
        if (user == null) {
            user = new User(GOOGLE, email);
            server.users.put(user.cloudId, user);
            CloudServer.writeUserDocument(user);
        }
        String code = randomToken();
        // The code stays valid until it is redeemed, with no time limit, unlike Auth0, whose
        // authorization codes expire soon after they are issued.
        codes.put(code, new Grant(user, q.get("scope"), q.get("audience"), q.get("nonce"), q.get("code_challenge"), redirectUri));
        call.redirect(redirectUri + "?code=" + code + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
    }

    private static String accountForm(Map<String, String> query) {
        StringBuilder html = new StringBuilder("<html><body><form method=\"get\" action=\"/authorize\">");
        query.forEach((key, value) -> html.append("<input type=\"hidden\" name=\"").append(escape(key))
                .append("\" value=\"").append(escape(value)).append("\">"));
        return html.append("<p>Google account email</p><input name=\"login_hint\" type=\"email\">")
                .append("<button type=\"submit\">Continue</button></form></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** The profile of the token's own user, asked for by its cloud user id or its sign-in id. */
    private void profile(Call call) throws Exception {
        // Any unexpired token from this service that belongs to the same user is accepted, unlike
        // Auth0's Management API, which requires a token issued for that API with a scope that
        // allows reading users.
        User user = call.user();
        String id = java.net.URLDecoder.decode(call.path.group(1), StandardCharsets.UTF_8);
        if (!id.equals(user.cloudId) && !id.equals(user.auth0Id)) {
            throw new HttpError(403, CloudServer.message("the token does not grant access to this user"));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", user.auth0Id);
        profile.addProperty("email", user.email);
        profile.addProperty("email_verified", false);
        profile.addProperty("name", name(user));
        profile.addProperty("given_name", user.givenName);
        profile.addProperty("family_name", user.familyName);
        profile.addProperty("created_at", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .format(user.createdAt.atOffset(ZoneOffset.UTC)));
        JsonObject identity = new JsonObject();
        identity.addProperty("provider", user.connection);
        identity.addProperty("user_id", user.auth0Id.substring(user.auth0Id.indexOf('|') + 1));
        identity.addProperty("connection", "auth0".equals(user.connection) ? DATABASE : GOOGLE);
        identity.addProperty("isSocial", GOOGLE.equals(user.connection));
        JsonArray identities = new JsonArray();
        identities.add(identity);
        profile.add("identities", identities);
        JsonObject metadata = user.metadata.deepCopy();
        if (user.givenName != null) metadata.addProperty("given_name", user.givenName);
        if (user.familyName != null) metadata.addProperty("family_name", user.familyName);
        if (user.birthdate != null) metadata.addProperty("birthdate", user.birthdate);
        profile.add("user_metadata", metadata);
        call.send(200, profile);
    }

    /** Access and ID tokens for the grant's user as they stand now; a refresh token with offline_access. */
    private JsonObject issue(Grant grant, boolean newRefreshToken) {
        User user = grant.user;
        String scope = grant.scope != null ? grant.scope : "openid";
        long now = Instant.now().getEpochSecond();
        JsonObject access = claims(user, now);
        JsonArray audience = new JsonArray();
        audience.add(AUDIENCE);
        audience.add(CloudServer.ADDRESS + "userinfo");
        access.add("aud", audience);
        access.addProperty("azp", CLIENT_ID);
        access.addProperty("scope", scope);
        JsonObject id = claims(user, now);
        id.addProperty("aud", CLIENT_ID);
        id.addProperty("email", user.email);
        id.addProperty("email_verified", false);
        id.addProperty("name", name(user));
        if (grant.nonce != null) id.addProperty("nonce", grant.nonce);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", sign(access));
        tokens.addProperty("id_token", sign(id));
        if (newRefreshToken && Arrays.asList(scope.split(" ")).contains("offline_access")) {
            String refreshToken = randomToken();
            refreshTokens.put(refreshToken, grant);
            tokens.addProperty("refresh_token", refreshToken);
        }
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", TOKEN_SECONDS);
        tokens.addProperty("scope", scope);
        return tokens;
    }

    private static JsonObject claims(User user, long now) {
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", CloudServer.ADDRESS);
        claims.addProperty("sub", user.auth0Id);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        claims.addProperty(CLOUD_USER_ID, user.cloudId);
        claims.addProperty(EMAIL, user.email);
        if (user.givenName != null) claims.addProperty("given_name", user.givenName);
        if (user.familyName != null) claims.addProperty("family_name", user.familyName);
        if (user.birthdate != null) claims.addProperty(BIRTHDATE, user.birthdate);
        return claims;
    }

    private static String name(User user) {
        String name = (Objects.toString(user.givenName, "") + " " + Objects.toString(user.familyName, "")).trim();
        return name.isEmpty() ? user.email : name;
    }

    private User find(String connection, String email) {
        String wanted = "auth0".equals(connection) || DATABASE.equals(connection) ? "auth0" : connection;
        for (User user : server.users.values()) {
            if (user.connection.equals(wanted) && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    static String sign(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", KEY_ID);
        String signed = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KEYS.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + base64Url(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this service signed that has not expired, else null. */
    static JsonObject verify(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KEYS.getPublic());
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.get("exp").getAsLong() > Instant.now().getEpochSecond() ? claims : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) KEYS.getPublic();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "RS256");
        jwk.addProperty("kid", KEY_ID);
        jwk.addProperty("n", base64Url(unsigned(key.getModulus())));
        jwk.addProperty("e", base64Url(unsigned(key.getPublicExponent())));
        JsonArray keys = new JsonArray();
        keys.add(jwk);
        JsonObject set = new JsonObject();
        set.add("keys", keys);
        return set;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return base64Url(bytes);
    }

    static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String firstText(JsonObject body, JsonObject metadata, String key) {
        String value = text(body, key);
        return value != null ? value : text(metadata, key);
    }

    /** The error body the SDK reads for the database connection calls. */
    private static HttpError signUpError(String code, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("description", description);
        body.addProperty("name", "BadRequestError");
        body.addProperty("statusCode", 400);
        return new HttpError(400, body);
    }

    /** The OAuth error body the SDK reads for the token calls. */
    private static HttpError tokenError(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new HttpError(status, body);
    }
}
