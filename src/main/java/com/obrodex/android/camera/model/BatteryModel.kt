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
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BatteryModel(appState: AppState) {

    private var batteryJob: Job? = null

    init {
        scope.launch {
            appState.stateFlow.collectLatest { state ->
                batteryJob?.cancel()
                batteryJob = null
                if (state == DeviceRole.REMOTE_SUBORDINATE) addRemoteCollector()
            }
        }
    }

    private fun addRemoteCollector() {
        batteryJob = scope.launch {
            batteryFlow.collectLatest {
                remoteEvents.emit(getBatteryProperty())
            }
        }
    }

    private fun onSubscribedToProperty(property: EventProperty) {
        // UNDISPATCHED runs the block at once on the caller's thread until it first suspends.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            batteryFlow.collectLatest {
                // With no power status yet, nothing is emitted for that update.
                val powerStatus: PowerStatus = getPowerStatus().value ?: return@collectLatest

                when (property.type) {
                    EventType.STATIC -> eventBus.emit(property.route, Json.encodeToString(powerStatus))
                    EventType.AUDIO -> TODO()
                    EventType.MONITORING -> TODO()
                    EventType.IMMERSIVE -> TODO()
                }
            }
        }
    }
}
