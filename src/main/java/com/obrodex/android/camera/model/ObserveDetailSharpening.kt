/*
 * Collects the detail-sharpening flow for as long as the caller's coroutine runs, forwarding each
 * Boolean value with the property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeDetailSharpening(property: EventProperty) {
    detailSharpeningFlow.collectLatest { state ->
        collectDetailSharpening(state, property)
    }
}
