/*
 * Turns a Locality list into JSON text and back, creating a new Gson per call and rejecting null
 * arguments in either direction. The TypeToken subclass tells Gson the element type, so parsed
 * items are Locality objects, not maps.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.model.Locality;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class OperationalLocalitiesTypeConverter {

    public final String fromLocalities(List<Locality> localities) {
        Intrinsics.checkNotNullParameter(localities, "localities");
        Gson gson = new Gson();
        String json = gson.toJson(localities);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(localities)");
        return json;
    }

    public final List<Locality> toLocalities(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Type listType = new OperationalLocalitiesTypeConverter$toLocalities$listType$1().getType();
        Intrinsics.checkNotNullExpressionValue(listType, "object : TypeToken<List<Locality>>() {}.type");
        Gson gson = new Gson();
        // The JSON null literal parses to null and the next check throws; malformed input throws
        // from Gson.
        Object result = gson.fromJson(data, listType);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
        return (List<Locality>) result;
    }

}
