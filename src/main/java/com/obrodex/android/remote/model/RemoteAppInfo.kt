/*
 * Carries app and device details and maps them field by field onto the camera-control AppInfo
 * protobuf message.
 */
package com.obrodex.android.remote.model

import bmd.cam_app_control.v5.CameraControl

data class RemoteAppInfo(
    val name: String,
    val version: String,
    val platformVersion: String,
    val deviceModelName: String,
    val languageCode: String,
    val isRemoteHeartbeatDisabled: Boolean,
) {

    /**
     * Builds a new AppInfo on each call. The platform is always set to Android whatever the fields
     * hold, and the heartbeat flag goes into a nested DebugInfo message rather than the top level.
     */
    fun toProtoAppInfo(): CameraControl.AppInfo =
        CameraControl.AppInfo.newBuilder()
            .setName(name)
            .setVersion(version)
            .setPlatformVersion(platformVersion)
            .setPlatform(CameraControl.AppPlatform.APP_PLATFORM_ANDROID)
            .setDeviceModelName(deviceModelName)
            .setLanguageCode(languageCode)
            .setDebugInfo(
                CameraControl.DebugInfo.newBuilder()
                    .setIsHeartbeatDisabled(isRemoteHeartbeatDisabled)
                    .build(),
            )
            .build()
}
