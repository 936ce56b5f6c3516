/*
 * Rebuilds the iris slider option list from each emitted list of camera iris values.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** 监听光圈可选值列表流，逐项映射后写入状态 */
internal suspend fun IrisViewModel.collectIrisValueList() {
    hwCameraModel.irisValueListFlow().collectLatest { irisValues ->
        irisSliderItemList.value = irisValues.map { it.toSliderItem() }
    }
}
