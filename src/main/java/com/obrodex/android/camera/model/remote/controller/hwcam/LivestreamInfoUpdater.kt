/*
 * Refreshes livestream info on the passed camera state, suspending until refreshLivestreamInfo
 * returns.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.HwCamState

@JvmName("updateLivestreamInfo")
internal suspend fun RemoteHwControllerCameraModel.updateLivestreamInfo(state: HwCamState) {
    state.refreshLivestreamInfo()
}
