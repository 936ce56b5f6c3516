/*
 * Applies each active lens state to the model, and a newer lens cancels an apply that is still
 * suspended.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeLensState(modelImpl: CameraModel) =
    modelImpl.activeLensState.collectLatest { modelImpl.applyLensState(it) }
