package com.obrodex.android.chat.ui

/**
 * Follows the current project of [cloudProjects] for this view model
 */
internal suspend fun ChatScreenViewModel.collectInitState() {
    // Suspends until the project flow completes or the calling coroutine is cancelled.
    cloudProjects.currentProjectFlow.collect { hasProjectFlow.value = it != null }
}
