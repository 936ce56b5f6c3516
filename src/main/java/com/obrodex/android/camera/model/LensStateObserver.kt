package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import unnamed.CoroutineScope2

/**
 * A newer lens state cancels an unfinished apply at its next suspension point.
 */
internal suspend fun CoroutineScope2.observeLensState(modelImpl: CameraModel) =
    modelImpl.lensStateFlow.collectLatest { modelImpl.applyLensState(it) }
