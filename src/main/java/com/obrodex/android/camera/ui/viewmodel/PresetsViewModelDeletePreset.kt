/*
 * Deletes the named preset through the storage that the view model's storageProvider returns on
 * each call.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun deletePreset(model: PresetsViewModel, name: String) {
    model.storageProvider.storage().delete(name)
}
