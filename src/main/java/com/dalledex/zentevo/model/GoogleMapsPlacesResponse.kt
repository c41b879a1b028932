/*
 * Gson reads the JSON object's predictions array into a list of Prediction values.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class GoogleMapsPlacesResponse(@SerializedName("predictions") val predictions: List<Prediction>)
