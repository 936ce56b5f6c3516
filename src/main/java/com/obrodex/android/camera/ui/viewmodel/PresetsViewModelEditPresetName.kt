/*
 * Renames a stored preset from name to newName through the storage returned by storageProvider.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun editPresetName(model: PresetsViewModel, name: String, newName: String) {
    model.storageProvider.storage().rename(name, newName)
}
