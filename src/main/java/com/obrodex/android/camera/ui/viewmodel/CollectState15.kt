/*
 * Turns alert messages into progress text: Int messages become percentages and all others use
 * toString().
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState15() {
    alerts.messages().collectLatest { msg ->
        when (msg) {
            is Int -> {
                // For example, 42 is shown as "42%".
                progressText.postValue("$msg%")
            }

            else -> {
                progressText.postValue(msg.toString())
            }
        }
    }
}
