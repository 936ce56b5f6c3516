/*
 * Commits pending settings, waits 200 ms, then sets the track listener to the live stream list
 * only if the parameters are locked.
 */
package com.obrodex.android.settings.ui.category.livestream

import unnamed.SettingsDestination
import unnamed.Track
import kotlinx.coroutines.delay

suspend fun liveStreamEnableRow(viewModel: LiveStreamViewModel, actions: Track<PanelDestination?>) {
    viewModel.settings.commitChanges()
    delay(200)
    if (viewModel.paramsLocked.value) {
        actions.setListener(SettingsDestination.LiveStreamList)
    }
}
