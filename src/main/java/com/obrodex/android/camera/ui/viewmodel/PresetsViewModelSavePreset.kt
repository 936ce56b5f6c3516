/*
 * Saves a preset under the given name using the storage from the view model's storageProvider.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun savePreset(model: PresetsViewModel, name: String) {
    model.storageProvider.storage().save(name)
}
