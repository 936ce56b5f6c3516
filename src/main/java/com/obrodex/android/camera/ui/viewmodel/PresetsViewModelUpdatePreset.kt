/*
 * Updates the stored preset with the given name through the view model's storageProvider storage.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun updatePreset(model: PresetsViewModel, name: String) {
    model.storageProvider.storage().update(name)
}
