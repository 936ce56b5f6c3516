/*
 * Adapts PipelineCallbacks into a function taking a ByteBuffer, handing each rendered buffer
 * unchanged to onImageBufferAvailable.
 */
package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.manager.PipelineCallbacks
import java.nio.ByteBuffer

internal class ReadbackBufferCallback(
    private val frameManager: PipelineCallbacks
) : (ByteBuffer) -> Unit {
    override operator fun invoke(renderedInputFrame: ByteBuffer) = frameManager.onImageBufferAvailable(renderedInputFrame)
}
