/*
 * Marks that a location permission request was made whenever the request flow emits.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.collectLatest

/** Start collecting request flag. */
internal suspend fun SettingsScreenViewModel.startCollectingRequestFlag() {
    // The emitted value is ignored; only the fact that an emission happened matters.
    settingsModel.permissionRequestFlow.collectLatest {
        locationPermissionRequested = true
    }
}
