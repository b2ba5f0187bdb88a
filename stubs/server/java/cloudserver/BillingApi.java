/*
 * Stand-in for RevenueCat's backend, which the RevenueCat SDK reaches at its proxy URL (the string resource
 * revenue_cat_proxy_url points it here; its paths stand under /v1/): the subscribers the SDK asks for, each first
 * seen when first asked for, and the offerings, of which there are none. No store takes a purchase here, so no
 * subscriber holds an entitlement: billing answers unpaid.
 */
package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import cloudserver.CloudServer.Call;

final class BillingApi {

    /** When each app user id was first seen. */
    private final Map<String, Instant> firstSeen = new HashMap<>();

    static void register(CloudServer server) {
        BillingApi api = new BillingApi();
        server.route("POST", "/v1/subscribers/identify", api::identify);
        server.route("GET", "/v1/subscribers/([^/]+)", api::subscriber);
        server.route("GET", "/v1/subscribers/([^/]+)/offerings", api::offerings);
    }

    /** The signed-in user takes the anonymous one's place; one the backend hasn't seen is created (201). */
    private void identify(Call call) throws Exception {
        String userId = call.json().get("new_app_user_id").getAsString();
        call.send(firstSeen.containsKey(userId) ? 200 : 201, customerInfo(userId));
    }

    private void subscriber(Call call) throws Exception {
        call.send(200, customerInfo(URLDecoder.decode(call.path.group(1), StandardCharsets.UTF_8)));
    }

    private void offerings(Call call) throws Exception {
        JsonObject body = new JsonObject();
        body.add("current_offering_id", JsonNull.INSTANCE);
        body.add("offerings", new JsonArray());
        call.send(200, body);
    }

    private JsonObject customerInfo(String userId) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("original_app_user_id", userId);
        subscriber.addProperty("first_seen", firstSeen.computeIfAbsent(userId, id -> now).toString());
        subscriber.add("original_purchase_date", JsonNull.INSTANCE);
        subscriber.add("management_url", JsonNull.INSTANCE);
        subscriber.add("entitlements", new JsonObject());
        subscriber.add("subscriptions", new JsonObject());
        subscriber.add("non_subscriptions", new JsonObject());
        JsonObject body = new JsonObject();
        body.addProperty("request_date", now.toString());
        body.addProperty("request_date_ms", now.toEpochMilli());
        body.add("subscriber", subscriber);
        return body;
    }
}
