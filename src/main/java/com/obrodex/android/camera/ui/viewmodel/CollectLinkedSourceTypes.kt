/*
 * Passes each new linked source type to onLinkedSourceType and cancels any handler still running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AudioMeterViewModel.collectLinkedSourceTypes() {
    linkedSource.linkedSourceTypes.collectLatest(action = { onLinkedSourceType(it) })
}
