/*
 * Hands the given iris value directly to the settings manager's iris setter.
 */
package com.obrodex.android.camera.model

internal suspend fun CameraModel.forwardIris(iris: Float) {
    settingsManager.setIrisValue(iris)
}
