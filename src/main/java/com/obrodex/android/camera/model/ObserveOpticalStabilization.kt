/*
 * Suspends on the stabilization flow, republishing the stabilization setting for this property
 * whenever a new mode arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeOpticalStabilization(property: EventProperty) {
    stabilizationFlow.collectLatest { state ->
        collectOpticalStabilization(state, property)
    }
}
