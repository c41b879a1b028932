package com.dalledex.zentevo.model

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * The defaults are read from android.os.Build when the object is built; version holds SDK_INT.
 */
data class DeviceInfo(
    @SerializedName("model")
    var model: String = Build.MODEL,
    @SerializedName("os")
    var os: String = Build.VERSION.BASE_OS,
    @SerializedName("api_level")
    var version: Int = Build.VERSION.SDK_INT
)
