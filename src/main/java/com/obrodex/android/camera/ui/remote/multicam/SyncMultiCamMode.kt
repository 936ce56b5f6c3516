/*
 * Sets the view model's multi-camera mode to the window's isTall flag.
 */
package com.obrodex.android.camera.ui.remote.multicam

import unnamed.WindowSizeInfo

suspend fun syncMultiCamMode(vm: RemoteMultiCamViewModel, windowInfo: WindowSizeInfo) {
    vm.updateMultiCamMode(windowInfo.isTall)
}
