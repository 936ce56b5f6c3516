/*
 * Reruns updateCanChangeParams whenever login state, platform, cloud token or selected destination
 * emits, so the flag follows every input.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun LiveStreamViewModel.observeCanChangeParams() {
    merge(
        cloudLoggedIn,
        settingsModel.platform,
        cloudToken,
        settingsModel.selectedDestination,
    ).collectLatest { updateCanChangeParams() }
}
