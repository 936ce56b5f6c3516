package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import unnamed.CoroutineScope2

/**
 * Suspends while the flow is active; a newer value cancels an unfinished apply.
 */
internal suspend fun CoroutineScope2.observeDistortionCorrection(modelImpl: CameraModel) =
    modelImpl.settings.distortionCorrectionFlow.collectLatest { modelImpl.applyDistortionCorrection(it) }
