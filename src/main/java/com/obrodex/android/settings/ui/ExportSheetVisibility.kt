package com.obrodex.android.settings.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.settings.entity.ExportSheetType
import kotlinx.coroutines.delay

internal suspend fun updateExportSheetVisibility(
    sheetState: SheetState,
    viewModel: SettingsViewModel,
    isExportSheetShown: State<Boolean>,
    isExportSheetShownDelayed: MutableState<Boolean>
) {
    // Set isExportSheetShownDelayed immediately when showing, but delay it when hiding.
    if (isExportSheetShown.value) {
        // Raised before expand() suspends, so it already reads true while the sheet opens.
        isExportSheetShownDelayed.value = true
        sheetState.expand()
    } else {
        sheetState.hide()

        // Allow time for the sheet to hide.
        delay(300L)
        isExportSheetShownDelayed.value = false
        // Reset only after the wait, so the type holds during the hide.
        viewModel.exportSheetType.value = ExportSheetType.NONE
    }
}
