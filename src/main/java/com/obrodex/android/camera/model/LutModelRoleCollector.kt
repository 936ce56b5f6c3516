/*
 * Watches device role changes and, while the role is REMOTE_SUBORDINATE, keeps two coroutines
 * running in the model's scope that send LUT properties to the remote side. Any other role cancels
 * them. Because collectLatest is used, handling of an older role is dropped when a newer one
 * arrives. The launched jobs live in model.scope rather than in this collector's coroutine, so
 * they keep running until a later emit cancels them.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * FlowCollector that sets up Remote Subordinate sync jobs for lutModel.
 */
internal class LutModelRoleCollector(
    private val deviceRoleFlow: Flow<DeviceRole>,
    private val model: LutModel,
) : FlowCollector<DeviceRole> {

    // Reacts to every device role change, dropping the handling of an outdated role.
    suspend fun collectDeviceRoles() {
        deviceRoleFlow.collectLatest { role -> emit(role) }
    }

    override suspend fun emit(role: DeviceRole) {
        if (role == DeviceRole.REMOTE_SUBORDINATE) {
            // Clear earlier jobs first so a repeated REMOTE_SUBORDINATE emission does not leave
            // duplicate senders running.
            model.jobs.forEach { it.cancel() }
            model.jobs.clear()
            model.jobs.add(
                model.scope.launch {
                    // Each LUT change sends recordLutProperty; collectLatest abandons a send still
                    // in progress when a newer change arrives.
                    model.lutChanges
                        .collectLatest {
                            val prop = model.recordLutProperty()
                            model.remote.sendProperty(prop)
                        }
                },
            )
            model.jobs.add(
                model.scope.launch {
                    // A change in any of the three states sends displayLutProperty.
                    merge(
                        model.displayLutState,
                        model.recordLutState,
                        model.lutPropertyState,
                    )
                        .collectLatest {
                            val prop = model.displayLutProperty()
                            model.remote.sendProperty(prop)
                        }
                },
            )
        } else {
            // Every other role stops syncing.
            model.jobs.forEach { it.cancel() }
            model.jobs.clear()
        }
    }
}
