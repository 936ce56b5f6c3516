/*
 * Builds an RTMP or SRT live-stream pipeline through the owner's native client. On first use it
 * also does the one-time native setup. It reads settings from the connection and preview configs
 * and writes its outcome back into shared owner state: the library-load flag, pipeline readiness,
 * tally state or stream status. The client's raw result is returned to the caller.
 */
package com.obrodex.android.remote.livestream

import com.obrodex.android.remote.NativeLibraryLoader

import kotlinx.coroutines.CoroutineScope

import preview.HdmiOutMapCollector
import preview.PreviewConfig

import org.freedesktop.gstreamer.GStreamer

/**
 * Starts the GStreamer pipeline, loading the libraries first if needed.
 * The result is reported through
 * [GStreamManager.updateStreamStatus]
 *  or
 * [GStreamManager.updateTallyState]
 */
internal class GStreamManagerInitialize2(
    private val owner: GStreamManager,
    private val connectionConfig: LiveStreamConnectionConfig,
    private val previewConfig: PreviewConfig,
    private val isRtmp: Boolean,
) {
    operator fun invoke(scope: CoroutineScope): Long {
        val context = owner.context
        if (owner.needsLibraryLoad) {
            owner.logger.info("Loading GStreamer libraries.")
            // The flag is cleared before loading, so later calls on the same owner skip this whole
            // block.
            owner.needsLibraryLoad = false
            NativeLibraryLoader.load()
            GStreamer.init(context)
            owner.client.nativeInit()
        }

        owner.logger.info("Initializing GStreamer.")

        val ret = owner.client.initialize(
            isRtmp,
            connectionConfig.url,
            connectionConfig.port,
            connectionConfig.streamKey,
            connectionConfig.latency,
            connectionConfig.bufferSize,
            connectionConfig.retries,
            HdmiOutMapCollector.toPipelineString(previewConfig.hdmiOut),
            previewConfig.bitrate,
            previewConfig.channelCount,
            previewConfig.audioFormat.audioFormatToString(),
            previewConfig.sampleRate,
            previewConfig.frameRate,
            previewConfig.keyFrameInterval
        )
        // The title only labels the log messages below.
        val title = if (isRtmp) "RTMP" else "SRT"
        // Only -1 counts as failure; any other return, for example 0, marks the pipeline ready and
        // sets the tally to OnAir.
        if (ret != -1L) {
            owner.pipelineReady = true
            owner.logger.debug("$title LiveStream pipeline initialized.")
            owner.updateTallyState(LiveStreamSessionTallyState.OnAir)
        } else {
            owner.logger.warn("Failed to initialize $title pipeline. ", false)
            // On failure the status is built with both flags false, and the raw -1 is still
            // returned to the caller.
            owner.updateStreamStatus(StreamStatus(false, false))
        }
        return ret
    }
}
