/*
 * Reacts to battery updates from batteryFlow on behalf of BatteryModel. A role change replaces the
 * single batteryJob collector, which runs only while the role is REMOTE_SUBORDINATE and pushes the
 * battery property to remoteEvents. A property subscription suspends its caller, publishing each
 * power status as JSON under the property's route.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.PowerStatus
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json

// The coroutine bodies that BatteryModel (BatteryModel.java) launches.

    internal fun BatteryModel.onDeviceRoleChanged(state: DeviceRole) {
                // Cancelling before reassigning keeps at most one collector alive, so repeated
                // role changes never stack senders.
                batteryJob?.cancel()
                batteryJob = null
                if (state == DeviceRole.REMOTE_SUBORDINATE) addRemoteCollector()
    }

    private fun BatteryModel.addRemoteCollector() {
        batteryJob = scope.launch {
            // collectLatest abandons an unfinished send when a newer battery value arrives.
            batteryFlow.collectLatest {
                remoteEvents.sendPropertyChangedEvent(getBatteryProperty())
            }
        }
    }

    internal suspend fun BatteryModel.onSubscribedToProperty(property: EventProperty) {
            batteryFlow.collectLatest {
                // A null power status skips this emission without ending collection.
                val powerStatus: PowerStatus = getPowerStatus().data as PowerStatus? ?: return@collectLatest

                when (property.type) {
                    EventType.STATIC -> eventBus.emitEvent(property.route, Json.encodeToJsonElement(powerStatus))
                    EventType.AUDIO -> TODO()
                    EventType.MONITORING -> TODO()
                    EventType.IMMERSIVE -> TODO()
                }
            }
    }
