/*
 * Wraps a CameraScreenViewModel as a no-argument Boolean function that asks it for
 * isSliderPlusPreset on every call.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * A function reference to [CameraScreenViewModel.isSliderPlusPreset].
 */
private class IsSliderPlusPresetFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = receiver.isSliderPlusPreset()
}
