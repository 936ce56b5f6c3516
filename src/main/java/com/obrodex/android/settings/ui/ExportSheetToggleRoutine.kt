/*
 * Reads d from the sheet state at once and launches exportSheetDelayRoutine in the given scope
 * with that snapshot. The function returns without waiting for the launched work.
 */
package com.obrodex.android.settings.ui

import androidx.compose.material3.k
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal fun exportSheetToggleRoutine(
    sheetState: k,
    coroutineScope: CoroutineScope,
    isExportSheetShownDelayed: MutableState<Boolean>,
) {
    val wasVisible = sheetState.d()
    coroutineScope.launch {
        exportSheetDelayRoutine(
            wasVisible,
            isExportSheetShownDelayed
        )
    }
}
