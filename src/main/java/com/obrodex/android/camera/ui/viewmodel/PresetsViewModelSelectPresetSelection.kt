/*
 * Selects the preset identified by value in the storage provided by the view model.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun selectPresetSelection(model: PresetsViewModel, value: String) {
    model.storageProvider.storage().select(value)
}
