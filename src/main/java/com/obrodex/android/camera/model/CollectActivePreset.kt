/*
 * Forwards each active preset to the remote, and a newer value cancels any unfinished send.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresetsModel.collectActivePreset() {
    activePresetFlow
        .collectLatest { preset -> sendSettingsPreset(preset) }
}
