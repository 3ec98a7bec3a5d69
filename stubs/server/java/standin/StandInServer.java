package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real one can't be had), for tests and manual runs on this
 * machine only: binds 127.0.0.1. Serves the paths of ApiService, CryptoHandshakeService and
 * IncidentApiService (with or without the "api/" prefix of the app's base URL), the movie catalogue
 * host that movies/sign points at (wefeed-mobile-bff/...), the country-detection answers
 * (cdn-cgi/trace, json/), the files in data/hls and data/files, and the images that the data names under img/
 * (a placeholder each: one solid shape in a colour from the file's name, PNG or JPEG as the name ends; other names
 * under img/ are not found). Every answer is computed from the JSON files in the data folder (stubs/server/data);
 * "{base}" in them becomes this server's URL.
 * Passcode, trial and payment answers always refuse or say unpaid; only {@link #grantSessionForTest}
 * (a Java call, never HTTP) makes a session that opens the content endpoints.
 *
 * Envelope scheme it reverses (from CryptoInterceptor / CryptoHandshakeData): the handshake takes a
 * base64 X.509 RSA public_key and returns a fresh 32-byte AES key encrypted with
 * RSA/ECB/OAEP (SHA-256, MGF1-SHA-1); a body {"e": base64(AES-256-GCM ciphertext+tag), "i": iv hex}
 * sent with X-Encrypted: 1 and X-Key-Id is decrypted, and the reply is encrypted the same way.
 * Signature headers (X-Otv-Ts/Nonce/Sig) are checked against an HMAC-SHA256 recomputed with {@link #signKey}
 * and recorded as signed=true/false; a missing or wrong one is logged, not refused.
 */
public final class StandInServer {
    private static final Logger LOG = Logger.getLogger("standin");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path data;
    private final JsonObject config, movies, streamfree;
    private final JsonArray categories, channels, radios, youtube;
    private final List<JsonObject> notifications = new ArrayList<>(), dialogs = new ArrayList<>();
    private final JsonElement paymentAlert;
    private final List<String> searchHistory = new CopyOnWriteArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();      // token -> device id
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();          // key id -> AES key
    private final Map<String, JsonObject> paySessions = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();
    private volatile boolean requireSession = true, encryptReplies = true;

    private StandInServer(int port, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        config = read("config.json").getAsJsonObject();
        movies = read("movies.json").getAsJsonObject();
        streamfree = read("streamfree.json").getAsJsonObject();
        categories = read("categories.json").getAsJsonArray();
        channels = read("channels.json").getAsJsonArray();
        radios = read("radios.json").getAsJsonArray();
        youtube = read("youtube.json").getAsJsonArray();
        read("notifications.json").getAsJsonArray().forEach(e -> notifications.add(e.getAsJsonObject()));
        JsonObject d = read("dialogs.json").getAsJsonObject();
        d.getAsJsonArray("pending").forEach(e -> dialogs.add(e.getAsJsonObject()));
        paymentAlert = d.get("payment_alert");
        read("search_history.json").getAsJsonArray().forEach(e -> searchHistory.add(e.getAsString()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ── Starting, stopping and test hooks ──────────────────────────────────────────────────

    /** Starts on 127.0.0.1:port (0 = any free port) with the data folder found by {@link #defaultDataDir}. */
    public static StandInServer start(int port) throws IOException { return start(port, defaultDataDir()); }

    public static StandInServer start(int port, Path dataDir) throws IOException { return new StandInServer(port, dataDir); }

    /** System property standin.data, else stubs/server/data in the working folder or a parent of it. */
    public static Path defaultDataDir() {
        String prop = System.getProperty("standin.data");
        if (prop != null && !prop.isBlank()) return Paths.get(prop);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path c = p.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        return Paths.get("stubs/server/data");
    }

    /** Manual run: java standin.StandInServer [port] [dataDir]; port also from -Dstandin.port (default 8787). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8787);
        StandInServer s = start(port, args.length > 1 ? Paths.get(args[1]) : defaultDataDir());
        System.out.println("Stand-in server on " + s.baseUrl() + " (app base URL " + s.apiBaseUrl() + "), data " + s.data);
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The data folder the answers are computed from. */
    public Path dataDir() { return data; }

    /** http://127.0.0.1:port/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The app's base URL form (its settings end in "api/"). */
    public String apiBaseUrl() { return baseUrl() + "api/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Test hook (never reachable over HTTP): makes a session for deviceId and returns its token. */
    public String grantSessionForTest(String deviceId) {
        String token = "standin-" + hex(16);
        sessions.put(token, deviceId);
        return token;
    }

    private final AtomicReference<CountDownLatch> fileHold = new AtomicReference<>();
    private volatile CountDownLatch holdReached = new CountDownLatch(0);

    /**
     * Test hook (never reachable over HTTP): the next file answer sends its first half and then waits until
     * the returned latch is counted down; {@link #awaitFileHold} waits until that half went out.
     */
    public CountDownLatch holdNextFileForTest() {
        CountDownLatch release = new CountDownLatch(1);
        holdReached = new CountDownLatch(1);
        fileHold.set(release);
        return release;
    }

    /** Waits until a held file answer has sent its first half; false on timeout. */
    public boolean awaitFileHold(long seconds) throws InterruptedException { return holdReached.await(seconds, TimeUnit.SECONDS); }

    /** Test hook: with false, content endpoints answer without a session (passcode/payment answers don't change). */
    public void setRequireSession(boolean v) { requireSession = v; }

    /** Test hook: forgets the handshake keys (as a server whose keys expired): the next encrypted request gets crypto_expired. */
    public void expireCryptoKeysForTest() { keys.clear(); }

    /** Test hook: with false, replies stay plain even to encrypted requests. */
    public void setEncryptReplies(boolean v) { encryptReplies = v; }

    /**
     * What the server received, oldest first. Kinds: "request" (every request: method, path, query,
     * headers, body, signed), "heartbeat", "events", "incident", "onesignal", "handshake",
     * "search_track", "dialog", "passcode", "payment", "trial".
     */
    public List<JsonObject> received(String kind) { return new ArrayList<>(received.getOrDefault(kind, List.of())); }

    public void clearReceived() { received.clear(); }

    /**
     * Test hook: replaces one app setting of config.json (e.g. "wrong_device_config") for this server's run; null puts
     * the data file's value back. Passcode, trial and payment answers don't read these settings.
     */
    public synchronized void setConfigForTest(String key, String json) throws IOException {
        config.add(key, json == null ? read("config.json").getAsJsonObject().get(key) : JsonParser.parseString(json));
    }

    /** Current in-memory notifications and pending dialogs (copies). */
    public synchronized List<JsonObject> notifications() { return deepCopies(notifications); }

    public synchronized List<JsonObject> pendingDialogs() { return deepCopies(dialogs); }

    /** Test hook: these pending dialogs (a JSON array of dialogs as dialogs.json holds them) in place of the current ones. */
    public synchronized void setDialogsForTest(String json) {
        dialogs.clear();
        JsonParser.parseString(json).getAsJsonArray().forEach(e -> dialogs.add(e.getAsJsonObject()));
    }

    /** Test hook: the pending dialogs of dialogs.json again (answered and dismissed ones come back). */
    public synchronized void restoreDialogsForTest() throws IOException {
        dialogs.clear();
        read("dialogs.json").getAsJsonObject().getAsJsonArray("pending").forEach(e -> dialogs.add(e.getAsJsonObject()));
    }

    // ── HTTP plumbing ─────────────────────────────────────────────────────────────────────

    private static final class Req {
        String method, path, rawPath;
        Map<String, String> q = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        String body = "", token, device;
        byte[] key;
        Matcher m;
        boolean is(String meth, String regex) {
            if (!method.equals(meth)) return false;
            m = Pattern.compile(regex).matcher(path);
            return m.matches();
        }
        String g(int i) { return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8); }
        String p(String k) {
            if (q.containsKey(k)) return q.get(k);
            JsonElement e = json.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (Exception e) { return def; } }
    }

    private record Res(int status, JsonElement json, byte[] raw, String type) {}

    private static Res res(int status, JsonElement json) { return new Res(status, json, null, null); }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        Res out;
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            r.path = raw.startsWith("api/") ? raw.substring(4) : raw;
            r.rawPath = ex.getRequestURI().getRawPath();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                r.q.put(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
            }
            var h = ex.getRequestHeaders();
            r.token = h.getFirst("X-Session-Token");
            r.device = h.getFirst("X-Device-ID");
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = prepare(r, h);
            if (out == null) out = route(r);
        } catch (Exception e) {
            LOG.warning("stand-in error on " + r.path + ": " + e);
            out = fail(500, "server_error", String.valueOf(e.getMessage()));
        }
        byte[] bytes;
        String type = out.type;
        if (out.raw != null) bytes = out.raw;
        else {
            String text = GSON.toJson(out.json).replace("{base}", baseUrl().replaceAll("/$", ""));
            if (r.key != null && encryptReplies) {
                text = encrypt(r.key, text);
                ex.getResponseHeaders().set("X-Encrypted", "1");
            }
            bytes = text.getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean file = out.status == 200 && out.raw != null && (r.path.startsWith("files/") || r.path.startsWith("hls/"));
        int status = out.status;
        if (file) {
            // Data files answer a "bytes=N-" range with the bytes from N on (206), as a download resume asks.
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            // Only the open-ended form bytes=N- is honoured. A bounded range such as bytes=0-99, a
            // suffix range such as bytes=-100, or a start at or past the file's end gets the whole
            // file with 200. A range-serving HTTP server would answer the first two with just
            // those bytes and 206, and the last with 416.
            Matcher range = Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
            if (range.matches() && Long.parseLong(range.group(1)) < bytes.length) {
                int from = Integer.parseInt(range.group(1));
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
                bytes = Arrays.copyOfRange(bytes, from, bytes.length);
                status = 206;
            }
        }
        boolean head = "HEAD".equals(r.method);
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        CountDownLatch hold = file ? fileHold.getAndSet(null) : null;
        if (!head) try (OutputStream os = ex.getResponseBody()) {
            if (hold != null && bytes.length > 1) {
                // A test's hold: the first half goes out, the rest once the test releases it.
                os.write(bytes, 0, bytes.length / 2);
                os.flush();
                holdReached.countDown();
                try { hold.await(30, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                os.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
            } else os.write(bytes);
        }
        ex.close();
    }

    /** Records the request, reverses the envelope and applies the session gate; null = go on. */
    private Res prepare(Req r, com.sun.net.httpserver.Headers h) throws Exception {
        JsonObject rec = new JsonObject();
        rec.addProperty("method", r.method);
        rec.addProperty("path", r.path);
        rec.add("query", GSON.toJsonTree(r.q));
        JsonObject hdrs = new JsonObject();
        h.forEach((k, v) -> { if (k.toLowerCase(Locale.ROOT).startsWith("x-")) hdrs.addProperty(k, v.get(0)); });
        rec.add("headers", hdrs);
        boolean otv = r.path.startsWith("v1/otv/");
        boolean sigPresent = h.getFirst("X-Otv-Ts") != null && h.getFirst("X-Otv-Nonce") != null && h.getFirst("X-Otv-Sig") != null;
        if (otv && !sigPresent) LOG.info("stand-in: unsigned request " + r.method + " " + r.path);
        String keyId = h.getFirst("X-Key-Id");
        Res early = null;
        if (otv && "1".equals(h.getFirst("X-Encrypted")) && keyId != null) {
            r.key = keys.get(keyId);
            if (r.key == null) early = fail(401, "crypto_expired", "crypto_expired");
            else if (!r.body.isBlank() && r.body.contains("\"e\"")) {
                JsonObject env = JsonParser.parseString(r.body).getAsJsonObject();
                r.body = decrypt(r.key, env.get("e").getAsString(), env.get("i").getAsString());
            }
        }
        // The signature covers the plain body (SgnInterceptor runs before CryptoInterceptor).
        boolean signed = sigPresent && early == null && signatureValid(r, h);
        if (otv && sigPresent && !signed) LOG.info("stand-in: bad signature on " + r.method + " " + r.path);
        rec.addProperty("signed", signed);
        rec.addProperty("body", r.body);
        record("request", rec);
        if (early != null) return early;
        if (!r.body.isBlank()) {
            JsonElement b = JsonParser.parseString(r.body);
            if (b.isJsonObject()) r.json = b.getAsJsonObject();
        }
        String p = otv ? r.path.substring(7) : null;
        boolean open = p == null || p.matches("(crypto|telemetry|passcode|tv-payment|tv-trial|app|events|onesignal)(/.*)?|"
                + "tv-trial-info|share-config|heartbeat|dialogs/payment-alert");
        if (requireSession && !open && !hasSession(r)) {
            JsonObject o = failJson("passcode_required", "Passcode required");
            o.addProperty("passcode_required", true);
            return res(401, o);
        }
        return null;
    }

    /**
     * The signing key: system property orizon.sign_key, else environment ORIZON_SIGN_KEY, else "standin"
     * (the same setting the native stand-in stubs/native/rtcore.c reads).
     */
    static String signKey() {
        String k = System.getProperty("orizon.sign_key");
        if (k == null || k.isEmpty()) k = System.getenv("ORIZON_SIGN_KEY");
        return k == null || k.isEmpty() ? "standin" : k;
    }

    /**
     * Recomputes X-Otv-Sig as rtcore's nativeSign does: hex HMAC-SHA256 over method, raw path, hex SHA-256
     * of the body, X-Package-Name (default com.velranix.app), X-Version-Code (default 15), X-Session-Token,
     * X-Otv-Ts and X-Otv-Nonce, joined by newlines.
     */
    private static boolean signatureValid(Req r, com.sun.net.httpserver.Headers h) {
        try {
            String pkg = h.getFirst("X-Package-Name"), ver = h.getFirst("X-Version-Code"), token = h.getFirst("X-Session-Token");
            String bodyHash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(r.body.getBytes(StandardCharsets.UTF_8)));
            String canonical = String.join("\n", r.method, r.rawPath, bodyHash, pkg == null ? "com.velranix.app" : pkg,
                    ver == null ? "15" : ver, token == null ? "" : token, h.getFirst("X-Otv-Ts"), h.getFirst("X-Otv-Nonce"));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8));
            return MessageDigest.isEqual(expected, HexFormat.of().parseHex(h.getFirst("X-Otv-Sig")));
        } catch (Exception e) {
            return false;
        }
    }

    private boolean hasSession(Req r) { return r.token != null && sessions.containsKey(r.token); }

    private Res route(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("v1/otv/")) { r.path = path.substring(7); return otv(r); }
        if (path.startsWith("wefeed-mobile-bff/")) { r.path = path.substring(18); return upstream(r); }
        // This answer has only the ip and loc lines. Cloudflare's real cdn-cgi/trace answer also
        // lists further key=value lines, such as fl, h, ts, colo, http and tls.
        if (path.equals("cdn-cgi/trace")) return new Res(200, null, ("ip=127.0.0.1\nloc=" + str(config, "country") + "\n").getBytes(StandardCharsets.UTF_8), "text/plain");
        if (path.equals("json") || path.equals("json/")) return res(200, obj("country_code", str(config, "country"), "ip", "127.0.0.1"));
        if (path.startsWith("embed/") || path.startsWith("live-cdn/")) return streamfreeEmbed(r);
        if (path.startsWith("img/") && named(path)) return image(path.substring(4));
        if (path.startsWith("hls/") || path.startsWith("files/")) {
            Path f = data.resolve(path).normalize();
            if (f.startsWith(data) && Files.isRegularFile(f)) return new Res(200, null, Files.readAllBytes(f), contentType(path));
        }
        return fail(404, "not_found", "Not found: " + path);
    }

    // ── v1/otv/... ────────────────────────────────────────────────────────────────────────

    private Res otv(Req r) throws Exception {
        // Handshake, telemetry, push, heartbeat and events
        if (r.is("POST", "crypto/handshake")) return handshake(r);
        if (r.is("POST", "telemetry/incident")) { record("incident", r.json); return ok(JsonNull.INSTANCE); }
        if (r.is("POST", "heartbeat")) { record("heartbeat", r.json); return ok(obj("server_time", System.currentTimeMillis() / 1000)); }
        if (r.is("POST", "events/batch")) {
            record("events", r.json);
            JsonElement ev = r.json.get("events");
            return ok(obj("accepted", ev != null && ev.isJsonArray() ? ev.getAsJsonArray().size() : 0));
        }
        if (r.is("POST", "onesignal/register")) { record("onesignal", r.json); return ok(obj("registered", true)); }

        // Live TV
        if (r.is("GET", "categories")) return ok(categories);
        if (r.is("GET", "channels")) {
            String cat = r.q.get("category_id");
            return plain(filter(channels, c -> cat == null || has(c.getAsJsonArray("category_ids"), cat), this::channelDto));
        }
        if (r.is("GET", "channels/(\\d+)/sources")) {
            JsonObject c = byId(channels, "id", r.g(1));
            return c == null ? fail(404, "not_found", "Channel not found") : ok(obj("sources", c.get("sources")));
        }

        // Search
        if (r.is("GET", "search")) return search(r.p("q"));
        if (r.is("GET", "search/suggestions")) {
            String q = r.p("q");
            Map<String, String> s = new LinkedHashMap<>();   // lower-case key: one entry per text
            for (String h : searchHistory) if (hit(q, h) || q == null || q.isBlank()) s.putIfAbsent(h.toLowerCase(Locale.ROOT), h);
            List<String> titles = new ArrayList<>();
            for (JsonArray arr : List.of(movies.getAsJsonArray("subjects"), channels, youtube)) for (JsonElement e : arr) titles.add(title(e.getAsJsonObject()));
            for (JsonObject st : stations(null)) titles.add(str(st, "title"));
            for (String t : titles) if (hit(q, t)) s.putIfAbsent(t.toLowerCase(Locale.ROOT), t);
            JsonArray list = GSON.toJsonTree(s.values().stream().limit(10).toList()).getAsJsonArray();
            return res(200, obj("success", true, "suggestions", list, "data", list));
        }
        if (r.is("POST", "search/history/track")) {
            record("search_track", r.json);
            String q = r.p("query");
            if (q != null && !q.isBlank()) { searchHistory.remove(q.trim().toLowerCase(Locale.ROOT)); searchHistory.add(0, q.trim().toLowerCase(Locale.ROOT)); }
            return ok(JsonNull.INSTANCE);
        }

        // Dialogs
        if (r.is("GET", "dialogs/payment-alert")) return ok(obj("dialog", paymentAlert));
        if (r.is("GET", "dialogs/pending")) {
            synchronized (this) { return ok(obj("dialogs", GSON.toJsonTree(dialogs), "count", dialogs.size())); }
        }
        if (r.is("POST", "dialogs/([^/]+)/(respond|dismiss)")) {
            String id = r.g(1);
            synchronized (this) {
                if (!dialogs.removeIf(d -> id.equals(str(d, "dialog_id")))) return fail(404, "not_found", "Dialog not found");
            }
            JsonObject rec = r.json.deepCopy();
            rec.addProperty("dialog_id", id);
            rec.addProperty("kind", r.g(2));
            record("dialog", rec);
            return ok(JsonNull.INSTANCE);
        }

        // Radio
        if (r.is("GET", "radios")) return plain(mapList(stations(null), this::radioDto));
        if (r.is("GET", "radio/home")) return radioHome(r.p("country"));
        if (r.is("GET", "radio/countries")) {
            JsonArray a = new JsonArray();
            for (JsonElement e : radios) { JsonObject c = e.getAsJsonObject(); a.add(obj("name", str(c, "name"), "code", str(c, "code"), "station_count", c.getAsJsonArray("stations").size())); }
            return plain(a);
        }
        if (r.is("GET", "radio/country/([^/]+)")) {
            JsonObject c = country(r.g(1));
            if (c == null) return fail(404, "not_found", "Country not found");
            JsonObject page = paged(mapList(stations(c), this::apiStation), r.i("page", 0), config.get("radio_page_size").getAsInt(), 0, "stations");
            page.addProperty("has_more", page.getAsJsonObject("pager").get("hasMore").getAsBoolean());
            page.addProperty("page", r.i("page", 0));
            page.remove("pager");
            return plain(page);
        }
        if (r.is("GET", "radio/search")) {
            String q = r.p("q");
            return plain(mapList(stations(null).stream().filter(s -> hit(q, str(s, "title"), str(s, "genre"), str(s, "subtitle"))).toList(), this::apiStation));
        }
        if (r.is("GET", "radio/stream/([^/]+)")) {
            String id = r.g(1);
            for (JsonObject s : stations(null)) if (id.equals(str(s, "id"))) return ok(obj("stream_url", str(s, "stream_url"), "station_name", str(s, "title")));
            return fail(404, "not_found", "Station not found");
        }

        // YouTube
        if (r.is("GET", "youtube/home")) return plain(filter(youtube, v -> true, this::video));
        if (r.is("GET", "youtube/trending")) return plain(filter(youtube, v -> bool(v, "trending"), this::video));
        if (r.is("GET", "youtube/search")) {
            String q = r.p("q");
            return plain(filter(youtube, v -> hit(q, str(v, "title"), str(v, "description"), str(v.getAsJsonObject("channel"), "name")), this::video));
        }
        if (r.is("GET", "youtube/video/([^/]+)")) {
            JsonObject v = byId(youtube, "id", r.g(1));
            if (v == null) return fail(404, "not_found", "Video not found");
            JsonObject d = obj("id", str(v, "id"), "title", str(v, "title"), "description", str(v, "description"), "thumbnail", str(v, "thumbnail"),
                    "channel", str(v.getAsJsonObject("channel"), "name"), "views", str(v, "views"), "published", str(v, "published"),
                    "stream_url", "{base}/hls/index.m3u8", "related", filter(youtube, o -> !o.equals(v), this::video));
            return plain(d);
        }

        // Passcode and trial: nothing passes them; a session only comes from grantSessionForTest.
        if (r.is("GET", "passcode/status")) {
            if (!hasSession(r)) { JsonObject o = failJson("passcode_required", "Passcode required"); o.addProperty("passcode_required", true); return res(401, o); }
            String exp = isoIn(config.get("session_days").getAsLong() * 86400);
            return ok(obj("is_trial", false, "expires_at", exp, "user",
                    obj("id", 1, "expdate", exp, "paydate", null, "status", "active", "receiver_eligible", false)));
        }
        if (r.is("GET", "passcode/challenge/(\\d+)/status")) return ok(obj("status", "rejected", "is_trial", false));
        // A refused passcode is an answer the app reads (HTTP 200, success false, its error text): the passcode screen
        // shows the body's error, and Retrofit gives no body for an error status.
        if (r.is("POST", "passcode/(verify|reconfirm)")) { record("passcode", r.json); return res(200, failJson("wrong_passcode", "Wrong passcode")); }
        if (r.is("GET", "tv-trial-info")) { JsonObject t = config.getAsJsonObject("trial").deepCopy(); t.add("nonce", JsonNull.INSTANCE); return ok(t); }
        if (r.is("POST", "tv-trial/accept")) { record("trial", r.json); return fail(403, "trial_unavailable", "The free trial is not available."); }

        // TV payment: sessions exist, but nothing is ever paid.
        JsonObject pay = config.getAsJsonObject("payment");
        if (r.is("POST", "tv-payment/session")) {
            record("payment", r.json);
            String id = "pay-" + hex(6);
            JsonObject s = obj("session_id", id, "qr_url", "{base}/pay/" + id, "polling_secret", hex(12), "expires_at", isoIn(600), "ttl_seconds", 600,
                    "whatsapp_number", str(pay, "whatsapp_number"), "whatsapp_message_template", str(pay, "whatsapp_message_template"));
            s.addProperty("device_id", r.p("device_id"));
            paySessions.put(id, s);
            return ok(s);
        }
        if (r.is("POST", "tv-payment/mobile/catalog") || r.is("GET", "tv-payment/status")) {
            JsonObject s = paySessions.get(String.valueOf(r.p("session_id")));
            if (s == null || !str(s, "polling_secret").equals(r.p("polling_secret"))) return fail(404, "session_not_found", "Payment session not found");
            if (r.path.endsWith("status"))
                return ok(obj("status", "pending", "payment_status", "unpaid", "redeem_required", false, "expires_at", str(s, "expires_at"), "message", "Not paid"));
            return ok(obj("blocked", false, "session_id", str(s, "session_id"), "device_id", str(s, "device_id"), "expires_at", str(s, "expires_at"),
                    "country", str(config, "country"), "payment_mode", str(pay, "payment_mode"), "preferred_provider", null, "plans", pay.get("plans"),
                    "methods", pay.get("methods"), "whatsapp_number", str(pay, "whatsapp_number"), "whatsapp_message_template", str(pay, "whatsapp_message_template")));
        }
        if (r.is("POST", "tv-payment/mobile/initiate")) { record("payment", r.json); return fail(403, "payment_unavailable", "Payments are not available."); }
        if (r.is("POST", "tv-payment/redeem")) { record("payment", r.json); return fail(402, "unpaid", "Payment not completed."); }
        if (r.is("GET", "tv-payment/support")) return ok(obj("whatsapp_number", str(pay, "whatsapp_number"), "whatsapp_message_template", str(pay, "whatsapp_message_template")));

        // App configuration
        if (r.is("GET", "app/update-check")) {
            JsonObject u = config.getAsJsonObject("update").deepCopy();
            u.addProperty("update_available", u.get("version_code").getAsInt() > r.i("version_code", Integer.MAX_VALUE));
            return ok(u);
        }
        if (r.is("GET", "app/native-tools/check")) return ok(config.get("native_tool"));
        if (r.is("GET", "app/(cast-config|rmx-config|http-cleartext-domains|wrong-device-config)") || r.is("GET", "(share-config)"))
            return ok(config.get(r.g(1).replace('-', '_')));

        // Streamfree
        if (r.is("GET", "streamfree/config")) return ok(streamfree.get("config"));
        if (r.is("GET", "streamfree/streams")) {
            String cat = r.p("category");
            // "all" (the app's key for no category) lists every event.
            return plain(filter(streamfree.getAsJsonArray("streams"), s -> cat == null || cat.equals("all") || cat.equals(str(s, "category")), this::streamDto));
        }
        if (r.is("GET", "streamfree/status") || r.is("GET", "streamfree/play")) {
            JsonObject s = byId(streamfree.getAsJsonArray("streams"), "stream_key", r.p("key"));
            if (s == null) return fail(404, "not_found", "Stream not found");
            boolean started = startsAt(s) <= System.currentTimeMillis() / 1000;
            JsonObject qual = new JsonObject();
            s.getAsJsonArray("qualities").forEach(q -> qual.addProperty(q.getAsString(), started));
            if (r.path.endsWith("status")) return ok(obj("stream_key", str(s, "stream_key"), "available", started, "live", started, "qualities", qual));
            JsonObject play = obj("available", started, "code", started ? null : "not_started", "m3u8", started ? "{base}/hls/index.m3u8" : "",
                    "quality", r.p("quality") != null ? r.p("quality") : s.getAsJsonArray("qualities").get(0).getAsString(),
                    "available_qualities", s.get("qualities"), "live_qualities", started ? s.get("qualities") : new JsonArray(),
                    "stream_key", str(s, "stream_key"), "category", str(s, "category"), "match_timestamp", startsAt(s), "qualities", qual,
                    "headers", new JsonObject(), "client_resolve", false, "proxied", false);
            if (started && bool(s, "client_resolve")) {
                // An event the app resolves itself: no m3u8, the embed page whose tokens open the playlist.
                play.addProperty("m3u8", "");
                play.addProperty("client_resolve", true);
                play.addProperty("embed_url", "{base}/embed/" + str(s, "stream_key"));
            }
            if (started) return ok(play);
            JsonObject o = failJson("not_started", "Event has not started yet.");
            o.add("data", play);
            return res(409, o);
        }

        // Notifications (in-memory state)
        if (r.is("GET", "notifications")) {
            synchronized (this) {
                List<JsonObject> l = new ArrayList<>(notifications);
                l.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
                long unread = l.stream().filter(n -> !bool(n, "is_read")).count();
                return ok(obj("unread_count", unread, "notifications", GSON.toJsonTree(l.stream().limit(Math.max(0, r.i("per_page", 30))).toList())));
            }
        }
        if (r.is("POST", "notifications/(\\d+)/read")) {
            synchronized (this) {
                JsonObject n = notification(Long.parseLong(r.g(1)));
                if (n == null) return fail(404, "not_found", "Notification not found");
                markRead(n);
                return ok(n);
            }
        }
        if (r.is("POST", "notifications/read-all")) {
            synchronized (this) {
                int c = 0;
                for (JsonObject n : notifications) if (!bool(n, "is_read")) { markRead(n); c++; }
                return ok(obj("updated", c));
            }
        }
        if (r.is("POST", "notifications/delete-batch") || r.is("DELETE", "notifications/all") || r.is("DELETE", "notifications/(\\d+)")) {
            synchronized (this) {
                int before = notifications.size();
                if (r.path.endsWith("/all")) notifications.clear();
                else if (r.method.equals("DELETE")) {
                    long id = Long.parseLong(r.g(1));
                    if (!notifications.removeIf(n -> n.get("id").getAsLong() == id)) return fail(404, "not_found", "Notification not found");
                    return ok(JsonNull.INSTANCE);
                } else {
                    List<Long> ids = new ArrayList<>();
                    if (r.json.get("ids") != null) r.json.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsLong()));
                    notifications.removeIf(n -> ids.contains(n.get("id").getAsLong()));
                }
                return ok(obj("deleted", before - notifications.size()));
            }
        }

        // Movies
        if (r.path.startsWith("movies/")) { r.path = r.path.substring(7); return moviesApi(r); }
        return fail(404, "not_found", "Unknown endpoint: " + r.path);
    }

    private Res moviesApi(Req r) {
        if (r.is("GET", "endpoints")) return plain(obj("urls", arr("{base}")));
        if (r.is("GET", "bottom-tabs")) return plain(bottomTabs());
        if (r.is("GET", "tab-operating")) {
            JsonObject t = tabOperating(r.p("tabId"), r.i("page", 1));
            return t == null ? fail(404, "not_found", "Tab not found") : plain(t);
        }
        if (r.is("GET", "detail/([^/]+)")) {
            JsonObject s = subject(r.g(1));
            if (s == null) return fail(404, "not_found", "Subject not found");
            JsonArray eps = new JsonArray();
            for (JsonElement e : episodes(s, -1)) {
                JsonObject x = e.getAsJsonObject();
                eps.add(obj("episodeId", str(x, "resourceId"), "id", str(x, "resourceId"), "title", str(x, "title"), "episodeNumber", x.get("ep"),
                        "seasonNumber", x.get("se"), "url", str(x, "resourceLink"), "duration", x.get("duration").getAsString()));
            }
            JsonObject d = obj("subjectId", str(s, "subjectId"), "title", str(s, "title"), "releaseDate", str(s, "releaseDate"), "genre", str(s, "genre"),
                    "cover", s.get("cover"), "subjectType", s.get("subjectType"), "description", str(s, "description"), "countryName", str(s, "countryName"),
                    "imdbRatingValue", str(s, "imdbRate"), "seconds", s.has("durationSeconds") ? s.get("durationSeconds").getAsInt() : 0,
                    "episodes", eps, "subtitles", "en", "dubs", new JsonArray());
            return plain(d);
        }
        if (r.is("GET", "series/([^/]+)")) {
            JsonObject s = subject(r.g(1));
            if (s == null) return fail(404, "not_found", "Subject not found");
            return ok(obj("subjectId", str(s, "subjectId"), "subjectType", s.get("subjectType"), "title", str(s, "title"), "ops", null,
                    "description", str(s, "description"), "releaseDate", str(s, "releaseDate"), "genre", str(s, "genre"), "cover", s.get("cover"), "countryName", str(s, "countryName"),
                    "language", "en", "imdbRatingValue", str(s, "imdbRate"), "staffList", staffList(s), "durationSeconds", s.get("durationSeconds"),
                    "contentRating", "PG", "seNum", s.has("seasons") ? s.getAsJsonArray("seasons").size() : 0, "viewers", 0, "subtitles", "en",
                    "dubs", new JsonArray(), "hasResource", true, "detailUrl", null));
        }
        if (r.is("GET", "series/([^/]+)/episodes")) {
            JsonObject s = subject(r.g(1));
            return s == null ? fail(404, "not_found", "Subject not found") : ok(episodesPage(s, r.i("se", 1), r.i("page", 1), r.i("perPage", 20)));
        }
        if (r.is("GET", "series/([^/]+)/seasons")) {
            JsonObject s = subject(r.g(1));
            if (s == null) return fail(404, "not_found", "Subject not found");
            JsonArray seasons = new JsonArray();
            if (s.has("seasons")) for (JsonElement e : s.getAsJsonArray("seasons")) {
                JsonObject se = e.getAsJsonObject();
                int n = se.getAsJsonArray("episodes").size();
                seasons.add(obj("se", se.get("se"), "maxEp", n, "allEp", "1-" + n, "resolutions", arr(obj("resolution", 720, "epNum", n))));
            }
            return ok(obj("subjectId", str(s, "subjectId"), "subjectType", s.get("subjectType"), "seasons", seasons));
        }
        if (r.is("POST", "series/related")) {
            String id = r.p("subjectId") != null ? r.p("subjectId") : r.p("id");
            JsonObject s = subject(id);
            JsonObject page = paged(related(s), r.i("page", 1), r.i("perPage", 12), 1, "items");
            page.add("subjects", page.get("items"));
            return ok(page);
        }
        if (r.is("POST", "sign")) {
            String path = r.p("path") == null ? "/" : r.p("path");
            JsonElement params = r.json.get("params");
            String qs = params == null || params.isJsonNull() ? "" : params.isJsonObject() ? query(params.getAsJsonObject()) : params.getAsString();
            JsonObject headers = r.json.get("headers") instanceof JsonObject ho ? ho.deepCopy() : new JsonObject();
            headers.addProperty("X-Standin-Signed", "1");
            JsonElement body = r.json.get("body");
            JsonObject o = obj("success", true, "url", "{base}/" + path.replaceAll("^/+", "") + (qs.isBlank() ? "" : "?" + qs.replaceAll("^\\?", "")),
                    "method", r.p("method") == null ? "GET" : r.p("method"), "headers", headers,
                    "body", body == null || body.isJsonNull() ? null : GSON.toJson(body));
            return res(200, o);   // MovieSignResponse: fields at the top level
        }
        if (r.is("GET", "captions/(ext|stream|mini)")) return ok(captions());
        return fail(404, "not_found", "Unknown endpoint: movies/" + r.path);
    }

    // ── Movie catalogue host (what movies/sign points at): answers {code, message, data} ────

    private Res upstream(Req r) {
        JsonElement d;
        if (r.is("GET", "subject-api/bottom-tab")) d = bottomTabs();
        else if (r.is("GET", "tab-operating")) d = tabOperating(r.p("tabId"), r.i("page", 1));
        else if (r.is("GET", "subject-api/resource")) {
            JsonObject s = subject(r.p("subjectId"));
            d = s == null ? null : episodesPage(s, r.i("se", bool(s, "seasons") ? 1 : 0), r.i("page", 1), r.i("perPage", 20));
        } else if (r.is("POST", "subject-api/trending/v2")) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : movies.getAsJsonArray("subjects"))
                if (bool(e.getAsJsonObject(), "trending")) items.add(obj("type", 0, "subject", movieSubject(e.getAsJsonObject())));
            d = paged(items, r.i("page", 1), r.i("perPage", 12), 1, "items");
        } else if (r.is("POST", "subject-api/search/v2")) {
            String q = r.p("keyword");
            JsonObject page = paged(mapList(subjects(s -> hit(q, title(s), str(s, "genre"), str(s, "description"))), this::movieSubject),
                    r.i("page", 1), r.i("perPage", 15), 1, "subjects");
            d = obj("pager", page.get("pager"), "results", arr(obj("topicType", "SUBJECT", "subjects", page.get("subjects"))));
        } else if (r.is("GET", "subject-api/search-rank/v2")) {
            JsonArray l = new JsonArray();
            for (JsonElement t : movies.getAsJsonArray("search_rank")) {
                JsonObject s = subjects(x -> t.getAsString().equals(title(x))).stream().findFirst().orElse(null);
                l.add(obj("title", t.getAsString(), "subject", s == null ? null : movieSubject(s)));
            }
            d = obj("list", l, "everyoneSearch", l);
        } else if (r.is("POST", "subject-api/genre-top")) {
            String type = String.valueOf(r.p("type")).toLowerCase(Locale.ROOT);
            int st = type.startsWith("movie") ? 1 : type.startsWith("tv") || type.startsWith("series") ? 2 : 0;
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject s : subjects(s -> st == 0 || s.get("subjectType").getAsInt() == st))
                l.add(obj("info", movieSubject(s), "number", l.size() + 1, "stationSource", null));
            d = paged(l, r.i("page", 1), r.i("perPage", 20), 1, "list");
            ((JsonObject) d).addProperty("desc", "Top " + type);
        } else if (r.is("GET", "subject-api/get-ext-captions")) d = captions();
        else if (r.is("GET", "subject-api/staff-info")) {
            JsonObject who = byId(movies.getAsJsonArray("staff"), "staffId", r.p("staffId"));
            d = who == null ? null : staffInfo(who);
        } else if (r.is("GET", "subject-api/staff-subject-list")) {
            String staff = r.p("staffId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject s : subjects(s -> !staffRoles(s, staff).isEmpty())) {
                JsonObject m = movieSubject(s);
                m.addProperty("description", str(s, "description"));
                m.addProperty("imdbRatingValue", str(s, "imdbRate"));
                m.addProperty("durationSeconds", s.has("durationSeconds") ? s.get("durationSeconds").getAsInt() : 0);
                l.add(m);
            }
            if (r.p("start") != null) {
                // The app pages by 1-based positions, start..end inclusive (1..20, then 21..40).
                int start = Math.max(1, r.i("start", 1)), end = Math.max(start, r.i("end", start + 19));
                List<JsonElement> part = l.subList(Math.min(l.size(), start - 1), Math.min(l.size(), end));
                boolean more = end < l.size();
                d = obj("pager", obj("hasMore", more, "nextPage", more ? String.valueOf(end + 1) : null, "page", String.valueOf(start),
                        "perPage", end - start + 1, "totalCount", l.size()), "items", arr(part.toArray()));
            } else d = paged(l, r.i("page", 1), r.i("perPage", 20), 1, "items");
        } else return fail(404, "not_found", "Unknown upstream path: " + r.path);
        if (d == null) return fail(404, "not_found", "Not found");
        return res(200, obj("code", 0, "message", "ok", "data", d));
    }

    // ── Computed answers ──────────────────────────────────────────────────────────────────

    private Res handshake(Req r) throws Exception {
        record("handshake", r.json);
        String pem = String.valueOf(r.p("public_key")).replaceAll("-----[A-Z ]+-----|\\s", "");
        Cipher c = Cipher.getInstance("RSA/ECB/OAEPPadding");
        try {
            var pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(pem)));
            c.init(Cipher.ENCRYPT_MODE, pk, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        } catch (Exception e) {
            return fail(400, "invalid_public_key", "Invalid public key");
        }
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        String keyId = "key-" + hex(8);
        keys.put(keyId, key);
        return ok(obj("encrypted_aes_key", Base64.getEncoder().encodeToString(c.doFinal(key)), "key_id", keyId,
                "expires_at", System.currentTimeMillis() + 86_400_000L));
    }

    private Res search(String q) {
        JsonObject d = obj("movies", mapList(subjects(s -> s.get("subjectType").getAsInt() == 1 && hit(q, title(s), str(s, "genre"))), this::movieSubject),
                "series", mapList(subjects(s -> s.get("subjectType").getAsInt() == 2 && hit(q, title(s), str(s, "genre"))), this::movieSubject),
                "channels", filter(channels, c -> hit(q, title(c)), this::channelDto),
                "youtube", filter(youtube, v -> hit(q, str(v, "title"), str(v.getAsJsonObject("channel"), "name")), this::video),
                "radios", mapList(stations(null).stream().filter(s -> hit(q, str(s, "title"), str(s, "genre"))).toList(), this::radioDto));
        return plain(d);
    }

    private Res radioHome(String countryArg) {
        JsonObject c = country(countryArg == null || countryArg.isBlank() ? str(config, "country") : countryArg);
        JsonArray byCountry = new JsonArray();
        for (JsonElement e : radios) byCountry.add(obj("country", str(e.getAsJsonObject(), "name"), "stations", mapList(stations(e.getAsJsonObject()), this::radioDto)));
        JsonObject d = obj("featured", mapList(stations(null).stream().filter(s -> bool(s, "featured")).toList(), this::radioDto),
                "recently_played", new JsonArray(), "by_country", byCountry, "api_stations", new JsonArray(),
                "local_radios", c == null ? new JsonArray() : mapList(stations(c), this::apiStation),
                "country", c == null ? null : str(c, "name"), "has_more", false);
        JsonObject o = d.deepCopy();   // RadioRepository reads the fields at the top level, ApiService inside data
        o.addProperty("success", true);
        o.add("data", d);
        return res(200, o);
    }

    private JsonObject bottomTabs() {
        JsonArray tabs = new JsonArray();
        JsonArray subTabs = new JsonArray();
        for (JsonElement e : movies.getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject().deepCopy(); t.remove("blocks"); tabs.add(t);
            subTabs.add(obj("name", str(t, "name"), "tabCode", str(t, "btTabCode"), "type", str(t, "btTabType"),
                    "tabId", t.get("operateTabId").getAsString(), "displayType", str(t, "displayType")));
        }
        // The home bottom tab carries the catalogue tabs as its sub tabs (the app picks its default tab there).
        JsonArray all = new JsonArray();
        all.add(obj("name", "Home", "btTabCode", "home", "btTabType", "BT_HOME", "subTabs", subTabs));
        all.addAll(tabs);
        return obj("bottomTabs", all, "version", "1", "badgeVer", "1");
    }

    private JsonObject tabOperating(String tabId, int page) {
        JsonObject tab = byId(movies.getAsJsonArray("tabs"), "operateTabId", tabId);
        if (tab == null) return null;
        List<JsonElement> blocks = new ArrayList<>();
        for (JsonElement e : tab.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            List<JsonObject> subs = subjects(s -> (!b.has("subjectType") || s.get("subjectType").getAsInt() == b.get("subjectType").getAsInt())
                    && (!b.has("trending") || bool(s, "trending")) && (!b.has("genre") || str(s, "genre").contains(str(b, "genre")))
                    && (!b.has("ids") || has(b.getAsJsonArray("ids"), str(s, "subjectId"))));
            JsonObject block = obj("type", b.has("type") ? str(b, "type") : "SUBJECTS_MOVIE", "position", blocks.size(), "title", str(b, "title"),
                    "subjects", mapList(subs, this::movieSubject), "deepLink", null);
            if ("BANNER".equals(str(b, "type")))
                block.add("banner", obj("banners", mapList(subs, s -> obj("image", s.get("cover"), "subject", movieSubject(s), "deepLink", null))));
            blocks.add(block);
        }
        JsonObject p = paged(blocks, page, config.get("tab_blocks_per_page").getAsInt(), 1, "items");
        return obj("tabId", tab.get("operateTabId"), "tabName", str(tab, "name"), "version", "1", "items", p.get("items"), "pager", p.get("pager"));
    }

    private JsonArray episodes(JsonObject s, int season) {
        JsonArray out = new JsonArray();
        String id = str(s, "subjectId");
        if (!s.has("seasons")) {
            // A movie is its one resource: the app asks for it as season 1 (or with no season).
            if (season <= 1) out.add(episode(id, 0, 0, str(s, "title"), s.has("durationSeconds") ? s.get("durationSeconds").getAsLong() : 0));
            return out;
        }
        for (JsonElement e : s.getAsJsonArray("seasons")) {
            int se = e.getAsJsonObject().get("se").getAsInt();
            if (season > 0 && se != season) continue;
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject ep = x.getAsJsonObject();
                out.add(episode(id, se, ep.get("ep").getAsInt(), str(ep, "title"), ep.get("duration").getAsLong()));
            }
        }
        return out;
    }

    /** An episode's or movie's resource: one progressive file (silent AAC in MPEG-TS), as the app downloads it whole. */
    private JsonObject episode(String id, int se, int ep, String title, long duration) {
        return obj("episode", ep, "title", title, "episodeTitle", title, "name", title, "resourceLink", "{base}/files/silence.ts", "linkType", 0,
                "size", "1 MB", "uploadBy", "stand-in", "resourceId", id + "-" + se + "-" + ep, "postId", null, "se", se, "ep", ep,
                "duration", duration, "requireMemberType", 0, "resolution", 720, "codecName", "h264", "extCaptions", captions().get("extCaptions"));
    }

    private JsonObject episodesPage(JsonObject s, int se, int page, int perPage) {
        List<JsonElement> eps = new ArrayList<>();
        episodes(s, se).forEach(eps::add);
        JsonObject p = paged(eps, page, perPage, 1, "list");
        for (Object[] kv : new Object[][]{{"subjectId", str(s, "subjectId")}, {"subjectTitle", title(s)}, {"totalEpisode", eps.size()}, {"totalSize", eps.size() + " MB"}})
            p.add((String) kv[0], GSON.toJsonTree(kv[1]));
        p.add("subjectType", s.get("subjectType"));
        p.add("cover", s.get("cover"));
        return p;
    }

    private JsonObject captions() {
        return obj("extCaptions", arr(obj("language", "English", "lan", "en", "lanCode", "en", "lanName", "English", "langCode", "en", "label", "English",
                "url", "{base}/files/sub-en.vtt", "link", "{base}/files/sub-en.vtt", "resourceLink", "{base}/files/sub-en.vtt")));
    }

    private List<JsonElement> related(JsonObject s) {
        if (s == null) return List.of();
        String g = str(s, "genre").split(",")[0];
        return mapList(subjects(o -> !o.equals(s) && str(o, "genre").contains(g)), this::movieSubject);
    }

    private JsonArray staffList(JsonObject s) {
        JsonArray out = new JsonArray();
        if (s.has("staff")) for (JsonElement e : s.getAsJsonArray("staff")) {
            JsonObject st = e.getAsJsonObject(), who = byId(movies.getAsJsonArray("staff"), "staffId", str(st, "staffId"));
            out.add(obj("staffId", str(st, "staffId"), "staffType", st.get("staffType"), "name", who == null ? null : str(who, "name"),
                    "character", str(st, "character"), "avatarUrl", who == null ? null : str(who, "avatarUrl")));
        }
        return out;
    }

    /** The entries of subject [s]'s staff list that name [staffId]. */
    private List<JsonObject> staffRoles(JsonObject s, String staffId) {
        List<JsonObject> out = new ArrayList<>();
        if (s.has("staff")) for (JsonElement e : s.getAsJsonArray("staff"))
            if (e.getAsJsonObject().has("staffId") && str(e.getAsJsonObject(), "staffId").equals(staffId)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A staff member's profile: the staff entry, the roles they hold across the subjects (named in staff_types), and their subject count. */
    private JsonObject staffInfo(JsonObject who) {
        String id = str(who, "staffId");
        Set<Integer> types = new TreeSet<>();
        int count = 0;
        for (JsonObject s : subjects(s -> true)) {
            List<JsonObject> roles = staffRoles(s, id);
            if (!roles.isEmpty()) count++;
            for (JsonObject role : roles) if (role.has("staffType")) types.add(role.get("staffType").getAsInt());
        }
        JsonObject names = movies.getAsJsonObject("staff_types");
        JsonArray typeList = new JsonArray();
        for (int t : types) typeList.add(obj("id", t, "name", names != null && names.has(String.valueOf(t)) ? str(names, String.valueOf(t)) : null));
        return obj("staffId", id, "name", str(who, "name"), "description", str(who, "description"), "avatarUrl", who.get("avatarUrl"),
                "staffTypes", typeList, "subjectNum", count);
    }

    private JsonObject movieSubject(JsonObject s) {
        long sec = s.has("durationSeconds") ? s.get("durationSeconds").getAsLong() : 0;
        return obj("subjectId", str(s, "subjectId"), "title", title(s), "imdbRate", str(s, "imdbRate"), "subjectType", s.get("subjectType"),
                "releaseDate", str(s, "releaseDate"), "genre", str(s, "genre"), "cover", s.get("cover"), "duration", sec > 0 ? (sec / 60) + "m" : null,
                "ops", null, "countryName", str(s, "countryName"));
    }

    private JsonObject channelDto(JsonObject c) {
        JsonArray ids = c.getAsJsonArray("category_ids"), names = new JsonArray();
        for (JsonElement id : ids) { JsonObject cat = byId(categories, "id", id.getAsString()); names.add(cat == null ? null : str(cat, "name")); }
        return obj("id", c.get("id"), "title", title(c), "logo", str(c, "logo"), "category_id", ids.isEmpty() ? null : ids.get(0),
                "category_name", names.isEmpty() ? null : names.get(0), "category_ids", ids, "category_names", names, "event_id", str(c, "event_id"),
                "free", str(c, "free"), "has_source", c.has("sources") && !c.getAsJsonArray("sources").isEmpty(), "linda_bando", false);
    }

    private JsonObject radioDto(JsonObject s) {
        return obj("id", Integer.parseInt(str(s, "id")), "name", str(s, "title"), "logo", str(s, "logo"), "source_url", str(s, "stream_url"),
                "order", s.get("order"), "status", 1);
    }

    private JsonObject apiStation(JsonObject s) {
        return obj("id", str(s, "id"), "title", str(s, "title"), "href", null, "stream_url", str(s, "stream_url"), "subtitle", str(s, "subtitle"),
                "logo", str(s, "logo"), "source", "stand-in");
    }

    private JsonObject video(JsonObject v) {
        return obj("id", str(v, "id"), "title", str(v, "title"), "thumbnail", str(v, "thumbnail"), "duration", str(v, "duration"),
                "channel", v.get("channel"), "channel_info", v.get("channel"), "views", str(v, "views"), "published", str(v, "published"),
                "description", str(v, "description"));
    }

    private JsonObject streamDto(JsonObject s) {
        return obj("id", str(s, "id"), "name", str(s, "name"), "stream_key", str(s, "stream_key"), "category", str(s, "category"),
                "league", str(s, "league"), "team1", s.get("team1"), "team2", s.get("team2"), "thumbnail_url", str(s, "thumbnail_url"),
                "viewers", s.get("viewers"), "match_timestamp", startsAt(s), "is_injected", false);
    }

    /** Start time in epoch seconds (the app compares match_timestamp with seconds). */
    private static long startsAt(JsonObject s) { return (System.currentTimeMillis() / 1000 / 60 + s.get("starts_in_minutes").getAsLong()) * 60; }

    private List<JsonObject> stations(JsonObject country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : radios) {
            if (country != null && !e.equals(country)) continue;
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("stations")) {
                JsonObject st = s.getAsJsonObject().deepCopy();
                st.addProperty("order", out.size() + 1);
                out.add(st);
            }
        }
        return out;
    }

    private JsonObject country(String nameOrCode) {
        for (JsonElement e : radios) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "name").equalsIgnoreCase(nameOrCode) || str(c, "code").equalsIgnoreCase(nameOrCode)) return c;
        }
        return null;
    }

    private JsonObject subject(String id) { return id == null ? null : byId(movies.getAsJsonArray("subjects"), "subjectId", id); }

    private List<JsonObject> subjects(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : movies.getAsJsonArray("subjects")) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject notification(long id) {
        for (JsonObject n : notifications) if (n.get("id").getAsLong() == id) return n;
        return null;
    }

    private static void markRead(JsonObject n) {
        n.addProperty("is_read", true);
        n.addProperty("read_at", isoIn(0));
    }

    // ── Small helpers ─────────────────────────────────────────────────────────────────────

    private void record(String kind, JsonObject o) { received.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(o.deepCopy()); }

    private JsonElement read(String name) throws IOException { return JsonParser.parseString(Files.readString(data.resolve(name))); }

    /** True when every word of the query occurs in the texts (case-insensitive); a blank query matches nothing. */
    static boolean hit(String q, String... texts) {
        if (q == null || q.isBlank()) return false;
        String all = String.join(" ", java.util.Arrays.stream(texts).map(t -> t == null ? "" : t).toList()).toLowerCase(Locale.ROOT);
        for (String w : q.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty() && !all.contains(w)) return false;
        return !q.replaceAll("[^\\p{L}\\p{N}]", "").isEmpty();
    }

    /** One page of a list: {pager: {hasMore, nextPage, page, perPage, totalCount}, key: [...]}. */
    static JsonObject paged(List<? extends JsonElement> all, int page, int perPage, int firstPage, String key) {
        int per = Math.max(1, perPage), from = Math.max(0, (page - firstPage) * per), to = Math.min(all.size(), from + per);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(all.get(i));
        boolean more = to < all.size();
        return obj("pager", obj("hasMore", more, "nextPage", more ? String.valueOf(page + 1) : null, "page", String.valueOf(page),
                "perPage", per, "totalCount", all.size()), key, items);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement e ? e : GSON.toJsonTree(i));
        return a;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p, java.util.function.Function<JsonObject, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    private static <T> List<JsonElement> mapList(List<T> l, java.util.function.Function<T, ? extends JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (T t : l) out.add(f.apply(t));
        return out;
    }

    private static JsonObject byId(JsonArray a, String key, String id) {
        if (id == null) return null;
        for (JsonElement e : a) if (e.getAsJsonObject().has(key) && id.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }

    private static boolean has(JsonArray a, String v) {
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String title(JsonObject o) { return str(o, "title"); }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && (e.isJsonArray() || e.isJsonObject() || (e.isJsonPrimitive() && e.getAsBoolean()));
    }

    /** ApiResponse envelope with data, and the list-style envelope ({success, data}) used by the *Response DTOs. */
    private static Res ok(JsonElement data) { return res(200, obj("success", true, "data", data)); }

    private static Res ok(Object data) { return ok(data instanceof JsonElement e ? e : GSON.toJsonTree(data)); }

    private static Res plain(Object data) { return ok(data); }

    private static JsonObject failJson(String code, String message) { return obj("success", false, "code", code, "error", message, "message", message); }

    private static Res fail(int status, String code, String message) { return res(status, failJson(code, message)); }

    private static String isoIn(long seconds) { return java.time.Instant.now().plusSeconds(seconds).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(); }

    private static String hex(int bytes) { byte[] b = new byte[bytes]; RANDOM.nextBytes(b); return HexFormat.of().formatHex(b); }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String query(JsonObject o) {
        StringBuilder sb = new StringBuilder();
        o.entrySet().forEach(e -> sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString(), StandardCharsets.UTF_8)));
        return sb.toString();
    }

    private static byte[] b64(String s) { return Base64.getDecoder().decode(s.replace('-', '+').replace('_', '/').replaceAll("\\s", "")); }

    private static String contentType(String path) {
        if (path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (path.endsWith(".ts")) return "video/mp2t";
        if (path.endsWith(".vtt")) return "text/vtt";
        return "application/octet-stream";
    }

    /** Whether a data file names {base}/path: the images served are the ones that the data gives. */
    private boolean named(String path) throws IOException {
        try (var files = Files.list(data)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator)
                if (Files.readString(f).contains("{base}/" + path + "\"")) return true;
        }
        return false;
    }

    /**
     * The placeholder for an image name of the data (m1.jpg, ch101.png, cat-news.png ...): a JPEG of 160x240 (posters
     * and thumbnails) or a PNG of 160x160 (logos and icons), filled with one colour whose hue comes from the name's hash.
     */
    private static Res image(String name) throws IOException {
        boolean jpeg = name.endsWith(".jpg");
        BufferedImage img = new BufferedImage(160, jpeg ? 240 : 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.6f, 0.85f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, jpeg ? "jpeg" : "png", out);
        return new Res(200, null, out.toByteArray(), jpeg ? "image/jpeg" : "image/png");
    }

    private static List<JsonObject> deepCopies(List<JsonObject> l) { return l.stream().map(JsonObject::deepCopy).toList(); }

    /** AES-256-GCM, 12-byte IV as hex, 128-bit tag appended to the ciphertext. */
    static String decrypt(byte[] key, String e, String ivHex) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, HexFormat.of().parseHex(ivHex)));
        return new String(c.doFinal(b64(e)), StandardCharsets.UTF_8);
    }

    static String encrypt(byte[] key, String plain) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return GSON.toJson(obj("e", Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8))), "i", HexFormat.of().formatHex(iv)));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ── StreamFree embed pages (events with "client_resolve": true) ─────────────────────────────

    /**
     * embed/{key}: the event's page with its stream tokens per quality ({"720p": {"_t", "_e", "_n"}}, _t an HMAC of key,
     * quality, expiry and nonce with {@link #signKey}); live-cdn/{key}{quality}/index.m3u8?_t&_e&_n: the stand-in's HLS
     * playlist when the tokens check and have not expired, else 403. Events not started or not client-resolved: 404.
     */
    private Res streamfreeEmbed(Req r) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : streamfree.getAsJsonArray("streams")) {
            JsonObject s = e.getAsJsonObject();
            String key = str(s, "stream_key");
            if (!bool(s, "client_resolve") || startsAt(s) > now) continue;
            if (r.path.equals("embed/" + key)) {
                JsonObject tokens = new JsonObject();
                long expires = now + 3600;
                for (JsonElement q : s.getAsJsonArray("qualities")) {
                    String nonce = hex(8);
                    tokens.add(q.getAsString(), obj("_t", streamToken(key, q.getAsString(), expires, nonce), "_e", expires, "_n", nonce));
                }
                String html = "<html><head><title>" + str(s, "name") + "</title></head><body><div id=\"player\"></div>\n<script>var streams = "
                        + GSON.toJson(tokens) + ";</script></body></html>";
                return new Res(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            }
            for (JsonElement q : s.getAsJsonArray("qualities")) {
                if (!r.path.equals("live-cdn/" + key + q.getAsString() + "/index.m3u8")) continue;
                long expires = r.i("_e", 0);
                boolean valid = expires >= now && r.p("_n") != null && streamToken(key, q.getAsString(), expires, r.p("_n")).equals(r.p("_t"));
                if (!valid) return fail(403, "bad_token", "Invalid or expired stream token");
                // The segments stay where the stand-in's HLS stream keeps them.
                String playlist = Files.readString(data.resolve("hls/index.m3u8")).replaceAll("(?m)^(?!#)(\\S+)$", baseUrl() + "hls/$1");
                return new Res(200, null, playlist.getBytes(StandardCharsets.UTF_8), contentType("hls/index.m3u8"));
            }
        }
        return fail(404, "not_found", "Not found: " + r.path);
    }

    private static String streamToken(String key, String quality, long expires, String nonce) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return HexFormat.of().formatHex(mac.doFinal((key + "\n" + quality + "\n" + expires + "\n" + nonce).getBytes(StandardCharsets.UTF_8)));
    }
}
