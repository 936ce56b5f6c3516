/*
 * Maps each device role it receives to a Boolean, true only for REMOTE_CONTROLLER, and forwards it
 * to upstream, which must be assigned before the first emit.
 */
package com.obrodex.android.media.model

import com.obrodex.android.utils.AppState

import kotlinx.coroutines.flow.FlowCollector

class RemoteControllerFilter: FlowCollector<AppState.DeviceRole> {

    lateinit var upstream: FlowCollector<Boolean>

    override suspend fun emit(value: AppState.DeviceRole) {
        upstream.emit(value == AppState.DeviceRole.REMOTE_CONTROLLER)
    }
}
