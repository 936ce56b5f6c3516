/*
 * Flips autofocus by reading the current flow value and setting its opposite.
 */
package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.executeFunctionSettingToggleAutoFocus() { val current = featureToggles.autoFocusFlow().value; cameraActions.setAutoFocusEnabled(!current, cameraScope) }
