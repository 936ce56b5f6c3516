package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

// merges the battery flow and recording flow together and emits their state changes to the collector
internal suspend fun MainActivityViewModel.checkBatteryLowOnChanges() {
    // collectLatest cancels an unfinished collector call whenever either flow emits a newer value.
    merge(
        batteryModel.state,
        recorderModel.status,
    ).collectLatest { checkBatteryLow() }
}
