/*
 * Routes each device role change to onDeviceRoleChanged, and a newer role cancels any unfinished
 * handling.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresetsModel.observeDeviceRoles() {
    eventSink.deviceRole
        .collectLatest { role -> onDeviceRoleChanged(role) }
}
