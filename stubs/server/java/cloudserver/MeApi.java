/*
 * Stand-in for the app's cloud and account servers, the part of the cloud stand-in behind the
 * me/* calls: the account (me, token, tags, subscriptions, opt-ins, base profile) under /account/,
 * and the signed-in user's sessions, weekly goals, challenges, milestones, metrics, day summaries,
 * share images and firmware under /. What the app writes is kept per user; goals, challenges,
 * milestones, metrics and summaries are worked out from the stored sessions each time they are read.
 */
package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import cloudserver.CloudServer.Call;
import cloudserver.CloudServer.HttpError;
import cloudserver.CloudServer.User;

final class MeApi {

    private static final String SESSION = "/me/sessions/([^/]+)";

    private final JsonObject data;

    private MeApi(JsonObject data) {
        this.data = data;
    }

    static void register(CloudServer server) {
        MeApi api = new MeApi(server.readData("cloud.json"));
        server.route("GET", "/account/me", api::me);
        server.route("GET", "/account/me/token", api::firebaseToken);
        server.route("GET", "/account/me/tags", call -> call.send(200, object("museContentFilterTags", strings(call.user().tags))));
        // Billing is not rebuilt: every user is unpaid.
        server.route("GET", "/account/me/subscriptions", call -> {
            call.user();
            JsonObject body = object("subscriptions", new JsonArray());
            body.add("subscriptionsHistory", new JsonArray());
            call.send(200, body);
        });
        server.route("POST", "/account/me/opt-ins", api::optIns);
        server.route("PUT", "/account/me/profile/base", api::profileBase);
        server.route("GET", "/me/sessions", api::sessions);
        server.route("GET", SESSION, api::session);
        server.route("PUT", SESSION, api::putSession);
        server.route("DELETE", SESSION, api::deleteSession);
        server.route("POST", SESSION + "/share", api::share);
        server.route("GET", "/me/goals/current", call -> call.send(200, object("current", api.goal(call.user(), 0))));
        server.route("GET", "/me/goals/next", call -> call.send(200, object("next", api.goal(call.user(), 1))));
        server.route("PUT", "/me/goals/next", api::putNextGoal);
        server.route("GET", "/me/goals/past", api::pastGoals);
        server.route("GET", "/me/challenges/current", call -> call.send(200, object("current", api.challenges(call.user(), null).current)));
        server.route("GET", "/me/challenges/past", call -> call.send(200, object("past", api.challenges(call.user(), null).past)));
        server.route("GET", "/me/challenges/challenge_completion_requirements", api::completionRequirements);
        server.route("GET", "/me/milestones", call -> call.send(200, object("milestones", api.milestones(call.user()))));
        server.route("GET", "/me/milestones/latest", api::latestMilestone);
        server.route("GET", "/me/metrics", call -> call.send(200, object("metrics", metrics(call.user()))));
        server.route("GET", "/me/summaries", call -> call.send(200, object("summaries", object("days", summaries(call.user())))));
        server.route("GET", "/me/firmware/download", api::firmware);
    }

    // ---- account

    private void me(Call call) throws Exception {
        User user = call.user();
        JsonObject me = new JsonObject();
        me.addProperty("email", user.email);
        me.addProperty("id", user.cloudId);
        me.addProperty("name", String.join(" ", nonNull(user.givenName, user.familyName)).trim());
        JsonArray identities = new JsonArray();
        identities.add(object("provider", user.connection));
        me.add("identities", identities);
        call.send(200, me);
    }

