/*
 * Deletes a named LUT: resets the selection if it names this LUT, then deletes the LUT's file and,
 * only if that succeeds, its database entry.
 */
package com.obrodex.android.settings

import android.net.Uri
import unnamed.CameraValueHelper

internal class LutManagerDeleteLut(
    private val owner: LutManager,
    private val name: String
) {
    suspend operator fun invoke(): Boolean {
        if (owner.selectedLutFlow.value == name) {
            owner.resetSelection()
        }

        val lutMedia = owner.repository.getLutMedia(name) ?: return false

        // Delete the LUT file, then its database entry
        val uri = Uri.parse(lutMedia.uri)
        // Because || short-circuits, the second attempt runs only when the first returns false.
        val success = PresetFileStore.deleteUri(owner.context, uri) || PresetFileStore.deleteUri(owner.context, uri)

        if (success) {
            owner.repository.deleteLut(name)
        }

        return success
    }
}
