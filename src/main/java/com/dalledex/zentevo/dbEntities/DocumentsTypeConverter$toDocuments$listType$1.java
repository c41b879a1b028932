/*
 * Gson TypeToken subclass recording List<? extends Document> for DocumentsTypeConverter.
 */
package com.dalledex.zentevo.dbEntities;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DocumentsTypeConverter$toDocuments$listType$1 extends TypeToken<List<? extends Document>> {
}