    /** A custom token for the Firebase sign-in: a JWT naming the user in its uid claim. */
    private void firebaseToken(Call call) throws Exception {
        User user = call.user();
        long now = Instant.now().getEpochSecond();
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", CloudServer.ADDRESS);
        claims.addProperty("sub", user.cloudId);
        claims.addProperty("uid", user.cloudId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        call.send(200, object("token", Auth.sign(claims)));
    }

    private void optIns(Call call) throws Exception {
        User user = call.user();
        JsonObject body = call.json();
        if (!(body.get("signUpOptIn") instanceof com.google.gson.JsonPrimitive)) {
            throw new HttpError(400, CloudServer.message("signUpOptIn is required"));
        }
        user.signUpOptIn = body.get("signUpOptIn").getAsBoolean();
        call.send(200, new JsonObject());
    }

    /** Sets the names and birth date given; the next tokens carry them. */
    private void profileBase(Call call) throws Exception {
        User user = call.user();
        JsonObject body = call.json();
        String birthdate = Auth.text(body, "birthdate");
        if (birthdate != null) {
            try {
                LocalDate.parse(birthdate.length() > 10 ? birthdate.substring(0, 10) : birthdate);
            } catch (DateTimeParseException e) {
                throw new HttpError(400, CloudServer.message("birthdate must be a date (yyyy-MM-dd)"));
            }
            user.birthdate = birthdate;
        }
        if (Auth.text(body, "givenName") != null) user.givenName = Auth.text(body, "givenName");
        if (Auth.text(body, "familyName") != null) user.familyName = Auth.text(body, "familyName");
        CloudServer.writeUserDocument(user);
        call.send(200, new JsonObject());
    }

    // ---- sessions

    /** Newest first, a page at a time; nextURL asks for the page after. */
    private void sessions(Call call) throws Exception {
        User user = call.user();
        int limit = Math.max(1, Integer.parseInt(call.query("limit", "20")));
        int cursor = Integer.parseInt(call.query("cursor", "0"));
        String type = call.query("type", "");
        List<String> types = Arrays.asList(type.split(","));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject session : newestFirst(user)) {
            if (type.isEmpty() || types.contains(text(session, "type"))) matching.add(session);
        }
        int end = Math.min(matching.size(), cursor + limit);
        JsonObject page = new JsonObject();
        page.addProperty("nextURL", end < matching.size()
                ? CloudServer.ADDRESS + "me/sessions?limit=" + limit + "&cursor=" + end + "&type=" + URLEncoder.encode(type, StandardCharsets.UTF_8)
                : null);
        JsonArray sessions = new JsonArray();
        matching.subList(Math.min(cursor, end), end).forEach(sessions::add);
        page.add("sessions", sessions);
        call.send(200, page);
    }

    private void session(Call call) throws Exception {
        call.send(200, object("session", storedSession(call)));
    }

    private void putSession(Call call) throws Exception {
        User user = call.user();
        String id = call.path.group(1);
        JsonObject body = call.json();
        if (!(body.get("session") instanceof JsonObject) || !body.getAsJsonObject("session").has("startDatetimeLocalWithTimezone")) {
            throw new HttpError(400, CloudServer.message("a session with its startDatetimeLocalWithTimezone is required"));
        }
        JsonObject session = body.getAsJsonObject("session").deepCopy();
        start(session);
        String now = OffsetDateTime.now(ZoneOffset.UTC).toString();
        JsonObject earlier = user.sessions.get(id);
        session.addProperty("id", id);
        session.addProperty("userID", user.cloudId);
        session.addProperty("createdAt", earlier != null ? text(earlier, "createdAt") : now);
        session.addProperty("modifiedAt", now);
        user.sessions.put(id, session);
        call.send(200, object("session", session));
    }

    private void deleteSession(Call call) throws Exception {
        storedSession(call);
        call.user().sessions.remove(call.path.group(1));
        call.send(200, new JsonObject());
    }

    private static JsonObject storedSession(Call call) throws HttpError {
        JsonObject session = call.user().sessions.get(call.path.group(1));
        if (session == null) throw new HttpError(404, CloudServer.message("no such session"));
        return session;
    }

    /** A picture of the session: how much of its length was done, and its calm over time. */
    private void share(Call call) throws Exception {
        JsonObject session = storedSession(call);
        BufferedImage image = new BufferedImage(600, 315, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((Math.abs(String.valueOf(text(session, "type")).hashCode()) % 360) / 360f, 0.5f, 0.35f)));
        g.fillRect(0, 0, 600, 315);
        double length = Math.max(1, Math.max(number(session, "selectedSessionLengthSeconds"), seconds(session)));
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(40, 255, (int) (520 * seconds(session) / length), 20);
        JsonArray calm = path(session, "timeSeries", "mindCalmDownSampled") instanceof JsonArray
                ? (JsonArray) path(session, "timeSeries", "mindCalmDownSampled") : new JsonArray();
        g.setStroke(new BasicStroke(3));
        for (int i = 1; i < calm.size(); i++) {
            g.drawLine(40 + 520 * (i - 1) / (calm.size() - 1), 220 - (int) (180 * calm.get(i - 1).getAsDouble()),
                    40 + 520 * i / (calm.size() - 1), 220 - (int) (180 * calm.get(i).getAsDouble()));
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.send(200, "image/png", png.toByteArray());
    }

