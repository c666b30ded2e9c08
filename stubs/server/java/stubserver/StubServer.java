/*
 * STAND-IN: a small working replacement for the servers that can't be had here (the app's REST API,
 * its GraphQL proximity upload, the SDK's token, device-registration and layer endpoints, and place
 * search). Built on the JDK's com.sun.net.httpserver and Gson. Reference data is read from the files
 * in stubs/server/data (or -Dstubserver.data=<dir>); what clients send is kept in memory and shows in
 * later replies. Every OTP it issues is printed on standard output.
 *
 * Use: StubServer s = StubServer.start(0) (0 = a free port); s.url() = "http://127.0.0.1:<port>/";
 * s.stop(). Manual run: main() on the port of api_base_url in src/main/res/values/settings.xml, or
 * on the port given as the first argument.
 *
 * Read methods for tests (each returns a copy of what is stored):
 *   otpFor(phone)          the last OTP issued for that phone ("+919876543210" as the app sends it)
 *   tokenFor(phone)        the last app token issued for that phone, or null
 *   user(phone)            the stored user (registration fields plus healthStatus, existingDiseases,
 *                          readinessMissingItems, fcmToken, gpsStatus, btStatus, dinacharya...), or null
 *   reports()              reportAdmin bodies, each with the reporter's phoneNumber and time
 *   proximityEvents()      createProximityEvent inputs, each with its id
 *   devices()              SDK device registrations: the form fields plus trackingCode and key
 *   clientId(), clientSecret()  the SDK client credentials the token endpoint accepts (data/sdk_client.json)
 *
 * Endpoints:
 *   /employee/user                 the app's API; the operation is the "action" header; errors are
 *                                  {"error": "..."} with a 4xx code
 *   /graphql                       createProximityEvent mutation, key in the x-api-key header
 *                                  (getAppSyncConfig hands out this URL and key)
 *   /api/security/oauth/token      SDK token: form grant_type=client_credentials, client_id, client_secret
 *                                  -> {"access_token", "token_type", "expires_in"}; 401 on wrong credentials
 *   /iot/api/device/               SDK device registration (form, "Authorization: bearer <token>", 401 otherwise)
 *                                  -> {"trackingCode", "key" (48 hex digits: a DESede key), "deviceCode", "deviceName"}
 *   /api/places/layers/json        SDK layer query: ?keywords=A;B&distance=<metres>&range=<n> (range unused),
 *                                  body [{"lat": .., "lng": ..}] (or "latitude"/"longitude"), bearer token.
 *                                  -> {"results": [{"containment": {"within", "containmentName", "distance"
 *                                  (metres to the zone's edge, 0 inside), "mapLink"}, "zone": {"districtName",
 *                                  "zoneName"}}]}, nearest first, zones of data/zones.json within <distance>
 *                                  metres of a point; 204 (no body) when none is.
 *   Place search, for the places stand-in (data/places.json):
 *     GET /places/autosuggest?query=<text>[&location=<lat>,<lng>][&pod=<type>][&filter=..][&zoom=..][&tokenizeAddress=..]
 *         typeahead: every word of the query starts a word of the place's name or address; pod keeps
 *         places of that type; filter, zoom and tokenizeAddress are accepted and not used.
 *     GET /places/textsearch?query=<text>[&location=<lat>,<lng>]
 *         free text: places sharing at least one word (3+ letters) with the query, most shared words first.
 *     Both -> 200 {"suggestedLocations": [{"placeId", "placeName", "placeAddress", "type", "latitude",
 *         "longitude", "distance" (metres from location, only when it is given)}]}, nearest first among
 *         equals, at most 10; 204 (no body) when nothing matches; 400 {"error"} without a query.
 * Dates in the data files are ISO-8601.
 */
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final File data;
    private final SecureRandom random = new SecureRandom();
    private final String graphqlKey;
    private final JsonObject sdkClient;

    // all state below is guarded by "this" (one request is handled at a time)
    private final Map<String, String> otps = new HashMap<>();          // phone -> last OTP
    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // phone -> user
    private final Map<String, String> tokens = new HashMap<>();        // app token -> phone
    private final Map<String, String> lastTokens = new HashMap<>();    // phone -> last app token
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>(); // deviceCode -> device
    private final Set<String> sdkTokens = new HashSet<>();

    private StubServer(int port, File data) throws IOException {
        this.data = data;
        this.sdkClient = read("sdk_client.json").getAsJsonObject();
        this.graphqlKey = "da2-" + hex(13);
        for (JsonElement u : read("users.json").getAsJsonArray()) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("phoneNumber").getAsString(), withDeviceIds(user, null));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the port (0 = a free one) and returns it running. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port, new File(System.getProperty("stubserver.data", "stubs/server/data")));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String otpFor(String phoneNumber) {
        return otps.get(phoneNumber);
    }

    public synchronized String tokenFor(String phoneNumber) {
        return lastTokens.get(phoneNumber);
    }

    public synchronized JsonObject user(String phoneNumber) {
        JsonObject u = users.get(phoneNumber);
        return u == null ? null : u.deepCopy();
    }

    public synchronized List<JsonObject> reports() {
        return copies(reports);
    }

    public synchronized List<JsonObject> proximityEvents() {
        return copies(events);
    }

    public synchronized List<JsonObject> devices() {
        return copies(devices.values());
    }

    public String clientId() {
        return sdkClient.get("clientId").getAsString();
    }

    public String clientSecret() {
        return sdkClient.get("clientSecret").getAsString();
    }

    /** Manual run: port of api_base_url in settings.xml, or args[0]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            String xml = new String(Files.readAllBytes(new File("src/main/res/values/settings.xml").toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>([^<]+)<").matcher(xml);
            if (!m.find()) throw new IllegalStateException("no api_base_url in settings.xml");
            port = URI.create(m.group(1).trim()).getPort();
        }
        StubServer s = start(port);
        System.out.println("[stub-server] listening at " + s.url() + " (SDK client id " + s.clientId() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** An error reply: {"error": message} (the app's shape) with a status code. */
    private static final class Fail extends RuntimeException {
        final int code;
        final JsonElement body;

        Fail(int code, String message) {
            this(code, error(message));
        }

        Fail(int code, JsonElement body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(ex, body);
            }
            if (reply == null) code = 204;
        } catch (Fail f) {
            code = f.code;
            reply = f.body;
        } catch (RuntimeException e) { // unreadable JSON, wrong types
            code = 400;
            reply = error("Bad request: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private JsonElement route(HttpExchange ex, String body) {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        switch (path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path) {
            case "/employee/user":
                return api(ex.getRequestHeaders().getFirst("action"), ex.getRequestHeaders().getFirst("Authorization"), json(body));
            case "/graphql":
                return graphql(ex.getRequestHeaders().getFirst("x-api-key"), json(body).getAsJsonObject());
            case "/api/security/oauth/token":
                return sdkToken(form(body));
            case "/iot/api/device":
                checkBearer(ex);
                return createDevice(form(body));
            case "/api/places/layers/json":
                checkBearer(ex);
                return layers(query, json(body));
            case "/places/autosuggest":
                return places(query, true);
            case "/places/textsearch":
                return places(query, false);
            default:
                throw new Fail(404, "No such endpoint: " + path);
        }
    }

    // ---------------------------------------------------------------- the app's API

    private JsonElement api(String action, String auth, JsonElement body) {
        if (action == null) throw new Fail(400, "Missing action header");
        switch (action) {
            case "generateOtp": {
                String phone = phone(body);
                if (!users.containsKey(phone)) throw new Fail(404, "No account for " + phone + ". Please register first.");
                return success(issueOtp(phone));
            }
            case "submitOtp": {
                String phone = phone(body);
                checkOtp(phone, body);
                if (!users.containsKey(phone)) throw new Fail(404, "No account for " + phone + ". Please register first.");
                JsonObject o = new JsonObject();
                o.addProperty("token", newToken(phone));
                return o;
            }
            case "register": {
                JsonObject reg = body.getAsJsonObject();
                String phone = phone(reg);
                if (!reg.has("employeeType")) reg.addProperty("employeeType", 1);
                users.put(phone, withDeviceIds(merge(users.get(phone), reg), users.get(phone)));
                return success(issueOtp(phone));
            }
            case "verifyNonSSOUser":
                return success(issueOtp(phone(body)));
            case "verifyNonSSOUserWithOtp": {
                String phone = phone(body);
                checkOtp(phone, body);
                JsonObject known = users.get(phone);
                JsonObject reg = new JsonObject();
                reg.addProperty("phoneNumber", phone);
                if (known != null) {
                    for (String k : new String[]{"unit", "location", "name", "age", "gender", "type", "locationId", "unitId", "zone", "residence", "deviceId"}) {
                        if (known.has(k)) reg.add(k, known.get(k).deepCopy());
                    }
                }
                JsonObject o = new JsonObject();
                o.add("success", reg);
                return o;
            }
            case "registerNonSSOUser": {
                JsonObject reg = body.getAsJsonObject();
                String phone = phone(reg);
                checkOtp(phone, reg);
                reg.remove("otp");
                reg.addProperty("employeeType", 3);
                users.put(phone, withDeviceIds(merge(users.get(phone), reg), users.get(phone)));
                JsonObject o = new JsonObject();
                o.addProperty("token", newToken(phone));
                return o;
            }
            case "getMasterData":
                return success(read("masterdata.json"));
            case "getMasterDataPsr":
                return success(read("masterdata_psr.json"));
            default:
                return authed(action, userFor(auth), body);
        }
    }

    private JsonElement authed(String action, JsonObject user, JsonElement body) {
        long now = System.currentTimeMillis();
        switch (action) {
            case "getDashboard":
                return success(dashboard(user));
            case "updateEmployeeHealthNew": {
                JsonObject answers = body.getAsJsonObject();
                int status = healthStatus(answers);
                JsonArray diseases = new JsonArray();
                for (String d : strings(answers.get("answer1"))) if (!d.equalsIgnoreCase("No")) diseases.add(d);
                user.add("existingDiseases", diseases);
                user.add("healthAnswers", answers);
                user.addProperty("healthStatus", status);
                user.addProperty("healthTime", now);
                user.addProperty("userStatus", status == 1 ? "Observation" : "Safe");
                JsonObject s = new JsonObject();
                s.addProperty("status", status);
                return success(s);
            }
            case "updateReadinessKit": {
                JsonArray answers = body.getAsJsonArray();
                List<String> items = strings(read("dashboard.json").getAsJsonObject().get("readinessKitChecklist"));
                if (answers.size() != items.size()) throw new Fail(400, "Expected " + items.size() + " answers, got " + answers.size());
                JsonArray missing = new JsonArray();
                for (int i = 0; i < items.size(); i++) if (!answers.get(i).getAsBoolean()) missing.add(items.get(i));
                user.add("readinessMissingItems", missing);
                user.addProperty("lastReadinessKitUpdateTime", now);
                JsonObject s = new JsonObject();
                s.addProperty("status", missing.size() == 0);
                s.add("missingItems", missing.deepCopy());
                return success(s);
            }
            case "updateDinacharya": {
                JsonObject answers = body.getAsJsonObject();
                JsonObject day = todaysDinacharya(user);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("employeeId", str(user, "employeeId", str(user, "phoneNumber", "")));
                    day.addProperty("id", UUID.randomUUID().toString());
                    user.add("dinacharya", day);
                }
                boolean any = false;
                for (int n = 1; n <= 4; n++) {
                    if (!answers.has("answer" + n)) continue;
                    JsonObject q = new JsonObject();
                    q.addProperty("answer", answers.get("answer" + n).getAsString());
                    q.addProperty("time", now);
                    day.add("quetion" + n, q);
                    any = true;
                }
                if (!any) throw new Fail(400, "Expected one of answer1..answer4");
                int score = 0;
                for (int n = 1; n <= 4; n++) {
                    if (day.has("quetion" + n) && "Yes".equalsIgnoreCase(day.getAsJsonObject("quetion" + n).get("answer").getAsString())) score += 10;
                }
                day.addProperty("score", score);
                day.addProperty("time", now);
                return success(day.deepCopy());
            }
            case "updateDeviceToken":
                user.addProperty("fcmToken", body.getAsJsonObject().get("token").getAsString());
                return success(new JsonPrimitive("Device token updated"));
            case "updateDeviceInfo": {
                JsonObject info = body.getAsJsonObject();
                user.addProperty("gpsStatus", str(info, "gpsStatus", null));
                user.addProperty("btStatus", str(info, "btStatus", null));
                user.addProperty("deviceInfoTime", now);
                return success(new JsonPrimitive("Device info updated"));
            }
            case "reportAdmin": {
                JsonObject r = body.getAsJsonObject().deepCopy();
                r.addProperty("phoneNumber", str(user, "phoneNumber", null));
                r.addProperty("time", now);
                reports.add(r);
                return success(new JsonPrimitive("Reported to admin"));
            }
            case "getContactHistory": {
                JsonArray list = new JsonArray();
                for (JsonObject e : events) {
                    if (!str(user, "deviceIdNew", "").equals(str(e, "deviceId", null)) || e.get("time").getAsLong() < now - 14 * DAY_MS) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("deviceId", str(e, "connectedDeviceId", ""));
                    d.add("time", e.get("time"));
                    d.add("distance", e.get("distance"));
                    JsonObject peer = userByDeviceId(str(e, "connectedDeviceId", ""));
                    if (peer != null) {
                        for (String k : new String[]{"name", "unit", "location", "employeeId"}) if (peer.has(k)) d.add(k, peer.get(k));
                    }
                    list.add(d);
                }
                return success(list);
            }
            case "getUserFromDeviceId": {
                JsonArray list = new JsonArray();
                for (String id : strings(body.getAsJsonObject().get("deviceIds"))) {
                    JsonObject peer = userByDeviceId(id);
                    if (peer == null) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("deviceId", id);
                    u.addProperty("name", str(peer, "name", ""));
                    u.addProperty("employeeId", str(peer, "employeeId", ""));
                    list.add(u);
                }
                return success(list);
            }
            case "getLeaderBoard": {
                JsonObject board = read("leaderboard.json").getAsJsonObject();
                board.add("userInfo", leaderboardUser(user));
                return success(board);
            }
            case "getRRDashboard":
                return success(read("rewards.json"));
            case "getAppSyncConfig": {
                JsonObject def = new JsonObject();
                def.addProperty("ApiUrl", url() + "graphql");
                def.addProperty("ApiKey", graphqlKey);
                JsonObject appSync = new JsonObject();
                appSync.add("Default", def);
                JsonObject s = new JsonObject();
                s.add("AppSync", appSync);
                return success(s);
            }
            default:
                throw new Fail(400, "Unknown action: " + action);
        }
    }

    private JsonObject dashboard(JsonObject user) {
        long now = System.currentTimeMillis();
        JsonObject info = new JsonObject();
        for (String k : new String[]{"phoneNumber", "employeeId", "name", "gender", "employeeType", "deviceId", "deviceIdNew",
                "healthStatus", "existingDiseases", "readinessMissingItems", "lastReadinessKitUpdateTime"}) {
            if (user.has(k)) info.add(k, user.get(k).deepCopy());
        }
        for (String k : new String[]{"unit", "location", "zone"}) info.addProperty(k, str(user, k, ""));
        info.addProperty("userStatus", str(user, "userStatus", "Safe"));
        JsonObject res = user.has("residence") && user.get("residence").isJsonObject() ? user.getAsJsonObject("residence") : new JsonObject();
        JsonObject residence = new JsonObject();
        for (String k : new String[]{"address", "city", "state"}) residence.addProperty(k, str(res, k, ""));
        info.add("residence", residence);
        // PSRs register state/city/cluster/division as {code, name}; employees give a residence only
        info.add("state", locDetails(user.get("state"), str(res, "state", "")));
        info.add("city", locDetails(user.get("city"), str(res, "city", "")));
        if (user.has("cluster")) info.add("cluster", locDetails(user.get("cluster"), ""));
        if (user.has("division")) info.add("division", locDetails(user.get("division"), ""));
        JsonObject day = todaysDinacharya(user);
        if (day != null) info.add("dinacharya", day.deepCopy());

        JsonObject d = read("dashboard.json").getAsJsonObject();
        d.add("userInfo", info);
        Set<String> met = new HashSet<>();
        for (JsonObject e : events) {
            if (str(user, "deviceIdNew", "").equals(str(e, "deviceId", null)) && sameDay(e.get("time").getAsLong(), now)) {
                met.add(str(e, "connectedDeviceId", ""));
            }
        }
        d.addProperty("connectedCount", met.size());
        d.addProperty("healthReportStatus", user.has("healthTime") && sameDay(user.get("healthTime").getAsLong(), now));
        return d;
    }

    private static JsonObject locDetails(JsonElement given, String fallbackName) {
        JsonObject o = new JsonObject();
        if (given != null && given.isJsonObject()) {
            o.addProperty("name", str(given.getAsJsonObject(), "name", fallbackName));
            o.addProperty("code", str(given.getAsJsonObject(), "code", null));
        } else {
            o.addProperty("name", fallbackName);
        }
        return o;
    }

    /** 1 high, 2 medium, 3 low risk, from the self-check answers (answer6: temperature in °F, PSR only). */
    private static int healthStatus(JsonObject answers) {
        List<String> symptoms = strings(answers.get("answer2"));
        symptoms.removeIf(s -> s.equalsIgnoreCase("None of the above"));
        double temperature = 0;
        if (answers.has("answer6") && !answers.get("answer6").getAsString().isEmpty()) temperature = answers.get("answer6").getAsDouble();
        boolean contact = "Yes".equalsIgnoreCase(str(answers, "answer4", ""));
        boolean worse = "Worsened".equalsIgnoreCase(str(answers, "answer3", ""));
        if (contact || symptoms.contains("Difficulty Breathing") || temperature >= 100.4 || (worse && !symptoms.isEmpty())) return 1;
        if (!symptoms.isEmpty() || temperature >= 99.0) return 2;
        return 3;
    }

    private JsonObject leaderboardUser(JsonObject user) {
        long now = System.currentTimeMillis();
        JsonObject day = todaysDinacharya(user);
        long dina = day == null ? 0 : day.get("score").getAsLong();
        long health = user.has("healthTime") && sameDay(user.get("healthTime").getAsLong(), now) ? 10 : 0;
        long checklist = user.has("lastReadinessKitUpdateTime") && sameDay(user.get("lastReadinessKitUpdateTime").getAsLong(), now)
                && user.getAsJsonArray("readinessMissingItems").size() == 0 ? 10 : 0;
        JsonObject points = new JsonObject();
        points.addProperty("dinacharya", dina);
        points.addProperty("health", health);
        points.addProperty("checklist", checklist);
        points.addProperty("total", dina + health + checklist);
        JsonObject rr = read("rewards.json").getAsJsonObject();
        JsonObject compliments = new JsonObject();
        compliments.addProperty("rewards", rr.getAsJsonArray("rewards").size());
        compliments.addProperty("recogs", rr.getAsJsonArray("recognitions").size());
        JsonObject info = new JsonObject();
        info.addProperty("name", str(user, "name", ""));
        info.add("psrInfo", new JsonObject());
        info.add("points", points);
        info.add("compliments", compliments);
        for (String k : new String[]{"cluster", "division"}) {
            if (!user.has(k) || !user.get(k).isJsonObject()) continue;
            JsonObject src = user.getAsJsonObject(k), o = new JsonObject();
            o.addProperty("name", str(src, "name", ""));
            String code = str(src, "code", "");
            if (code.matches("\\d+")) o.addProperty("code", Integer.parseInt(code));
            info.add(k, o);
        }
        return info;
    }

    private JsonObject todaysDinacharya(JsonObject user) {
        JsonObject day = user.has("dinacharya") ? user.getAsJsonObject("dinacharya") : null;
        return day != null && sameDay(day.get("time").getAsLong(), System.currentTimeMillis()) ? day : null;
    }

    private JsonObject userFor(String token) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null || !users.containsKey(phone)) throw new Fail(401, "Session expired. Please log in again.");
        return users.get(phone);
    }

    private JsonObject userByDeviceId(String id) {
        for (JsonObject u : users.values()) {
            String full = str(u, "deviceIdNew", "");
            if (id.equals(full) || id.equals(str(u, "deviceId", null)) || full.endsWith("-" + id)) return u;
        }
        return null;
    }

    /** Keeps the ids a user already has, else gives new ones: deviceIdNew = "<major>-<minor>-<uuid>". */
    private JsonObject withDeviceIds(JsonObject user, JsonObject before) {
        if (before != null && before.has("deviceIdNew")) {
            user.add("deviceId", before.get("deviceId"));
            user.add("deviceIdNew", before.get("deviceIdNew"));
        } else {
            String uuid = UUID.randomUUID().toString();
            user.addProperty("deviceId", uuid);
            user.addProperty("deviceIdNew", (1 + random.nextInt(65535)) + "-" + (1 + random.nextInt(65535)) + "-" + uuid);
        }
        return user;
    }

    private static JsonObject merge(JsonObject old, JsonObject update) {
        JsonObject u = old == null ? new JsonObject() : old;
        for (Map.Entry<String, JsonElement> e : update.entrySet()) u.add(e.getKey(), e.getValue().deepCopy());
        return u;
    }

    private String issueOtp(String phone) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(phone, otp);
        System.out.println("[stub-server] OTP for " + phone + ": " + otp);
        return "OTP sent to " + phone;
    }

    private void checkOtp(String phone, JsonElement body) {
        JsonElement otp = body.getAsJsonObject().get("otp");
        String expected = otps.get(phone);
        if (otp == null || otp.isJsonNull() || expected == null || Integer.parseInt(expected) != otp.getAsInt()) {
            throw new Fail(401, "Invalid OTP");
        }
    }

    private String newToken(String phone) {
        String token = hex(24);
        tokens.put(token, phone);
        lastTokens.put(phone, token);
        return token;
    }

    private static String phone(JsonElement body) {
        String phone = body != null && body.isJsonObject() ? str(body.getAsJsonObject(), "phoneNumber", "") : "";
        if (!phone.matches("\\+?\\d{10,13}")) throw new Fail(400, "Enter a valid phone number");
        return phone;
    }

    private static JsonObject success(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("success", value);
        return o;
    }

    private static JsonObject success(String message) {
        return success(new JsonPrimitive(message));
    }

    // ---------------------------------------------------------------- GraphQL (proximity upload)

    private JsonElement graphql(String apiKey, JsonObject request) {
        if (!graphqlKey.equals(apiKey)) throw new Fail(401, graphqlError("UnauthorizedException", "You are not authorized to make this call."));
        String query = str(request, "query", "");
        // Only a flat selection set is read: the pattern stops at the first closing brace, so
        // nested selections and fragments are not resolved the way a GraphQL server resolves them.
        Matcher m = Pattern.compile("createProximityEvent\\s*\\([^)]*\\)\\s*\\{([^}]*)\\}").matcher(query);
        if (!query.trim().startsWith("mutation") || !m.find()) {
            throw new Fail(400, graphqlError("ValidationError", "Only the createProximityEvent mutation is served here"));
        }
        JsonObject vars = request.has("variables") && request.get("variables").isJsonObject() ? request.getAsJsonObject("variables") : new JsonObject();
        JsonObject input = vars.has("input") ? vars.getAsJsonObject("input") : new JsonObject();
        if (!input.has("deviceId") || !input.has("connectedDeviceId")) {
            throw new Fail(400, graphqlError("ValidationError", "input needs deviceId and connectedDeviceId"));
        }
        JsonObject event = input.deepCopy();
        if (!event.has("id")) event.addProperty("id", UUID.randomUUID().toString());
        events.add(event);
        JsonObject result = new JsonObject();
        for (String field : m.group(1).trim().split("\\s+")) {
            if (field.equals("__typename")) result.addProperty(field, "ProximityEvent");
            else if (!field.isEmpty()) result.add(field, event.has(field) ? event.get(field).deepCopy() : JsonNull.INSTANCE);
        }
        JsonObject dataObj = new JsonObject();
        dataObj.add("createProximityEvent", result);
        JsonObject reply = new JsonObject();
        reply.add("data", dataObj);
        return reply;
    }

    private static JsonObject graphqlError(String type, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("errorType", type);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return o;
    }

    // ---------------------------------------------------------------- the SDK's endpoints

    private JsonElement sdkToken(Map<String, String> f) {
        if (!"client_credentials".equals(f.get("grant_type"))) throw new Fail(400, "unsupported_grant_type");
        // Client credentials are read only from the form body, so a client that sends them in an
        // HTTP Basic Authorization header gets 401 here. An OAuth 2.0 token endpoint must also
        // accept that scheme.
        if (!clientId().equals(f.get("client_id")) || !clientSecret().equals(f.get("client_secret"))) throw new Fail(401, "invalid_client");
        String token = hex(20);
        // Each token stays valid for the whole run. The reply says expires_in is 86400 seconds,
        // but checkBearer never rejects an old token, unlike an OAuth 2.0 server, which stops
        // accepting a token once its stated lifetime has passed.
        sdkTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 86400);
        return o;
    }

    private void checkBearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ") ? auth.substring(7).trim() : null;
        if (token == null || !sdkTokens.contains(token)) throw new Fail(401, "invalid_token");
    }

    private JsonElement createDevice(Map<String, String> f) {
        String code = f.get("deviceCode");
        if (code == null || code.isEmpty()) throw new Fail(400, "deviceCode is required");
        JsonObject device = devices.get(code);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("trackingCode", "TRK" + hex(5).toUpperCase(Locale.ROOT));
            device.addProperty("key", hex(24)); // 24 bytes: a three-key DESede key
            devices.put(code, device);
        }
        for (Map.Entry<String, String> e : f.entrySet()) device.addProperty(e.getKey(), e.getValue());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"trackingCode", "key", "deviceCode", "deviceName"}) o.add(k, device.get(k));
        return o;
    }

    private JsonElement layers(Map<String, String> q, JsonElement body) {
        List<double[]> points = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement p : body.getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                points.add(new double[]{num(o, "lat", "latitude"), num(o, "lng", "longitude")});
            }
        }
        if (points.isEmpty()) throw new Fail(400, "Bad request: no points");
        Set<String> keywords = new HashSet<>();
        for (String k : q.getOrDefault("keywords", "").split("[;,]")) if (!k.trim().isEmpty()) keywords.add(k.trim());
        double within = Double.parseDouble(q.getOrDefault("distance", "0"));
        List<Object[]> found = new ArrayList<>();
        for (JsonElement z : read("zones.json").getAsJsonArray()) {
            JsonObject zone = z.getAsJsonObject();
            if (!keywords.isEmpty() && !keywords.contains(str(zone, "layer", ""))) continue;
            double best = Double.MAX_VALUE;
            for (double[] p : points) best = Math.min(best, metres(p[0], p[1], zone.get("latitude").getAsDouble(), zone.get("longitude").getAsDouble()));
            double edge = Math.max(0, best - zone.get("radius").getAsDouble());
            if (edge <= within) found.add(new Object[]{edge, zone});
        }
        if (found.isEmpty()) return null;
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        JsonArray results = new JsonArray();
        for (Object[] f : found) {
            JsonObject zone = (JsonObject) f[1];
            JsonObject c = new JsonObject();
            c.addProperty("within", (Double) f[0] == 0);
            c.addProperty("containmentName", str(zone, "containmentName", ""));
            c.addProperty("distance", Math.round((Double) f[0]));
            c.addProperty("mapLink", "geo:" + zone.get("latitude").getAsDouble() + "," + zone.get("longitude").getAsDouble());
            JsonObject zo = new JsonObject();
            zo.addProperty("districtName", str(zone, "districtName", ""));
            zo.addProperty("zoneName", str(zone, "zoneName", ""));
            JsonObject r = new JsonObject();
            r.add("containment", c);
            r.add("zone", zo);
            results.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    // ---------------------------------------------------------------- place search

    private JsonElement places(Map<String, String> q, boolean autosuggest) {
        String query = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) throw new Fail(400, "query is required");
        double[] at = null;
        if (q.containsKey("location")) {
            String[] ll = q.get("location").split(",");
            at = new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
        }
        String pod = q.get("pod");
        String[] words = query.split("[^\\p{L}\\p{N}]+");
        List<Object[]> found = new ArrayList<>();
        for (JsonElement e : read("places.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            if (autosuggest && pod != null && !pod.isEmpty() && !pod.equalsIgnoreCase(str(place, "type", ""))) continue;
            List<String> own = List.of((str(place, "placeName", "") + " " + str(place, "placeAddress", "")).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
            int shared = 0, needed = 0;
            for (String w : words) {
                if (w.isEmpty() || (!autosuggest && w.length() < 3)) continue;
                needed++;
                if (autosuggest ? own.stream().anyMatch(o -> o.startsWith(w)) : own.contains(w)) shared++;
            }
            if (needed == 0 || shared == 0 || (autosuggest && shared < needed)) continue;
            JsonObject p = place.deepCopy();
            double d = 0;
            if (at != null) {
                d = metres(at[0], at[1], place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
                p.addProperty("distance", Math.round(d));
            }
            found.add(new Object[]{shared, d, p});
        }
        if (found.isEmpty()) return null;
        found.sort((a, b) -> (Integer) a[0] != (Integer) b[0] ? (Integer) b[0] - (Integer) a[0] : Double.compare((Double) a[1], (Double) b[1]));
        JsonArray list = new JsonArray();
        for (Object[] f : found.subList(0, Math.min(10, found.size()))) list.add((JsonObject) f[2]);
        JsonObject o = new JsonObject();
        o.add("suggestedLocations", list);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Fail(500, "stub server data file missing: " + new File(data, name));
        }
    }

    private static JsonElement json(String body) {
        return body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    private static double num(JsonObject o, String key, String other) {
        return (o.has(key) ? o.get(key) : o.get(other)).getAsDouble();
    }

    private static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    private static List<JsonObject> copies(Iterable<JsonObject> from) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : from) l.add(o.deepCopy());
        return l;
    }

    private static boolean sameDay(long a, long b) {
        ZoneId z = ZoneId.systemDefault();
        return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(a), z).equals(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(b), z));
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
