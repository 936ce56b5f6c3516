// Stand-in for the native side of the WebRTC GStreamer pipeline (libgstreamer_android_remote, JNI
// class com.obrodex.android.remote.jni.NativeGstreamer), which cannot be built here. It keeps the
// state the app reads back (live handles, streaming flags) and carries the data channel only (no
// media, no ICE) over a loopback TCP socket: the controller's pipeline (its messaging is the
// controller's SubordinatePipelineListener) listens on 127.0.0.1 and hands an SDP offer naming its
// port to the app; the camera's pipeline, given that offer, connects and hands back an answer. Each
// side reports the channel open once connected, and closed when the socket closes; messages are
// byte frames, each after its length (4 bytes, big-endian), passed on as the app sends them.
package com.obrodex.android.remote.jni

import com.obrodex.android.remote.control.SubordinatePipelineListener
import com.obrodex.android.remote.model.GsPipelineMessaging
import com.obrodex.android.remote.model.GstBmdCameraMetadata
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class NativeGstreamer {
    private class Pipeline(val handle: Long, val messaging: GsPipelineMessaging) {
        @Volatile var streamingSource = false
        @Volatile var streamingAudio = false
        val sinks = ConcurrentHashMap<String, Any>()
        @Volatile var listener: ServerSocket? = null
        @Volatile var channel: Socket? = null

        /** The channel is open on [socket]: reports it, then hands on each frame until the socket closes. */
        fun open(socket: Socket) {
            channel = socket
            messaging.didOpenDataChannel()
            try {
                val input = DataInputStream(socket.getInputStream())
                while (true) messaging.didReceiveDataChannelMessage(ByteArray(input.readInt()).also { input.readFully(it) })
            } catch (_: Exception) {
            }
            socket.close()
            channel = null
            // An uninitialized pipeline reports nothing more.
            if (pipelines[handle] === this) messaging.didCloseDataChannel()
        }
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

    /** The SDP that names the data channel's loopback [port]. */
    private fun sdp(port: Int) =
        "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=application $port TCP webrtc-datachannel\r\nc=IN IP4 127.0.0.1\r\n"

    /** Returns the handle of a new pipeline, or -1 on failure. */
    fun initialize(signallingId: String, supportsH265: Boolean, messaging: GsPipelineMessaging): Long {
        val handle = nextHandle.getAndIncrement()
        val pipeline = Pipeline(handle, messaging)
        pipelines[handle] = pipeline
        if (messaging is SubordinatePipelineListener) {
            val listener = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
            pipeline.listener = listener
            // The callbacks come from the pipeline's own thread, as the native ones do.
            thread(isDaemon = true, name = "NativeGstreamer-$handle") {
                messaging.didCreateSdpOffer(sdp(listener.localPort))
                val socket = try { listener.accept() } catch (_: Exception) { null } finally { listener.close() }
                socket?.let { pipeline.open(it) }
            }
        }
        return handle
    }

    fun uninitialize(nativeHandle: Long) {
        pipelines.remove(nativeHandle)?.run {
            listener?.close()
            channel?.close()
        }
    }

    fun isInitialized(nativeHandle: Long): Boolean = pipelines.containsKey(nativeHandle)

    fun isDataChannelOpen(nativeHandle: Long): Boolean = pipelines[nativeHandle]?.channel != null

    fun processIceCandidate(nativeHandle: Long, candidate: String) = Unit

    fun processSdpAnswer(nativeHandle: Long, sdp: String) = Unit

    fun processSdpOffer(nativeHandle: Long, sdp: String) {
        val pipeline = pipelines[nativeHandle] ?: return
        val port = Regex("m=application (\\d+) ").find(sdp)?.groupValues?.get(1)?.toInt() ?: return
        thread(isDaemon = true, name = "NativeGstreamer-$nativeHandle") {
            val socket = try { Socket(InetAddress.getLoopbackAddress(), port) } catch (_: Exception) { return@thread }
            pipeline.messaging.didCreateSdpAnswer(sdp(socket.localPort))
            pipeline.open(socket)
        }
    }

    fun sendDataChannelMessage(nativeHandle: Long, data: ByteArray): Boolean {
        val socket = pipelines[nativeHandle]?.channel ?: return false
        return try {
            synchronized(socket) {
                DataOutputStream(socket.getOutputStream()).run { writeInt(data.size); write(data); flush() }
            }
            true
        } catch (_: Exception) {
            false
        }
    }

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
