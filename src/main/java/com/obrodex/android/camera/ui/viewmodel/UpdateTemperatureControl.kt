/*
 * Shows a white balance state on the temperature control: AUTO sets isAuto, LOCKED sets isLocked,
 * and any other state clears both flags.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.ui.entity.Control

internal fun HdmiOutViewModel.updateTemperatureControl(newState: WhiteBalanceState) {
    // Nothing changes when controlStates lacks a temperature entry.
    val mutableState = controlStates[Control.TEMPERATURE]
    if (mutableState != null) {
        mutableState.value = mutableState.value.copy(
            isAuto = newState == WhiteBalanceState.AUTO,
            isLocked = newState == WhiteBalanceState.LOCKED
        )
    }
}
