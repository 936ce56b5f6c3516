/*
 * Passes each thermal warning flag to onThermalAlert, cancelling an unfinished alert when a newer
 * flag arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectThermalState() {
    thermalModel.warning.collectLatest { onThermalAlert(it) }
}
