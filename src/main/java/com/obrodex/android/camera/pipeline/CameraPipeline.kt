package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.CameraSessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CameraInfo
import com.obrodex.android.camera.manager.PipelineCallbacks
import unnamed.Logger2

/**
 * A camera pipeline: one camera session and the outputs it feeds. The subclass builds the session
 * controller and the renderers; the state here is shared by every pipeline.
 */
abstract class CameraPipeline {
    enum class PipelineState {
        CLOSED,
        OPENED,
        READY,
    }

    lateinit var cameraInfo: CameraInfo

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var pipelineCallbacks: PipelineCallbacks? = null

    @JvmField
    var logger: Logger2? = null

    @JvmField
    var mutableState: MutableStateFlow<PipelineState> = MutableStateFlow(PipelineState.CLOSED)

    /** The pipeline's state, as the session reports it. */
    @JvmField
    var state: MutableStateFlow<PipelineState> = mutableState

    @JvmField
    var cameraSession: CameraSessionController? = null

    /** Set once the session has been started with outputs. */
    @JvmField
    var started: Boolean = false

    /** Cleared when the camera is closed. */
    @JvmField
    var active: Boolean = true

    /** Set when the pending work of this pipeline is to be dropped. */
    @JvmField
    var cancelled: Boolean = false

    @JvmField
    var analysisInterval: Int = 0

    val sessionController: CameraSessionController
        get() = cameraSession!!
}
