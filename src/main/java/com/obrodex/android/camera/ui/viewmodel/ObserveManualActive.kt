/*
 * Forwards each manual-mode setting to updateManualActive; collectLatest cancels a handler still
 * running when a newer value arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeManualActive() {
    settings.manualFlow().collectLatest {
        updateManualActive(it)
    }
}
