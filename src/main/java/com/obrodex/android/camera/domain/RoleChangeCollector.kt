/*
 * Hands every device role, including the first collected, to a new RoleChangeHandler, cancelling
 * any handler still running.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RoleChangeCollector(private val session: VideoSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        session.recorderModel.appState.deviceRole.collectLatest { role ->
            RoleChangeHandler(session)(role)
        }
    }
}
