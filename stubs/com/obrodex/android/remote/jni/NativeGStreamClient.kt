// Stand-in for the native side of the GStreamer RTMP/SRT live-stream pipeline (JNI class
// com.obrodex.android.remote.jni.NativeGStreamClient in the app's GStreamer library), which cannot
// be built here. It keeps the pipeline handles the app reads back; it connects to no server, so
// nothing is ever streamed.
package com.obrodex.android.remote.jni

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class NativeGStreamClient {
    private companion object {
        val nextHandle = AtomicLong(1)
        val pipelines = ConcurrentHashMap<Long, String>()
    }

    fun nativeInit() {}

    /** Returns the handle of a new pipeline to [url], or -1 when the url is empty. */
    fun initialize(isRtmp: Boolean, url: String, key: String): Long {
        if (url.isEmpty()) return -1L
        val handle = nextHandle.getAndIncrement()
        pipelines[handle] = url
        return handle
    }

    fun uninitialize(handle: Long) {
        pipelines.remove(handle)
    }

    fun isStreaming(handle: Long): Boolean = pipelines.containsKey(handle)
}
