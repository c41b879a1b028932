/*
 * Gson-mapped locality with a nullable name and a required place_id; @Parcelize generates the
 * Parcel code, so it can be placed in Bundles.
 */
package com.dalledex.zentevo.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Locality(@SerializedName("name")  val name: String?, @SerializedName("place_id") val placeId: String) : Parcelable
