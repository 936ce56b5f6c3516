/*
 * Applies the export sheet's target visibility. Showing sets the delayed flag before calling b on
 * the sheet state. Hiding clears the drag flag, calls c, and clears the rest after a pause.
 */
package com.obrodex.android.settings.ui

import androidx.compose.material3.k
import com.obrodex.android.settings.entity.ExportSheetType
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import unnamed.ValueProvider2

internal suspend fun exportSheetDismissRoutine(
    sheetState: k,
    viewModel: SettingsScreenViewModel,
    isExportSheetShown: ValueProvider2<Boolean>,
    isExportSheetShownDelayed: MutableState<Boolean>,
    isExportListBeingDragged: MutableState<Boolean>,
) {
    if (isExportSheetShown.value) {
        isExportSheetShownDelayed.value = true
        sheetState.b()
    } else {
        isExportListBeingDragged.value = false
        sheetState.c()
        // Reset the export sheet state after a short delay.
        delay(300)
        isExportSheetShownDelayed.value = false
        // This runs only if the coroutine survives the 300 ms delay. A cancellation during the
        // delay throws and skips both resets.
        viewModel.bluetoothRequestFlag.update(ExportSheetType.NONE)
    }
}
