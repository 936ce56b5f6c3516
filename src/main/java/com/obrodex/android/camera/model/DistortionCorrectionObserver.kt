/*
 * Applies each lens correction setting to the model, and a newer value cancels an apply that is
 * still suspended.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeDistortionCorrection(modelImpl: CameraModel) =
    modelImpl.settings.lensCorrection.collectLatest { modelImpl.applyDistortionCorrection(it) }
