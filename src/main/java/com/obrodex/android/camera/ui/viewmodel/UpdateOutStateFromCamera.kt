package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.TimeCode

/**
 * Retries until outState is swapped uninterrupted, so overlay and guide changes made meanwhile are
 * not lost.
 */
internal fun HdmiOutViewModel.updateOutStateFromCamera() {
    val cameraState = cameraStateSource.repository().cameraState().value
    do {
        val current = outState.value
        val timeOfDay = settings.timeCodeMode.value == TimeCode.TIME_OF_DAY
        val brightness = settings.brightness.value.toFloat()
        // Brightness 100 is over the limit; 99 is not.
        val overLimit = brightness > 99.0f
        val fresh = if (timeOfDay) {
            CameraViewModelBase.toOutputState(cameraState, brightness, overLimit, false)
        } else {
            // Without time-of-day timecode the time-of-day value is cleared
            CameraViewModelBase.toOutputState(cameraState.copy(timeOfDay = -1), brightness, overLimit, false)
        }
        // The overlay and guide settings of the current state are kept
        val next = fresh.copy(showOverlay = current.showOverlay, showGuides = current.showGuides)
    } while (!outState.compareAndSet(current, next))
}
