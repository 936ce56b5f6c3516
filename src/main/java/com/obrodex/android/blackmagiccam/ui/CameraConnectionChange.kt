/*
 * Creates the camera-side objects for whichever camera kind a connection update reports, at most
 * once per kind while the view model's appCamConnected and hwCamConnected flags stay set. A true
 * update fetches the settings device model and the hardware-camera controllers, then sets
 * hwCamConnected. A false update fetches the settings store and the app-camera controllers, then
 * sets appCamConnected. Every object is obtained through Hilt entry points on the application
 * context, and the returned values are discarded.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import com.obrodex.android.settings.module.SettingsEntryPoint
import dagger.hilt.android.EntryPointAccessors
import di.CameraEntryPoint

/**
 * Example: with both flags false, a false update runs the app-camera branch. A later true update
 * still runs the hardware branch, but a second false update is skipped because appCamConnected is
 * already set.
 */
internal suspend fun MainActivityViewModel.applyCameraConnection(
    context: Context,
    connected: Boolean,
) {
    // Only act when the camera type that is now connected has not been set up yet
    if ((!appCamConnected && !connected) || (!hwCamConnected && connected)) {
        // This is true only on the first update that passes the guard, so the settings model is
        // fetched only before either flag has been set.
        if (!appCamConnected && !hwCamConnected) {
            EntryPointAccessors.fromApplication(context, SettingsEntryPoint::class.java)
                .provideSettingsModel()
        }

        // Request the providers so the matching controllers get created
        if (connected) {
            EntryPointAccessors.fromApplication(context, SettingsEntryPoint::class.java)
                .provideSettingsDeviceModel()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamRemoteController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamSettingsController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCameraModel()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamStatusController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamPowerController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamRecordController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideHwCamLensController()
            // The flag is set only after all fetches and is never cleared here, so repeated true
            // updates skip this branch.
            hwCamConnected = true
        } else {
            EntryPointAccessors.fromApplication(context, SettingsEntryPoint::class.java)
                .provideSettingsStore()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamRemoteController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamStatusController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamCaptureController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamFormatController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamPowerController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamRecordController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamLensController()
            EntryPointAccessors.fromApplication(context, CameraEntryPoint::class.java).provideAppCamMediaController()
            appCamConnected = true
        }
    }
}
