/*
 * Exposes PipelineCallbacks.onFrameProcessed as a no-argument function object; each call stores
 * the current System.nanoTime() in the camera manager's lastFrameTimeNanos.
 */
package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.manager.PipelineCallbacks

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.update

internal class FrameProcessedReference(val receiver: Any) : FunctionReferenceImpl(0, receiver, PipelineCallbacks::class.java, "onFrameProcessed", "onFrameProcessed()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not PipelineCallbacks throws
     * ClassCastException here.
     */
    override fun invoke() {
        ((receiver as PipelineCallbacks).cameraManager.lastFrameTimeNanos
            .update {
                System.nanoTime()
            })
    }
}
