/*
 * Passes the new opacity value straight to opacityListener and does nothing else.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun HistogramViewModel.notifyOpacityChanged(
    opacity: Float
) {
    opacityListener(opacity)
}
