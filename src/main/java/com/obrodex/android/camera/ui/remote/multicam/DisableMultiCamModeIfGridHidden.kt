/*
 * Passes false to updateMultiCamMode only when the grid state reads false.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.runtime.State

suspend fun disableMultiCamModeIfGridHidden(vm: RemoteMultiCamViewModel, showGrid: State<Boolean>) {
    if (showGrid.value == false) {
        vm.updateMultiCamMode(false)
    }
}
