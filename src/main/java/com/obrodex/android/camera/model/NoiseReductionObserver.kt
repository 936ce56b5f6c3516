package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import unnamed.CoroutineScope2

/**
 * Suspends while the flow is active; a newer value cancels an unfinished apply.
 */
internal suspend fun CoroutineScope2.observeNoiseReduction(modelImpl: CameraModel) =
    modelImpl.settings.noiseReductionFlow.collectLatest { modelImpl.applyNoiseReduction(it) }
