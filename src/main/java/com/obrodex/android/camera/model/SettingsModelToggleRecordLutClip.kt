package com.obrodex.android.camera.model

/**
 * Toggles recording of the LUT clip
 */
internal fun SettingsModel.toggleRecordLutClip() {
    // Unlike the other toggles, this is not suspending, so the read and write are plain calls.
    settings.setRecordLutEnabled(!settings.isRecordLutEnabled.value)
}
