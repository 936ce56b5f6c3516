/*
 * Manages one native SRT GStreamer pipeline handle, where -1 means none is open. initialize runs
 * the native setup on the given dispatcher and stores the returned handle, and uninitialize
 * releases it on the same dispatcher. context, dispatcher and nativePipeline must be set before
 * initialize is called.
 */
package com.obrodex.android.remote

import android.content.Context
import com.obrodex.android.remote.control.hwcam.ControlledHwCameraPipelineMessaging
import com.obrodex.android.remote.jni.NativeSRTGstreamer
import com.obrodex.android.remote.model.GsSrtPipelineMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.freedesktop.gstreamer.GStreamer

/**
 * Wrapper class for managing a GStreamer SRT Pipeline and its remote messaging connections.
 */
class SRTGstreamerPipeline {
    lateinit var context: Context
    lateinit var dispatcher: CoroutineDispatcher
    var nativePipeline: NativeSRTGstreamer? = null
    var nativeHandle: Long = -1L

    suspend fun initialize(
        width: Int,
        callback: ControlledHwCameraPipelineMessaging,
    ): Boolean {
        // A second initialize while a handle is open is refused and leaves the existing handle in
        // place.
        if (nativeHandle != -1L)
            return false

        nativeHandle = withContext(dispatcher) {
            createNativeHandle(width, callback)
        }
        // Success means the native initialize returned anything other than -1.
        return nativeHandle != -1L
    }

    suspend fun uninitialize() {
        if (nativeHandle != -1L) {
            withContext(dispatcher) { destroyNativeHandle() }
        }
    }

    private fun createNativeHandle(portNumber: Int, remoteMessaging: GsSrtPipelineMessaging): Long {
        // Throws if nativePipeline was not assigned before initialize.
        val pipeline = nativePipeline!!
        // Native libraries are loaded only once per process
        if (!GstreamerPipeline.Companion.initialized) {
            System.loadLibrary("gstreamer_android")
            System.loadLibrary("davstream")
            System.loadLibrary("davstreamd")
            System.loadLibrary("gstreamer_android_remote")
            // The flag lives on GstreamerPipeline's companion, so loading done by either class
            // skips loading in the other.
            GstreamerPipeline.Companion.initialized = true
        }
        if (!pipeline.isGstreamerInitialized()) {
            GStreamer.init(context)
        }
        pipeline.registerElements()
        pipeline.isGstreamerInitialized()
        return pipeline.initialize(portNumber, remoteMessaging)
    }

    private fun destroyNativeHandle() {
        val pipelinePtr = nativeHandle
        // The field is reset before the native call, so a later initialize can run even if native
        // teardown throws.
        nativeHandle = -1
        nativePipeline?.uninitialize(pipelinePtr)
    }
}
