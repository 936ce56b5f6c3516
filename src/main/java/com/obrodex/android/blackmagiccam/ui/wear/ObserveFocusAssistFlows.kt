/*
 * Refreshes focus assist whenever the frame rate, timecode or zoom ratio setting changes.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun WearManager.observeFocusAssistFlows() {
    // drop(2) skips the first two merged emissions, whichever of the three flows produce them.
    merge(
        getSettings().frameRateFlow,
        getSettings().timecodeFlow,
        getSettings().zoomRatioFlow,
    )
        .drop(2)
        .collectLatest {
            // A newer change cancels a refresh still in progress.
            refreshFocusAssistOnChange()
        }
}
