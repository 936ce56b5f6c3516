/*
 * Stores the caller's audio source string as given, with no lookup against present devices.
 */
package com.obrodex.android.camera.model

internal fun SettingsModel.selectExternalAudioSource(audioSource: String) {
    settings.selectAudioSource(audioSource)
}
