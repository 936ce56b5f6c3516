/*
 * Passes opacity unchanged to opacityChanged and returns whatever that call returns.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun HistogramViewModel.notifyOpacityChanged(opacity: Float) =
    opacityChanged(
        opacity
    )
