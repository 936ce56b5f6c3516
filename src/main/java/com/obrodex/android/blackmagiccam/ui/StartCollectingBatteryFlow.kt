/*
 * Feeds each charging or recording change into one StartCollectingBatteryCollector; collectLatest
 * cancels a still-running check when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class StartCollectingBatteryFlow(private val viewModel: MainActivityViewModel) {
    suspend fun execute() {
        val collector = StartCollectingBatteryCollector(viewModel)
        merge(
            viewModel.batteryModel.charging,
            viewModel.recorderModel.recording
        ).collectLatest { value -> collector(value) }
    }
}
