/*
 * Stand-in for the app's backend (the ApiService endpoints) and for Google's web APIs (place
 * autocomplete and details, reverse geocode, distance matrix, directions), plus the online payment
 * and wallet top-up pages, and Branch's session open (over https). A small HTTP server on
 * 127.0.0.1 that keeps its data in memory, seeded from seed.json, and computes every answer from
 * that data and the request.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class BackendServer {

    /** Order statuses in the order the tracking screen sees them, one step per poll. */
    static final String[] FLOW = {"CREATED", "ACCEPTED_BY_PARTNER", "ACCEPTED_BY_VENDOR", "ARRIVED_AT_VENDOR",
            "PICKED_UP", "ARRIVED_AT_DELIVERY", "COMPLETED"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject db;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> phoneSecrets = new HashMap<>();
    private final Map<String, String> pendingPhones = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 10000;
    private HttpServer server;
    /** The same routes over https, for Branch's API (its SDK takes only an https base URL). */
    private HttpsServer secure;
    private KeyStore keys;
    private final int requestedPort;

    public BackendServer(int port) {
        this(port, null);
    }

    /** seed: the data file; null = stubs/server/seed.json on the class path, else under the project root. */
    public BackendServer(int port, Path seed) {
        this.requestedPort = port;
        try (InputStream in = seed != null ? Files.newInputStream(seed) : openSeed()) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed data", e);
        }
        for (JsonElement u : arr("users")) {
            JsonObject o = u.getAsJsonObject();
            passwords.put(s(o, "id"), s(o, "password"));
            o.remove("password");
        }
        for (JsonElement g : arr("groups"))
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("vendorIds")) {
                JsonObject ref = new JsonObject();
                ref.add("group", groupHead(g.getAsJsonObject()));
                JsonObject v = vendor(id.getAsInt());
                if (!v.has("groups")) v.add("groups", new JsonArray());
                v.getAsJsonArray("groups").add(ref);
            }
        for (JsonElement v : arr("vendors")) {
            JsonObject o = v.getAsJsonObject();
            if (!o.has("groups")) o.add("groups", new JsonArray());
            JsonArray delivery = new JsonArray(), other = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("promos"))
                ("DELIVERY".equals(s(p.getAsJsonObject().getAsJsonObject("group"), "id")) ? delivery : other).add(p);
            o.add("deliveryPromos", delivery);
            o.add("otherPromos", other);
            // the seed holds the daily opening time "HH:mm"; openAt is sent as the next opening's date-time
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Manila"));
            java.time.ZonedDateTime open = now.with(java.time.LocalTime.parse(s(o, "openAt")));
            o.addProperty("openAt", date(open.plusDays(open.isBefore(now) ? 1 : 0).toInstant().toEpochMilli()));
        }
        routes();
    }

    private static InputStream openSeed() throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        Path p = Paths.get(System.getProperty("stubs.server.seed", "stubs/server/stubs/server/seed.json"));
        return Files.newInputStream(p);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : null);
        s.start();
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::exchange);
        server.start();
        // The JDK's TLS serves it. The app's host (Robolectric) later puts Conscrypt first among the JVM's
        // security providers, under which JSSE can neither set up its classes nor make X25519 keys: so its
        // classes are set up now (an engine), and it offers P-256 only.
        System.setProperty("jdk.tls.namedGroups", "secp256r1");
        SSLContext tls = selfSigned();
        tls.createSSLEngine();
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls));
        secure.createContext("/", this::exchange);
        secure.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (secure != null) secure.stop(0);
    }

    /** The https base URL (Branch's API). */
    public String secureUrl() {
        return "https://127.0.0.1:" + secure.getAddress().getPort() + "/";
    }

    /** Sockets of the JVM's current TLS provider that trust this server's certificate (as a device that has it). */
    public SSLSocketFactory trust() {
        try {
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(keys);
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(null, tm.getTrustManagers(), null);
            return c.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A key and self-signed certificate for 127.0.0.1, made at start with the JDK's keytool. */
    private SSLContext selfSigned() throws Exception {
        Path store = Files.createTempFile("stand-in", ".p12");
        Files.delete(store);
        String pass = UUID.randomUUID().toString();
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-alias", "stand-in",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", pass).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
        keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, pass.toCharArray());
        }
        Files.delete(store);
        KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        km.init(keys, pass.toCharArray());
        SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
        c.init(km.getKeyManagers(), null, null);
        return c;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last verification code sent to a phone number (the SMS the server would have sent). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Every message the server "sent" (SMS and e-mail), oldest first. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    // ---- HTTP plumbing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    static class Req {
        String method, path;
        Map<String, List<String>> query = new HashMap<>(), form = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, List<String>> headers;
        List<String> args = new ArrayList<>();
        String token;
        JsonObject user;

        String q(String name) {
            List<String> v = query.containsKey(name) ? query.get(name) : form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.containsKey(name) ? query.get(name) : new ArrayList<>();
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null ? def : Integer.parseInt(v);
        }

        Double qd(String name) {
            String v = q(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : Double.valueOf(v);
        }

        String arg(int i) {
            return args.get(i);
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            return null;
        }
    }

    static class Resp {
        final int code;
        final String type, body;

        Resp(int code, String type, String body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static class ApiError extends RuntimeException {
        final int status;
        final String code, error;

        ApiError(int status, String code, String error, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.error = error;
        }
    }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    private synchronized void exchange(HttpExchange ex) {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.headers = ex.getRequestHeaders();
        Resp resp;
        try {
            parse(ex.getRequestURI().getRawQuery(), r.query);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = r.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(raw, r.form);
            else if (raw.trim().startsWith("{")) r.body = JsonParser.parseString(raw).getAsJsonObject();
            resp = dispatch(r);
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("time", now());
            err.addProperty("code", e.code);
            err.addProperty("error", e.error);
            err.addProperty("message", e.getMessage());
            err.addProperty("path", r.path);
            err.add("context", new JsonObject());
            resp = new Resp(e.status, "application/json", gson.toJson(err));
        } catch (Exception e) {
            e.printStackTrace();
            resp = new Resp(500, "application/json", "{\"code\":\"error.internal\",\"error\":\"internal\",\"message\":\""
                    + String.valueOf(e).replace("\"", "'") + "\"}");
        }
        try {
            byte[] bytes = resp.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", resp.type + "; charset=utf-8");
            ex.sendResponseHeaders(resp.code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private Resp dispatch(Req r) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.args.add(URLDecoder.decode(m.group(i), "UTF-8"));
            r.token = bare(r.header("Authorization"));
            r.user = userForToken(r.token);
            if (route.auth && r.user == null)
                throw new ApiError(401, "error.unauthorized", "unauthorized", "Full authentication is required to access this resource");
            Object out = route.handler.handle(r);
            if (out instanceof Resp) return (Resp) out;
            return new Resp(200, "application/json", (out instanceof String ? (String) out : gson.toJson(out)).replace("{base}", baseUrl()));
        }
        throw new ApiError(404, "error.notfound", "Not Found", "No handler for " + r.method + " " + r.path);
    }

    private static void parse(String raw, Map<String, List<String>> into) throws Exception {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** The token of an Authorization header or payment form field, without its "bearer" prefix. */
    private static String bare(String header) {
        String t = header == null ? "" : header.trim();
        return t.toLowerCase().startsWith("bearer") ? t.substring(6).trim() : t;
    }

    private JsonObject userForToken(String token) {
        String id = tokens.get(bare(token));
        return id == null ? null : find("users", "id", id);
    }

    // ---- data helpers ----

    private JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String collection, String key, String value) {
        for (JsonElement e : arr(collection))
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> mine(String collection, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(collection))
            if (s(user, "id").equals(s(e.getAsJsonObject(), "userId"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private JsonObject copy(Object o) {
        return gson.toJsonTree(o).getAsJsonObject();
    }

    private synchronized int newId() {
        return nextId++;
    }

    private static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Manila"));
        return f.format(new Date(millis));
    }

    private static String now() {
        return date(System.currentTimeMillis());
    }

    private static long parseDate(String s) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(s).getTime();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        JsonObject sort = new JsonObject();
        sort.addProperty("sorted", false);
        sort.addProperty("unsorted", true);
        sort.addProperty("empty", true);
        JsonObject pageable = new JsonObject();
        pageable.add("sort", sort);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("offset", page * size);
        pageable.addProperty("paged", true);
        pageable.addProperty("unpaged", false);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.add("pageable", pageable);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("totalPages", pages);
        o.addProperty("totalElements", all.size());
        o.addProperty("numberOfElements", content.size());
        o.addProperty("first", page == 0);
        o.addProperty("last", page >= pages - 1);
        o.add("sort", sort);
        return o;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private JsonObject vendor(int id) {
        return find("vendors", "id", String.valueOf(id));
    }

    private static JsonObject groupHead(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("vendorIds");
        return o;
    }

    private static JsonObject listed(JsonObject vendor) {
        JsonObject o = vendor.deepCopy();
        o.remove("menus");
        return o;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("facebookToken");
        return o;
    }

    private void own(Req r, String userId) {
        if (!s(r.user, "id").equals(userId))
            throw new ApiError(403, "error.access.denied", "Forbidden", "Access is denied");
    }

    private JsonObject config() {
        return JsonParser.parseString(gson.toJson(db.get("config")).replace("{base}", baseUrl())).getAsJsonObject();
    }

    private String configValue(String key) {
        for (JsonElement v : config().getAsJsonArray("values"))
            if (key.equals(s(v.getAsJsonObject(), "key"))) return s(v.getAsJsonObject(), "value");
        return null;
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, s(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "read write");
        return o;
    }

    private String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        outbox.add("SMS to " + phone + ": your verification code is " + code);
        System.out.println("[backend stand-in] verification code for " + phone + ": " + code);
        return code;
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone)))
            throw new ApiError(400, "{exception.validation.code.nomatch}", "Bad Request", "Verification code does not match");
        codes.remove(phone);
    }

    private JsonObject byPhoneOrEmail(String username) {
        JsonObject u = find("users", "phone", username);
        if (u == null) for (JsonElement e : arr("users"))
            if (username != null && username.equalsIgnoreCase(s(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        return u;
    }

    private JsonObject createUser(String name, String email, String phone, String password, boolean verified, String referral) {
        if (email != null && !email.isEmpty() && byPhoneOrEmail(email) != null)
            throw new ApiError(400, "error.user.email.exists", "Bad Request", "E-mail address is already registered");
        if (find("users", "phone", phone) != null)
            throw new ApiError(400, "error.user.phone.exists", "Bad Request", "Mobile number is already registered");
        int n = newId();
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + n);
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("phone", phone);
        u.addProperty("country", "PH");
        u.addProperty("platform", "ANDROID");
        u.add("roles", gson.toJsonTree(new String[]{"USER"}));
        u.addProperty("verified", verified);
        u.addProperty("emailVerified", false);
        u.add("providers", new JsonArray());
        JsonObject ref = new JsonObject();
        ref.addProperty("code", (name == null ? "USER" : name.split(" ")[0].toUpperCase()) + n);
        ref.addProperty("userId", "u" + n);
        u.add("referral", ref);
        if (referral != null && !referral.isEmpty() && !referral.equals("null")) u.addProperty("referredBy", referral);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", n);
        detail.addProperty("ftu", true);
        detail.addProperty("autoAccept", false);
        detail.addProperty("walletActive", false);
        u.add("userDetail", detail);
        arr("users").add(u);
        passwords.put("u" + n, password);
        return u;
    }

    private double balance(JsonObject user) {
        double sum = 0;
        for (JsonObject t : mine("transactions", user)) {
            String st = s(t, "status");
            if ("COMPLETED".equals(st) || "REDEEMED".equals(st))
                sum += "ORDER".equals(s(t, "type")) ? -d(t, "amount") : d(t, "amount");
        }
        return round(sum);
    }

    private JsonObject transaction(JsonObject user, double amount, String type, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("id", newId());
        t.addProperty("userId", s(user, "id"));
        t.addProperty("amount", amount);
        t.addProperty("type", type);
        t.addProperty("status", status);
        t.addProperty("createdAt", now());
        arr("transactions").add(t);
        return t;
    }

    // ---- coupons ----

    private JsonObject userCouponView(JsonObject uc) {
        JsonObject o = uc.deepCopy();
        o.add("coupon", find("coupons", "id", s(uc, "couponId")).deepCopy());
        JsonObject code = find("couponCodes", "id", s(uc, "couponCodeId"));
        JsonObject cc = new JsonObject();
        cc.addProperty("id", s(uc, "couponCodeId"));
        cc.addProperty("enabled", code == null || b(code, "enabled"));
        cc.addProperty("autoRedeemable", code != null && b(code, "autoRedeemable"));
        o.add("couponCode", cc);
        return o;
    }

    private List<JsonObject> activeCoupons(JsonObject user) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : mine("userCoupons", user))
            if ("ACTIVE".equals(s(uc, "status")) && parseDate(s(uc, "validUntil")) > System.currentTimeMillis()) out.add(uc);
        return out;
    }

    /** The discount a user coupon gives on these items and delivery fee; -1 when it does not apply. */
    private double couponDiscount(JsonObject uc, double items, double delivery) {
        JsonObject c = find("coupons", "id", s(uc, "couponId"));
        if (items < d(c, "minPurchase")) return -1;
        double base = "DELIVERY".equals(s(c, "discountType")) ? delivery : items;
        double off = "PERCENTAGE".equals(s(c, "discountUnit")) ? base * d(c, "discount") / 100 : d(c, "discount");
        return round(Math.min(base, off));
    }

    // ---- quotation and orders ----

    private double deliveryFee(JsonObject vendor, JsonObject deliverAt) {
        JsonObject fee = db.getAsJsonObject("config").getAsJsonObject("region").getAsJsonObject("delivery");
        double km = distance(d(vendor, "latitude"), d(vendor, "longitude"), d(deliverAt, "latitude"), d(deliverAt, "longitude")) / 1000;
        return round(d(fee, "baseFee") + Math.ceil(Math.max(0, km - d(fee, "baseKm"))) * d(fee, "feePerKm"));
    }

    /** A set as an order keeps it: the server's own set with the quantity and remarks sent, and only the choices and options picked. */
    private JsonObject orderedSet(JsonObject vendor, JsonObject sent) {
        JsonObject own = findSet(vendor, s(sent, "id")), set = own.deepCopy();
        set.add("quantity", sent.get("quantity"));
        if (sent.has("remarks")) set.add("remarks", sent.get("remarks"));
        JsonArray choices = new JsonArray();
        if (sent.has("choices") && sent.get("choices").isJsonArray())
            for (JsonElement ce : sent.getAsJsonArray("choices")) {
                JsonObject choice = byId(own.getAsJsonArray("choices"), s(ce.getAsJsonObject(), "id")).deepCopy();
                JsonArray options = new JsonArray();
                for (JsonElement oe : ce.getAsJsonObject().getAsJsonArray("options"))
                    options.add(byId(choice.getAsJsonArray("options"), s(oe.getAsJsonObject(), "id")));
                choice.add("options", options);
                choices.add(choice);
            }
        set.add("choices", choices);
        return set;
    }

    private static JsonObject byId(JsonArray list, String id) {
        if (list != null) for (JsonElement e : list) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private boolean hasCompletedOrder(JsonObject user) {
        for (JsonObject o : mine("orders", user)) if ("COMPLETED".equals(s(o, "status"))) return true;
        return false;
    }

    /** Prices the cart from the server's own menus: items, options, markup, fees, promos and coupon. */
    private JsonObject quote(JsonObject body, JsonObject user, String couponId, boolean auto) throws Exception {
        JsonObject deliverAt = body.getAsJsonObject("deliverAt");
        double items = 0, itemsDiscount = 0, markup = 0, delivery = 0, purchaseFee = 0, minimumCharge = 0, deliveryDiscount = 0;
        JsonObject promo = null;
        for (JsonElement ve : body.getAsJsonArray("vendors")) {
            JsonObject v = vendor(ve.getAsJsonObject().get("id").getAsInt());
            if (v == null) throw new ApiError(400, "error.order.vendor.notfound", "Bad Request", "Vendor not found");
            double vendorItems = 0;
            for (JsonElement me : ve.getAsJsonObject().getAsJsonArray("menus"))
                for (JsonElement se : me.getAsJsonObject().getAsJsonArray("sets")) {
                    JsonObject set = se.getAsJsonObject(), own = findSet(v, s(set, "id"));
                    if (own == null || !b(own, "available"))
                        throw new ApiError(400, "error.order.set.available", "Bad Request", "Item is not available");
                    int qty = set.get("quantity").getAsInt();
                    if (own.has("maximumQuantity") && !own.get("maximumQuantity").isJsonNull() && qty > own.get("maximumQuantity").getAsInt())
                        throw new ApiError(400, "error.order.set.maxquantity.exceeds", "Bad Request",
                                "Maximum quantity for " + s(own, "name") + " is " + own.get("maximumQuantity").getAsInt());
                    double unit = d(own, "price");
                    if (set.has("choices") && set.get("choices").isJsonArray())
                        for (JsonElement ce : set.getAsJsonArray("choices")) {
                            JsonObject choice = byId(own.getAsJsonArray("choices"), s(ce.getAsJsonObject(), "id"));
                            if (choice == null || !b(choice, "available"))
                                throw new ApiError(400, "error.order.choice.available", "Bad Request", "Choice is not available");
                            for (JsonElement oe : ce.getAsJsonObject().getAsJsonArray("options")) {
                                JsonObject option = byId(choice.getAsJsonArray("options"), s(oe.getAsJsonObject(), "id"));
                                if (option == null || !b(option, "available"))
                                    throw new ApiError(400, "error.order.option.available", "Bad Request", "Option is not available");
                                unit += d(option, "price");
                            }
                        }
                    vendorItems += unit * qty;
                    markup += d(own, "price") * d(v, "markupPercentage") / 100 * qty;
                    String applicable = s(own, "applicableTo");
                    if (own.has("discountedPrice") && !own.get("discountedPrice").isJsonNull()
                            && ("ALL".equals(applicable) || "ONCE".equals(applicable) || "FTU".equals(applicable) && !hasCompletedOrder(user)))
                        itemsDiscount += (d(own, "price") - d(own, "discountedPrice")) * qty;
                }
            items += vendorItems;
            double fee = deliveryFee(v, deliverAt);
            delivery += fee;
            purchaseFee += d(v, "purchaseFee");
            if (v.has("minimumOrderAmount") && vendorItems < d(v, "minimumOrderAmount")) minimumCharge += d(v, "minimumOrderFee");
            for (JsonElement pe : v.getAsJsonArray("deliveryPromos")) {
                JsonObject p = pe.getAsJsonObject(), data = p.getAsJsonObject("data");
                if (promo == null && vendorItems >= d(data, "minimumPurchase")) {
                    deliveryDiscount += Math.min(fee, d(data, "discountAmount"));
                    promo = new JsonObject();
                    for (String k : new String[]{"id", "title", "description", "format", "type", "bannerText", "validFrom", "validUntil"})
                        promo.add(k, p.get(k));
                    promo.addProperty("discountType", "DELIVERY");
                    JsonObject pd = new JsonObject();
                    pd.addProperty("discountAmount", Math.min(fee, d(data, "discountAmount")));
                    promo.add("data", pd);
                }
            }
        }
        JsonObject userCoupon = null;
        if (couponId != null) {
            userCoupon = find("userCoupons", "id", couponId);
            if (userCoupon == null || !activeCoupons(user).contains(userCoupon)
                    || couponDiscount(userCoupon, items - itemsDiscount, delivery - deliveryDiscount) < 0)
                throw new ApiError(400, "error.coupon.apply.validity.invalid", "Bad Request", "Coupon cannot be applied to this order");
        } else if (auto) {
            double best = 0;
            for (JsonObject uc : activeCoupons(user)) {
                double off = couponDiscount(uc, items - itemsDiscount, delivery - deliveryDiscount);
                if (off > best) {
                    best = off;
                    userCoupon = uc;
                }
            }
        }
        JsonObject q = new JsonObject();
        if (userCoupon != null) {
            double off = couponDiscount(userCoupon, items - itemsDiscount, delivery - deliveryDiscount);
            if ("DELIVERY".equals(s(find("coupons", "id", s(userCoupon, "couponId")), "discountType"))) deliveryDiscount += off;
            else itemsDiscount += off;
            q.addProperty("userCouponId", userCoupon.get("id").getAsLong());
            q.add("userCoupon", userCouponView(userCoupon));
        }
        String method = body.has("quotation") && body.getAsJsonObject("quotation").has("paymentMethod")
                ? s(body.getAsJsonObject("quotation"), "paymentMethod") : "CASH";
        q.addProperty("quotationId", UUID.randomUUID().toString());
        q.addProperty("items", round(items));
        q.addProperty("itemsDiscount", round(itemsDiscount));
        q.addProperty("delivery", round(delivery - deliveryDiscount));
        q.addProperty("deliveryDiscount", round(deliveryDiscount));
        q.addProperty("totalDiscount", round(itemsDiscount + deliveryDiscount));
        q.addProperty("totalMarkup", round(markup));
        q.addProperty("purchaseFee", round(purchaseFee));
        q.addProperty("minimumCharge", round(minimumCharge));
        q.addProperty("total", round(items + markup + delivery + purchaseFee + minimumCharge - itemsDiscount - deliveryDiscount));
        q.addProperty("currencySymbol", "\u20b1");
        q.addProperty("currencyCode", "PHP");
        q.addProperty("paymentMethod", method);
        if (promo != null) q.add("promo", promo);
        return q;
    }

    private JsonObject findSet(JsonObject vendor, String setId) {
        for (JsonElement m : vendor.getAsJsonArray("menus")) {
            JsonObject set = byId(m.getAsJsonObject().getAsJsonArray("sets"), setId);
            if (set != null) return set;
        }
        return null;
    }

    private JsonObject order(Req r, String id) {
        JsonObject o = find("orders", "id", id);
        if (o == null || !s(r.user, "id").equals(s(o, "userId")))
            throw new ApiError(404, "error.order.user.notfound", "Not Found", "Order not found");
        return o;
    }

    private void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        order.getAsJsonObject("timeline").addProperty(status, now());
        if ("ACCEPTED_BY_PARTNER".equals(status)) {
            JsonObject driver = arr("drivers").get(0).getAsJsonObject().deepCopy();
            order.add("driver", driver);
            JsonObject partner = new JsonObject();
            partner.add("driver", driver);
            order.add("partner", partner);
        }
    }

    /** Where the driver is: at the vendor until picked up, half-way once picked up, then at the customer. */
    private double[] driverPosition(JsonObject order) {
        JsonObject v = order.getAsJsonArray("vendors").get(0).getAsJsonObject(), to = order.getAsJsonObject("deliverAt");
        int step = java.util.Arrays.asList(FLOW).indexOf(s(order, "status"));
        double f = step < 4 ? 0 : step == 4 ? 0.5 : 1;
        return new double[]{d(v, "latitude") + f * (d(to, "latitude") - d(v, "latitude")),
                d(v, "longitude") + f * (d(to, "longitude") - d(v, "longitude"))};
    }

    private JsonObject rating(Req r) {
        JsonObject o = order(r, r.arg(0));
        JsonObject rating = r.body.deepCopy();
        rating.addProperty("id", r.arg(1));
        rating.addProperty("updatedAt", now());
        o.add("rating_" + r.arg(1), rating);
        return rating;
    }

    // ---- Google web APIs ----

    private JsonObject googlePlace(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("place_id", s(p, "placeId"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("formatted_address", s(p, "address"));
        JsonArray comps = new JsonArray();
        // Unlike Google, whose address components come from the place's real address, every place
        // here gets the same four: its name, its city, then always Metro Manila and Philippines
        // (short name PH). The viewport below is also just the single point as both corners, not
        // an area around the place.
        String[][] parts = {{s(p, "name"), "point_of_interest"}, {s(p, "city"), "locality"},
                {"Metro Manila", "administrative_area_level_1"}, {"Philippines", "country"}};
        for (String[] part : parts) {
            JsonObject c = new JsonObject();
            c.addProperty("long_name", part[0]);
            c.addProperty("short_name", part[1].equals("country") ? "PH" : part[0]);
            JsonArray types = new JsonArray();
            types.add(part[1]);
            if (!part[1].equals("point_of_interest")) types.add("political");
            c.add("types", types);
            comps.add(c);
        }
        o.add("address_components", comps);
        o.add("types", p.get("types"));
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", d(p, "latitude"));
        loc.addProperty("lng", d(p, "longitude"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", loc);
        geometry.addProperty("location_type", "ROOFTOP");
        JsonObject viewport = new JsonObject();
        viewport.add("northeast", loc);
        viewport.add("southwest", loc);
        geometry.add("viewport", viewport);
        o.add("geometry", geometry);
        return o;
    }

    /** The place list, nearest to (lat, lng) first. */
    private List<JsonObject> placesNear(double lat, double lng) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : arr("places")) places.add(e.getAsJsonObject());
        places.sort(Comparator.comparingDouble(p -> distance(lat, lng, d(p, "latitude"), d(p, "longitude"))));
        return places;
    }

    /** A saved address's city: the nearest place's, named as the app names cities (without "City"). */
    private String cityAt(JsonObject address) {
        List<JsonObject> near = placesNear(d(address, "latitude"), d(address, "longitude"));
        return near.isEmpty() ? null : s(near.get(0), "city").replace("City", "").trim();
    }

    private static double[] latLng(String s) {
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private double speed() {
        return d(db.getAsJsonObject("config").getAsJsonObject("region").getAsJsonObject("delivery"), "speedPerSecondInMeters");
    }

    private static JsonObject distanceText(double metres) {
        return textValue(metres < 1000 ? Math.round(metres) + " m" : String.format("%.1f km", metres / 1000), Math.round(metres));
    }

    private static JsonObject durationText(double seconds) {
        long mins = Math.max(1, Math.round(seconds / 60));
        // Google writes "2 hours 5 mins" for more than one hour, but this always writes "hour":
        // 7500 s is 125 min, 125 / 60 is 2 and 125 % 60 is 5, so it reads "2 hour 5 mins".
        return textValue(mins >= 60 ? mins / 60 + " hour " + mins % 60 + " mins" : mins + (mins == 1 ? " min" : " mins"), Math.round(seconds));
    }

    /** Google's encoded polyline algorithm. */
    static String encodePolyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private JsonObject google(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    // ---- payment pages ----

    private Resp page(String title, JsonObject result) {
        String json = gson.toJson(result).replace("\\", "\\\\").replace("'", "\\'");
        return new Resp(200, "text/html", "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h3>" + title
                + "</h3><script>if (window.Android) { window.Android.sendData('" + json + "'); }</script></body></html>");
    }

    private JsonObject payResult(boolean ok, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("channel_response_code", ok ? "00" : "99");
        o.addProperty("payment_code", code);
        return o;
    }

    // ---- routes ----

    private void routes() {
        // configuration
        on("GET", "/api/configuration", false, r -> config());

        // authentication, registration, verification
        on("POST", "/api/oauth/token", false, r -> {
            JsonObject u = byPhoneOrEmail(r.q("username"));
            if (!"password".equals(r.q("grant_type")) || !"apps".equals(r.q("client_id")) || !"dalvobex-apps".equals(r.q("client_secret")))
                throw new ApiError(401, "error.oauth.client", "invalid_client", "Bad client credentials");
            if (u == null || r.q("password") == null || r.q("password").isEmpty() || !r.q("password").equals(passwords.get(s(u, "id"))))
                throw new ApiError(400, "error.oauth.bad.credentials", "invalid_grant", "Bad credentials");
            return login(u);
        });
        on("POST", "/api/users/login", false, r -> {
            JsonObject u = find("users", "facebookToken", r.q("access_token"));
            if (u == null) throw new ApiError(409, "error.user.notfound", "Conflict", "Account is not registered");
            return login(u);
        });
        on("POST", "/api/users/register/verify", false, r -> {
            JsonObject u = r.q("mobile") != null ? find("users", "phone", r.q("mobile")) : null;
            if (r.q("referralCode") != null) {
                for (JsonElement e : arr("users"))
                    if (r.q("referralCode").equalsIgnoreCase(s(e.getAsJsonObject().getAsJsonObject("referral"), "code")))
                        u = e.getAsJsonObject();
                if (u == null) throw new ApiError(404, "error.referral.code.notfound", "Not Found", "Referral code does not exist");
            }
            JsonObject o = new JsonObject();
            o.addProperty("exists", u != null);
            o.addProperty("name", s(u, "name"));
            return o;
        });
        on("POST", "/api/users/register", false, r -> {
            JsonObject u;
            if ("FACEBOOK".equals(r.header("X-LLF-Provider"))) {
                if (r.q("access_token") == null || r.q("access_token").isEmpty())
                    throw new ApiError(401, "error.facebook.token", "unauthorized", "Facebook token is missing");
                u = createUser("Facebook User", "", r.q("phone"), "", false, r.q("referralCode"));
                u.addProperty("facebookToken", r.q("access_token"));
                JsonObject provider = new JsonObject();
                provider.addProperty("provider", "FACEBOOK");
                provider.addProperty("id", r.q("access_token"));
                u.getAsJsonArray("providers").add(provider);
            } else {
                String secret = r.q("verifiedPhoneSecret");
                if (secret != null && !s(r.body, "phone").equals(phoneSecrets.get(secret)))
                    throw new ApiError(400, "error.user.phone.notverified", "Bad Request", "Mobile number is not verified");
                u = createUser(s(r.body, "name"), s(r.body, "email"), s(r.body, "phone"), s(r.body, "password"), secret != null, r.q("referralCode"));
            }
            if (r.q("verifiedPhoneSecret") == null) sendCode(s(u, "phone")); // an unverified number gets its SMS code
            return profile(u);
        });
        on("POST", "/api/verification/request", false, r -> {
            if (r.q("userId") != null) {
                JsonObject u = find("users", "id", r.q("userId"));
                if (u == null) throw new ApiError(404, "error.user.notfound", "Not Found", "User not found");
                sendCode(s(u, "phone"));
            } else {
                if (find("users", "phone", r.q("phone")) != null && !"true".equals(r.q("sendToNonExistingUser")))
                    throw new ApiError(400, "error.user.phone.exists", "Bad Request", "Mobile number is already registered");
                sendCode(r.q("phone"));
            }
            return new JsonObject();
        });
        on("POST", "/api/verification/verify", false, r -> {
            if (r.q("userId") != null) {
                JsonObject u = find("users", "id", r.q("userId"));
                if (u == null) throw new ApiError(404, "error.user.notfound", "Not Found", "User not found");
                checkCode(s(u, "phone"), r.q("code"));
                u.addProperty("verified", true);
                return new JsonObject();
            }
            checkCode(r.q("phone"), r.q("code"));
            String secret = UUID.randomUUID().toString();
            phoneSecrets.put(secret, r.q("phone"));
            JsonObject o = new JsonObject();
            o.addProperty("verifiedPhoneSecret", secret);
            return o;
        });
        on("POST", "/api/users/password/reset", false, r -> {
            JsonObject u = find("users", "phone", r.q("phone"));
            if (u != null) outbox.add("SMS to " + r.q("phone") + ": follow the link to reset your password");
            JsonObject o = new JsonObject();
            o.addProperty("result", u != null);
            return o;
        });
        on("POST", "/api/oauth/token/revoke", true, r -> {
            tokens.remove(r.token);
            return new JsonObject();
        });

        // profile
        on("GET", "/api/users/me", true, r -> profile(r.user));
        on("PATCH", "/api/users/{id}", true, r -> {
            own(r, r.arg(0));
            if (r.body.has("deviceId")) {
                r.user.add("deviceId", r.body.get("deviceId"));
                r.user.add("platform", r.body.get("platform"));
            } else for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                if (!e.getKey().equals("id")) r.user.add(e.getKey(), e.getValue());
            return profile(r.user);
        });
        on("POST", "/api/users/{id}/update-email", true, r -> {
            own(r, r.arg(0));
            JsonObject other = byPhoneOrEmail(r.q("email"));
            if (other != null && other != r.user)
                throw new ApiError(400, "exception.email.duplicate", "Bad Request", "E-mail address is already used");
            r.user.addProperty("email", r.q("email"));
            r.user.addProperty("emailVerified", false);
            outbox.add("E-mail to " + r.q("email") + ": confirm your e-mail address");
            return new JsonObject();
        });
        on("POST", "/api/users/{id}/update-phone", true, r -> {
            own(r, r.arg(0));
            if (find("users", "phone", r.q("phone")) != null)
                throw new ApiError(400, "exception.phone.duplicate", "Bad Request", "Mobile number is already registered");
            pendingPhones.put(s(r.user, "id"), r.q("phone"));
            sendCode(r.q("phone"));
            return new JsonObject();
        });
        on("POST", "/api/users/{id}/update-phone/verify", true, r -> {
            own(r, r.arg(0));
            String phone = pendingPhones.get(s(r.user, "id"));
            checkCode(phone, r.q("code"));
            r.user.addProperty("phone", phone);
            pendingPhones.remove(s(r.user, "id"));
            return new JsonObject();
        });
        on("POST", "/api/users/{id}/update-password", true, r -> {
            own(r, r.arg(0));
            if (!passwords.get(s(r.user, "id")).equals(r.q("oldPassword")))
                throw new ApiError(400, "error.user.password.mismatch", "Bad Request", "Old password is incorrect");
            passwords.put(s(r.user, "id"), r.q("newPassword"));
            return profile(r.user);
        });
        on("GET", "/api/users/{id}/metadata", true, r -> {
            JsonObject u = find("users", "id", r.arg(0));
            if (u == null) throw new ApiError(404, "error.user.notfound", "Not Found", "User not found");
            JsonObject o = new JsonObject();
            o.addProperty("ftu", !hasCompletedOrder(u));
            return o;
        });
        on("PATCH", "/api/user-details/{id}", true, r -> {
            JsonObject detail = r.user.getAsJsonObject("userDetail");
            if (!r.arg(0).equals(s(detail, "id"))) throw new ApiError(403, "error.access.denied", "Forbidden", "Access is denied");
            detail.add("walletActive", r.body.get("walletActive"));
            return detail;
        });
        on("GET", "/api/token/firebase/auth", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", "firebase-custom-" + s(r.user, "id") + "-" + UUID.randomUUID());
            return o;
        });

        // addresses and service area
        on("GET", "/api/locations", true, r -> mine("locations", r.user));
        on("POST", "/api/locations", true, r -> {
            JsonObject a = r.body.deepCopy();
            a.addProperty("id", String.valueOf(newId()));
            a.addProperty("userId", s(r.user, "id"));
            a.addProperty("city", cityAt(a));
            arr("locations").add(a);
            return a;
        });
        on("PUT", "/api/locations/{id}", true, r -> {
            JsonObject a = find("locations", "id", r.arg(0));
            if (a == null || !s(r.user, "id").equals(s(a, "userId")))
                throw new ApiError(404, "error.location.notfound", "Not Found", "Address not found");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                if (!e.getKey().equals("id")) a.add(e.getKey(), e.getValue());
            a.addProperty("city", cityAt(a));
            return a;
        });
        on("DELETE", "/api/locations/{id}", true, r -> {
            JsonObject a = find("locations", "id", r.arg(0));
            if (a == null || !s(r.user, "id").equals(s(a, "userId")))
                throw new ApiError(404, "error.location.notfound", "Not Found", "Address not found");
            arr("locations").remove(a);
            return new JsonObject();
        });
        on("GET", "/api/service/area/contains", false, r -> {
            boolean inside = false;
            for (JsonElement e : arr("serviceAreas")) {
                JsonObject a = e.getAsJsonObject();
                inside |= distance(r.qd("lat"), r.qd("lng"), d(a, "latitude"), d(a, "longitude")) <= d(a, "radius");
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", inside);
            return o;
        });

        // vendors, groups, categories, search, promos, announcements
        on("GET", "/api/vendors", false, r -> page(vendors(r, null), r.qi("page", 0), r.qi("size", 10)));
        on("GET", "/api/vendors/search", false, r -> page(vendors(r, null), r.qi("page", 0), r.qi("size", 10)));
        on("GET", "/api/vendors/groups/vendors", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : arr("groups")) {
                JsonObject o = new JsonObject();
                o.add("group", groupHead(g.getAsJsonObject()));
                o.add("vendors", page(vendors(r, g.getAsJsonObject()), 0, 10));
                out.add(o);
            }
            return out;
        });
        on("GET", "/api/vendors/groups/{id}/vendors", false, r -> {
            JsonObject g = find("groups", "id", r.arg(0));
            if (g == null) throw new ApiError(404, "error.group.notfound", "Not Found", "Group not found");
            return page(vendors(r, g), r.qi("page", 0), r.qi("size", 5));
        });
        on("GET", "/api/vendors/{vendor}/menus/{menu}/sets/{set}", false, r -> {
            JsonObject v = find("vendors", "id", r.arg(0));
            JsonObject set = v == null ? null : findSet(v, r.arg(2));
            if (set == null) throw new ApiError(404, "error.set.notfound", "Not Found", "Item not found");
            return set;
        });
        on("GET", "/api/vendors/{id}", false, r -> {
            JsonObject v = find("vendors", "id", r.arg(0));
            if (v == null) throw new ApiError(404, "error.vendor.notfound", "Not Found", "Vendor not found");
            return v;
        });
        on("GET", "/api/categories", false, r -> arr("categories"));
        on("GET", "/api/search/history", true, r -> {
            List<JsonObject> out = mine("searchHistory", r.user);
            java.util.Collections.reverse(out);
            return out.subList(0, Math.min(10, out.size()));
        });
        on("GET", "/api/favorites/vendor", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : mine("favorites", r.user)) out.add(listed(vendor(f.get("vendorId").getAsInt())));
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("POST", "/api/favorites/vendor", true, r -> {
            JsonObject v = vendor(Integer.parseInt(r.q("id")));
            if (v == null) throw new ApiError(404, "error.vendor.notfound", "Not Found", "Vendor not found");
            JsonObject f = new JsonObject();
            f.addProperty("userId", s(r.user, "id"));
            f.add("vendorId", v.get("id"));
            arr("favorites").add(f);
            return listed(v);
        });
        on("DELETE", "/api/favorites/vendor/{id}", true, r -> {
            for (JsonObject f : mine("favorites", r.user)) if (r.arg(0).equals(s(f, "vendorId"))) arr("favorites").remove(f);
            return new JsonObject();
        });
        on("GET", "/api/promos/vendors", false, r -> {
            List<String> groups = r.qs("groupId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : vendors(r, null)) {
                JsonArray promos = new JsonArray();
                for (JsonElement p : v.getAsJsonArray("promos"))
                    if (groups.contains(s(p.getAsJsonObject().getAsJsonObject("group"), "id"))) promos.add(p);
                if (promos.size() == 0) continue;
                v.add("promos", promos);
                out.add(v);
            }
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("GET", "/api/promos", false, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement v : arr("vendors"))
                if (r.q("vendorId") == null || r.q("vendorId").equals(s(v.getAsJsonObject(), "id")))
                    for (JsonElement p : v.getAsJsonObject().getAsJsonArray("promos")) out.add(p);
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("GET", "/api/announcements", false, r -> {
            long now = System.currentTimeMillis();
            for (JsonElement e : arr("announcements")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("displayedIn").getAsString().equals(r.q("displayedIn"))
                        && (r.q("vendorId") == null || r.q("vendorId").equals(s(a, "vendorId")))
                        && parseDate(s(a, "startAt")) <= now && now <= parseDate(s(a, "endAt"))) return a;
            }
            throw new ApiError(404, "error.announcement.notfound", "Not Found", "No announcement");
        });

        // cart and orders
        on("POST", "/api/orders/quotation", true, r -> {
            JsonObject q = r.body.getAsJsonObject("quotation");
            String promo = q != null && q.has("promo") && q.get("promo").isJsonPrimitive() ? s(q, "promo") : null;
            return quote(r.body, r.user, promo, "true".equals(r.header("X-LLF-Autocoupon")));
        });
        on("POST", "/api/orders", true, r -> {
            JsonObject sent = r.body.getAsJsonObject("quotation");
            JsonObject q = quote(r.body, r.user, s(sent, "userCouponId"), false);
            if (Math.abs(d(q, "total") - d(sent, "total")) > 0.009)
                throw new ApiError(400, "error.order.quotation.mismatch", "Bad Request", "Quotation has changed");
            String method = s(q, "paymentMethod");
            if ("WALLET".equals(method) && balance(r.user) < d(q, "total"))
                throw new ApiError(400, "error.wallet.balance.insufficient", "Bad Request", "Wallet balance is not enough");
            // an online order may name a saved card (payment.id): its payment page charges that card
            JsonObject card = "ONLINE".equals(method) && r.body.has("payment") ? find("cards", "id", s(r.body.getAsJsonObject("payment"), "id")) : null;
            if (r.body.has("payment") && "ONLINE".equals(method) && (card == null || !s(r.user, "id").equals(s(card, "userId")) || !"ENABLED".equals(s(card, "status"))))
                throw new ApiError(400, "error.order.paymentmethod.online.paymentdetail.blocked.temporarily", "Bad Request", "Card cannot be used");
            JsonObject o = new JsonObject();
            int id = newId();
            o.addProperty("id", id);
            o.addProperty("userId", s(r.user, "id"));
            o.addProperty("createdAt", now());
            o.addProperty("country", "PH");
            o.add("timeline", new JsonObject());
            JsonArray vendors = new JsonArray();
            for (JsonElement ve : r.body.getAsJsonArray("vendors")) {
                JsonObject own = vendor(ve.getAsJsonObject().get("id").getAsInt()), v = listed(own);
                JsonArray menus = new JsonArray();
                for (JsonElement me : ve.getAsJsonObject().getAsJsonArray("menus")) {
                    JsonObject menu = me.getAsJsonObject().deepCopy();
                    JsonArray sets = new JsonArray();
                    for (JsonElement se : menu.getAsJsonArray("sets")) sets.add(orderedSet(own, se.getAsJsonObject()));
                    menu.add("sets", sets);
                    menus.add(menu);
                }
                v.add("menus", menus);
                v.add("rating", JsonNull.INSTANCE); // an order's vendor rating is the customer's, set when rated
                vendors.add(v);
            }
            o.add("vendors", vendors);
            JsonObject deliverAt = r.body.getAsJsonObject("deliverAt").deepCopy();
            deliverAt.addProperty("id", newId());
            o.add("deliverAt", deliverAt);
            o.add("quotation", q);
            if (card != null) o.add("paymentDetailId", card.get("id"));
            int eta = r.body.has("eta") && !r.body.get("eta").isJsonNull() ? r.body.get("eta").getAsInt() : 45;
            o.addProperty("eta", date(System.currentTimeMillis() + eta * 60000L));
            o.addProperty("remarks", s(r.body, "remarks") == null ? "" : s(r.body, "remarks"));
            o.addProperty("surgeEtaMultiplier", 1.0);
            o.addProperty("time", s(r.body, "time") == null ? now() : s(r.body, "time"));
            o.addProperty("establishmentType", s(vendors.get(0).getAsJsonObject(), "establishmentType"));
            JsonObject user = new JsonObject();
            for (String k : new String[]{"id", "name", "phone"}) user.add(k, r.user.get(k));
            o.add("user", user);
            arr("orders").add(o);
            setStatus(o, "ONLINE".equals(method) ? "PENDING_ONLINE_PAYMENT" : "CREATED");
            if ("WALLET".equals(method)) transaction(r.user, d(q, "total"), "ORDER", "COMPLETED").addProperty("orderId", id);
            if (q.has("userCouponId")) find("userCoupons", "id", s(q, "userCouponId")).addProperty("status", "USED");
            return o;
        });
        on("GET", "/api/orders/{id}/drivers/locations", true, r -> {
            double[] p = driverPosition(order(r, r.arg(0)));
            JsonObject o = new JsonObject(), data = new JsonObject();
            o.addProperty("latitude", p[0]);
            o.addProperty("longitude", p[1]);
            data.addProperty("LatitudeInString", String.valueOf(p[0]));
            data.addProperty("LongitudeInString", String.valueOf(p[1]));
            o.add("data", data);
            return o;
        });
        on("GET", "/api/orders/{id}", true, r -> {
            JsonObject o = order(r, r.arg(0));
            int step = java.util.Arrays.asList(FLOW).indexOf(s(o, "status"));
            if (step >= 0 && step < FLOW.length - 1) setStatus(o, FLOW[step + 1]);
            return o;
        });
        on("GET", "/api/orders", true, r -> {
            List<String> statuses = r.qs("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine("orders", r.user)) if (statuses.isEmpty() || statuses.contains(s(o, "status"))) out.add(0, o);
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("POST", "/api/orders/{id}/update-status", true, r -> {
            JsonObject o = order(r, r.arg(0));
            if (!"CANCELED_BY_USER".equals(r.q("status")) || !("CREATED".equals(s(o, "status")) || "PENDING_ONLINE_PAYMENT".equals(s(o, "status"))))
                throw new ApiError(400, "error.order.status.change.unsupported.status", "Bad Request", "Order status cannot be changed");
            setStatus(o, "CANCELED_BY_USER");
            JsonArray reasons = new JsonArray();
            if (r.q("reason") != null) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reasonId", Integer.parseInt(r.q("reason")));
                reasons.add(reason);
            }
            o.add("reasons", reasons);
            for (JsonObject t : mine("transactions", r.user))
                if ("ORDER".equals(s(t, "type")) && r.arg(0).equals(s(t, "orderId"))) t.addProperty("status", "REFUNDED");
            return new JsonObject();
        });
        on("PATCH", "/api/orders/{id}/vendors/{vendor}", true, r -> {
            JsonObject rating = rating(r);
            JsonObject v = byId(order(r, r.arg(0)).getAsJsonArray("vendors"), r.arg(1));
            if (v != null) v.add("rating", rating.get("rating"));
            return rating;
        });
        on("PATCH", "/api/orders/{id}/drivers/{driver}", true, r -> {
            JsonObject rating = rating(r);
            JsonObject driver = order(r, r.arg(0)).getAsJsonObject("driver");
            for (String k : new String[]{"name", "phone"}) rating.add(k, driver == null ? JsonNull.INSTANCE : driver.get(k));
            double[] p = driverPosition(order(r, r.arg(0)));
            rating.addProperty("latitude", p[0]);
            rating.addProperty("longitude", p[1]);
            return rating;
        });

        // cards
        on("GET", "/api/users/payments", true, r -> mine("cards", r.user));
        on("GET", "/api/users/payments/{id}", true, r -> card(r));
        on("POST", "/api/users/payments", true, r -> {
            String number = s(r.body, "card").replaceAll("\\s", ""), validity = s(r.body, "validity");
            String brand = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : null;
            if (brand == null) throw new ApiError(400, "error.payment.detail.brand.notsupported", "Bad Request", "Card is not of type [MASTERCARD, VISA]");
            if (s(r.body, "ccv") == null || !s(r.body, "ccv").matches("\\d{3}"))
                throw new ApiError(400, "error.payment.detail.ccv.invalid", "Bad Request", "CCV must be 3 characters");
            if (validity == null || !validity.matches("(0[1-9]|1[0-2])/\\d\\d"))
                throw new ApiError(400, "error.payment.detail.validity.format", "Bad Request", "Card validity must be in format of MM/yy");
            java.time.YearMonth expiry = java.time.YearMonth.of(2000 + Integer.parseInt(validity.substring(3)), Integer.parseInt(validity.substring(0, 2)));
            if (expiry.isBefore(java.time.YearMonth.now()))
                throw new ApiError(400, "error.payment.detail.validity.past", "Bad Request", "Card validity is in past");
            String masked = number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4);
            for (JsonObject c : mine("cards", r.user))
                if (masked.equals(s(c, "maskedCard")) && validity.equals(s(c, "validity")))
                    throw new ApiError(400, "error.payment.detail.duplicate", "Bad Request", "Card is already saved");
            boolean primary = b(r.body, "primary") || mine("cards", r.user).isEmpty();
            if (primary) for (JsonObject c : mine("cards", r.user)) c.addProperty("primary", false);
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(newId()));
            c.addProperty("userId", s(r.user, "id"));
            c.addProperty("country", "PH");
            c.addProperty("maskedCard", masked);
            c.addProperty("validity", validity);
            c.addProperty("brand", brand);
            c.add("type", r.body.get("type"));
            c.addProperty("status", "ENABLED");
            c.addProperty("count", 0);
            c.addProperty("primary", primary);
            c.addProperty("belowThresholdCountToday", 0);
            arr("cards").add(c);
            return c;
        });
        on("DELETE", "/api/users/payments/{id}", true, r -> {
            arr("cards").remove(card(r));
            return new JsonObject();
        });
        on("PATCH", "/api/users/payments/{id}", true, r -> {
            JsonObject c = card(r);
            if (b(r.body, "primary")) for (JsonObject other : mine("cards", r.user)) other.addProperty("primary", false);
            c.add("primary", r.body.get("primary"));
            return c;
        });

        // wallet
        on("GET", "/api/users/wallet/balance", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("balance", balance(r.user));
            return o;
        });
        on("GET", "/api/users/wallet/transactions", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : mine("transactions", r.user))
                if ((r.q("type") == null || r.q("type").equals(s(t, "type"))) && (r.q("status") == null || r.q("status").equals(s(t, "status"))))
                    out.add(0, t);
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("POST", "/api/users/wallet/transactions", true, r -> {
            double amount = d(r.body, "amount");
            if (amount < Double.parseDouble(configValue("USER_MIN_WALLET_TOP_UP_ALLOWED"))
                    || amount > Double.parseDouble(configValue("USER_MAX_WALLET_TOP_UP_ALLOWED")))
                throw new ApiError(400, "error.wallet.topup.amount.invalid", "Bad Request", "Top-up amount is not allowed");
            return transaction(r.user, amount, "TOP_UP", "PENDING");
        });

        // coupons
        on("GET", "/api/users/coupons", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uc : activeCoupons(r.user)) out.add(userCouponView(uc));
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("GET", "/api/users/coupons/{id}", true, r -> {
            JsonObject uc = find("userCoupons", "id", r.arg(0));
            if (uc == null || !s(r.user, "id").equals(s(uc, "userId")))
                throw new ApiError(404, "error.coupon.notfound", "Not Found", "Coupon not found");
            return userCouponView(uc);
        });
        on("POST", "/api/coupon-codes/redeem", true, r -> {
            JsonObject code = null;
            for (JsonElement e : arr("couponCodes"))
                if (s(e.getAsJsonObject(), "id").equalsIgnoreCase(r.q("code"))) code = e.getAsJsonObject();
            if (code == null || !b(code, "enabled"))
                throw new ApiError(400, "error.coupon.code.invalid", "Bad Request", "Invalid promo code");
            for (JsonObject uc : mine("userCoupons", r.user))
                if (s(code, "id").equals(s(uc, "couponCodeId")))
                    throw new ApiError(400, "error.coupon.code.redeemed", "Bad Request", "Promo code already redeemed");
            JsonArray out = new JsonArray();
            for (JsonElement e : code.getAsJsonArray("coupons"))
                for (int i = 0; i < e.getAsJsonObject().get("quantity").getAsInt(); i++) {
                    JsonObject coupon = find("coupons", "id", s(e.getAsJsonObject(), "couponId"));
                    JsonObject uc = new JsonObject();
                    uc.addProperty("id", newId());
                    uc.addProperty("userId", s(r.user, "id"));
                    uc.add("couponId", coupon.get("id"));
                    uc.add("couponCodeId", code.get("id"));
                    uc.addProperty("status", "ACTIVE");
                    uc.addProperty("validFrom", now());
                    uc.addProperty("validUntil", "DURATION".equals(s(coupon, "validityType"))
                            ? date(System.currentTimeMillis() + coupon.get("validDuration").getAsLong() * 86400000L) : s(coupon, "validUntil"));
                    arr("userCoupons").add(uc);
                    JsonObject view = uc.deepCopy();
                    view.add("coupon", coupon);
                    out.add(view);
                }
            return out;
        });

        // news
        on("GET", "/api/news", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr("news")) out.add(0, e.getAsJsonObject());
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("GET", "/api/news/{id}", true, r -> {
            JsonObject n = find("news", "id", r.arg(0));
            if (n == null) throw new ApiError(404, "error.news.notfound", "Not Found", "News not found");
            return n;
        });

        // gift cards
        on("POST", "/api/giftcard", true, r -> {
            JsonObject p = r.body.getAsJsonObject("giftCardPurchase");
            int amount = p.get("amount").getAsInt(), quantity = p.get("quantity").getAsInt();
            if (quantity < 1 || quantity > Integer.parseInt(configValue("GIFT_CARD_MAX_QUANTITY")))
                throw new ApiError(400, "error.giftcard.quantity.invalid", "Bad Request", "Gift card quantity is not allowed");
            JsonObject g = new JsonObject();
            g.addProperty("id", newId());
            g.addProperty("userId", s(r.user, "id"));
            g.addProperty("amount", amount);
            g.addProperty("quantity", quantity);
            g.add("message", p.get("message"));
            JsonArray cards = new JsonArray();
            for (JsonElement email : r.body.getAsJsonArray("recipients"))
                for (int i = 0; i < quantity; i++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("code", "GC-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
                    c.add("email", email);
                    c.addProperty("status", "PENDING");
                    c.addProperty("createdAt", now());
                    c.addProperty("updatedAt", now());
                    cards.add(c);
                }
            g.addProperty("total", (double) amount * cards.size());
            g.addProperty("status", "PENDING");
            g.addProperty("validUntil", date(System.currentTimeMillis() + 365L * 86400000L));
            g.addProperty("createdAt", now());
            g.addProperty("updatedAt", now());
            g.add("giftCards", cards);
            arr("giftCards").add(g);
            return g;
        });
        on("GET", "/api/giftcard", true, r -> {
            List<JsonObject> out = mine("giftCards", r.user);
            java.util.Collections.reverse(out);
            return page(out, r.qi("page", 0), r.qi("size", 10));
        });
        on("GET", "/api/giftcard/code/{code}", true, r -> giftCardDetails(r.arg(0), null));
        on("GET", "/api/giftcard/wallet", true, r -> giftCardDetails(null, r.q("transactionId")));
        on("POST", "/api/giftcard/redeem", true, r -> {
            JsonObject[] found = giftCard(r.q("code"), null);
            JsonObject card = found[1];
            if (!"SUCCESS".equals(s(found[0], "status")) || !"PENDING".equals(s(card, "status")))
                throw new ApiError(400, "error.giftcard.redeem.invalid", "Bad Request", "Gift card cannot be redeemed");
            JsonObject t = card.has("transactionId") ? find("transactions", "id", s(card, "transactionId")) : null;
            if (t == null) {
                t = transaction(r.user, d(found[0], "amount"), "GIFT_CARD", "REDEEMED");
                card.add("transactionId", t.get("id"));
            }
            if (!s(r.user, "id").equals(s(t, "userId"))) {
                t.addProperty("status", "REDEEMED_BY_OTHERS");
                t.addProperty("redeemedBy", s(r.user, "name"));
                transaction(r.user, d(found[0], "amount"), "GIFT_CARD", "REDEEMED");
            } else t.addProperty("status", "REDEEMED");
            card.addProperty("status", "REDEEMED");
            card.addProperty("updatedAt", now());
            JsonObject o = new JsonObject();
            o.addProperty("code", s(card, "code"));
            o.addProperty("amount", d(found[0], "amount"));
            o.addProperty("balance", balance(r.user));
            return o;
        });

        // payment and top-up pages (the WebView posts a form and the page reports through window.Android)
        Handler payPage = r -> {
            JsonObject user = userForToken(r.q("accessToken"));
            String action = r.q("action"), id = r.q("orderId");
            if (user == null) return page("Payment failed", payResult(false, null));
            if ("USER_ORDER".equals(action)) {
                JsonObject o = find("orders", "id", id);
                boolean cardOk = r.q("cvv") == null || r.q("cvv").matches("\\d{3}");
                if (o == null || !s(user, "id").equals(s(o, "userId")) || !"PENDING_ONLINE_PAYMENT".equals(s(o, "status")) || !cardOk)
                    return page("Payment failed", payResult(false, null));
                String paymentId = "PAY-" + newId();
                JsonObject payment = new JsonObject();
                payment.addProperty("paymentId", paymentId);
                JsonObject card = find("cards", "id", s(o, "paymentDetailId"));
                payment.addProperty("type", card != null ? s(card, "type") : r.q("paymentMethod").toUpperCase());
                payment.addProperty("invoiceNo", "INV-" + id);
                o.add("payment", payment);
                setStatus(o, "CREATED");
                return page("Payment successful", payResult(true, paymentId));
            }
            if ("USER_GIFT_CARD_PURCHASE".equals(action)) {
                JsonObject g = find("giftCards", "id", id);
                if (g == null || !s(user, "id").equals(s(g, "userId")) || !"PENDING".equals(s(g, "status")))
                    return page("Payment failed", payResult(false, null));
                g.addProperty("status", "SUCCESS");
                for (JsonElement e : g.getAsJsonArray("giftCards")) {
                    JsonObject card = e.getAsJsonObject();
                    JsonObject recipient = byPhoneOrEmail(s(card, "email"));
                    if (recipient != null) {
                        JsonObject t = transaction(recipient, d(g, "amount"), "GIFT_CARD", "PENDING");
                        t.add("validUntil", g.get("validUntil"));
                        card.add("transactionId", t.get("id"));
                    }
                    outbox.add("E-mail to " + s(card, "email") + ": you received gift card " + s(card, "code"));
                }
                return page("Payment successful", payResult(true, "PAY-" + newId()));
            }
            return page("Payment failed", payResult(false, null));
        };
        on("POST", "/pay/online", false, payPage);
        on("GET", "/pay/online", false, payPage);
        Handler topUpPage = r -> {
            JsonObject user = userForToken(r.q("token"));
            JsonObject t = find("transactions", "id", r.q("transactionId"));
            if (user == null || t == null || !s(user, "id").equals(s(t, "userId")) || !"PENDING".equals(s(t, "status"))
                    || !"TOP_UP".equals(s(t, "type")))
                return page("Top-up failed", payResult(false, null));
            t.addProperty("status", "COMPLETED");
            return page("Top-up successful", payResult(true, "PAY-" + newId()));
        };
        on("POST", "/pay/topup", false, topUpPage);
        on("GET", "/pay/topup", false, topUpPage);
        on("GET", "/pages/{name}", false, r -> new Resp(200, "text/html", "<html><body><h3>" + r.arg(0) + "</h3></body></html>"));
        on("GET", "/pages/news/{id}", false, r -> {
            JsonObject n = find("news", "id", r.arg(0));
            if (n == null) throw new ApiError(404, "error.news.notfound", "Not Found", "News not found");
            return new Resp(200, "text/html", "<html><body><h3>" + s(n, "title") + "</h3><p>" + s(n, "description") + "</p></body></html>");
        });

        // Branch's API: a session open answers the data of the link the app was opened with ("data" is a JSON string)
        Handler branchOpen = r -> {
            JsonObject link = find("branchLinks", "url", s(r.body, "android_app_link_url"));
            JsonObject data = link == null ? new JsonObject() : link.getAsJsonObject("data").deepCopy();
            data.addProperty("+clicked_branch_link", link != null);
            boolean open = r.path.endsWith("open");   // an install makes the device's ids, an open sends them back
            String identity = open ? s(r.body, "identity_id") : String.valueOf(newId());
            JsonObject o = new JsonObject();
            o.addProperty("session_id", String.valueOf(newId()));
            o.addProperty("identity_id", identity);
            o.addProperty("device_fingerprint_id", open ? s(r.body, "device_fingerprint_id") : String.valueOf(newId()));
            o.addProperty("link", "https://dalvobex.app.link/a/" + s(r.body, "branch_key") + "?%24identity_id=" + identity); // the user's own link
            o.addProperty("data", gson.toJson(data));
            return o;
        };
        on("POST", "/v1/install", false, branchOpen);
        on("POST", "/v1/open", false, branchOpen);

        // Google web APIs
        on("GET", "/maps/api/place/autocomplete/json", false, r -> {
            String input = r.q("input") == null ? "" : r.q("input").toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : arr("places")) {
                JsonObject p = e.getAsJsonObject();
                if ((s(p, "name") + ", " + s(p, "address")).toLowerCase().contains(input)) hits.add(p);
            }
            if (r.q("location") != null && !r.q("location").isEmpty()) {
                double[] at = latLng(r.q("location"));
                hits.sort(Comparator.comparingDouble(p -> distance(at[0], at[1], d(p, "latitude"), d(p, "longitude"))));
            }
            JsonObject o = google(hits.isEmpty() ? "ZERO_RESULTS" : "OK");
            JsonArray predictions = new JsonArray();
            for (JsonObject p : hits) {
                JsonObject pr = new JsonObject(), fmt = new JsonObject();
                pr.addProperty("description", s(p, "name") + ", " + s(p, "address"));
                pr.addProperty("place_id", s(p, "placeId"));
                pr.add("types", p.get("types"));
                fmt.addProperty("main_text", s(p, "name"));
                fmt.addProperty("secondary_text", s(p, "address"));
                pr.add("structured_formatting", fmt);
                predictions.add(pr);
            }
            o.add("predictions", predictions);
            return o;
        });
        on("GET", "/maps/api/place/details/json", false, r -> {
            JsonObject p = find("places", "placeId", r.q("placeid") != null ? r.q("placeid") : r.q("place_id"));
            JsonObject o = google(p == null ? "NOT_FOUND" : "OK");
            if (p != null) o.add("result", googlePlace(p));
            o.add("html_attributions", new JsonArray());
            return o;
        });
        // Google's reverse geocoding describes the point itself; here the answer is the up to
        // three seeded places nearest to latlng, however far away they are, so the status is OK
        // whenever any place is seeded. A latlng that is missing or not two numbers throws and
        // comes back as a 500, where Google answers with an INVALID_REQUEST status.
        on("GET", "/maps/api/geocode/json", false, r -> {
            double[] at = latLng(r.q("latlng"));
            List<JsonObject> places = placesNear(at[0], at[1]);
            JsonArray results = new JsonArray();
            for (JsonObject p : places.subList(0, Math.min(3, places.size()))) results.add(googlePlace(p));
            JsonObject o = google(results.size() == 0 ? "ZERO_RESULTS" : "OK");
            o.add("results", results);
            return o;
        });
        // Google measures along roads and accepts addresses or place ids; here every origin and
        // destination must be "lat,lng" (anything else, or a missing list, throws and gives a
        // 500). The distance is the great-circle one, and the duration is that distance over the
        // region's speedPerSecondInMeters: 1500 m at 5 m/s is 300 s, shown as "5 mins".
        // duration_in_traffic always repeats it, where Google sends it only for a requested
        // departure time. The addresses echo the coordinates as sent, and every element's status
        // is OK.
        on("GET", "/maps/api/distancematrix/json", false, r -> {
            JsonObject o = google("OK");
            JsonArray rows = new JsonArray(), origins = new JsonArray(), destinations = new JsonArray();
            for (String from : r.q("origins").split("\\|")) {
                origins.add(from);
                JsonArray elements = new JsonArray();
                for (String to : r.q("destinations").split("\\|")) {
                    double[] a = latLng(from), b = latLng(to);
                    double metres = distance(a[0], a[1], b[0], b[1]);
                    JsonObject el = google("OK");
                    el.add("distance", distanceText(metres));
                    el.add("duration", durationText(metres / speed()));
                    el.add("duration_in_traffic", durationText(metres / speed()));
                    elements.add(el);
                }
                JsonObject row = new JsonObject();
                row.add("elements", elements);
                rows.add(row);
            }
            for (String to : r.q("destinations").split("\\|")) destinations.add(to);
            o.add("origin_addresses", origins);
            o.add("destination_addresses", destinations);
            o.add("rows", rows);
            return o;
        });
        // Google routes along roads with steps and a polyline that traces them. Here there is one
        // route with one leg straight from origin to destination: great-circle distance, a
        // duration from the region's speed, no steps, an overview polyline of only the two end
        // points, and bounds spanning them. The status is always OK, the addresses echo the
        // coordinates, and an origin or destination that is not "lat,lng" throws and gives a 500.
        on("GET", "/maps/api/directions/json", false, r -> {
            double[] a = latLng(r.q("origin")), b = latLng(r.q("destination"));
            double metres = distance(a[0], a[1], b[0], b[1]);
            JsonObject leg = new JsonObject(), start = new JsonObject(), end = new JsonObject();
            start.addProperty("lat", a[0]);
            start.addProperty("lng", a[1]);
            end.addProperty("lat", b[0]);
            end.addProperty("lng", b[1]);
            leg.add("distance", distanceText(metres));
            leg.add("duration", durationText(metres / speed()));
            leg.add("start_location", start);
            leg.add("end_location", end);
            leg.addProperty("start_address", r.q("origin"));
            leg.addProperty("end_address", r.q("destination"));
            leg.add("steps", new JsonArray());
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encodePolyline(new double[][]{a, b}));
            JsonObject bounds = new JsonObject();
            bounds.add("northeast", gson.toJsonTree(Map.of("lat", Math.max(a[0], b[0]), "lng", Math.max(a[1], b[1]))));
            bounds.add("southwest", gson.toJsonTree(Map.of("lat", Math.min(a[0], b[0]), "lng", Math.min(a[1], b[1]))));
            JsonObject route = new JsonObject();
            JsonArray legs = new JsonArray();
            legs.add(leg);
            route.add("legs", legs);
            route.add("overview_polyline", polyline);
            route.add("bounds", bounds);
            route.addProperty("summary", "Direct route");
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject o = google("OK");
            o.add("geocoded_waypoints", new JsonArray());
            o.add("routes", routes);
            return o;
        });
    }

    private JsonObject card(Req r) {
        JsonObject c = find("cards", "id", r.arg(0));
        if (c == null || !s(r.user, "id").equals(s(c, "userId")))
            throw new ApiError(404, "error.payment.detail.notfound", "Not Found", "Card not found");
        return c;
    }

    /** {purchase, card} for a gift-card code or wallet transaction id. */
    private JsonObject[] giftCard(String code, String transactionId) {
        for (JsonElement e : arr("giftCards"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("giftCards")) {
                JsonObject card = c.getAsJsonObject();
                if (code != null && code.equalsIgnoreCase(s(card, "code"))
                        || transactionId != null && transactionId.equals(s(card, "transactionId")))
                    return new JsonObject[]{e.getAsJsonObject(), card};
            }
        throw new ApiError(404, "error.giftcard.notfound", "Not Found", "Gift card not found");
    }

    private JsonObject giftCardDetails(String code, String transactionId) {
        JsonObject[] found = giftCard(code, transactionId);
        JsonObject o = new JsonObject();
        o.addProperty("senderName", s(find("users", "id", s(found[0], "userId")), "name"));
        o.add("message", found[0].get("message"));
        o.addProperty("amount", d(found[0], "amount"));
        o.add("giftCard", found[1]);
        return o;
    }

    /** Vendors matching the request's filters (group, type, query, categories), sorted by sortBy. */
    private List<JsonObject> vendors(Req r, JsonObject group) {
        String type = r.q("establishmentType"), query = r.q("query");
        List<String> categories = r.qs("categories");
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("vendors")) {
            JsonObject v = e.getAsJsonObject();
            if (group != null && !group.getAsJsonArray("vendorIds").contains(v.get("id"))) continue;
            if (type != null && !type.equals(s(v, "establishmentType"))) continue;
            boolean category = categories.isEmpty() || categories.stream().allMatch(c -> c.isEmpty() || c.equals("null"));
            boolean text = query == null || s(v, "name").toLowerCase().contains(query.toLowerCase());
            for (JsonElement c : v.getAsJsonArray("categories")) {
                category |= categories.contains(s(c.getAsJsonObject(), "id"));
                text |= query != null && s(c.getAsJsonObject(), "name").toLowerCase().contains(query.toLowerCase());
            }
            if (category && text) out.add(listed(v));
        }
        if (query != null && !query.isEmpty() && r.user != null && r.qi("page", 0) == 0) {
            JsonObject h = new JsonObject();
            h.addProperty("id", newId());
            h.addProperty("userId", s(r.user, "id"));
            h.addProperty("searchText", query);
            h.addProperty("time", now());
            arr("searchHistory").add(h);
        }
        List<String> sort = r.qs("sortBy");
        if (lat != null && lng != null && (sort.contains("DISTANCE") || sort.contains("ETA")))
            out.sort(Comparator.comparingDouble(v -> distance(lat, lng, d(v, "latitude"), d(v, "longitude"))
                    / (sort.contains("ETA") ? speed() : 1) + (sort.contains("ETA") ? d(v, "preparationTime") * 60 : 0)));
        return out;
    }
}
