package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Runs until all three flows complete or the caller is cancelled.
 */
internal suspend fun CameraModel.collectSupportedFormatProperty(property: EventProperty) {
    // Any change in one of these flows re-sends the whole supported format value.
    merge(
        settingsManager.codec,
        frameRateFlow,
        resolutionFlow,
    ).buffer(2)
        .collectLatest {
            // The value may come from the codec, frame rate or resolution flow.
            emitSupportedFormatProperty(property, it)
        }
}
