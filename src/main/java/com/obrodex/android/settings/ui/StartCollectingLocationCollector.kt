/*
 * Merges location and location-availability updates into one stream of booleans. Each value is
 * passed to applyLocation unless collection is delayed, so whichever flow emitted most recently
 * decides the state applied.
 */
package com.obrodex.android.settings.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal class StartCollectingLocationCollector(
    private val viewModel: SettingsScreenViewModel,
    private val context: Context,
) {
    suspend fun run() {
        merge(viewModel.settingsModel.locationFlow, viewModel.settingsModel.locationAvailabilityFlow)
            .collectLatest { isEnabled ->
                // Ignored while collection is delayed
                if (viewModel.isCollectionDelayed) return@collectLatest
                viewModel.applyLocation(isEnabled, context)
            }
    }
}
