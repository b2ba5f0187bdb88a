/*
 * Stand-in for the servers the app talks to over HTTP, which can't be had here: its cloud (the me/*
 * APIs at muse_cloud_base_url and muse_account_base_url), its content server (programs, modules and
 * their files at meditation_studio_base_url), the referral (ambassador) service, the Auth0
 * sign-in service (com_auth0_domain), RevenueCat's backend (revenue_cat_proxy_url) and the feature-flag
 * dashboard (rox_dashboard_url, the values of stubs/server/data/flags.json). One plain JVM server on 127.0.0.1:8089 keeps users and what
 * they write in memory; the accounts held from the start, content, challenges, milestones and firmware
 * come from stubs/server/data. As the backend does, it keeps each account's Firestore user document
 * (musers/<id>: the baseProfile with the account's names) in the Firestore stand-in (stubs/java).
 * Started by the start (AppStart) and by the tests that need it; `java cloudserver.CloudServer`
 * runs it alone.
 */
package cloudserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudServer {

    public static final int PORT = 8089;
    public static final String ADDRESS = "http://127.0.0.1:" + PORT + "/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /**
     * Password-change requests (the emails asked for), kept in the JVM's properties so that every
     * copy of this class (Robolectric loads one per sandbox) sees the one list of the server that
     * listens.
     */
    @SuppressWarnings("unchecked")
    private static final List<String> PASSWORD_RESETS = (List<String>) System.getProperties()
            .computeIfAbsent("cloudserver.passwordResets", key -> new CopyOnWriteArrayList<String>());

    /**
     * What the backend writes into Firestore, whose stand-in (stubs/java) is the app's: the fields of each document
     * it keeps (musers/<id>: baseProfile), by path, and a Runnable per copy of that stand-in to run after each write.
     * Kept in the JVM's properties, as the password-change requests are, so that every class loader sees them.
     */
    @SuppressWarnings("unchecked")
    private static final Map<String, Map<String, Object>> FIRESTORE_WRITES = (Map<String, Map<String, Object>>) System
            .getProperties().computeIfAbsent("firestore.backendWrites", key -> new ConcurrentHashMap<String, Map<String, Object>>());
    @SuppressWarnings("unchecked")
    private static final List<Runnable> FIRESTORE_LISTENERS = (List<Runnable>) System.getProperties()
            .computeIfAbsent("firestore.backendListeners", key -> new CopyOnWriteArrayList<Runnable>());

    private static CloudServer running;

    /** Users by cloud user id. Handlers run one at a time on the server's thread. */
    final Map<String, User> users = new LinkedHashMap<>();
    final Path root;
    private final List<Route> routes = new ArrayList<>();

    private CloudServer(Path root) {
        this.root = root;
    }

    /**
     * Starts the server once; later calls, from any class loader, find the port taken and leave it.
     */
    public static synchronized void start() {
        if (running != null) return;
        try {
            CloudServer server = new CloudServer(projectRoot());
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            Auth.register(server);
            MeApi.register(server);
            ContentApi.register(server);
            AmbassadorApi.register(server);
            BillingApi.register(server);
            server.route("GET", "/rox/flags", call -> call.send(200, server.readData("flags.json")));
            http.createContext("/", server::dispatch);
            http.start();
            running = server;
        } catch (BindException alreadyServed) {
            // another copy of this class serves the port
        } catch (IOException e) {
            throw new IllegalStateException("the cloud stand-in could not start", e);
        }
    }

    /** The emails for which a password change was asked, oldest first. */
    public static List<String> passwordResetRequests() {
        return new ArrayList<>(PASSWORD_RESETS);
    }

    static void recordPasswordReset(String email) {
        PASSWORD_RESETS.add(email);
    }

    /** The user's Firestore document (musers/<id>) as the backend keeps it: baseProfile holds the user's names. */
    static void writeUserDocument(User user) {
        Map<String, Object> baseProfile = new TreeMap<>();
        if (user.givenName != null) baseProfile.put("givenName", user.givenName);
        if (user.familyName != null) baseProfile.put("familyName", user.familyName);
        FIRESTORE_WRITES.put("musers/" + user.cloudId, Map.of("baseProfile", baseProfile));
        for (Runnable listener : FIRESTORE_LISTENERS) listener.run();
    }

    public static void main(String[] args) {
        start();
        System.out.println("cloud stand-in listening on " + ADDRESS);
    }

    /** The folder holding stubs/ and src/: the working directory, or the one given by -Dcloudserver.root. */
    private static Path projectRoot() {
        return Paths.get(System.getProperty("cloudserver.root", ".")).toAbsolutePath().normalize();
    }

    JsonObject readData(String name) {
        try (Reader reader = Files.newBufferedReader(root.resolve("stubs/server/data").resolve(name))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }

    void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        try {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (!matcher.matches()) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    route.handler.handle(new Call(this, exchange, matcher));
                    return;
                }
            }
            throw new HttpError(pathKnown ? 405 : 404, message(pathKnown ? "method not allowed" : "not found"));
        } catch (HttpError e) {
            send(exchange, e.status, "application/json", GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            // a query value that is not a number, or another value of the wrong form
            send(exchange, 400, "application/json", GSON.toJson(message(String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", GSON.toJson(message(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The user whose access token the request carries, or 401. */
    User userOf(Call call) throws HttpError {
        String header = call.header("Authorization");
        JsonObject claims = header != null && header.startsWith("Bearer ") ? Auth.verify(header.substring(7)) : null;
        User user = claims == null || !claims.has(Auth.CLOUD_USER_ID) ? null : users.get(claims.get(Auth.CLOUD_USER_ID).getAsString());
        if (user == null) throw new HttpError(401, message("invalid or expired access token"));
        return user;
    }

    interface Handler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    static final class HttpError extends Exception {
        final int status;
        final JsonObject body;

        HttpError(int status, JsonObject body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** One request: its path groups, query, headers and body, and the ways to answer it. */
    static final class Call {
        final CloudServer server;
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query;

        Call(CloudServer server, HttpExchange exchange, Matcher path) {
            this.server = server;
            this.exchange = exchange;
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        static Map<String, String> parseQuery(String raw) {
            Map<String, String> query = new HashMap<>();
            if (raw == null || raw.isEmpty()) return query;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return query;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String query(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** The JSON object in the body, or 400. */
        JsonObject json() throws HttpError {
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement body = JsonParser.parseReader(reader);
                if (body.isJsonObject()) return body.getAsJsonObject();
            } catch (Exception ignored) {
                // answered below
            }
            throw new HttpError(400, message("the body must be a JSON object"));
        }

        User user() throws HttpError {
            return server.userOf(this);
        }

        void send(int status, Object body) throws IOException {
            CloudServer.send(exchange, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String contentType, byte[] body) throws IOException {
            CloudServer.send(exchange, status, contentType, body);
        }

        void redirect(String location) throws IOException {
            exchange.getResponseHeaders().set("Location", location);
            CloudServer.send(exchange, 302, null, new byte[0]);
        }
    }

    /** A user of the sign-in service and all that the cloud keeps for them. */
    static final class User {
        final String cloudId;
        final String connection;
        final String auth0Id;
        final String email;
        final Instant createdAt = Instant.now();
        byte[] salt;
        byte[] passwordHash;
        String givenName;
        String familyName;
        String birthdate;
        JsonObject metadata = new JsonObject();
        boolean signUpOptIn;
        final List<String> tags = new ArrayList<>();
        /** Sessions by id, as the app last wrote them. */
        final Map<String, JsonObject> sessions = new LinkedHashMap<>();
        /** Weekly goals in seconds, each in force from the week (its Monday) it is keyed by. */
        final TreeMap<java.time.LocalDate, Integer> goals = new TreeMap<>();

        User(String connection, String email) {
            this(connection, email, UUID.randomUUID().toString());
        }

        User(String connection, String email, String cloudId) {
            this.cloudId = cloudId;
            this.connection = connection;
            this.email = email;
            this.auth0Id = connection + "|" + cloudId.replace("-", "").substring(0, 24);
        }
    }
}
