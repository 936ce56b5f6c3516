package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.ThermalWarningShown

internal suspend fun MainActivityViewModel.onThermalChanged(enabled: Boolean) {
    when {
        // The warning is shown only once
        enabled && !thermalModel.alertShown -> {
            // The flag is set before emit, so a cancelled or repeated call cannot show the warning
            // twice.
            thermalModel.alertShown = true
            eventFlow.emit(ThermalWarningShown())
        }

    }
}
