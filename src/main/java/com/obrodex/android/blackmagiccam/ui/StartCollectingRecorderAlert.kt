/*
 * Turns each recorder dismiss event into a ThermalWarningHidden event on eventFlow; with
 * collectLatest, a newer dismiss cancels an emit still suspended.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ThermalWarningHidden
import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivityViewModel.startCollectingRecorderAlert() {
    recorderModel.dismissEvents.collectLatest {
        eventFlow.emit(ThermalWarningHidden())
    }
}
