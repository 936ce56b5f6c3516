package com.obrodex.android.camera.model

/**
 * Name and content go straight to presetSettings and are not checked here.
 */
internal suspend fun PresetsModel.postPreset(name: String, content: String) {
    presetRegistry.saveAsNewPreset(name, content)
}
