/*
 * Suspends while collecting auto-exposure states, republishing the auto-exposure data for the
 * given property on every new state.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeAutoExposure(property: EventProperty) {
    autoExposureFlow.collectLatest { state ->
        collectAutoExposure(state, property)
    }
}
