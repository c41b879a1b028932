/*
 * Gson TypeToken subclass whose generic superclass records List<? extends Attachment> for
 * AttachmentsTypeConverter.
 */
package com.dalledex.zentevo.dbEntities;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AttachmentsTypeConverter$toAttachments$listType$1 extends TypeToken<List<? extends Attachment>> {
}
