/*
 * Replaces the selected iris slider item with each emitted current camera iris value.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** 监听光圈当前值流，映射后写入状态 */
internal suspend fun IrisViewModel.collectIrisValues() {
    hwCameraModel.irisValueFlow().collectLatest { irisValue ->
        irisSliderItem.value = irisValue.toSliderItem()
    }
}
