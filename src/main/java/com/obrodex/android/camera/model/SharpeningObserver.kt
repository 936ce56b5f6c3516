/*
 * Applies each emitted sharpening setting to the model while it collects the settings flow.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeSharpening(modelImpl: CameraModel) =
    modelImpl.settings.sharpening.collectLatest { modelImpl.applySharpening(it) }
