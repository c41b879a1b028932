// Stand-in for the app's backend, for local runs and tests: in-memory state seeded from seed.json,
// the endpoint logic, and the JSON shapes the app parses. Callers hold the Store's monitor.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static stub.Json.*;

final class Store {
    /** An error reply: HTTP status plus the human-readable message the app shows. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static final Set<String> MAPPING_STATUSES = Set.of("no_activity", "f2f_done", "lead_sv_done", "lead_booking_done", "not_interested");
    static final Set<String> EVENT_TYPES = Set.of("followup", "f2f", "sv");
    static final Set<String> EVENT_STATUSES = Set.of("pending", "done", "cancelled");
    static final int POSTS_PAGE_SIZE = 4;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(1000);
    final JsonObject tenant, agent, metadata;
    final JsonArray countries;
    final Map<String, JsonObject> places = new LinkedHashMap<>();
    final Map<Long, JsonObject> projects = new LinkedHashMap<>();
    final Map<Long, JsonObject> firms = new LinkedHashMap<>();
    final Map<Long, JsonObject> cps = new LinkedHashMap<>();
    final Map<Long, JsonObject> mappings = new LinkedHashMap<>();
    final Map<String, JsonObject> events = new LinkedHashMap<>();   // by client_id
    final Map<String, JsonObject> notes = new LinkedHashMap<>();    // by client_id
    final Map<Long, JsonObject> calls = new LinkedHashMap<>();
    final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();  // by registration_id
    final List<JsonObject> dbUploads = new ArrayList<>();
    final Map<String, JsonObject> uploadSlots = new LinkedHashMap<>(); // by key
    final Map<String, byte[]> blobs = new HashMap<>();              // "files/<name>" and "upload/<key>"
    final Map<String, String> otps = new HashMap<>();               // phone digits -> last code sent (valid until the next send)
    final Map<String, Long> tokens = new HashMap<>();               // auth token -> employee id

    Store() {
        JsonObject seed = loadSeed();
        tenant = seed.getAsJsonObject("tenant");
        agent = seed.getAsJsonObject("agent");
        metadata = seed.getAsJsonObject("metadata");
        countries = seed.getAsJsonArray("countries");
        Instant now = Instant.now();
        for (JsonElement e : arrAt(seed, "places")) places.put(str(e.getAsJsonObject(), "place_id"), e.getAsJsonObject());
        for (JsonElement e : arrAt(seed, "projects")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement d : arrAt(p, "documents")) {
                JsonObject doc = d.getAsJsonObject();
                doc.addProperty("created_at", now.minus(Duration.ofDays(lng(doc, "days_ago"))).getEpochSecond());
            }
            projects.put(lng(p, "id"), p);
        }
        for (JsonElement e : arrAt(seed, "firms")) stamp(e.getAsJsonObject(), now, firms);
        for (JsonElement e : arrAt(seed, "channel_partners")) stamp(e.getAsJsonObject(), now, cps);
        for (JsonElement e : arrAt(seed, "mappings")) {
            JsonObject m = e.getAsJsonObject();
            String at = iso(now.minus(Duration.ofDays(lng(m, "days_ago"))));
            m.addProperty("employee_id", agentId());
            m.addProperty("created_at", at);
            m.addProperty("status_updated_at", at);
            if (!m.has("reason_ids")) m.add("reason_ids", new JsonArray());
            if (!m.has("number_of_bookings")) m.addProperty("number_of_bookings", 0);
            mappings.put(lng(m, "id"), m);
        }
        for (JsonElement e : arrAt(seed, "events")) {
            JsonObject ev = e.getAsJsonObject();
            Instant start = LocalDate.now().atTime(LocalTime.parse(str(ev, "start_local"))).atZone(ZoneId.systemDefault()).toInstant();
            String created = iso(now.minus(Duration.ofDays(1)));
            JsonObject note = objAt(ev, "note");
            ev.remove("note");
            ev.remove("start_local");
            ev.addProperty("employee_id", agentId());
            ev.addProperty("status", "pending");
            ev.addProperty("start_time", iso(start));
            for (String k : List.of("created_at", "updated_at", "device_created_at", "device_updated_at", "status_updated_at")) ev.addProperty(k, created);
            events.put(str(ev, "client_id"), ev);
            if (note != null) {
                note.addProperty("note_type", "text");
                note.addProperty("cp_id", lng(ev, "cp_id"));
                note.addProperty("event_client_id", str(ev, "client_id"));
                note.addProperty("created_at", created);
                note.addProperty("device_created_at", created);
                notes.put(str(note, "client_id"), note);
            }
        }
        for (JsonElement e : arrAt(seed, "posts")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("published_at", now.minus(Duration.ofHours(lng(p, "hours_ago"))).getEpochSecond());
            posts.put(lng(p, "id"), p);
        }
    }

    private static void stamp(JsonObject o, Instant now, Map<Long, JsonObject> into) {
        o.addProperty("version", 1);
        o.addProperty("updated_at", now.getEpochSecond());
        into.put(lng(o, "id"), o);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String p : List.of("src/main/resources/seed.json", "stubs/server/src/main/resources/seed.json")) {
                if (Files.exists(Path.of(p))) return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found on the classpath");
    }

    long agentId() { return lng(agent, "id"); }
    long nextId() { return seq.incrementAndGet(); }

    static ApiError fail(int status, String message) { return new ApiError(status, message); }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    // ---------------------------------------------------------------- tenant, metadata, login

    JsonObject tenantConfig(String code) {
        if (code == null || !code.trim().equalsIgnoreCase(str(tenant, "company_code"))) throw fail(404, "Invalid company code");
        return obj("domain", str(tenant, "domain"));
    }

    private void requireAgentPhone(JsonObject body) {
        String phone = digits(str(body, "phone") != null ? str(body, "phone") : str(body, "phoneNo") != null ? str(body, "phoneNo") : str(body, "phone_no"));
        if (phone.isEmpty()) throw fail(422, "Phone number is required");
        if (!phone.equals(digits(str(agent, "phone")))) throw fail(404, "No user is registered with this phone number");
    }

    JsonObject sendOtp(JsonObject body) {
        requireAgentPhone(body);
        String phone = str(agent, "phone");
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(digits(phone), code);
        System.out.println("OTP for " + phone + ": " + code);
        return obj("status", "sent", "message", "OTP sent");
    }

    JsonObject verifyOtp(JsonObject body) {
        requireAgentPhone(body);
        String expected = otps.get(digits(str(agent, "phone")));
        if (expected == null || !expected.equals(str(body, "otp"))) throw fail(422, "Invalid OTP");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, agentId());
        return user(token);
    }

    /** Echoes the caller's token. A token this process never issued (e.g. after a restart) is adopted, to keep the app's session. */
    JsonObject authenticate(String token) {
        if (token == null || token.isBlank()) throw fail(401, "Missing auth token");
        tokens.putIfAbsent(token, agentId());
        return user(token);
    }

