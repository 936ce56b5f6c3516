/*
 * Exposes the sensor orientation as a no-argument function that reads it fresh on each call.
 */
package com.obrodex.android.camera.domain

internal class OrientationProvider(private val video: VideoSession) : () -> Int {
    override fun invoke(): Int {
        return video.orientationSensor.getOrientation()
    }
}
