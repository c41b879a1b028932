/*
 * Describes the running device for Gson; each default reads android.os.Build at construction, so
 * DeviceInfo() captures the current device.
 */
package com.dalledex.zentevo.model

import android.os.Build
import com.google.gson.annotations.SerializedName as b_2

data class DeviceInfo(
    @b_2("model")
    var model: String = Build.MODEL,
    @b_2("os")
    var os: String = Build.VERSION.BASE_OS,
    @b_2("api_level")
    var version: Int = Build.VERSION.SDK_INT
)
