package com.obrodex.android.settings.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Records whether the sheet is visible now and flashes isExportSheetShownDelayed in a new coroutine.
internal fun observeExportSheetSettled(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    isExportSheetShownDelayed: MutableState<Boolean>
) {
    // Read before launching, so the coroutine sees visibility at call time, not when it starts
    // running.
    val wasVisible = sheetState.isVisible
    coroutineScope.launch {
        flashExportSheetDelayed(wasVisible, isExportSheetShownDelayed)
    }
}
