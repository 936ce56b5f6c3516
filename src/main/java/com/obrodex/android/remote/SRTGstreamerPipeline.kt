package com.obrodex.android.remote

import android.content.Context
import com.obrodex.android.remote.jni.NativeSRTGstreamer
import com.obrodex.android.remote.model.GsSrtPipelineMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.freedesktop.gstreamer.GStreamer

/**
 * Wrapper class for managing a GStreamer SRT Pipeline and its remote messaging connections.
 */
internal class SRTGstreamerPipeline(
    private val context: Context,
    private val pipeline: NativeSRTGstreamer
) {
    private var pipelinePtr: Long = 0L

    suspend fun initialize(portNumber: Int, remoteMessaging: GsSrtPipelineMessaging): Long {
        // Native setup runs on the IO dispatcher, and the handle returned by initialize is kept
        // for uninitialize.
        pipelinePtr = withContext(Dispatchers.IO) {
            val pipeline = pipeline
            // Native libraries are loaded only once per process
            if (!GstreamerPipeline.Companion.initialized) {
                System.loadLibrary("gstreamer_android")
                System.loadLibrary("davstream")
                System.loadLibrary("davstreamd")
                System.loadLibrary("gstreamer_android_remote")
                // This flag lives on GstreamerPipeline's companion, so loading here also counts as
                // loaded for that class.
                GstreamerPipeline.Companion.initialized = true
            }
            if (!pipeline.isGstreamerInitialized()) {
                // GStreamer.init runs only when the native side reports it is not yet initialized.
                GStreamer.init(context)
            }
            pipeline.registerElements()
            pipeline.isGstreamerInitialized()
            this@SRTGstreamerPipeline.pipeline.initialize(portNumber, remoteMessaging)
        }
        return pipelinePtr
    }

    suspend fun uninitialize() {
        withContext(Dispatchers.IO) {
            val pipelinePtr = pipelinePtr
            // The field is marked -1 before the native release, while the saved handle is what
            // gets passed to uninitialize.
            this@SRTGstreamerPipeline.pipelinePtr = -1
            pipeline.uninitialize(pipelinePtr)
        }
    }
}
