/*
 * Serializes an Attachment list to JSON text and back, creating a new Gson on each call; both
 * directions reject a null argument. Parsing takes its element type from the TypeToken subclass,
 * so Gson builds Attachment objects rather than generic maps.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class AttachmentsTypeConverter {

    public final String fromAttachments(List<Attachment> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Gson gson = new Gson();
        String json = gson.toJson(locations);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(locations)");
        return json;
    }

    public final List<Attachment> toAttachments(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Type object = new AttachmentsTypeConverter$toAttachments$listType$1().getType();
        Intrinsics.checkNotNullExpressionValue(object, "object : TypeToken<List<Attachment>>() {}.type");
        Gson gson = new Gson();
        // A JSON null literal yields null and the next check throws; malformed text throws from
        // Gson.
        Object result = gson.fromJson(data, object);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
        return (List<Attachment>) result;
    }
}
