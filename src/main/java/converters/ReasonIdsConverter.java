package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of string ids (reason ids, RERA ids, post tags) as JSON text in one column; null
 * stays null both ways.
 */
public final class ReasonIdsConverter {

    public final String fromReasonIds(List<String> ids) {
        return ids == null ? null : new Gson().toJson(ids);
    }

    public final List<String> toStringList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    public final List<String> fromString(String data) {
        return toStringList(data);
    }

    public final String fromList(List<String> ids) {
        return fromReasonIds(ids);
    }

    public final List<String> toList(String data) {
        return toStringList(data);
    }

}
