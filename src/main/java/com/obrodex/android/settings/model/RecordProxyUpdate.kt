/*
 * Toggles proxy recording and keeps the upload-clip choice consistent with it.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.UploadClips

class RecordProxyUpdate(
    private val model: SettingsModel,
    private val isEnabled: Boolean
) {
    suspend fun execute() {
        val uploadClip =
            if (isEnabled) {
                model.settingsStore.getSavedUploadClipFlow().value
            } else {
                // Saves the current choice so a later enable can restore it from the saved flow;
                // uploads become originals only.
                model.settingsStore.setSavedUploadOption(model.getUploadClipFlow().value)
                UploadClips.ORIGINALS_ONLY
            }

        model.settingsStore.setUploadClips(uploadClip)
        model.settingsStore.setRecordProxy(isEnabled)
    }
}
