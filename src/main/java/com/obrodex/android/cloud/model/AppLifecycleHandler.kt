/*
 * Stops listening for manager changes when the app goes to the background and starts listening
 * again in the foreground.
 */
package com.obrodex.android.cloud.model

import com.obrodex.android.utils.AppState

internal suspend fun CloudProjectsModel.handleAppLifecycleState(appState: AppState.AppLifecycleState) {
    when (appState) {
        AppState.AppLifecycleState.BACKGROUND -> manager.stopListeningForChanges()
        AppState.AppLifecycleState.FOREGROUND -> manager.startListeningForChanges()
    }
}
