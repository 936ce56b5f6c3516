/*
 * Uses the same three checks as the horizontal flip, but tests isStarted first, so a stopped
 * session skips the other reads.
 */
package com.obrodex.android.camera.domain

internal class ShouldFlipVideoVerticallyProvider(private val video: VideoSession) : () -> Boolean {
    override fun invoke(): Boolean {
        return video.isStarted()
                && video.settings.flipImage.value
                && video.orientationSensor.getOrientation() == 0
    }
}
