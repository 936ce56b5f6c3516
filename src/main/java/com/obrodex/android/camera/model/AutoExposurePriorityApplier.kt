/*
 * Stores the given auto-exposure priority mode in the camera model's settings.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.AutoExposurePriority

internal suspend fun CameraModel.applyAutoExposurePriority(mode: AutoExposurePriority) {
  settings.setAutoExposurePriority(mode)
}
