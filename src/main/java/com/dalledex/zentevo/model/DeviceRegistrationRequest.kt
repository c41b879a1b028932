package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only token must be given; the app name, app version and device info fall back to fixed defaults.
 */
data class DeviceRegistrationRequest(
    @SerializedName("registration_id")
    var token: String,
    @SerializedName("app_name")
    var appName: String = "com.dalledex.zentevo",
    @SerializedName("app_version")
    var appVersion: String = "0.2.4",
    @SerializedName("device_info")
    var deviceInfo: DeviceInfo = DeviceInfo()
)
