package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import camera.CameraModule
import com.obrodex.android.settings.module.SettingsModule

// Resolves the dependencies for the current camera type once; the results are unused,
// getting them creates the instances.
internal fun MainActivityViewModel.updateSourceFlags(context: Context, isHwCam: Boolean) {
    // An app camera resolves only until flagsInit is set, and a hardware camera only until
    // isHwCamFlag is set. So each set is resolved at most once, and both can end up resolved.
    if (!flagsInit && !isHwCam || !isHwCamFlag && isHwCam) {
        // True only on the first call that gets past the guard, so the settings model is resolved
        // once whichever camera type comes first.
        if (!flagsInit && !isHwCamFlag) {
            (o6.a_2.l(context, SettingsModule::class.java) as AppComponent).settingsModelProvider.get()
        }
        if (isHwCam) {
            (o6.a_2.l(context, SettingsModule::class.java) as AppComponent).settingsCacheProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamConnectionProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamControllerProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamPreviewProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamRemoteControllerProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamSettingsProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamStatusProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamTallyProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).hwCamLensProvider.get()
            // Marks the hardware set as resolved so later hardware calls skip it.
            isHwCamFlag = true
        } else {
            (o6.a_2.l(context, SettingsModule::class.java) as AppComponent).settingsPreferencesProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamConnectionProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamControllerProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamLensProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamMediaProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamPreviewProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamRecorderProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamSettingsProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamStatusProvider.get()
            (o6.a_2.l(context, CameraModule::class.java) as AppComponent).appCamTallyProvider.get()
            // Marks the app camera set as resolved so later app camera calls skip it.
            flagsInit = true
        }
    }
}
