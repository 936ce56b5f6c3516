// Stand-in for the native side of the WebRTC GStreamer pipeline (libgstreamer_android_remote, JNI
// class com.obrodex.android.remote.jni.NativeGstreamer), which cannot be built here. It keeps the
// state the app reads back (live handles, streaming flags) so the app's own code runs; it opens no
// peer connection, so no data channel ever opens and nothing is sent or received.
package com.obrodex.android.remote.jni

import com.obrodex.android.remote.model.GstBmdCameraMetadata
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class NativeGstreamer {
    private class Pipeline(val messaging: Any) {
        @Volatile var streamingSource = false
        @Volatile var streamingAudio = false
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

    /** Returns the handle of a new pipeline, or -1 on failure. */
    fun initialize(signallingId: String, supportsH265: Boolean, messaging: Any): Long {
        val handle = nextHandle.getAndIncrement()
        pipelines[handle] = Pipeline(messaging)
        return handle
    }

    fun uninitialize(nativeHandle: Long) {
        pipelines.remove(nativeHandle)
    }

    fun isInitialized(nativeHandle: Long): Boolean = pipelines.containsKey(nativeHandle)

    fun isDataChannelOpen(nativeHandle: Long): Boolean = false

    fun processIceCandidate(nativeHandle: Long, candidate: String) = Unit

    fun processSdpAnswer(nativeHandle: Long, sdp: String) = Unit

    fun processSdpOffer(nativeHandle: Long, sdp: String) = Unit

    fun sendDataChannelMessage(nativeHandle: Long, data: ByteArray): Boolean = false

    fun isStreaming(nativeHandle: Long): Boolean {
        val pipeline = pipelines[nativeHandle] ?: return false
        return pipeline.streamingSource || pipeline.sinks.isNotEmpty()
    }

    fun isStreamingAudio(nativeHandle: Long): Boolean = pipelines[nativeHandle]?.streamingAudio ?: false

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

    fun startStreamingForSource(
        videoCodec: String,
        frameRateNum: Int,
        frameRateDen: Int,
        audioFormat: String,
        audioNumberStream: Int,
        audioNumber: Int,
        audioSample: Int,
        parameters: ByteArray,
        nativeHandle: Long,
    ): Boolean {
        val pipeline = pipelines[nativeHandle] ?: return false
        pipeline.streamingSource = true
        pipeline.streamingAudio = audioNumberStream > 0
        return true
    }

    fun stopStreamingSource(nativeHandle: Long) {
        pipelines[nativeHandle]?.let {
            it.streamingSource = false
            it.streamingAudio = false
        }
    }

    fun updateVideoCapabilities(
        videoCodec: String,
        frameRateNum: Int,
        frameRateDen: Int,
        parameters: ByteArray,
        nativeHandle: Long,
    ) = Unit

    fun updateAudioCapabilities(audioFormat: String, audioSample: Int, audioNumber: Int, nativeHandle: Long) = Unit

    fun pushVideoBuffer(
        data: ByteBuffer,
        size: Int,
        offset: Long,
        duration: Long,
        cameraMetadata: GstBmdCameraMetadata,
        nativeHandle: Long,
    ): Boolean = pipelines[nativeHandle]?.streamingSource ?: false

    fun pushAudioBuffer(data: ByteBuffer, size: Int, offset: Long, duration: Long, nativeHandle: Long): Boolean =
        pipelines[nativeHandle]?.streamingAudio ?: false

    fun pushAudioBufferWithSilent(size: Int, offset: Long, duration: Long, nativeHandle: Long): Boolean =
        pipelines[nativeHandle]?.streamingAudio ?: false
}
