/*
 * Applies every emitted color space setting to the model, suspending for as long as the settings
 * flow keeps emitting.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeColorSpaceProfile(modelImpl: CameraModel) =
    modelImpl.settings.colorSpace.collectLatest { modelImpl.applyColorSpaceProfile(it) }
