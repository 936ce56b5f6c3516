/*
 * Holds the accepting flag true for 500 ms, then clears it before calling onAccept.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// From the AutoWhiteBalanceSelectionOverlay composable
private suspend fun autoWhiteBalanceAccept(
    onAccept: () -> Unit,
    accepting: MutableState<Boolean>
) {
    accepting.value = true
    delay(500)
    accepting.value = false
    onAccept()
}