    // ---- weekly goals: weeks start on Monday; a goal stays in force until another is set

    private static LocalDate week(int weeksFromNow) {
        return LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weeksFromNow);
    }

    private JsonObject goal(User user, int weeksFromNow) {
        LocalDate week = week(weeksFromNow);
        Map.Entry<LocalDate, Integer> inForce = user.goals.floorEntry(week);
        int completed = 0;
        for (JsonObject session : user.sessions.values()) {
            LocalDate day = start(session).toLocalDate();
            if (!day.isBefore(week) && day.isBefore(week.plusWeeks(1))) completed += seconds(session);
        }
        JsonObject goal = new JsonObject();
        goal.addProperty("goalSeconds", inForce != null ? inForce.getValue() : data.get("weeklyGoalSeconds").getAsInt());
        goal.addProperty("completedSeconds", completed);
        goal.addProperty("startDate", week.toString());
        return goal;
    }

    private void putNextGoal(Call call) throws Exception {
        User user = call.user();
        int seconds;
        try {
            seconds = Integer.parseInt(call.query("goal", ""));
        } catch (NumberFormatException e) {
            seconds = -1;
        }
        if (seconds < 0) throw new HttpError(400, CloudServer.message("goal must be a whole number of seconds"));
        user.goals.put(week(1), seconds);
        call.send(200, object("next", goal(user, 1)));
    }

    /** The weeks since the user signed up, before this one, newest first. */
    private void pastGoals(Call call) throws Exception {
        User user = call.user();
        long weeks = ChronoUnit.WEEKS.between(user.createdAt.atOffset(ZoneOffset.UTC).toLocalDate()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), week(0));
        JsonArray past = new JsonArray();
        for (int i = 1; i <= weeks; i++) past.add(goal(user, -i));
        call.send(200, object("past", past));
    }

    // ---- challenges: levels done one after another, each by a session that meets its requirement

    private static final class Challenges {
        JsonElement current = JsonNull.INSTANCE;
        final JsonArray past = new JsonArray();
        JsonObject level;
        JsonObject nextLevel;
        int sessionsSoFar;
    }

    /** Works through the sessions started before {@code before} (all when null). */
    private Challenges challenges(User user, OffsetDateTime before) {
        JsonArray levels = data.getAsJsonArray("challenges");
        Challenges result = new Challenges();
        int index = 0;
        String since = user.createdAt.atOffset(ZoneOffset.UTC).toString();
        double best = 0;
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject session : oldestFirst(user)) {
            if (index >= levels.size() || (before != null && !start(session).isBefore(before))) break;
            JsonObject level = levels.get(index).getAsJsonObject();
            if (!allows(level, challengeType(text(session, "type")))) continue;
            String variable = text(level, "variable");
            double value = "sessions".equals(variable) ? ++result.sessionsSoFar : measure(session, variable);
            best = Math.max(best, value);
            if (value >= level.get("threshold").getAsInt()) {
                // A completed level is dated by the session that completed it, where the next one begins.
                since = text(session, "startDatetimeLocalWithTimezone");
                done.add(challenge(level, since, 100));
                index++;
                best = 0;
                result.sessionsSoFar = 0;
            }
        }
        for (int i = done.size() - 1; i >= 0; i--) result.past.add(done.get(i));
        if (index < levels.size()) {
            result.level = levels.get(index).getAsJsonObject();
            result.current = challenge(result.level, since, (int) Math.min(99, best * 100 / result.level.get("threshold").getAsInt()));
            if (index + 1 < levels.size()) result.nextLevel = levels.get(index + 1).getAsJsonObject();
        }
        return result;
    }

    private void completionRequirements(Call call) throws Exception {
        User user = call.user();
        OffsetDateTime start;
        try {
            start = OffsetDateTime.parse(call.query("start_time", ""));
        } catch (DateTimeParseException e) {
            throw new HttpError(400, CloudServer.message("start_time must be an ISO date-time with its offset"));
        }
        Challenges challenges = challenges(user, start);
        JsonObject current = new JsonObject();
        current.addProperty("canComplete", challenges.level != null && allows(challenges.level, call.query("session_type", "")));
        if (challenges.level != null) {
            JsonObject requirement = new JsonObject();
            requirement.add("level", challenges.level.get("level"));
            requirement.add("variable", challenges.level.get("variable"));
            int threshold = challenges.level.get("threshold").getAsInt();
            // For a count of sessions, what this one session has to reach is the sessions still missing.
            requirement.addProperty("threshold", "sessions".equals(text(challenges.level, "variable")) ? threshold - challenges.sessionsSoFar : threshold);
            current.add("resultRequirement", requirement);
        }
        if (challenges.nextLevel != null) current.add("nextChallenge", challenge(challenges.nextLevel, start.toString(), 0));
        call.send(200, object("current", current));
    }

    private static JsonObject challenge(JsonObject level, String createdAt, int progressPercent) {
        JsonObject challenge = new JsonObject();
        challenge.add("level", level.get("level"));
        challenge.add("title", level.get("title"));
        challenge.add("description", level.get("description"));
        challenge.addProperty("progressPercent", progressPercent);
        challenge.addProperty("createdAt", createdAt);
        return challenge;
    }

    private static boolean allows(JsonObject level, String challengeType) {
        JsonArray types = level.getAsJsonArray("sessionTypes");
        return types == null || strings(types).contains(challengeType);
    }

    /** Session types as the challenge calls name them (ChallengesApi.toString). */
    private static String challengeType(String sessionType) {
        if ("mind".equals(sessionType) || "frontal_oxygenation".equals(sessionType)) return "normal";
        return "timed".equals(sessionType) ? "no_headband" : String.valueOf(sessionType);
    }

    // ---- milestones: reached when the sessions' running totals pass their thresholds

    private JsonArray milestones(User user) {
        JsonArray reached = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("milestones")) {
            JsonObject milestone = element.getAsJsonObject();
            double total = 0;
            for (JsonObject session : oldestFirst(user)) {
                String variable = text(milestone, "variable");
                total += "sessions".equals(variable) ? 1 : "minutes".equals(variable) ? seconds(session) / 60.0 : measure(session, variable);
                if (total >= milestone.get("threshold").getAsInt()) {
                    JsonObject done = new JsonObject();
                    done.add("id", milestone.get("id"));
                    done.add("title", milestone.get("title"));
                    done.add("description", milestone.get("description"));
                    done.addProperty("completedAt", text(session, "startDatetimeLocalWithTimezone"));
                    reached.add(done);
                    break;
                }
            }
        }
        return reached;
    }

    private void latestMilestone(Call call) throws Exception {
        JsonObject latest = null;
        for (JsonElement milestone : milestones(call.user())) {
            if (latest == null || OffsetDateTime.parse(text(milestone.getAsJsonObject(), "completedAt")).isAfter(OffsetDateTime.parse(text(latest, "completedAt")))) {
                latest = milestone.getAsJsonObject();
            }
        }
        if (latest == null) throw new HttpError(404, CloudServer.message("no milestone reached yet"));
        call.send(200, object("milestone", latest));
    }

    // ---- metrics and day summaries

    private static JsonObject metrics(User user) {
        JsonObject metrics = new JsonObject();
        List<LocalDate> days = new ArrayList<>();
        int seconds = 0;
        int points = 0;
        int birds = 0;
        int recoveries = 0;
        Map<String, Integer> moods = new HashMap<>();
        List<Integer> bedMinutes = new ArrayList<>();
        double[] alphaPeak = new double[2];
        double[] alphaPower = new double[2];
        for (JsonObject session : oldestFirst(user)) {
            LocalDate day = start(session).toLocalDate();
            if (!days.contains(day)) days.add(day);
            seconds += seconds(session);
            points += (int) measure(session, "points");
            birds += (int) measure(session, "birds");
            recoveries += (int) number(path(session, "stats", "recoveryCount"));
            JsonElement mood = path(session, "presleep", "mood");
            if (mood != null && mood.isJsonPrimitive()) moods.merge(mood.getAsString(), 1, Integer::sum);
            if ("sleep".equals(text(session, "type"))) {
                int minute = start(session).toLocalTime().toSecondOfDay() / 60;
                bedMinutes.add(minute < 12 * 60 ? minute + 24 * 60 : minute);
            }
            add(alphaPeak, path(session, "alphaPeak", "alphaPeakHz"));
            add(alphaPower, path(session, "alphaPower", "alphaPower"));
        }
        days.sort(null);
        int longest = 0;
        int run = 0;
        for (int i = 0; i < days.size(); i++) {
            run = i > 0 && days.get(i - 1).plusDays(1).equals(days.get(i)) ? run + 1 : 1;
            longest = Math.max(longest, run);
        }
        metrics.addProperty("longestStreak", longest);
        metrics.addProperty("lastStreak", run);
        metrics.addProperty("lastStreakEndDate", days.isEmpty() ? null : days.get(days.size() - 1).toString());
        metrics.addProperty("totalMinutes", seconds / 60);
        metrics.addProperty("totalPoints", points);
        metrics.addProperty("totalBirds", birds);
        metrics.addProperty("totalRecoveries", recoveries);
        metrics.addProperty("averagePresleepMood", moods.entrySet().stream()
                .max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null));
        metrics.addProperty("averageWentToBedTime", bedMinutes.isEmpty() ? null
                : LocalTime.ofSecondOfDay((long) (bedMinutes.stream().mapToInt(Integer::intValue).average().getAsDouble() % (24 * 60)) * 60).toString());
        metrics.addProperty("lifetimeAlphaPeakHzAverage", alphaPeak[1] == 0 ? null : alphaPeak[0] / alphaPeak[1]);
        metrics.addProperty("lifetimeAlphaPeakHzCount", (int) alphaPeak[1]);
        metrics.addProperty("lifetimeAlphaPowerAverage", alphaPower[1] == 0 ? null : alphaPower[0] / alphaPower[1]);
        metrics.addProperty("lifetimeAlphaPowerCount", (int) alphaPower[1]);
        return metrics;
    }

    private static void add(double[] sumAndCount, JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) return;
        sumAndCount[0] += value.getAsDouble();
        sumAndCount[1]++;
    }

    /** Per day, the seconds of each kind of session and the part of them spent calm, relaxed and so on. */
    private static JsonArray summaries(User user) {
        Map<LocalDate, JsonObject> days = new TreeMap<>();
        for (JsonObject session : oldestFirst(user)) {
            LocalDate date = start(session).toLocalDate();
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject summary = object("date", d.toString());
                for (String kind : new String[]{"mind", "heart", "body", "breath", "timer", "guided", "presleep", "frontalOxygenation"}) {
                    summary.add(kind, object("totalSeconds", 0));
                }
                return summary;
            });
            int secs = seconds(session);
            double calm = secs * number(path(session, "mind", "calmPercentage")) / 100;
            double relaxed = secs * number(path(session, "body", "relaxedPercentage")) / 100;
            double lowHeartRate = secs * number(path(session, "heart", "lowRatePercentage")) / 100;
            switch (String.valueOf(text(session, "type"))) {
                case "mind": sum(day, "mind", secs, "calmSeconds", calm); break;
                case "heart": sum(day, "heart", secs, "belowUsualHRSeconds", lowHeartRate); break;
                case "body": sum(day, "body", secs, "relaxedSeconds", relaxed); break;
                case "breath": sum(day, "breath", secs, "highHarmonySeconds", secs * number(path(session, "breath", "highSyncPercentage")) / 100); break;
                case "timed": sum(day, "timer", secs, null, 0); break;
                case "guided": sum(day, "guided", secs, "calmSeconds", calm); break;
                case "frontal_oxygenation": sum(day, "frontalOxygenation", secs, "highSeconds", number(path(session, "frontalOxygenation", "highSeconds"))); break;
                case "sleep":
                    sum(day, "presleep", secs, "calmSeconds", calm);
                    sum(day, "presleep", 0, "relaxedSeconds", relaxed);
                    sum(day, "presleep", 0, "belowUsualHRSeconds", lowHeartRate);
                    sum(day, "presleep", 0, "deepSleepSeconds", number(path(session, "sleepStages", "deepSleepSeconds")));
                    sum(day, "presleep", 0, "asleepSeconds", number(path(session, "sleepStages", "deepSleepSeconds"))
                            + number(path(session, "sleepStages", "lightSleepSeconds")) + number(path(session, "sleepStages", "remSleepSeconds")));
                    sum(day, "presleep", 0, "deepSleepIntensityPoints", number(path(session, "presleep", "deepSleepIntensityPoints")));
                    JsonObject presleep = day.getAsJsonObject("presleep");
                    if (secs > number(presleep.get("longestSessionCompletedSeconds"))) {
                        presleep.addProperty("longestSessionCompletedSeconds", secs);
                        presleep.addProperty("longestSessionSleepScore", (int) number(path(session, "presleep", "sleepScore")));
                    }
                    break;
                default:
                    break;
            }
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        return list;
    }

    private static void sum(JsonObject day, String kind, int seconds, String part, double partSeconds) {
        JsonObject summary = day.getAsJsonObject(kind);
        summary.addProperty("totalSeconds", summary.get("totalSeconds").getAsInt() + seconds);
        if (part != null) summary.addProperty(part, (int) number(summary.get(part)) + (int) partSeconds);
    }

    // ---- firmware

    /** The newest firmware image, when the headband's is older or an update is forced. */
    private void firmware(Call call) throws Exception {
        call.user();
        if (call.query("serial_number", "").isEmpty() || call.query("mac_address", "").isEmpty()) {
            throw new HttpError(400, CloudServer.message("serial_number and mac_address are required"));
        }
        JsonObject latest = data.getAsJsonObject("firmware");
        String version = text(latest, "firmwareVersion");
        boolean older = compareVersions(call.query("current_firmware_version", "0"), version) < 0;
        if (!older && !Boolean.parseBoolean(call.query("force_update", "false"))) {
            call.send(200, object("firmware", JsonNull.INSTANCE));
            return;
        }
        JsonArray pages = latest.getAsJsonArray("pages");
        int checksum = 0;
        for (JsonElement page : pages) {
            String hex = page.getAsString();
            for (int i = 0; i + 1 < hex.length(); i += 2) checksum = (checksum + Integer.parseInt(hex.substring(i, i + 2), 16)) & 0xFFFF;
        }
        JsonObject firmware = new JsonObject();
        firmware.addProperty("firmwareVersion", version);
        firmware.addProperty("checksum", String.valueOf(checksum));
        firmware.add("image", pages);
        firmware.addProperty("pagesUsed", pages.size());
        call.send(200, object("firmware", firmware));
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseOrZero(left[i]) : 0;
            int r = i < right.length ? parseOrZero(right[i]) : 0;
            if (l != r) return Integer.compare(l, r);
        }
        return 0;
    }

    private static int parseOrZero(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- helpers

    private static OffsetDateTime start(JsonObject session) {
        try {
            return OffsetDateTime.parse(text(session, "startDatetimeLocalWithTimezone"));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("startDatetimeLocalWithTimezone must be an ISO date-time with its offset");
        }
    }

    private static List<JsonObject> oldestFirst(User user) {
        List<JsonObject> sessions = new ArrayList<>(user.sessions.values());
        sessions.sort(Comparator.comparing(MeApi::start));
        return sessions;
    }

    private static List<JsonObject> newestFirst(User user) {
        List<JsonObject> sessions = oldestFirst(user);
        java.util.Collections.reverse(sessions);
        return sessions;
    }

    private static int seconds(JsonObject session) {
        return (int) number(session.get("completedSeconds"));
    }

    /** A session's points, birds or seconds, as the challenge and milestone variables name them. */
    private static double measure(JsonObject session, String variable) {
        switch (String.valueOf(variable)) {
            case "seconds": return seconds(session);
            case "points": return number(path(session, "stats", "points"));
            case "birds": return number(path(session, "stats", "birdCount"));
            default: return 0;
        }
    }

    private static JsonElement path(JsonObject object, String... keys) {
        JsonElement element = object;
        for (String key : keys) {
            if (!(element instanceof JsonObject)) return null;
            element = ((JsonObject) element).get(key);
        }
        return element;
    }

    private static double number(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber() ? element.getAsDouble() : 0;
    }

    private static double number(JsonObject object, String key) {
        return number(object.get(key));
    }

    private static String text(JsonObject object, String key) {
        return Auth.text(object, key);
    }

    private static List<String> nonNull(String... values) {
        List<String> list = new ArrayList<>();
        for (String value : values) if (value != null) list.add(value);
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsString()));
        return list;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, value instanceof JsonElement ? (JsonElement) value : CloudServer.GSON.toJsonTree(value));
        return object;
    }
}
