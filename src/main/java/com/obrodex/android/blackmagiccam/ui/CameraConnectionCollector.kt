/*
 * Feeds each camera connection value into applyCameraConnection, cancelling a still-running call
 * when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectCameraConnection(context: Context) {
    cameraConnection.connected.collectLatest {
        applyCameraConnection(context, it)
    }
}
