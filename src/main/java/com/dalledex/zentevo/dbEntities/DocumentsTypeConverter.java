/*
 * Turns a Document list into JSON text and back with a new Gson per call, and rejects null input
 * in either direction. The TypeToken subclass supplies the element type, so parsed items are
 * Document objects.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class DocumentsTypeConverter {

    public final String fromDocuments(List<Document> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        Gson gson = new Gson();
        String json = gson.toJson(documents);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(documents)");
        return json;
    }

    public final List<Document> toDocuments(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Type type = new DocumentsTypeConverter$toDocuments$listType$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Document>>() {}.type");
        Gson gson = new Gson();
        // A JSON null literal returns null, which the following check rejects; an empty list
        // round-trips as [].
        Object result = gson.fromJson(data, type);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
        return (List<Document>) result;
    }

}
