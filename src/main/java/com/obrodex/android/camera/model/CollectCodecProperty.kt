/*
 * Forwards each codec value from the settings flow to emitCodecProperty, suspending while the flow
 * is collected.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectCodecProperty(property: EventProperty) {
    settingsManager.codec.collectLatest { codec ->
        emitCodecProperty(property, codec)
    }
}
