/*
 * Checks lutModel's focus and preset states against the given LutMode, calling runWithLock or
 * setBusy only when that state is not already the value being passed.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.LutMode

suspend fun WearManager.updateLutForMode(mode: LutMode) {
    when (mode) {
        // NO_LUT passes false for both, focus before preset.
        LutMode.NO_LUT -> {
            if (lutModel.getFocusState().value) {
                lutModel.runWithLock(false, cameraStateProvider.get())
            }

            if (lutModel.getPresetState().value) {
                lutModel.setBusy(false)
            }
        }
        // PREVIEW passes false for focus but true for preset.
        LutMode.PREVIEW -> {
            if (lutModel.getFocusState().value) {
                lutModel.runWithLock(false, cameraStateProvider.get())
            }

            if (!lutModel.getPresetState().value) {
                lutModel.setBusy(true)
            }
        }
        // RECORD passes true for both, preset before focus; cameraStateProvider.get() is read only
        // when runWithLock is called.
        LutMode.RECORD -> {
            if (!lutModel.getPresetState().value) {
                lutModel.setBusy(true)
            }

            if (!lutModel.getFocusState().value) {
                lutModel.runWithLock(true, cameraStateProvider.get())
            }
        }
    }
}
