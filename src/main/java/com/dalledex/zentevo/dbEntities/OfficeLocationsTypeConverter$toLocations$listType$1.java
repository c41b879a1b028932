/*
 * Gson TypeToken subclass recording List<? extends CpFirmResponse.OfficeLocation> for parsing in
 * OfficeLocationsTypeConverter.
 */
package com.dalledex.zentevo.dbEntities;

import com.dalledex.zentevo.model.CpFirmResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class OfficeLocationsTypeConverter$toLocations$listType$1 extends TypeToken<List<? extends CpFirmResponse.OfficeLocation>> {
}
