/*
 * Feeds each latest value to latestValueAction, cancelling the previous run when a newer value
 * arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EftViewModel.collectLatestValueFlow() {
    eftsViewModel.latestValueFlow.collectLatest(latestValueAction())
}
