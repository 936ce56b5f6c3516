package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WorkingSetIndex
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun StorageModel.publishWorkingSetIndex(property: EventProperty) {
    cameraInfo.stateFlow.collectLatest {
        // With no index, this state emits nothing; a newer camera state cancels an unfinished
        // lookup.
        val payload: WorkingSetIndex = getWorkingSetIndex().valueOrNull ?: return@collectLatest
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