    JsonObject user(String token) {
        JsonArray assignments = new JsonArray();
        for (JsonObject p : projects.values()) {
            long id = lng(p, "id");
            assignments.add(obj("assignment_id", 500 + id, "assignment_supply_entity_mapping_id", id, "assignment", 1,
                    "name", str(p, "name"), "project_id", id, "primary_locality_name", str(p, "primary_locality_name"),
                    "assignment_type", "project", "manager_id", 2, "is_lead_flow_active", true,
                    "show_location_app", bool(p, "show_location_app"), "disable_visit_done_from_app", bool(p, "disable_visit_done_from_app")));
        }
        return obj("id", agentId(), "name", str(agent, "name"), "email", str(agent, "email"), "phone", str(agent, "phone"),
                "country_id", lng(agent, "country_id"), "auth_token", token, "authToken", token,
                "assignment_details", assignments, "assignmentDetails", assignments,
                "otp_login", true, "expires_in", 0, "expires_at", 0, "profiles", new JsonArray(), "is_random_password", false,
                "device_id", "", "is_available", true, "department", str(agent, "department"), "role", str(agent, "role"),
                "user_type", str(agent, "user_type"), "profile_type", str(agent, "profile_type"), "user_roles", new JsonArray());
    }

    JsonObject agentJson() {
        return obj("id", agentId(), "name", str(agent, "name"), "phone", str(agent, "phone"), "phone_country_id", lng(agent, "country_id"));
    }

    // ---------------------------------------------------------------- firms and channel partners

    JsonObject locality(String placeId) {
        JsonObject p = places.get(placeId);
        return obj("name", p == null ? null : str(p, "main"), "place_id", placeId);
    }

    private JsonArray localities(JsonArray placeIds) {
        JsonArray out = new JsonArray();
        for (JsonElement e : placeIds) out.add(locality(e.getAsString()));
        return out;
    }

