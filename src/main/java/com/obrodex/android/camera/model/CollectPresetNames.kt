/*
 * Sends each new list of preset names to the remote, and a newer list cancels any unfinished send.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresetsModel.collectPresetNames() {
    presetNamesFlow
        .collectLatest { presets -> sendAvailablePresets(presets) }
}
