package com.obrodex.android.camera.ui

// Invert the current flag and store it
internal suspend fun CameraScreenViewModel.executeFunctionSettingNotTrue() {
    // The cast throws ClassCastException if the flow value is not Boolean.
    val v = !(uiFlags.notTrueEnabled().value as Boolean)
    settings.setNotTrueEnabled(v, featureScope)
}

// Invert the current flag and store it
internal suspend fun CameraScreenViewModel.executeFunctionSettingGridOff() {
    val v = !(uiFlags.gridEnabled().value as Boolean)
    settings.setGridEnabled(v, featureScope)
}

// Apply the selected frame rate
internal suspend fun CameraScreenViewModel.executeFunctionSettingFps(
    selectedFps: Float
) {
    // The empty callback means setFps completion is not observed here.
    settings.setFps(selectedFps, featureScope, {})
}
