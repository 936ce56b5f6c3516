/*
 * Watches the authentication model's busy flag and acts each time it drops from busy to idle. The
 * action depends on the login view model's user state at that moment. When unauthorized, it clears
 * the current project. When authorized, it converts the library's current clip and makes it the
 * current project and chat room without resetting the previous project in the cloud.
 */
package com.obrodex.android.cloud.model

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CloudProjectsModel.observeAuthentication() {
    // Starts as true so that a first non-busy emission also counts as leaving the busy state.
    var wasBusy = true
    authModel.busyFlow.collect { busy ->
        val exitedBusyState = wasBusy && !busy
        wasBusy = busy

        if (exitedBusyState) {
            when (val userState = loginViewModel.userStateFlow.value) {
                AuthenticationModel.UserState.Unauthorized -> {
                    loginViewModel.clearCurrentProject()
                }
                is AuthenticationModel.UserState.Authorized -> {
                    // Failures while restoring the project are logged, and collection keeps
                    // running.
                    runCatching {
                        // With no current clip the block returns at once and nothing is restored.
                        val projectInfo = manager.projectLibrary.currentClip ?: return@runCatching
                        librariesToCloudLibrary()
                        loginViewModel.setCurrentProject(
                            projectInfoToCloudProject(projectInfo).id,
                            resetPreviousProjectInCloud = false,
                        )
                        // Without a default chat room the block returns here, so the project stays
                        // set but the chat room is left unchanged.
                        loginViewModel.setCurrentProjectChatRoom(
                            (userState.defaultChatRoomId ?: return@runCatching),
                            resetPreviousProjectInCloud = false,
                        )
                    }.onFailure { error ->
                        if (error is CancellationException) throw error
                        Log.w("CloudProjectsModel", "Restoring the current project failed", error)
                    }
                }
                AuthenticationModel.UserState.Update -> Unit
            }
        }
    }
}
