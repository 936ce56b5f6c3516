/*
 * Forwards each audio format value from the settings flow to emitAudioFormatProperty, suspending
 * while the flow is collected.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectAudioFormatProperty(property: EventProperty) {
    settingsManager.audioFormat.collectLatest { audioFormat ->
        emitAudioFormatProperty(property, audioFormat)
    }
}
