/*
 * Represents the payload of a single camera setting as a closed set of immutable data classes, so
 * a `when` over a value can cover every kind without an else branch. Most carry a single Int,
 * Float or String, while white balance pairs temperature with tint.
 */
package com.obrodex.android.utils.entity.wear

sealed class CameraPropertyValue {
    data class CameraIso(val value: Int) : CameraPropertyValue()

    data class CameraShutter(val value: String) : CameraPropertyValue()

    data class CameraFps(val value: Float) : CameraPropertyValue()

    data class CameraFocus(val value: Float) : CameraPropertyValue()

    data class CameraWhiteBalance(val temp: Int, val tint: Int) : CameraPropertyValue()

    data class CameraOffspeed(val value: Float) : CameraPropertyValue()

    data class CameraZoom(val value: Float) : CameraPropertyValue()

    data class CameraExposure(val value: Float) : CameraPropertyValue()

    data class CameraTimelapse(val value: Int) : CameraPropertyValue()

    data class CameraLut(val mode: LutMode) : CameraPropertyValue()

    data class CameraEftState(val isOn: Boolean) : CameraPropertyValue()

    /**
     * Unlike CameraEftState, this carries the numeric value alongside the on flag.
     */
    data class CameraEft(val isOn: Boolean, val value: Float) : CameraPropertyValue()
}
