/*
 * Serializes one OfflineActionData to JSON text and parses it back, creating a new Gson per call
 * and rejecting null arguments. Parsing takes its target type from a TypeToken subclass of the
 * plain OfflineActionData class.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class OfflineActionDataConverter {

    public final String fromOfflineActionData(OfflineActionData offlineActionData) {
        Intrinsics.checkNotNullParameter(offlineActionData, "offlineActionData");
        Gson gson = new Gson();
        String json = gson.toJson(offlineActionData);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(offlineActionData)");
        return json;
    }

    public final OfflineActionData toOfflineActionData(String json) {

        Intrinsics.checkNotNullParameter(json, "json");
        Type type = new OfflineActionDataConverter$toOfflineActionData$listType$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<OfflineActionData>() {}.type");
        Gson gson = new Gson();
        // A null JSON literal gives null here and fails the check below; text that isn't valid
        // JSON throws from Gson.
        Object ob = gson.fromJson(json, type);
        Intrinsics.checkNotNullExpressionValue(ob, "gson.fromJson(json, listType)");
        return (OfflineActionData) ob;
    }

}
