package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ThermalWarning

internal suspend fun MainActivityViewModel.onThermalAlert(value: Boolean) {
    val model = thermalModel
    // The flag is set before the suspending emit, so later alerts skip while it stays true.
    if (value && !model.warningShown) {
        model.warningShown = true
        thermalWarnings.emit(ThermalWarning())
    }
}
