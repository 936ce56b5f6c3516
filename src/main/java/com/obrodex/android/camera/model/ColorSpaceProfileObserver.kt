package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import unnamed.CoroutineScope2

/**
 * Suspends while the flow is active; a newer profile cancels an unfinished apply.
 */
internal suspend fun CoroutineScope2.observeColorSpaceProfile(modelImpl: CameraModel) =
    modelImpl.settings.colorSpaceProfileFlow.collectLatest { modelImpl.applyColorSpaceProfile(it) }
