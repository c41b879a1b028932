/*
 * Holds a channel partner's name, email, phones with their country ids, operational localities and
 * firm id, and can be passed between Android components as a Parcelable.
 */
package com.dalledex.zentevo.dbEntities

import android.os.Parcelable
import com.dalledex.zentevo.model.Locality
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelPartner(
    val id: Long,
    var name: String?,
    var email: String?,
    var primaryPhone: String,
    var primaryPhoneCountryId:Int,
    var alternatePhone1: String?,
    var alternatePhone1countryId: Int?,
    var alternatePhone2: String?,
    var alternatePhone2countryId: Int?,
    var operationalLocalities: List<Locality>,
    var firmId: Long
) : Parcelable
