package com.obrodex.android.media.ui.media

import devices.Device

internal class MediaScreenViewModelCanUpload(
    private val model: MediaScreenViewModel,
) {

    // Allow upload when allSelected is set and a selected entry differs from the current selection.
    fun canUpload(clips: List<Device>, allSelected: Boolean): Boolean {
        return allSelected && clips.isNotEmpty() && clips.any { clip ->
            clip.selected && (clip.name != model.remoteController.settings.selected.value?.name)
        }
    }
}
