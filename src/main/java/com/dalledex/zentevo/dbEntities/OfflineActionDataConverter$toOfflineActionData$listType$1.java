/*
 * Gson TypeToken subclass for the single OfflineActionData type parsed by
 * OfflineActionDataConverter.
 */
package com.dalledex.zentevo.dbEntities;

import com.google.gson.reflect.TypeToken;

public final class OfflineActionDataConverter$toOfflineActionData$listType$1 extends TypeToken<OfflineActionData> {
}
