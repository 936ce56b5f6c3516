/*
 * Keeps collecting auto-focus states until cancelled, calling the auto-focus publisher for this
 * property on each emission.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeAutoFocus(property: EventProperty) {
    autoFocusFlow.collectLatest { state ->
        collectAutoFocus(state, property)
    }
}
