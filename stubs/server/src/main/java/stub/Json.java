// Stand-in for the app's backend, for local runs and tests: small JSON helpers over Gson's tree model.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    /** Writes explicit nulls so replies show every key the app reads. */
    static final Gson OUT = new GsonBuilder().serializeNulls().create();
    /** Reads trees into plain maps, whole numbers as Long. */
    static final Gson PLAIN = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Json() {}

    /** obj("k1", v1, "k2", v2, ...): builds an object from Java values (null, String, Number, Boolean, JsonElement, Collection). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(el(it));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        throw new IllegalArgumentException("not JSON-able: " + v.getClass());
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static Long lng(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : null;
    }

    /** The flag under k, false when absent. */
    static boolean bool(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonObject objAt(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /** The array under k, or an empty one. */
    static JsonArray arrAt(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** First non-null value among several accepted key spellings. */
    static JsonElement any(JsonObject o, String... keys) {
        for (String k : keys) if (has(o, k)) return o.get(k);
        return null;
    }

    static Map<String, Object> toMap(JsonObject o) {
        return PLAIN.fromJson(o, new TypeToken<Map<String, Object>>() {}.getType());
    }

    static List<Map<String, Object>> toMaps(Collection<JsonObject> items) {
        return items.stream().map(Json::toMap).toList();
    }

    /** ISO-8601 in UTC with a zone designator, e.g. 2024-05-01T10:30:00.123Z. */
    static String iso(Instant t) {
        return DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(ChronoUnit.MILLIS));
    }

    static String httpDate(Instant t) {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(t.atOffset(ZoneOffset.UTC));
    }
}
