/*
 * Feeds each lifecycle state to handleAppLifecycleState; collectLatest cancels a still-running
 * handler once a newer state arrives.
 */
package com.obrodex.android.media.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UploadModel.observeAppLifecycle() {
    appState.appLifecycleFlow.collectLatest(this::handleAppLifecycleState)
}