    JsonObject firmJson(JsonObject f) {
        JsonArray offices = new JsonArray();
        for (JsonElement e : arrAt(f, "office_locations")) {
            JsonObject o = e.getAsJsonObject();
            offices.add(obj("full_address", str(o, "full_address"), "locality", locality(str(o, "place_id"))));
        }
        return obj("id", lng(f, "id"), "name", str(f, "name"), "gstin", str(f, "gstin"), "rera_ids", arrAt(f, "rera_ids"),
                "office_locations", offices, "operational_localities", localities(arrAt(f, "operational_localities")),
                "business_type_ids", arrAt(f, "business_type_ids"), "organisation_type_id", lng(f, "organisation_type_id"));
    }

    JsonObject cpJson(JsonObject cp) {
        return obj("id", lng(cp, "id"), "name", str(cp, "name"), "email", str(cp, "email"),
                "operational_localities", localities(arrAt(cp, "operational_localities")),
                "phones", arrAt(cp, "phones"), "firm", firmJson(firm(lng(cp, "firm_id"))));
    }

    JsonObject firm(Long id) {
        JsonObject f = id == null ? null : firms.get(id);
        if (f == null) throw fail(404, "Firm " + id + " not found");
        return f;
    }

    JsonObject cp(Long id) {
        JsonObject c = id == null ? null : cps.get(id);
        if (c == null) throw fail(404, "Channel partner " + id + " not found");
        return c;
    }

    static String etag(JsonObject o) { return "\"v" + lng(o, "version") + "\""; }

    static String lastModified(JsonObject o) { return httpDate(Instant.ofEpochSecond(lng(o, "updated_at"))); }

    /** Optimistic lock: a present token that differs from the current ETag means someone else changed it. */
    static void checkLock(JsonObject o, String token) {
        if (token == null || token.isBlank()) return;
        String clean = token.trim().replaceFirst("^W/", "").replace("\"", "");
        if (!clean.equals(etag(o).replace("\"", ""))) throw fail(412, "This record was changed elsewhere. Reopen it and try again.");
    }

    private static void touch(JsonObject o) {
        o.addProperty("version", lng(o, "version") + 1);
        o.addProperty("updated_at", Instant.now().getEpochSecond());
    }

