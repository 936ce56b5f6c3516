/*
 * Re-triggers the delayed visibility flag when the sheet was visible: it drops to false and
 * returns to true 16 ms later. Otherwise nothing changes.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun exportSheetDelayRoutine(
    wasVisible: Boolean,
    isExportSheetShownDelayed: MutableState<Boolean>,
) {
    if (wasVisible) {
        isExportSheetShownDelayed.value = false
        delay(16)
        isExportSheetShownDelayed.value = true
    }
}
