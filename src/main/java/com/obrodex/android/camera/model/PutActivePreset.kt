/*
 * Makes the named preset active through the model's selectPreset.
 */
package com.obrodex.android.camera.model

internal suspend fun PresetsModel.putActivePreset(name: String) {
    selectPreset(name)
}
