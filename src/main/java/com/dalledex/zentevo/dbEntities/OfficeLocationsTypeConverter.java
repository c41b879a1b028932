package com.dalledex.zentevo.dbEntities;

import c8.Intrinsics;

import com.dalledex.zentevo.model.CpFirmResponse;

import h9.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores office location lists as JSON text in a single column.
 */
public final class OfficeLocationsTypeConverter {

    public final String fromLocations(List<CpFirmResponse.OfficeLocation> locations) {
        Intrinsics.h(locations, "locations");
        Gson gson = new Gson();
        String json = gson.g(locations);
        Intrinsics.g(json, "gson.toJson(locations)");
        return json;
    }

    /**
     * Gson returns null for empty input, so empty data does not decode to an empty list; items
     * come back as CpFirmResponse.OfficeLocation.
     */
    public final List<CpFirmResponse.OfficeLocation> toLocations(String data) {
        Intrinsics.h(data, "data");
        Type type = new OfficeLocationsTypeConverter$toLocations$listType$1().getType();
        Intrinsics.g(type, "object : TypeToken<List<CpFirmResponse.OfficeLocation>>() {}.type");
        Gson gson = new Gson();
        Object result = gson.fromJson(data, type);
        Intrinsics.g(result, "gson.fromJson(data, listType)");
        return (List<CpFirmResponse.OfficeLocation>) result;
    }

}
