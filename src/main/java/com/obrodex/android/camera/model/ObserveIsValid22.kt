/*
 * Merges exposure values with the exposure trigger, so an emission from either one reruns
 * collectIsValid22 for this property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun CameraModel.observeIsValid22(property: EventProperty) {
    // If a new value arrives while a collectIsValid22 call is still suspended, collectLatest
    // cancels that call before starting the next.
    merge(exposureFlow, exposureTrigger).collectLatest { state ->
        collectIsValid22(state, property)
    }
}
