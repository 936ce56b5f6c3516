/*
 * Routes each thermal alert value to onThermalChanged; collectLatest cancels a handler still
 * suspended when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.startCollectingThermal() {
    thermalModel.thermalAlert.collectLatest { enabled -> onThermalChanged(enabled) }
}
