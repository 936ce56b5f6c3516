/*
 * Saves a preset under the given name through presetSettings, not presetRegistry.
 */
package com.obrodex.android.camera.model

internal suspend fun PresetsModel.putNewPreset(name: String) {
    presetSettings.saveAsPreset(name)
}
