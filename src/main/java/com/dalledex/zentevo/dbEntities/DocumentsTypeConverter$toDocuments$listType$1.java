package com.dalledex.zentevo.dbEntities;

import java.util.List;

import n9.TypeToken;

/**
 * The subclass keeps List<Document> as a runtime type for Gson despite erasure.
 */
public final class DocumentsTypeConverter$toDocuments$listType$1 extends TypeToken<List<? extends Document>> {
}
