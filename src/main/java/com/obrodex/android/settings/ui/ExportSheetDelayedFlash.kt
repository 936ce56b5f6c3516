package com.obrodex.android.settings.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * When wasVisible is false the flag is left untouched; otherwise it always ends true.
 */
internal suspend fun flashExportSheetDelayed(
    wasVisible: Boolean,
    isExportSheetShownDelayed: MutableState<Boolean>
) {
    // If the sheet was already visible, flip isExportSheetShownDelayed off for about one frame and back on.
    if (wasVisible) {
        isExportSheetShownDelayed.value = false
        delay(16L)
        isExportSheetShownDelayed.value = true
    }
}
