/*
 * Copies each auto-exposure emission from the camera model into the AE type and iris-auto states,
 * suspending while the flow is collected.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCameraModel
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import kotlinx.coroutines.flow.collectLatest

/** 监听自动曝光状态流，同步 AE 类型（缺省为 Iris）和光圈自动状态 */
internal suspend fun IrisViewModel.collectAutoExposure(hwCameraModel: HwCameraModel) {
    hwCameraModel.autoExposureFlow.collectLatest { exposure ->
        aeTypeState.value = exposure.aeType ?: AutoExposure.Type.Iris
        irisAutoState.value = exposure.isIrisAuto
    }
}
