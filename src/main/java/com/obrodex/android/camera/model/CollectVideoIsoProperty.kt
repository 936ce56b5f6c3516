/*
 * Forwards each ISO value from isoFlow to emitVideoIsoProperty, suspending while the flow is
 * collected.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectVideoIsoProperty(property: EventProperty) {
    isoFlow.collectLatest { iso ->
        emitVideoIsoProperty(property, iso)
    }
}
