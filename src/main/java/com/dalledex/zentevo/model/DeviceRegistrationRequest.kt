/*
 * Wraps a registration token with app name, app version and a freshly built DeviceInfo; only the
 * token has no default.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class DeviceRegistrationRequest(
    @b_2("registration_id")
    var token: String,
    @b_2("app_name")
    var appName: String = "com.dalledex.zentevo",
    @b_2("app_version")
    var appVersion: String = "0.2.4",
    @b_2("device_info")
    var deviceInfo: DeviceInfo = DeviceInfo()
)
