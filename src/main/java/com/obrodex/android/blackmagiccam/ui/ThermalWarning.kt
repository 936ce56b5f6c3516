package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ThermalWarning

internal suspend fun MainActivityViewModel.onThermalAlert(value: Boolean) {
    val model = thermalModel
    // The flag is set once the emit has returned, so an emit cancelled by a newer value leaves it
    // clear and a later alert is still sent.
    if (value && !model.warningShown) {
        thermalWarnings.emit(ThermalWarning())
        model.warningShown = true
    }
}
