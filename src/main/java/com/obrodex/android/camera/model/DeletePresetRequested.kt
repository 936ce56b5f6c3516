/*
 * Deletes the named preset through the model's own deletePreset.
 */
package com.obrodex.android.camera.model

internal suspend fun PresetsModel.deletePresetRequested(name: String) {
    deletePreset(name)
}
