/*
 * Handles each role; a newer role cancels unfinished handling, including its delay.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteModel.observeRemoteRoles() {
    roleFlow.collectLatest { role ->
        handleRemoteRole(role)
    }
}
