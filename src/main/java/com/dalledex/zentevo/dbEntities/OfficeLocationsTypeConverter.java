/*
 * Converts a list of CpFirmResponse.OfficeLocation to JSON text and back with a new Gson per call,
 * rejecting null arguments in both directions. Parsing relies on the TypeToken subclass for the
 * nested element type, so items come back as OfficeLocation objects.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.model.CpFirmResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class OfficeLocationsTypeConverter {

    public final String fromLocations(List<CpFirmResponse.OfficeLocation> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Gson gson = new Gson();
        String json = gson.toJson(locations);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(locations)");
        return json;
    }

    public final List<CpFirmResponse.OfficeLocation> toLocations(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Type type = new OfficeLocationsTypeConverter$toLocations$listType$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<CpFirmResponse.OfficeLocation>>() {}.type");
        Gson gson = new Gson();
        // JSON that is the null literal makes this null and the check below throw; malformed JSON
        // throws from Gson itself.
        Object result = gson.fromJson(data, type);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
        return (List<CpFirmResponse.OfficeLocation>) result;
    }

}
