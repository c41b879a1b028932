package com.dalledex.zentevo.dbEntities;

import c8.Intrinsics;

import com.dalledex.zentevo.model.Locality;

import h9.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores locality lists as JSON text in a single column.
 */
public final class OperationalLocalitiesTypeConverter {

    public final String fromLocalities(List<Locality> localities) {
        Intrinsics.h(localities, "localities");
        Gson gson = new Gson();
        String json = gson.g(localities);
        Intrinsics.g(json, "gson.toJson(localities)");
        return json;
    }

    /**
     * Gson returns null for an empty string, so empty data does not become an empty list.
     */
    public final List<Locality> toLocalities(String data) {
        Intrinsics.h(data, "data");
        Type listType = new OperationalLocalitiesTypeConverter$toLocalities$listType$1().getType();
        Intrinsics.g(listType, "object : TypeToken<List<Locality>>() {}.type");
        Gson gson = new Gson();
        Object result = gson.fromJson(data, listType);
        Intrinsics.g(result, "gson.fromJson(data, listType)");
        return (List<Locality>) result;
    }

}
