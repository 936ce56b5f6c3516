/*
 * Flips horizontally only when the flip setting is on, the orientation is 0, and the session has
 * started.
 */
package com.obrodex.android.camera.domain

internal class ShouldFlipVideoHorizontallyProvider(private val video: VideoSession) : () -> Boolean {
    override fun invoke(): Boolean {
        return video.settings.flipImage.value
                && video.orientationSensor.getOrientation() == 0
                && video.isStarted()
    }
}
