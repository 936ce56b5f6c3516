/*
 * Calls sendZebra whenever any of the three settings flows emits.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun WearManager.observeSettingsFlows() {
    // Merge 3 flows
    val combinedFlow = merge(getSettings().firstFlow, getSettings().secondFlow, getSettings().thirdFlow)
        .buffer(2)
    // A newer emission cancels an unfinished sendZebra, so a burst of changes ends with one send.
    combinedFlow.collectLatest {
        sendZebra()
    }
}
