/*
 * Passes false to the view model's updateMultiCamMode, with no condition.
 */
package com.obrodex.android.camera.ui.remote.multicam

suspend fun disableMultiCamMode(vm: RemoteMultiCamViewModel) {
    vm.updateMultiCamMode(false)
}
