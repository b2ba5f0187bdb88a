/*
 * Stand-in for the referral (ambassador) service at get_ambassador_base_url, under /ambassador/:
 * ambassadors by email, created on request, their membership groups and status, and one referral
 * link per campaign of stubs/server/data/cloud.json that one of their groups takes part in.
 */
package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cloudserver.CloudServer.Call;
import cloudserver.CloudServer.HttpError;

/**
 * Keeps ambassadors in memory while the server runs, keyed by trimmed, lower-cased email. Two GET
 * routes serve them: get can create an ambassador and change its groups, and update changes the
 * groups or the deactivation of an ambassador that already exists. Each answer carries the groups,
 * the status and one link per campaign whose group the ambassador holds. Every link uses the same
 * random eight-character code, and a deactivated ambassador gets no links.
 */
final class AmbassadorApi {

    private static final String PATH = "/ambassador/muse/[^/]+/json/ambassador/";

    private final JsonArray campaigns;
    /** Ambassadors by email. */
    private final Map<String, Ambassador> ambassadors = new LinkedHashMap<>();

    private static final class Ambassador {
        final String code = UUID.randomUUID().toString().substring(0, 8);
        final Set<String> groups = new LinkedHashSet<>();
        boolean deactivated;
    }

    private AmbassadorApi(JsonArray campaigns) {
        this.campaigns = campaigns;
    }

    static void register(CloudServer server) {
        AmbassadorApi api = new AmbassadorApi(server.readData("cloud.json").getAsJsonArray("campaigns"));
        server.route("GET", PATH + "get", api::get);
        server.route("GET", PATH + "update", api::update);
    }

    /** The ambassador with this email; with auto_create=1 an unknown one is created first. */
    private void get(Call call) throws Exception {
        String email = email(call);
        Ambassador ambassador = ambassadors.get(email);
        if (ambassador == null) {
            if (!"1".equals(call.query("auto_create", "0"))) throw error(404, "Ambassador not found");
            ambassador = new Ambassador();
            ambassadors.put(email, ambassador);
        }
        if (call.query.containsKey("set_groups")) setGroups(ambassador, call.query.get("set_groups"));
        if (call.query.containsKey("add_to_group_id")) ambassador.groups.add(call.query.get("add_to_group_id"));
        call.send(200, response(ambassador));
    }

    private void update(Call call) throws Exception {
        Ambassador ambassador = ambassadors.get(email(call));
        if (ambassador == null) throw error(404, "Ambassador not found");
        if (call.query.containsKey("set_groups")) setGroups(ambassador, call.query.get("set_groups"));
        if (call.query.containsKey("is_deactivated")) ambassador.deactivated = "1".equals(call.query.get("is_deactivated"));
        call.send(200, response(ambassador));
    }

    private static void setGroups(Ambassador ambassador, String groups) {
        ambassador.groups.clear();
        for (String group : groups.split(",")) if (!group.trim().isEmpty()) ambassador.groups.add(group.trim());
    }

    private static String email(Call call) throws HttpError {
        String email = call.query("email", "").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "A valid email address is required");
        return email;
    }

    private JsonObject response(Ambassador ambassador) {
        JsonArray links = new JsonArray();
        for (JsonElement element : campaigns) {
            JsonObject campaign = element.getAsJsonObject();
            if (ambassador.deactivated || !ambassador.groups.contains(campaign.get("group").getAsString())) continue;
            JsonObject link = new JsonObject();
            link.add("campaign_uid", campaign.get("campaign_uid"));
            link.addProperty("url", CloudServer.ADDRESS + "web/referral/" + ambassador.code);
            links.add(link);
        }
        JsonObject body = new JsonObject();
        body.addProperty("groups", ambassador.groups.isEmpty() ? null : String.join(",", ambassador.groups));
        body.addProperty("status", ambassador.deactivated ? "inactive" : "active");
        body.add("campaign_links", links);
        JsonObject data = MeApi.object("ambassador", body);
        JsonObject response = new JsonObject();
        response.addProperty("code", "200");
        response.addProperty("message", "OK: The request was successful.");
        response.add("data", data);
        return MeApi.object("response", response);
    }

    private static HttpError error(int status, String text) {
        List<String> errors = new ArrayList<>();
        errors.add(text);
        JsonObject response = new JsonObject();
        response.addProperty("code", String.valueOf(status));
        response.addProperty("message", "Error: " + text);
        response.add("errors", MeApi.object("error", errors));
        return new HttpError(status, MeApi.object("response", response));
    }
}
