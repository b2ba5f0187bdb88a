/*
 * Stand-in for the app's content server (meditation_studio_base_url, under /content/): layouts,
 * content groups, programs, their modules, meditations and journeys from the data set in
 * stubs/server/data/content.json, and their downloadable files, which are small placeholders taken
 * from the app's own res/raw, or the placeholder page of a module's web content beside the data
 * set (zips are packed from them when asked for).
 */
package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cloudserver.CloudServer.Call;
import cloudserver.CloudServer.HttpError;

final class ContentApi {

    private static final String FILES = "files/";

    private final CloudServer server;
    private final JsonObject data;
    /** Each kind of item by id, as the data set gives it (references not yet resolved). */
    private final Map<String, Map<String, JsonObject>> items = new LinkedHashMap<>();

    private ContentApi(CloudServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (String kind : new String[]{"teachers", "meditations", "journeys", "programModules", "programs", "contentGroups", "layouts"}) {
            Map<String, JsonObject> byId = new LinkedHashMap<>();
            data.getAsJsonArray(kind).forEach(item -> byId.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject()));
            items.put(kind, byId);
        }
    }

    static void register(CloudServer server) {
        ContentApi api = new ContentApi(server, server.readData("content.json"));
        server.route("GET", "/content/content_layout/core_app", api::layout);
        server.route("GET", "/content/programs", api::programsOfGroups);
        server.route("POST", "/content/programs/details", call -> {
            api.checkToken(call);
            call.send(200, MeApi.object("programs", api.resolveAll("programs", ids(call.json()))));
        });
        server.route("GET", "/content/programs/([^/]+)", api::program);
        server.route("POST", "/content/program_modules/details", api::modules);
        server.route("GET", "/content/contents", api::contents);
        server.route("GET", "/content/files/([^/]+)", api::file);
    }

    private void layout(Call call) throws Exception {
        checkToken(call);
        JsonObject layout = items.get("layouts").get(String.valueOf(call.header("Layout")));
        if (layout == null) throw new HttpError(404, CloudServer.message("no such layout"));
        List<String> groups = new ArrayList<>();
        layout.getAsJsonArray("contentGroups").forEach(id -> groups.add(id.getAsString()));
        JsonObject body = groupsWithListings(groups);
        body.addProperty("id", layout.get("id").getAsString());
        call.send(200, body);
    }

    private void programsOfGroups(Call call) throws Exception {
        checkToken(call);
        List<String> groups = new ArrayList<>();
        for (String id : String.valueOf(call.header("Content-Groups")).split(",")) {
            if (items.get("contentGroups").containsKey(id.trim())) groups.add(id.trim());
        }
        if (groups.isEmpty()) throw new HttpError(404, CloudServer.message("no content for these content groups"));
        call.send(200, groupsWithListings(groups));
    }

    /** The groups, and a listing of each program their sections name. */
    private JsonObject groupsWithListings(List<String> groupIds) {
        JsonArray groups = new JsonArray();
        JsonArray listings = new JsonArray();
        List<String> listed = new ArrayList<>();
        for (String groupId : groupIds) {
            JsonObject group = items.get("contentGroups").get(groupId);
            groups.add(group);
            for (JsonElement section : group.getAsJsonArray("programSections")) {
                for (JsonElement programId : section.getAsJsonObject().getAsJsonArray("programIds")) {
                    JsonObject program = resolve("programs", programId.getAsString());
                    if (program == null || listed.contains(programId.getAsString())) continue;
                    listed.add(programId.getAsString());
                    JsonObject listing = new JsonObject();
                    for (String key : new String[]{"id", "name", "description", "previewImageURL", "thumbnailImageURL", "contentGroups"}) {
                        listing.add(key, program.get(key));
                    }
                    listing.addProperty("moduleCount", program.getAsJsonArray("programModules").size());
                    listing.addProperty("sortOrder", listed.size());
                    listings.add(listing);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("contentGroups", groups);
        body.add("programs", listings);
        return body;
    }

    private void program(Call call) throws Exception {
        checkToken(call);
        JsonObject program = resolve("programs", call.path.group(1));
        if (program == null) throw new HttpError(404, CloudServer.message("no such program"));
        call.send(200, MeApi.object("program", program));
    }

    private void modules(Call call) throws Exception {
        checkToken(call);
        JsonArray modules = resolveAll("programModules", ids(call.json()));
        if (modules.size() == 0) throw new HttpError(404, CloudServer.message("no such program modules"));
        call.send(200, MeApi.object("programModules", modules));
    }

    /** Meditations and journeys by the ids in the Meditation-IDs and Journey-IDs headers. */
    private void contents(Call call) throws Exception {
        checkToken(call);
        JsonObject body = new JsonObject();
        body.add("journeys", resolveAll("journeys", Arrays.asList(String.valueOf(call.header("Journey-IDs")).split(","))));
        body.add("meditations", resolveAll("meditations", Arrays.asList(String.valueOf(call.header("Meditation-IDs")).split(","))));
        call.send(200, body);
    }

    private void file(Call call) throws Exception {
        String name = call.path.group(1);
        byte[] bytes = fileBytes(name);
        if (bytes == null) throw new HttpError(404, CloudServer.message("no such file"));
        call.send(200, name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream", bytes);
    }

    /** A file of the data set: a copy of an app file, or a zip packed from several. */
    private byte[] fileBytes(String name) throws IOException {
        JsonElement source = data.getAsJsonObject("files").get(name);
        if (source == null) return null;
        if (source.isJsonPrimitive()) return Files.readAllBytes(server.root.resolve(source.getAsString()));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, JsonElement> entry : source.getAsJsonObject().entrySet()) {
                out.putNextEntry(new ZipEntry(entry.getKey()));
                out.write(Files.readAllBytes(server.root.resolve(entry.getValue().getAsString())));
                out.closeEntry();
            }
        }
        return zip.toByteArray();
    }

    private void checkToken(Call call) throws HttpError {
        String token = call.header("Muse-Content-Access-Token");
        if (token == null || token.isEmpty()) throw new HttpError(401, CloudServer.message("Muse-Content-Access-Token is required"));
    }

    private static List<String> ids(JsonObject body) throws HttpError {
        if (!(body.get("ids") instanceof JsonArray)) throw new HttpError(400, CloudServer.message("ids is required"));
        List<String> ids = new ArrayList<>();
        body.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private JsonArray resolveAll(String kind, List<String> ids) throws IOException {
        JsonArray resolved = new JsonArray();
        for (String id : ids) {
            JsonObject item = resolve(kind, id.trim());
            if (item != null) resolved.add(item);
        }
        return resolved;
    }

    /**
     * The item with the ids it names replaced by the items (teacher, meditation, journey, modules),
     * its file names by their URLs on this server and their sizes filled in.
     */
    private JsonObject resolve(String kind, String id) {
        JsonObject item = items.get(kind).get(id);
        if (item == null) return null;
        JsonObject resolved = item.deepCopy();
        try {
            for (Map.Entry<String, JsonElement> field : item.entrySet()) {
                String key = field.getKey();
                JsonElement value = field.getValue();
                if (key.equals("teacher") || key.equals("meditation") || key.equals("journey")) {
                    resolved.add(key, resolve(key.equals("teacher") ? "teachers" : key + "s", value.getAsString()));
                } else if (key.equals("programModules")) {
                    List<String> moduleIds = new ArrayList<>();
                    value.getAsJsonArray().forEach(moduleId -> moduleIds.add(moduleId.getAsString()));
                    resolved.add(key, resolveAll("programModules", moduleIds));
                } else if (key.endsWith("URL") && value.isJsonPrimitive() && value.getAsString().startsWith(FILES)) {
                    String name = value.getAsString().substring(FILES.length());
                    resolved.addProperty(key, CloudServer.ADDRESS + "content/" + FILES + name);
                    String sizeKey = key.equals("audioTrackURL") ? "audioTrackSizeBytes" : key.equals("assetFileURL") ? "assetFileSizeBytes" : null;
                    if (sizeKey != null) resolved.add(sizeKey, new JsonPrimitive(fileBytes(name).length));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("a file of " + id + " is missing", e);
        }
        return resolved;
    }
}
