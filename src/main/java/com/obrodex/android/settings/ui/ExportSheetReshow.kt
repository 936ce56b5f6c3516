/*
 * When wasVisible is true, turns the delayed flag off for 16 ms and back on; otherwise nothing
 * changes.
 */
package com.obrodex.android.settings.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun ExportSheetReshow(wasVisible: Boolean, isExportSheetShownDelayed: MutableState<Boolean>) {
    if (wasVisible) {
        isExportSheetShownDelayed.value = false
        delay(16)
        isExportSheetShownDelayed.value = true
    }
}
