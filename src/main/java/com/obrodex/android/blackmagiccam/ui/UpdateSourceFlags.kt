package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponent

// Resolves the dependencies for the current camera type once; the results are unused,
// getting them creates the instances.
internal fun MainActivityViewModel.updateSourceFlags(context: Context, isHwCam: Boolean) {
    // An app camera resolves only until flagsInit is set, and a hardware camera only until
    // isHwCamFlag is set. So each set is resolved at most once, and both can end up resolved.
    if (!flagsInit && !isHwCam || !isHwCamFlag && isHwCam) {
        // True only on the first call that gets past the guard, so the settings model is resolved
        // once whichever camera type comes first.
        if (!flagsInit && !isHwCamFlag) {
            graph(context).settingsModelProvider.get()
        }
        if (isHwCam) {
            graph(context).remoteHwControllerSettingsModelProvider.get()
            graph(context).hardwareCameraControllerProvider.get()
            graph(context).hardwareModelProvider.get()
            // Marks the hardware set as resolved so later hardware calls skip it.
            isHwCamFlag = true
        } else {
            graph(context).appPreferencesProvider.get()
            graph(context).sessionModelProvider.get()
            graph(context).cameraModelProvider.get()
            graph(context).mediaModelProvider.get()
            graph(context).previewRendererProvider.get()
            graph(context).recorderModelProvider.get()
            graph(context).cameraSettingsStateProvider.get()
            graph(context).statusModelProvider.get()
            // The controller models of an app camera, which register with the remote manager.
            graph(context).remoteControllerSettingsModelProvider.get()
            graph(context).remoteControllerCameraModelProvider.get()
            graph(context).remoteControllerRecorderModelProvider.get()
            graph(context).remoteControllerSlateModelProvider.get()
            graph(context).batteryPercentageStoreProvider.get()
            // Marks the app camera set as resolved so later app camera calls skip it.
            flagsInit = true
        }
    }
}

/** The app's component, as an entry point of the application. */
private fun graph(context: Context): AppComponent =
    EntryPointAccessors.fromApplication(context, AppComponent::class.java)
