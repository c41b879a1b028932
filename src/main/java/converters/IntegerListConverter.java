package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of Integer ids (business type ids) as JSON text in one column; null stays null
 * both ways.
 */
public final class IntegerListConverter {

    public final String fromIntegerList(List<Integer> ids) {
        return ids == null ? null : new Gson().toJson(ids);
    }

    public final List<Integer> toIntegerList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    public final List<Integer> fromString(String data) {
        return toIntegerList(data);
    }

}
