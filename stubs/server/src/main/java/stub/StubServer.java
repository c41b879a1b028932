// Stand-in for the app's backend, for local runs and tests. One HTTP server answers every service the
// app calls (routing on the path alone), keeps what the app sends in memory, and starts from seed.json.
// Run: mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args="8080"
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.Json.obj;

public final class StubServer {
    /** One incoming request, already read. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final HttpExchange ex;
        List<String> groups = List.of();

        Req(HttpExchange ex, int port) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.put(dec(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : dec(pair.substring(eq + 1)));
            }
            String host = header("Host");
            base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port : host);
            body = ex.getRequestBody().readAllBytes();
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        long id(int group) {
            try {
                return Long.parseLong(groups.get(group));
            } catch (NumberFormatException e) {
                throw Store.fail(404, "Not found: " + path);
            }
        }

        /** The body as a JSON object whatever the Content-Type says; an empty body is {}. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // fall through
            }
            throw Store.fail(400, "The request body is not a JSON object");
        }

        /** Auth token from Authorization (raw, Bearer or Token), any header whose name contains "token", or Cookie auth_token. */
        String token() {
            String auth = header("Authorization");
            if (auth != null && !auth.isBlank()) return auth.trim().replaceFirst("(?i)^(Bearer|Token)\\s+", "");
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (h.getKey().toLowerCase().contains("token") && !h.getValue().isEmpty() && !h.getValue().get(0).isBlank()) return h.getValue().get(0).trim();
            }
            String cookie = header("Cookie");
            if (cookie != null) for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("auth_token")) return kv[1];
            }
            return null;
        }
    }

    /** A reply: status, body bytes, content type, extra headers. */
    record Reply(int status, byte[] body, String type, Map<String, String> headers) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, Json.OUT.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", new LinkedHashMap<>());
        }

        /** The usual envelope {"status":200,"message":"ok","response":payload}. */
        static Reply ok(JsonElement payload) {
            return json(200, obj("status", 200, "message", "ok", "response", payload));
        }

        static Reply error(int status, String message) {
            return json(status, obj("status", status, "message", message == null ? "Error" : message));
        }

        Reply with(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler { Reply handle(Req r) throws Exception; }

    record Route(String method, Pattern pattern, Handler handler) {}

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> seededFiles = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        store.projects.values().forEach(p -> Json.arrAt(p, "documents").forEach(d -> seededFiles.add(Json.str(d.getAsJsonObject(), "file"))));
        store.posts.values().forEach(p -> { if (Json.str(p, "attachment") != null) seededFiles.add(Json.str(p, "attachment")); });
        routes();
    }

    // ---------------------------------------------------------------- public API for tests and main

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:&lt;port&gt; */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP generated for a phone number (compared by its digits, e.g. "9876543210"), or null. */
    public String lastOtp(String phone) {
        synchronized (store) { return store.otps.get(Store.digits(phone)); }
    }

    /** The seeded company code. */
    public String companyCode() { return Json.str(store.tenant, "company_code"); }

    /**
     * A snapshot of one stored collection as plain maps (whole numbers as Long). Kinds: channel_partners, firms,
     * mappings, events, notes, calls, devices, db_uploads, uploads, projects, posts, places, tokens.
     */
    public List<Map<String, Object>> stored(String kind) {
        synchronized (store) {
            return Json.toMaps(switch (kind) {
                case "channel_partners" -> store.cps.values();
                case "firms" -> store.firms.values();
                case "mappings" -> store.mappings.values();
                case "events" -> store.events.values();
                case "notes" -> store.notes.values();
                case "calls" -> store.calls.values();
                case "devices" -> store.devices.values();
                case "db_uploads" -> store.dbUploads;
                case "uploads" -> store.uploadSlots.values();
                case "projects" -> store.projects.values();
                case "posts" -> store.posts.values();
                case "places" -> store.places.values();
                case "tokens" -> store.tokens.entrySet().stream().map(e -> obj("auth_token", e.getKey(), "employee_id", e.getValue())).toList();
                default -> throw new IllegalArgumentException("unknown kind " + kind);
            });
        }
    }

    /** Bytes stored by a presigned-URL PUT (key = last path segment of the URL), or null. */
    public byte[] uploaded(String key) {
        synchronized (store) { return store.blobs.get("upload/" + key); }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (company code " + s.companyCode()
                + ", agent phone " + Json.str(s.store.agent, "phone") + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private void on(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), h));
    }

    private void routes() {
        Store s = store;
        String v0 = "/api/v0/", v1 = "/api/v1/";
        on("GET", v0 + "tenant-config", r -> Reply.ok(s.tenantConfig(r.query.get("tenant_name"))));
        on("GET", v0 + "meta-data", r -> Reply.ok(s.metadata));
        on("GET", v0 + "countries", r -> Reply.json(200, obj("countries", s.countries)));
        on("POST", v0 + "send/otp", r -> Reply.ok(s.sendOtp(r.json())));
        on("POST", v0 + "verify/otp", r -> Reply.ok(s.verifyOtp(r.json())));
        on("GET", v0 + "authenticate-token", r -> Reply.ok(s.authenticate(r.token())));

        on("POST", v0 + "channel_partners/create_or_update", r -> Reply.ok(s.createOrUpdateCp(r.json())));
        on("GET", v0 + "channel_partners", r -> Reply.ok(s.syncCps()));
        on("GET", v0 + "channel_partners/([^/]+)", r -> {
            JsonObject cp = s.cp(r.id(0));
            return Reply.ok(s.cpJson(cp)).with("ETag", Store.etag(cp)).with("Last-Modified", Store.lastModified(cp));
        });
        on("PATCH", v0 + "channel_partners/([^/]+)", r -> {
            JsonObject out = s.patchCp(r.id(0), r.json(), r.header("If-None-Match"));
            JsonObject cp = s.cp(r.id(0));
            return Reply.ok(out).with("ETag", Store.etag(cp)).with("Last-Modified", Store.lastModified(cp));
        });
        on("GET", v0 + "cp-firm/predict", r -> Reply.ok(s.predictFirms(r.query.get("q"))));
        on("POST", v1 + "channel_partner_firms", r -> Reply.ok(s.createFirm(r.json())));
        on("POST", v1 + "channel_partner_firms/create-and-assign", r -> Reply.ok(s.createFirmAndAssign(r.json())));
        on("GET", v1 + "channel_partner_firms/([^/]+)", r -> {
            JsonObject f = s.firm(r.id(0));
            return Reply.ok(s.firmJson(f)).with("ETag", Store.etag(f)).with("Last-Modified", Store.lastModified(f));
        });
        on("PATCH", v1 + "channel_partner_firms/([^/]+)", r -> {
            JsonObject out = s.patchFirm(r.id(0), r.json(), r.header("If-Match"));
            JsonObject f = s.firm(r.id(0));
            return Reply.ok(out).with("ETag", Store.etag(f)).with("Last-Modified", Store.lastModified(f));
        });

        on("PATCH", v0 + "agent-cp-project-mappings/bulk", r -> Reply.ok(s.bulkMappings(r.json())));
        on("PATCH", v0 + "agent-cp-project-mappings/([^/]+)/recover", r -> Reply.ok(s.recoverMapping(r.id(0))));
        on("POST", v0 + "channel_partner_events", r -> Reply.ok(s.createEvent(r.json())));
        on("PATCH", v0 + "channel_partner_events/([^/]+)", r -> Reply.ok(s.rescheduleEvent(r.groups.get(0), r.json())));
        on("POST", v0 + "channel_partner_events/([^/]+)/mark_as_done", r -> Reply.ok(s.markDone(r.groups.get(0), r.json())));
        on("POST", v0 + "channel_partner_events/([^/]+)/cancel", r -> Reply.ok(s.cancelEvent(r.groups.get(0), r.json())));
        on("POST", v0 + "channel_partner_notes", r -> Reply.ok(s.createNote(r.json())));
        on("GET", v0 + "projects/([^/]+)", r -> Reply.ok(s.project(r.id(0), r.base)));

        on("GET", v0 + "lead/calls", r -> Reply.ok(s.downloadCalls()));
        on("POST", v0 + "calls/create-bulk", r -> Reply.json(200, s.createBulkCalls(r.json())));
        on("POST", v0 + "calls/presigned-url", r -> Reply.ok(s.presign(r.json(), r.base)));
        on("PUT", "/upload/([^/]+)", r -> {
            s.putUpload(r.groups.get(0), r.body, r.base);
            return new Reply(200, new byte[0], null, new LinkedHashMap<>());
        });
        on("GET", "/upload/([^/]+)", r -> file(r, s.blobs.get("upload/" + r.groups.get(0)), r.groups.get(0)));
        on("GET", "/files/([^/]+)", r -> {
            String name = r.groups.get(0);
            byte[] bytes = seededFiles.contains(name) ? s.blobs.computeIfAbsent("files/" + name, k -> Blobs.generate(name)) : null;
            return file(r, bytes, name);
        });
        on("POST", v0 + "channel-partners/log-user-db", r -> {
            s.logDb(r.body, r.header("Content-Type"));
            return Reply.json(200, obj("status", 200, "message", "ok"));
        });

        on("GET", v0 + "posts", r -> Reply.ok(s.posts(r.query, r.base)));
        on("POST", v0 + "devices/register", r -> {
            s.registerDevice(r.json(), r.token());
            return Reply.json(200, obj("status", 200, "message", "ok"));
        });
        on("GET", "/maps/api/place/autocomplete/json", r -> Reply.json(200, s.places(r.query.get("input"))));
    }

    /** A stored file, honouring a single "Range: bytes=a-b" (media players stream with ranges). */
    private static Reply file(Req r, byte[] bytes, String name) {
        if (bytes == null) return Reply.error(404, "File not found: " + name);
        String range = r.header("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches() || bytes.length == 0 || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            return new Reply(200, bytes, Blobs.contentType(name), new LinkedHashMap<>()).with("Accept-Ranges", "bytes");
        }
        int len = bytes.length;
        int from = m.group(1).isEmpty() ? Math.max(0, len - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
        int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Integer.parseInt(m.group(2)));
        if (from >= len || from > to) return Reply.error(416, "Range not satisfiable").with("Content-Range", "bytes */" + len);
        return new Reply(206, Arrays.copyOfRange(bytes, from, to + 1), Blobs.contentType(name), new LinkedHashMap<>())
                .with("Accept-Ranges", "bytes").with("Content-Range", "bytes " + from + "-" + to + "/" + len);
    }

    private Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            List<String> groups = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) groups.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            r.groups = groups;
            synchronized (store) { return route.handler.handle(r); }
        }
        return pathKnown ? Reply.error(405, "Method " + r.method + " is not allowed on " + r.path) : Reply.error(404, "No such endpoint: " + r.path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String label = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            reply = dispatch(new Req(ex, port()));
        } catch (Store.ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Stub server error: " + e);
        }
        System.out.println(label + " -> " + reply.status());
        try {
            if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
            reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean empty = reply.body().length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
        } finally {
            ex.close();
        }
    }
}
