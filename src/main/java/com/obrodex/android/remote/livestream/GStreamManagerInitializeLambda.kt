/*
 * Runs one initialization of GStreamManager's streaming pipeline as a two-argument suspend lambda
 * over a CoroutineScope. invoke creates a fresh copy bound to the given completion and runs its
 * body once. The body loads the native libraries and GStreamer only while shouldLoadLibraries is
 * set, then passes the connection and preview settings to the client's initialize. A result other
 * than -1 marks the pipeline initialized and sets the tally to OnAir, while -1 sends a claim
 * state; either way the body never suspends and returns the client's result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.remote.livestream

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.freedesktop.gstreamer.GStreamer
import unnamed.AppUtils2
import unnamed.ClaimStateMessage
import unnamed.ConnectionConfig
import kotlinx.coroutines.CoroutineScope
import unnamed.PreviewConfig2
import unnamed.VideoCodecNames

internal class GStreamManagerInitializeLambda(
    private val manager: GStreamManager,
    private val connectionConfig: ConnectionConfig,
    private val previewConfig: PreviewConfig2,
    private val isRtmp: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** The next entry point inside this suspend function; zero once it has been consumed. */
    var label: Int = 0

    /**
     * Copies the captured arguments into a new instance, so each invocation has its own label; the
     * scope value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GStreamManagerInitializeLambda(
            manager,
            connectionConfig,
            previewConfig,
            isRtmp,
            completion as Continuation<Any?>
        )
    }

    /**
     * Starts the new copy's body with a successful Unit result; p1 is only passed on to create.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GStreamManagerInitializeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label == 0) {
            // Rethrows any failure handed in before the pipeline work starts.
            result.getOrThrow()
            val context: Context = manager.context
            // The native libraries are only loaded on the first initialization
            if (manager.shouldLoadLibraries) {
                manager.logger.logDebug("Loading GStreamer libraries.")
                // The flag is cleared before the loading calls, so if one of them throws, later
                // initializations do not try to load again.
                manager.shouldLoadLibraries = false
                AppUtils2.prepareNativeLibraries()
                GStreamer.init(context)
                manager.client.nativeInit()
            }
            manager.logger.logDebug("Initializing GStreamer.")

            // The codec goes in as its VideoCodecNames name and the audio format as a string.
            // Below, -1L is treated as failure, and any other value, including 0, counts as
            // success.
            val gStreamStarted: Long = manager.client.initialize(
                isRtmp,
                connectionConfig.server,
                connectionConfig.key,
                connectionConfig.passphrase,
                connectionConfig.deviceName,
                connectionConfig.deviceUuid,
                connectionConfig.builtIn,
                VideoCodecNames.toName(previewConfig.videoCodec),
                previewConfig.frameRateNum,
                previewConfig.frameRateDen,
                previewConfig.audioFormat.audioFormatToString(),
                previewConfig.audioNumChannelsToStream,
                previewConfig.audioNumChannels,
                previewConfig.audioSampleRate
            )

            val streamType: String = if (isRtmp) "RTMP" else "SRT"
            // For example, isRtmp true with a result of 42 logs "RTMP LiveStream pipeline
            // initialized." and returns 42.
            return if (gStreamStarted != -1L) {
                manager.pipelineInitialized = true
                manager.logger.logInfo("$streamType LiveStream pipeline initialized.")
                manager.setState(LiveStreamSessionTallyState.OnAir)
                gStreamStarted
            } else {
                manager.logger.logError("Failed to initialize $streamType pipeline. ", false)
                // Listeners get ClaimStateMessage(false, false), and the caller still receives
                // -1L.
                manager.notifyClaimState(ClaimStateMessage(false, false))
                gStreamStarted
            }
        }
        error("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
