/*
 * Adapts PipelineCallbacks into a no-argument function that forwards each call to
 * onFrameProcessed.
 */
package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.manager.PipelineCallbacks

internal class FrameProcessedCallback(
    private val frameManager: PipelineCallbacks
) : () -> Unit {
    override operator fun invoke() = frameManager.onFrameProcessed()
}
