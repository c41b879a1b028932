package com.dalledex.zentevo.dbEntities;

import c8.Intrinsics;

import h9.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores document lists as JSON text in a single column.
 */
public final class DocumentsTypeConverter {

    public final String fromDocuments(List<Document> documents) {
        Intrinsics.h(documents, "documents");
        Gson gson = new Gson();
        String json = gson.g(documents);
        Intrinsics.g(json, "gson.toJson(documents)");
        return json;
    }

    /**
     * Empty input makes Gson return null rather than an empty list.
     */
    public final List<Document> toDocuments(String data) {
        Intrinsics.h(data, "data");
        Type type = new DocumentsTypeConverter$toDocuments$listType$1().getType();
        Intrinsics.g(type, "object : TypeToken<List<Document>>() {}.type");
        Gson gson = new Gson();
        Object result = gson.fromJson(data, type);
        Intrinsics.g(result, "gson.fromJson(data, listType)");
        return (List<Document>) result;
    }

}
