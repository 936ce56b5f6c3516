package com.obrodex.android.camera.manager

import com.obrodex.android.camera.pipeline.CameraPipeline
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BmdCamera

/**
 * What a pipeline built for [camera] reports back to its camera manager: frames read back for
 * analysis, rendered frames and errors.
 */
class PipelineCallbacks {
    @JvmField
    var manager: CameraManager2? = null

    @JvmField
    var camera: BmdCamera? = null

    val cameraManager: CameraManager2 get() = manager!!

    /** System.nanoTime() of the last frame the preview renderer processed. */
    val lastFrameTimeNanos = MutableStateFlow(0L)

    /** A frame read back from the renderer; it waits in the manager's queue for the analysis. */
    @Suppress("UNCHECKED_CAST")
    fun onImageBufferAvailable(buffer: ByteBuffer) {
        (cameraManager.commandQueue as java.util.concurrent.BlockingQueue<Any>).offer(buffer)
    }

    fun onFrameProcessed() {
        lastFrameTimeNanos.value = System.nanoTime()
    }

    /** An error of the pipeline in [state]; it goes out on the manager's events. */
    @Suppress("UNCHECKED_CAST")
    fun report(state: CameraPipeline.PipelineState?, error: Int, cause: Throwable) {
        (cameraManager.eventsFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any>).tryEmit(cause)
    }
}
