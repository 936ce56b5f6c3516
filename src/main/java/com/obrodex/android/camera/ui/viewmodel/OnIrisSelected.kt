package com.obrodex.android.camera.ui.viewmodel

/** 处理 IRIS 值选择，将所选值传给 hwCameraModel */
internal suspend fun IrisViewModel.applyIrisSelection(irisValue: Float) {
    // The value is passed on unchanged, with no check against the selectable list.
    hwCameraModel.setIrisValue(irisValue)
}
