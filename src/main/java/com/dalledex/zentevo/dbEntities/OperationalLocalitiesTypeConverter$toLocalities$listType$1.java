/*
 * Gson TypeToken subclass recording List<? extends Locality> for
 * OperationalLocalitiesTypeConverter.
 */
package com.dalledex.zentevo.dbEntities;

import com.dalledex.zentevo.model.Locality;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class OperationalLocalitiesTypeConverter$toLocalities$listType$1 extends TypeToken<List<? extends Locality>> {
}
