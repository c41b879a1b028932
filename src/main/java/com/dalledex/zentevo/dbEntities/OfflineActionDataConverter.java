package com.dalledex.zentevo.dbEntities;

import c8.Intrinsics;

import h9.Gson;

import java.lang.reflect.Type;

/**
 * Stores one OfflineActionData as JSON text; each call creates a new Gson.
 */
public final class OfflineActionDataConverter {

    public final String fromOfflineActionData(OfflineActionData offlineActionData) {
        Intrinsics.h(offlineActionData, "offlineActionData");
        Gson gson = new Gson();
        String json = gson.g(offlineActionData);
        Intrinsics.g(json, "gson.toJson(offlineActionData)");
        return json;
    }

    /**
     * Empty input makes Gson return null instead of an OfflineActionData object.
     */
    public final OfflineActionData toOfflineActionData(String json) {

        Intrinsics.h(json, "json");
        Type type = new OfflineActionDataConverter$toOfflineActionData$listType$1().getType();
        Intrinsics.g(type, "object : TypeToken<OfflineActionData>() {}.type");
        Gson gson = new Gson();
        Object ob = gson.fromJson(json, type);
        Intrinsics.g(ob, "gson.fromJson(json, listType)");
        return (OfflineActionData) ob;
    }

}
