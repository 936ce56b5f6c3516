package com.obrodex.android.remote.livestream

import android.content.Context
import com.obrodex.android.remote.jni.NativeGStreamClient
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import org.freedesktop.gstreamer.GStreamer
import unnamed.LiveStreamCallbacks
import unnamed.LiveStreamListener
import unnamed.LiveStreamMessageListener
import unnamed.LiveStreamStreamer
import unnamed.Logger2
import unnamed.StreamCredentials
import unnamed.StreamConfig

/**
 * The GStreamer live stream to an RTMP or SRT server: it starts the native pipeline for the
 * server and key of the selected service, restarts it with the same settings and reports the
 * tally to its listeners.
 */
class GStreamManager(
    val context: Context,
    val scope: CoroutineScope,
) : LiveStreamStreamer, LiveStreamCallbacks, unnamed.LiveStreamTallySource {

    var logger: Logger2 = Logger2.withTag("GStreamManager")

    /** The native libraries are loaded on the first connect only. */
    var shouldLoadLibraries = true
    val client = NativeGStreamClient()

    /** The native pipeline, -1 while there is none. */
    var streamHandle = -1L
    var pipelineInitialized = false
    var tallyState = LiveStreamSessionTallyState.Unknown

    /** The last connect's arguments, for restart. */
    private var lastConnect: Triple<Boolean, StreamConfig, StreamCredentials>? = null

    val lock = ReentrantLock()
    val listeners = ArrayList<LiveStreamMessageListener>()
    val tallyListeners = ArrayList<LiveStreamListener>()

    override fun addLiveStreamListener(listener: LiveStreamMessageListener) {
        lock.withLock { if (!listeners.contains(listener)) listeners.add(listener) }
    }

    override fun addTallyListener(listener: LiveStreamListener) {
        lock.withLock { if (!tallyListeners.contains(listener)) tallyListeners.add(listener) }
    }

    /** Starts the pipeline to [credentials]' server, over SRT when [isSrt], else over RTMP. */
    fun connect(isSrt: Boolean, setup: StreamConfig, credentials: StreamCredentials): Boolean {
        stop()
        lastConnect = Triple(isSrt, setup, credentials)
        if (shouldLoadLibraries) {
            logger.logDebug("Loading GStreamer libraries.")
            shouldLoadLibraries = false
            GStreamer.init(context)
            client.nativeInit()
        }
        logger.logDebug("Initializing GStreamer.")
        val title = if (isSrt) "SRT" else "RTMP"
        val handle = client.initialize(!isSrt, credentials.url, credentials.key)
        if (handle == -1L) {
            logger.logError("Failed to initialize $title pipeline. ", false)
            return false
        }
        streamHandle = handle
        pipelineInitialized = true
        logger.logInfo("$title LiveStream pipeline initialized.")
        setState(LiveStreamSessionTallyState.OnAir)
        return true
    }

    fun setState(state: LiveStreamSessionTallyState) {
        tallyState = state
        lock.withLock { tallyListeners.forEach { it.onTally(state) } }
    }

    override fun stop() {
        if (streamHandle == -1L) return
        client.uninitialize(streamHandle)
        streamHandle = -1L
        pipelineInitialized = false
        setState(LiveStreamSessionTallyState.Unknown)
    }

    /**
     * Stops the pipeline and starts it again with the last connect's settings; a stopped stream
     * stays stopped (a reconnect after the stop, on a network change or a service update, starts none).
     */
    override fun restart() {
        if (streamHandle == -1L) return
        val (isSrt, setup, credentials) = lastConnect ?: return
        connect(isSrt, setup, credentials)
    }

    override fun isStreaming(): Boolean = streamHandle != -1L && client.isStreaming(streamHandle)
}
