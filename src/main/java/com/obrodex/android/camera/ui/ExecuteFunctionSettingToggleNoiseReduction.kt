/*
 * Flips noise reduction by reading the current flag and setting its negation.
 */
package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.executeFunctionSettingToggleNoiseReduction() { val current = featureToggles.noiseReductionFlow().value; cameraActions.setNoiseReductionEnabled(!current, cameraScope) }
