/*
 * Calls sendGrids when grid visibility or opacity emits, and a newer emission from either cancels
 * a send that is still running.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun WearManager.observeAppContextChanges15() {
    // Grid visible / opacity
    merge(
        settings.gridsVisibleFlow,
        settings.gridsOpacityFlow,
    ).buffer(1).collectLatest {
        sendGrids()
    }
}
