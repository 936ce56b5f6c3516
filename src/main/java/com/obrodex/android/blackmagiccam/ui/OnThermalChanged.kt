package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ThermalWarningShown

internal suspend fun MainActivityViewModel.onThermalChanged(enabled: Boolean) {
    when {
        // The warning is shown only once
        enabled && !thermalModel.alertShown -> {
            // The flag is set once the emit has returned, so an emit cancelled by a newer value
            // leaves it clear and a later alert is still sent.
            eventFlow.emit(ThermalWarningShown())
            thermalModel.alertShown = true
        }

    }
}
