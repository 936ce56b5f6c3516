/*
 * Image buffer callback that passes each received ByteBuffer to the owner's imageBuffers through
 * offer, as it arrives.
 */
package com.obrodex.android.camera.pipeline

import java.nio.ByteBuffer

import unnamed.RendererCallbacks

internal class RendererImageBufferCallback(
    private val receiver: RendererCallbacks
) : Function1<ByteBuffer, Unit> {
    override fun invoke(buffer: ByteBuffer) {
        receiver.owner.imageBuffers.offer(buffer)
    }
}
