package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.MediaWorkingset
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun StorageModel.publishMediaWorkingset(property: EventProperty) {
    cameraInfo.stateFlow.collectLatest {
        // With no working set, this state emits nothing; a newer camera state cancels an
        // unfinished lookup.
        val payload: MediaWorkingset = getMediaWorkingset().valueOrNull ?: return@collectLatest
        appState.emitEvent(
            property.route,
            when (property.type) {
                // Only STATIC properties carry a JSON payload; the other types throw.
                EventType.STATIC -> Json.encodeToString(payload)
                EventType.AUDIO,
                EventType.MONITORING,
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        )
    }
}
