/*
 * Emits the camera-is-being-controlled string resource onto the preferences store's downstream
 * flow, launched on the model scope.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.blackmagiccam.R
import kotlinx.coroutines.launch

fun SettingsModel.notifyWriteSettingsRequested() {
    modelScope.launch {
        preferencesStore.downstream.emit(R.string.camera_is_being_controlled)
    }
}
