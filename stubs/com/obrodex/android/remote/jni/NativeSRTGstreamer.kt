// Stand-in for the native side of the SRT GStreamer pipeline that receives a hardware camera's
// preview (JNI class com.obrodex.android.remote.jni.NativeSRTGstreamer in
// libgstreamer_android_remote), which cannot be built here. It keeps the handles and the streaming
// state the app reads back; it listens on no port, so no stream ever arrives.
package com.obrodex.android.remote.jni

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class NativeSRTGstreamer {
    private class Pipeline(val port: Int, val messaging: Any) {
        val sinks = ConcurrentHashMap<String, Any>()
    }

    private companion object {
        val nextHandle = AtomicLong(1)
        val pipelines = ConcurrentHashMap<Long, Pipeline>()
        @Volatile var gstreamerInitialized = false
    }

    fun isGstreamerInitialized(): Boolean = gstreamerInitialized

    fun registerElements() {
        gstreamerInitialized = true
    }

    /** Returns the handle of a new pipeline listening on [portNumber], or -1 on failure. */
    fun initialize(portNumber: Int, messaging: Any): Long {
        val handle = nextHandle.getAndIncrement()
        pipelines[handle] = Pipeline(portNumber, messaging)
        return handle
    }

    fun uninitialize(nativeHandle: Long) {
        pipelines.remove(nativeHandle)
    }

    fun isStreaming(nativeHandle: Long): Boolean = pipelines[nativeHandle]?.sinks?.isNotEmpty() ?: false

    fun startStreamingForSink(
        id: String,
        videoCodec: String,
        numerator: Int,
        denominator: Int,
        audioFormat: String,
        minAudioNumChannels: Int,
        maxAudioNumChannels: Int,
        audioSamplingRate: Int,
        sink: Any,
        nativeHandle: Long,
    ): Boolean {
        val pipeline = pipelines[nativeHandle] ?: return false
        pipeline.sinks[id] = sink
        return true
    }

    fun stopStreaming(id: String, nativeHandle: Long) {
        pipelines[nativeHandle]?.sinks?.remove(id)
    }
}
