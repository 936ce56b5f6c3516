/*
 * Runs the body of RtmpStreamManager's initialization coroutine: it loads native libraries and
 * starts GStreamer once, then builds the RTMP pipeline from the connection and preview settings.
 * create and invoke make a fresh copy bound to the given completion and run invokeSuspend once,
 * which returns the pipeline handle without suspending. It reads and writes the manager's shared
 * needsGStreamerInit and initialized flags.
 */
package com.obrodex.android.remote.livestream

import android.content.Context

import com.obrodex.android.remote.jni.NativeRtmpLiveStreamClient

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import org.freedesktop.gstreamer.GStreamer
import org.slf4j.helpers.NativeLibraries

import z3.PreviewConfig
import z3.VideoCodecs

import com.obrodex.android.utils.AppLogger

internal class InitializeSuspendLambda(
    private val manager: RtmpStreamManager,
    private val connectionConfig: ConnectionConfig,
    private val previewConfig: PreviewConfig,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    /**
     * Copies the captured manager and configs into a new instance, so each start begins with label
     * at zero.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InitializeSuspendLambda(manager, connectionConfig, previewConfig, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as InitializeSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        // This lambda never suspends, so it may only run from its initial state.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val context: Context = manager.context

        if (manager.needsGStreamerInit) {
            (manager.logger as AppLogger).info("Loading GStreamer libraries.")
            // The flag is cleared before loading, so later runs skip library loading and
            // GStreamer.init even if one of those calls throws.
            manager.needsGStreamerInit = false
            NativeLibraries.load()
            GStreamer.init(context)

            val nativeClient: NativeRtmpLiveStreamClient = manager.nativeClient
            nativeClient.nativeInit()
        }

        (manager.logger as AppLogger).info("Initializing GStreamer.")

        val nativeClient: NativeRtmpLiveStreamClient = manager.nativeClient
        val connConf = connectionConfig
        val url: String = connConf.url
        val streamKey: String? = connConf.streamKey
        val bitrate: Int = previewConfig.bitrate
        // Codec and audio format reach native code as strings, not enum values.
        val videoCodecName: String = VideoCodecs.toName(previewConfig.videoCodec)
        val previewConf = previewConfig
        val height: Int = previewConf.height
        val audioFormatName: String = previewConf.audioFormat.audioFormatToString()
        val width = previewConf.width
        val frameRate = previewConfig.frameRate
        val keyframeInterval = previewConf.keyframeInterval

        // Width, height, frameRate, bitrate and keyframeInterval are Ints passed by position, so
        // swapping them would still compile.
        val pipelinePtr: Long = nativeClient.initialize(
            url, streamKey, videoCodecName, width, height, audioFormatName, frameRate, bitrate, keyframeInterval
        )

        // Set only after the native call returns; if it throws, initialized keeps its previous
        // value.
        manager.initialized = true
        val logger = manager.logger as AppLogger
        logger.debug("RtmpStream pipeline initialized.")

        return pipelinePtr
    }
}
