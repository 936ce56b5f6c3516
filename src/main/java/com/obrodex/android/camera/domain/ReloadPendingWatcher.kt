/*
 * Marks a reload pending and recreates the recorder session whenever the flip-image setting
 * differs from initFlip.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoSession.watchReloadPending(initFlip: Boolean) {
    settings.flipImage.collectLatest { checked ->
        if (checked != initFlip) {
            reloadPending = true
            recorderHolder.recreateSession()
        }
    }
}
