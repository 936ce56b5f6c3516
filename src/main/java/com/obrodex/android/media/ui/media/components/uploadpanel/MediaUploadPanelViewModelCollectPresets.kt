package com.obrodex.android.media.ui.media.components.uploadpanel

/** Coroutine launched when MediaUploadPanelViewModel is created; never returns. */
internal suspend fun PresetsRepository.collectPresets() {
    // collect suspends here, so code added after it runs only if the updates flow completes.
    presets.updates.collect(androidx.compose.foundation.text.input.internal.a_2(this, 7))
}
