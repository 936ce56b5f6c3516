/*
 * Passes each lifecycle state from preferences to handleAppLifecycleState, and a newer state
 * cancels any unfinished handling.
 */
package com.obrodex.android.cloud.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CloudProjectsModel.observeAppLifecycle() {
    preferences.lifecycleState.collectLatest { appState -> handleAppLifecycleState(appState) }
}