    /** Phones from a request: the first one without a type becomes primary, the rest secondary. */
    private static JsonArray phones(JsonArray in) {
        JsonArray out = new JsonArray();
        boolean primary = false;
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject();
            String type = str(p, "type");
            if (type == null || !(type.equals("primary") || type.equals("secondary"))) type = primary ? "secondary" : "primary";
            if (type.equals("primary")) {
                if (primary) type = "secondary";
                primary = true;
            }
            Long country = lng(p, "country_id") != null ? lng(p, "country_id") : Long.valueOf(1);
            out.add(obj("number", str(p, "number"), "country_id", country, "type", type));
        }
        return out;
    }

    private void applyCp(JsonObject cp, JsonObject body) {
        if (body.has("name")) cp.add("name", body.get("name"));
        if (body.has("email")) cp.add("email", body.get("email"));
        if (has(body, "phones")) {
            JsonArray ph = phones(body.getAsJsonArray("phones"));
            if (ph.isEmpty()) throw fail(422, "At least one phone number is required");
            cp.add("phones", ph);
        }
        if (has(body, "operational_localities")) cp.add("operational_localities", body.getAsJsonArray("operational_localities"));
        if (has(body, "firm_id")) {
            if (!firms.containsKey(lng(body, "firm_id"))) throw fail(422, "Unknown firm " + lng(body, "firm_id"));
            cp.addProperty("firm_id", lng(body, "firm_id"));
        }
    }

    private static String primaryKey(JsonArray phones) {
        for (JsonElement e : phones) {
            JsonObject p = e.getAsJsonObject();
            if ("primary".equals(str(p, "type"))) return lng(p, "country_id") + ":" + digits(str(p, "number"));
        }
        return null;
    }

    JsonObject createOrUpdateCp(JsonObject body) {
        JsonArray ph = phones(arrAt(body, "phones"));
        if (ph.isEmpty()) throw fail(422, "At least one phone number is required");
        if (!has(body, "firm_id")) throw fail(422, "A firm is required");
        String key = primaryKey(ph);
        JsonObject cp = cps.values().stream().filter(c -> key.equals(primaryKey(arrAt(c, "phones")))).findFirst().orElse(null);
        if (cp != null) {
            applyCp(cp, body);
            touch(cp);
            return cpJson(cp);
        }
        cp = obj("id", nextId(), "name", null, "email", null, "phones", new JsonArray(), "operational_localities", new JsonArray(),
                "version", 0, "updated_at", 0);
        applyCp(cp, body);
        touch(cp);
        cps.put(lng(cp, "id"), cp);
        for (JsonObject p : projects.values()) {   // the agent sees a CP only through its project mappings
            String now = iso(Instant.now());
            JsonObject m = obj("id", nextId(), "cp_id", lng(cp, "id"), "project_id", lng(p, "id"), "project_cp_mapping_id", nextId(),
                    "developer_cp_mapping_id", nextId(), "rating", "B", "status", "no_activity", "employee_id", agentId(),
                    "created_at", now, "status_updated_at", now, "reason_ids", new JsonArray(), "number_of_bookings", 0);
            mappings.put(lng(m, "id"), m);
        }
        return cpJson(cp);
    }

    JsonObject patchCp(long id, JsonObject body, String lock) {
        JsonObject cp = cp(id);
        checkLock(cp, lock);
        applyCp(cp, body);
        touch(cp);
        return cpJson(cp);
    }

    JsonArray predictFirms(String q) {
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        firms.values().stream().filter(f -> str(f, "name").toLowerCase(Locale.ROOT).contains(needle)).limit(20)
                .forEach(f -> out.add(obj("id", lng(f, "id"), "name", str(f, "name"))));
        return out;
    }

    private void applyFirm(JsonObject f, JsonObject body) {
        if (body.has("name")) {
            if (str(body, "name") == null || str(body, "name").isBlank()) throw fail(422, "Firm name is required");
            f.addProperty("name", str(body, "name"));
        }
        for (String k : List.of("gstin", "organisation_type_id")) if (body.has(k)) f.add(k, body.get(k));
        for (String k : List.of("rera_ids", "office_locations", "operational_localities", "business_type_ids")) if (has(body, k)) f.add(k, body.get(k));
    }

    JsonObject createFirm(JsonObject body) {
        if (str(body, "name") == null || str(body, "name").isBlank()) throw fail(422, "Firm name is required");
        JsonObject f = obj("id", nextId(), "gstin", null, "organisation_type_id", null, "rera_ids", new JsonArray(),
                "office_locations", new JsonArray(), "operational_localities", new JsonArray(), "business_type_ids", new JsonArray(),
                "version", 0, "updated_at", 0);
        applyFirm(f, body);
        touch(f);
        firms.put(lng(f, "id"), f);
        return firmJson(f);
    }

    JsonObject createFirmAndAssign(JsonObject body) {
        JsonObject cp = cp(lng(body, "channel_partner_id"));
        JsonObject f = createFirm(body);
        cp.addProperty("firm_id", lng(f, "id"));
        touch(cp);
        return f;
    }

    JsonObject patchFirm(long id, JsonObject body, String lock) {
        JsonObject f = firm(id);
        checkLock(f, lock);
        applyFirm(f, body);
        touch(f);
        return firmJson(f);
    }

    // ---------------------------------------------------------------- mappings, events, notes

    JsonObject mappingJson(JsonObject m) {
        JsonObject p = projects.get(lng(m, "project_id"));
        JsonObject dev = obj("id", lng(m, "developer_cp_mapping_id"), "developer_id", p == null ? 0 : lng(p, "developer_id"), "rating", str(m, "rating"));
        JsonObject pcm = obj("id", lng(m, "project_cp_mapping_id"), "project_id", lng(m, "project_id"),
                "project_name", p == null ? "Project " + lng(m, "project_id") : str(p, "name"), "developer_cp_mapping", dev);
        return obj("id", lng(m, "id"), "status", str(m, "status"), "status_updated_at", str(m, "status_updated_at"),
                "created_at", str(m, "created_at"), "comment", str(m, "comment"), "reason_ids", arrAt(m, "reason_ids"),
                "number_of_bookings", lng(m, "number_of_bookings"), "project_cp_mapping", pcm);
    }

    private List<JsonObject> mappingsOf(long cpId) {
        return mappings.values().stream().filter(m -> lng(m, "cp_id") == cpId && lng(m, "employee_id") == agentId()).toList();
    }

    private JsonArray mappingsJson(Collection<JsonObject> ms) {
        JsonArray out = new JsonArray();
        ms.forEach(m -> out.add(mappingJson(m)));
        return out;
    }

    private static void setStatus(JsonObject m, String status) {
        if (!status.equals(str(m, "status"))) m.addProperty("previous_status", str(m, "status"));
        m.addProperty("status", status);
        m.addProperty("status_updated_at", iso(Instant.now()));
    }

    JsonArray bulkMappings(JsonObject body) {
        String status = str(body, "status");
        if (status == null || !MAPPING_STATUSES.contains(status)) throw fail(422, "Unknown status " + status);
        List<JsonObject> changed = new ArrayList<>();
        for (JsonElement e : arrAt(body, "acpm_ids")) {
            JsonObject m = mappings.get(e.getAsLong());
            if (m == null) continue;
            setStatus(m, status);
            m.add("comment", body.has("comment") ? body.get("comment") : null);
            m.add("reason_ids", arrAt(body, "reason_ids"));
            changed.add(m);
        }
        return mappingsJson(changed);
    }

    JsonObject recoverMapping(long id) {
        JsonObject m = mappings.get(id);
        if (m == null) throw fail(404, "Mapping " + id + " not found");
        String prev = str(m, "previous_status");
        setStatus(m, prev == null || prev.equals("not_interested") ? "no_activity" : prev);
        m.add("reason_ids", new JsonArray());
        m.add("comment", null);
        return mappingJson(m);
    }

    JsonObject noteJson(JsonObject n) {
        JsonObject ev = str(n, "event_client_id") == null ? null : events.get(str(n, "event_client_id"));
        return obj("client_id", str(n, "client_id"), "created_at", str(n, "created_at"), "data", str(n, "data"),
                "device_created_at", str(n, "device_created_at"), "note_type", str(n, "note_type"),
                "channel_partner_event", ev == null ? null : obj("id", lng(ev, "id"), "client_id", str(ev, "client_id")),
                "channel_partner_id", lng(n, "cp_id"));
    }

    /** Full event reply; the CP-sync variant leaves out mappings and notes. */
    JsonObject eventJson(JsonObject e, boolean full) {
        JsonObject o = obj("client_id", str(e, "client_id"), "event_type", str(e, "event_type"), "status", str(e, "status"),
                "project_id", lng(e, "project_id"), "start_time", str(e, "start_time"), "remind_before", lng(e, "remind_before"),
                "created_at", str(e, "created_at"), "updated_at", str(e, "updated_at"),
                "device_created_at", str(e, "device_created_at"), "device_updated_at", str(e, "device_updated_at"),
                "status_updated_at", str(e, "status_updated_at"), "status_metadata", objAt(e, "status_metadata"),
                "metadata", objAt(e, "metadata"), "agent", agentJson());
        if (full) {
            o.add("agent_cp_project_mappings", mappingsJson(mappingsOf(lng(e, "cp_id"))));
            JsonArray ns = new JsonArray();
            notes.values().stream().filter(n -> str(e, "client_id").equals(str(n, "event_client_id"))).forEach(n -> ns.add(noteJson(n)));
            o.add("notes", ns);
        }
        return o;
    }

    JsonObject event(String clientId) {
        JsonObject e = events.get(clientId);
        if (e == null) throw fail(404, "Event " + clientId + " not found");
        return e;
    }

    /** Stores a note sent inline with an event action (create, mark done). */
    private void inlineNote(JsonObject ev, JsonObject note) {
        if (note == null || str(note, "client_id") == null || notes.containsKey(str(note, "client_id"))) return;
        String now = iso(Instant.now());
        notes.put(str(note, "client_id"), obj("id", nextId(), "client_id", str(note, "client_id"), "data", str(note, "data"),
                "note_type", str(note, "note_type") == null ? "text" : str(note, "note_type"), "cp_id", lng(ev, "cp_id"),
                "event_client_id", str(ev, "client_id"), "employee_id", agentId(), "created_at", now,
                "device_created_at", str(note, "device_created_at") == null ? now : str(note, "device_created_at")));
    }

    JsonObject createEvent(JsonObject body) {
        String clientId = str(body, "client_id");
        if (clientId == null || clientId.isBlank()) throw fail(422, "client_id is required");
        if (events.containsKey(clientId)) return eventJson(events.get(clientId), true);   // a retried create
        cp(lng(body, "channel_partner_id"));
        String type = str(body, "event_type"), status = str(body, "status") == null ? "pending" : str(body, "status");
        if (type == null || !EVENT_TYPES.contains(type)) throw fail(422, "Unknown event type " + type);
        if (!EVENT_STATUSES.contains(status)) throw fail(422, "Unknown event status " + status);
        if (str(body, "start_time") == null) throw fail(422, "start_time is required");
        String now = iso(Instant.now());
        String deviceCreated = str(body, "device_created_at") == null ? now : str(body, "device_created_at");
        JsonObject e = obj("id", nextId(), "client_id", clientId, "cp_id", lng(body, "channel_partner_id"), "employee_id", agentId(),
                "project_id", lng(body, "project_id"), "event_type", type, "status", status, "start_time", str(body, "start_time"),
                "remind_before", lng(body, "remind_before") == null ? 0L : lng(body, "remind_before"),
                "device_created_at", deviceCreated, "device_updated_at", deviceCreated,
                "created_at", now, "updated_at", now, "status_updated_at", now, "status_metadata", null, "metadata", null);
        events.put(clientId, e);
        inlineNote(e, objAt(body, "note"));
        return eventJson(e, true);
    }

    private static void updated(JsonObject e, JsonObject body) {
        String now = iso(Instant.now());
        e.addProperty("updated_at", now);
        e.addProperty("device_updated_at", str(body, "device_updated_at") == null ? now : str(body, "device_updated_at"));
    }

    JsonObject rescheduleEvent(String clientId, JsonObject body) {
        JsonObject e = event(clientId);
        if (has(body, "start_time")) e.addProperty("start_time", str(body, "start_time"));
        if (has(body, "remind_before")) e.addProperty("remind_before", lng(body, "remind_before"));
        updated(e, body);
        return eventJson(e, true);
    }

    JsonObject markDone(String clientId, JsonObject body) {
        JsonObject e = event(clientId);
        if (has(body, "start_time")) e.addProperty("start_time", str(body, "start_time"));
        e.addProperty("status", "done");
        e.addProperty("status_updated_at", iso(Instant.now()));
        updated(e, body);
        if (objAt(body, "location") != null) e.add("metadata", obj("location", objAt(body, "location"), "is_site_registration", false));
        inlineNote(e, objAt(body, "note"));
        String type = str(e, "event_type");
        for (JsonObject m : mappingsOf(lng(e, "cp_id"))) {   // a finished meeting or visit advances the CP's project status
            if (lng(e, "project_id") != null && !lng(e, "project_id").equals(lng(m, "project_id"))) continue;
            String s = str(m, "status");
            if (type.equals("f2f") && s.equals("no_activity")) setStatus(m, "f2f_done");
            if (type.equals("sv") && (s.equals("no_activity") || s.equals("f2f_done"))) setStatus(m, "lead_sv_done");
        }
        return eventJson(e, true);
    }

    JsonObject cancelEvent(String clientId, JsonObject body) {
        JsonObject e = event(clientId);
        JsonObject meta = objAt(body, "status_metadata");
        e.addProperty("status", "cancelled");
        e.addProperty("status_updated_at", iso(Instant.now()));
        e.add("status_metadata", obj("cancel_reason_id", meta == null ? null : lng(meta, "cancel_reason_id"),
                "comment", meta == null || str(meta, "comment") == null ? "" : str(meta, "comment")));
        updated(e, body);
        return eventJson(e, true);
    }

    JsonObject createNote(JsonObject body) {
        String clientId = str(body, "client_id");
        if (clientId == null || clientId.isBlank()) throw fail(422, "client_id is required");
        if (notes.containsKey(clientId)) return noteJson(notes.get(clientId));
        String evId = str(body, "channel_partner_event_client_id");
        Long cpId = lng(body, "channel_partner_id");
        if (evId != null) cpId = lng(event(evId), "cp_id");
        else if (cpId == null) throw fail(422, "A note needs a channel partner or an event");
        else cp(cpId);
        String now = iso(Instant.now());
        JsonObject n = obj("id", nextId(), "client_id", clientId, "data", str(body, "data") == null ? "" : str(body, "data"),
                "note_type", str(body, "note_type") == null ? "text" : str(body, "note_type"), "cp_id", cpId, "event_client_id", evId,
                "employee_id", agentId(), "created_at", now,
                "device_created_at", str(body, "device_created_at") == null ? now : str(body, "device_created_at"));
        notes.put(clientId, n);
        return noteJson(n);
    }

    /** CP sync: every CP the agent has a mapping with, in one page. */
    JsonObject syncCps() {
        JsonArray out = new JsonArray();
        for (JsonObject cp : cps.values()) {
            long id = lng(cp, "id");
            List<JsonObject> ms = mappingsOf(id);
            if (ms.isEmpty()) continue;
            JsonObject o = cpJson(cp);
            o.add("agent_cp_project_mappings", mappingsJson(ms));
            JsonArray evs = new JsonArray(), ns = new JsonArray();
            events.values().stream().filter(e -> lng(e, "cp_id") == id).forEach(e -> evs.add(eventJson(e, false)));
            notes.values().stream().filter(n -> lng(n, "cp_id") != null && lng(n, "cp_id") == id).forEach(n -> ns.add(noteJson(n)));
            o.add("events", evs);
            o.add("notes", ns);
            out.add(o);
        }
        return obj("channel_partners", out, "next_page_exists", false, "next_url", "");
    }

    // ---------------------------------------------------------------- projects, calls, posts, devices, places

    JsonObject project(long id, String base) {
        JsonObject p = projects.get(id);
        if (p == null) throw fail(404, "Project " + id + " not found");
        JsonArray docs = new JsonArray();
        for (JsonElement d : arrAt(p, "documents")) {
            JsonObject doc = d.getAsJsonObject();
            docs.add(obj("id", lng(doc, "id"), "name", str(doc, "name"), "category", str(doc, "category"), "entity_id", id,
                    "entity_type", "project", "resource_url", base + "/files/" + str(doc, "file"), "resource_cdn_url", null,
                    "created_at", lng(doc, "created_at"), "status_id", 1, "document_type", str(doc, "document_type")));
        }
        return obj("id", id, "name", str(p, "name"), "meta_data", objAt(p, "meta_data"), "documents", docs);
    }

    JsonObject createBulkCalls(JsonObject body) {
        JsonArray processed = new JsonArray();
        JsonObject result = new JsonObject();
        for (JsonElement e : arrAt(body, "calls")) {
            JsonObject c = e.getAsJsonObject();
            String rid = str(c, "request_id");
            if (rid == null) continue;
            JsonObject call = calls.values().stream().filter(x -> rid.equals(str(x, "request_id"))).findFirst().orElse(null);
            if (call == null) {
                JsonObject entity = objAt(objAt(c, "user"), "entity");
                long now = Instant.now().getEpochSecond();
                call = obj("id", nextId(), "request_id", rid, "employee_id", agentId(), "cp_id", entity == null ? null : lng(entity, "reference_id"),
                        "call_number", str(c, "call_number"), "action", str(c, "action") == null ? "outgoing" : str(c, "action"),
                        "start_time", lng(c, "start_time") == null ? now : lng(c, "start_time"),
                        "duration", lng(c, "duration") == null ? 0L : lng(c, "duration"),
                        "second_leg_status", str(c, "second_leg_status") == null ? "completed" : str(c, "second_leg_status"),
                        "recording_url", null, "inserted_at", now, "updated_at", now);
                calls.put(lng(call, "id"), call);
            }
            processed.add(rid);
            result.addProperty(rid, lng(call, "id"));
        }
        return obj("status", 200, "message", "ok", "response", obj("message", "ok", "processed_requests", processed, "result", result));
    }

    JsonObject presign(JsonObject body, String base) {
        String ext = str(body, "file_extension");
        if (ext == null || !ext.matches("[A-Za-z0-9]{1,8}")) ext = "bin";
        Long callId = lng(body, "call_id");
        String key = "rec-" + (callId == null ? "x" : callId) + "-" + nextId() + "." + ext.toLowerCase(Locale.ROOT);
        uploadSlots.put(key, obj("key", key, "call_id", callId, "size", null));
        return obj("presigned_url", base + "/upload/" + key);
    }

    void putUpload(String key, byte[] bytes, String base) {
        blobs.put("upload/" + key, bytes);
        JsonObject slot = uploadSlots.computeIfAbsent(key, k -> obj("key", k, "call_id", null));
        slot.addProperty("size", bytes.length);
        JsonObject call = lng(slot, "call_id") == null ? null : calls.get(lng(slot, "call_id"));
        if (call != null) {
            call.addProperty("recording_url", base + "/upload/" + key);
            call.addProperty("updated_at", Instant.now().getEpochSecond());
        }
    }

    JsonObject downloadCalls() {
        JsonArray out = new JsonArray();
        for (JsonObject c : calls.values()) {
            long start = lng(c, "start_time"), dur = lng(c, "duration");
            boolean outgoing = "outgoing".equals(str(c, "action"));
            out.add(obj("id", lng(c, "id"), "action", str(c, "action"), "duration_in_sec", dur, "call_number", str(c, "call_number"),
                    "start_time", start, "end_time", start + dur, "inserted_at", lng(c, "inserted_at"), "updated_at", lng(c, "updated_at"),
                    "entity", obj("type", "channelpartner", "id", lng(c, "cp_id")), "agent_details", agentJson(),
                    "first_leg_status", "completed", "second_leg_status", str(c, "second_leg_status"),
                    "from", outgoing ? str(agent, "phone") : str(c, "call_number"), "to", outgoing ? str(c, "call_number") : str(agent, "phone"),
                    "lead_id", null, "recording_url", str(c, "recording_url")));
        }
        return obj("calls", out, "next_url", "", "next_page_exists", false, "last_sync_timestamp", Instant.now().getEpochSecond());
    }

    JsonObject posts(Map<String, String> q, String base) {
        String type = q.get("post_type_id");
        String pageParam = q.getOrDefault("page", "1").trim();
        int page = pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        List<JsonObject> all = posts.values().stream().filter(p -> type == null || type.equals(String.valueOf(lng(p, "post_type_id"))))
                .sorted((a, b) -> Long.compare(lng(b, "published_at"), lng(a, "published_at"))).toList();
        int from = Math.min(all.size(), (page - 1) * POSTS_PAGE_SIZE), to = Math.min(all.size(), from + POSTS_PAGE_SIZE);
        JsonArray out = new JsonArray();
        for (JsonObject p : all.subList(from, to)) {
            long id = lng(p, "id");
            List<JsonObject> att = str(p, "attachment") == null ? List.of()
                    : List.of(obj("id", id, "name", str(p, "attachment"), "url", base + "/files/" + str(p, "attachment"), "content_type", Blobs.contentType(str(p, "attachment"))));
            JsonObject content = obj("title", str(p, "title"), "body", str(p, "body"), "tags", arrAt(p, "tags"),
                    "message_data", obj("icon", null, "action_text", null, "path", null));
            out.add(obj("post_publish_id", id, "postPublishId", id, "post_type_id", lng(p, "post_type_id"),
                    "content_type_id", lng(p, "content_type_id"), "contentTypeId", lng(p, "content_type_id"),
                    "published_at", lng(p, "published_at"), "publishedAt", lng(p, "published_at"), "attachments", att, "content", content));
        }
        boolean more = to < all.size();
        String next = more ? (type == null ? "" : "post_type_id=" + type + "&") + "page=" + (page + 1) : null;
        return obj("publishes", out, "next_page_exists", more, "next_url", next);
    }

    void registerDevice(JsonObject body, String token) {
        String id = str(body, "registration_id");
        if (id == null || id.isBlank()) throw fail(422, "registration_id is required");
        JsonObject d = body.deepCopy();
        d.addProperty("employee_id", token == null ? null : tokens.get(token));
        d.addProperty("updated_at", iso(Instant.now()));
        devices.put(id, d);
    }

    void logDb(byte[] bytes, String contentType) {
        long id = nextId();
        blobs.put("db/" + id, bytes);
        dbUploads.add(obj("id", id, "employee_id", agentId(), "size", bytes.length, "content_type", contentType, "received_at", iso(Instant.now())));
    }

    JsonObject places(String input) {
        String needle = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (!needle.isEmpty()) {
            for (JsonObject p : places.values()) {
                String main = str(p, "main"), secondary = str(p, "secondary"), description = main + ", " + secondary;
                if (!description.toLowerCase(Locale.ROOT).contains(needle)) continue;
                int at = main.toLowerCase(Locale.ROOT).indexOf(needle);
                JsonArray matched = at < 0 ? new JsonArray() : arr(List.of(obj("offset", at, "length", needle.length())));
                JsonArray terms = new JsonArray();
                int offset = 0;
                for (String t : description.split(", ")) {
                    terms.add(obj("offset", offset, "value", t));
                    offset += t.length() + 2;
                }
                String id = str(p, "place_id");
                out.add(obj("id", id, "place_id", id, "reference", id, "description", description,
                        "structured_formatting", obj("main_text", main, "secondary_text", secondary, "main_text_matched_substrings", matched),
                        "terms", terms, "types", List.of("sublocality", "political", "geocode"), "matched_substrings", matched));
                if (out.size() == 5) break;
            }
        }
        return obj("predictions", out, "status", out.isEmpty() ? "ZERO_RESULTS" : "OK");
    }
}
