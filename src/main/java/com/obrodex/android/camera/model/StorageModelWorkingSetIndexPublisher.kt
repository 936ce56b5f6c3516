/*
 * Publishes the working set index, read from getStatus, on the given event route whenever the
 * active device type or its measured space changes, sending it as JSON for STATIC events.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WorkingSetIndex
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json

internal suspend fun StorageModel.publishWorkingSetIndex(property: EventProperty) {
    // The storage state: the active device type and its measured space (refreshStorageState).
    merge(mutableDeviceType, freeSpaceState).collectLatest {
        // A null status value skips this emission without sending anything, until either flow
        // emits again.
        val payload: WorkingSetIndex = getStatus().value as WorkingSetIndex? ?: return@collectLatest
        subscriptionManager.emitEvent(
            property.route,
            when (property.type) {
                EventType.STATIC -> Json.encodeToJsonElement(payload)
                EventType.AUDIO,
                EventType.MONITORING,
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        )
    }
}
