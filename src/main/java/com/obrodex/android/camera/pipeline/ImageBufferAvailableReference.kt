/*
 * Exposes PipelineCallbacks.onImageBufferAvailable as a one-argument function object that passes
 * each incoming ByteBuffer to the camera manager's imageBuffers.
 */
package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.manager.PipelineCallbacks

import java.nio.ByteBuffer

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ImageBufferAvailableReference(val receiver: Any) : FunctionReferenceImpl(1, receiver, PipelineCallbacks::class.java, "onImageBufferAvailable", "onImageBufferAvailable(Ljava/nio/ByteBuffer;)V", 0), Function1<ByteBuffer, Unit> {
    override fun invoke(p0: ByteBuffer) {
        val frameProcessor = ((receiver as PipelineCallbacks).cameraManager.imageBuffers)
        // The value returned by offer is ignored.
        frameProcessor.offer(p0)
    }
}
