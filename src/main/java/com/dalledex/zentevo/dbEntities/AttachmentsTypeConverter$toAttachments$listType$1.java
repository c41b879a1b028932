package com.dalledex.zentevo.dbEntities;

import java.util.List;

import n9.TypeToken;

/**
 * The subclass keeps List<Attachment> as a runtime type for Gson despite erasure.
 */
public final class AttachmentsTypeConverter$toAttachments$listType$1 extends TypeToken<List<? extends Attachment>> {
}
