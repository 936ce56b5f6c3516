/*
 * Keeps a delayed visibility flag and the export sheet type in step with the shown flag: showing
 * raises the delayed flag before calling b(), while hiding calls c() and resets both only after a
 * pause.
 */
package com.obrodex.android.settings.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.obrodex.android.settings.entity.ExportSheetType

import kotlinx.coroutines.delay

private suspend fun SheetState.ExportSheetHideEffect(
    viewModel: SettingsScreenViewModel,
    isExportSheetShown: State<Boolean>,
    isExportSheetShownDelayed: MutableState<Boolean>,
    isExportListBeingDragged: MutableState<Boolean>,
) {
    if (isExportSheetShown.value) {
        isExportSheetShownDelayed.value = true
        b()
    } else {
        isExportListBeingDragged.value = false
        c()
        // The delayed flag stays true for these 300 ms after hiding starts.
        delay(300)
        isExportSheetShownDelayed.value = false
        viewModel.exportSheetType.setValue(ExportSheetType.NONE)
    }
}
