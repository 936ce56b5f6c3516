/*
 * Wraps a native GStreamer pipeline that is reached through a Long handle, where -1 means no
 * pipeline exists. initialize creates the handle and uninitialize releases it and resets it to -1,
 * so a pipeline must be torn down before another can be created. The SDP, ICE and data-channel
 * methods pass calls to the native object only while a handle exists, and otherwise skip the call
 * or return false. Suspending calls run their native work on the injected dispatcher.
 */
package com.obrodex.android.remote

import android.content.Context
import com.obrodex.android.remote.jni.NativeGstreamer
import com.obrodex.android.remote.model.GsPipelineMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GstreamerPipeline(private val scope: CoroutineDispatcher, private val context: Context) {
    companion object {
        var initialized = false
    }

    private var messaging: GsPipelineMessaging? = null
    val gstreamer: NativeGstreamer = NativeGstreamer()
    var nativeHandle: Long = -1

    /** True while the native pipeline is up. */
    val isRunning: Boolean
        get() = nativeHandle != -1L && gstreamer.isInitialized(nativeHandle)

    suspend fun initialize(
        supportsH265: Boolean, signallingID: String,
        pipelineMessaging: GsPipelineMessaging
    ): Boolean {
        // Stored before the handle check, so a repeated call that returns false still replaces the
        // messaging object.
        messaging = pipelineMessaging

        // A second initialize while a pipeline exists creates nothing and reports false.
        if (nativeHandle != -1L) {
            return false
        }

        nativeHandle = withContext(scope) {
            gstreamer.initialize(signallingID,
                supportsH265,
                pipelineMessaging)
        }

        // Success means the native call returned a handle other than -1.
        return nativeHandle != -1L
    }

    suspend fun uninitialize() {
        if (nativeHandle != -1L) {
            withContext(scope) {
                gstreamer.uninitialize(nativeHandle)
            }
            // Reset only after native teardown, so isRunning and every guarded call then treat the
            // pipeline as gone.
            nativeHandle = -1
        }
    }

    fun isDataChannelOpen(): Boolean {
        if (nativeHandle == -1L) {
            return false
        }

        return gstreamer.isDataChannelOpen(nativeHandle)
    }

    suspend fun processIceCandidate(candidate: String) = withContext(scope) {
        // Skipped without a native pipeline, as processSdpAnswer does.
        if (nativeHandle != -1L) gstreamer.processIceCandidate(nativeHandle, candidate)
    }

    suspend fun processSdpAnswer(sdp: String) {
        if (nativeHandle != -1L) {
            withContext(scope) {
                gstreamer.processSdpAnswer(nativeHandle, sdp)
            }
        }
    }

    suspend fun processSdpOffer(sdp: String) = withContext(scope) {
        // Skipped without a native pipeline, as processSdpAnswer does.
        if (nativeHandle != -1L) gstreamer.processSdpOffer(nativeHandle, sdp)
    }

    suspend fun sendDataChannelMessage(data: ByteArray): Boolean {
        if (nativeHandle == -1L) {
            return false
        }

        // Reports the native send result, while a missing pipeline yields false above.
        val sendResult = withContext(scope) {
            gstreamer.sendDataChannelMessage(nativeHandle, data)
        }

        return sendResult
    }

}
