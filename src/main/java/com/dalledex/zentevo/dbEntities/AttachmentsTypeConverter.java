package com.dalledex.zentevo.dbEntities;

import c8.Intrinsics;

import h9.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores attachment lists as one JSON text column and reads them back.
 */
public final class AttachmentsTypeConverter {

    public final String fromAttachments(List<Attachment> locations) {
        Intrinsics.h(locations, "locations");
        Gson gson = new Gson();
        String json = gson.g(locations);
        Intrinsics.g(json, "gson.toJson(locations)");
        return json;
    }

    /**
     * Gson returns null for an empty string, so empty data does not yield an empty list.
     */
    public final List<Attachment> toAttachments(String data) {
        Intrinsics.h(data, "data");
        Type object = new AttachmentsTypeConverter$toAttachments$listType$1().getType();
        Intrinsics.g(object, "object : TypeToken<List<Attachment>>() {}.type");
        Gson gson = new Gson();
        Object result = gson.fromJson(data, object);
        Intrinsics.g(result, "gson.fromJson(data, listType)");
        return (List<Attachment>) result;
    }
}
