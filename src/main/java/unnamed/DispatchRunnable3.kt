package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.util.Pair
import android.view.View

import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.effect.FrameConsumer
import androidx.media3.effect.GlShaderProgramFrameProcessor
import androidx.media3.effect.HardwareBufferFrame
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.effect.SyncFenceCompat
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.ads.AdsMediaSource

import com.melsatra.insta360.basecamera.camera.BaseCamera
import com.obrodex.android.recorder.BaseRecorder.State
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver

import io.ktor.server.netty.http2.NettyHttp2ApplicationResponse
import io.ktor.server.response.ResponsePushBuilder
import io.netty.channel.DefaultChannelPipeline

import java.io.IOException
import java.lang.invoke.VarHandle

import kotlin.jvm.internal.Ref

/**
 * Runs one of several queued actions, chosen by opcode, on whatever thread executes it. The
 * meaning and type of first and second depend on the opcode. A payload of the wrong type throws
 * ClassCastException, and a null payload where the branch uses !! throws NullPointerException.
 */
class DispatchRunnable3(
    @JvmField val opcode: Int
) : Runnable {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Sets both payloads in one step, so the runnable is complete before it is posted.
     */
    constructor(opcode: Int, first: Any?, second: Any?) : this(opcode) {
        this.first = first
        this.second = second
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> AdsMediaSource.c(first as AdsMediaSource?, second as TimelineBase?)
            1 -> EditTextBase.handleContentCaptureResponses(
                first as androidx.compose.ui.contentcapture.c?,
                second as LongSparseArray<*>?
            )
            2 -> {
                val serialExecutor = first as SerialExecutor?
                val runnable = second as Runnable?
                try {
                    // The finally makes sure the next task is scheduled even if this one throws;
                    // otherwise the serial queue would stall.
                    runnable!!.run()
                } finally {
                    serialExecutor!!.scheduleNext()
                }
            }
            3 -> {
                val context = first as Context?
                val conditionLatch = second as ConditionLatch?
                AudioHelper.setAudioManager(context!!.getSystemService("audio") as AudioManager?)
                // The latch is opened only after the audio manager is stored, so threads waiting
                // on it see the stored value.
                conditionLatch!!.open()
            }
            4 -> AudioRendererEventListener.EventDispatcher.e(
                first as AudioRendererEventListener.EventDispatcher?,
                second as CodecParameters?
            )
            5 -> AudioRendererEventListener.EventDispatcher.n(
                first as AudioRendererEventListener.EventDispatcher?,
                second as String?
            )
            6 -> {
                val looperBoundHolder = first as LooperBoundHolder?
                val valueTransform = second as ValueTransform<Any?>?
                looperBoundHolder!!.workerValue =
                    valueTransform!!.apply(looperBoundHolder.workerValue)
                // This reads back the transformed value, so the main thread receives the result of
                // apply rather than the old value.
                val obj: Any? = looperBoundHolder.workerValue
                val update = DispatchRunnable(1)
                update.first = looperBoundHolder
                update.second = obj
                // Orders the writes to the update's fields before it is handed to another thread
                // by post.
                VarHandle.storeStoreFence()
                val mainHandler = looperBoundHolder.mainHandler
                // Only deliver while the handler's thread is still running.
                if (mainHandler.handler.looper.thread.isAlive) {
                    mainHandler.post(update)
                }
            }
            7 -> BaseCamera.OooO0OO.a(
                first as BaseCamera.OooO0OO?,
                second as BluetoothDeviceInfo?
            )
            8 -> DefaultChannelPipeline.a(
                first as DefaultChannelPipeline?,
                second as Throwable?
            )
            9 -> ViewBoundsHelper.updateBounds(first as View?, second as Rect?)
            10 -> {
                val transitionHolder = first as TransitionHolder?
                val operationVar = second as androidx.fragment.app.v?
                transitionHolder!!.a()
                if (androidx.fragment.app.q.F(2)) {
                    val message = "Transition for operation $operationVar has completed"
                }
            }
            11 -> {
                val sensorReader = first as SensorReader?
                val colorStateHolder = second as ColorStateHolder?
                if (sensorReader!!.getSamples().isEmpty()) {
                    val sensor = sensorReader.sensor
                    sensor?.let {
                        sensorReader.sensorManager.registerListener(
                            sensorReader.listener,
                            it,
                            2,
                            sensorReader.sensorThread.value as Handler
                        )
                    }
                }
                // Keeps each holder in the list at most once, even if this opcode runs twice for
                // it.
                if (!sensorReader.getSamples().contains(colorStateHolder)) {
                    sensorReader.getSamples().add(colorStateHolder)
                }
            }
            12 -> DownloadHelper.b(first as DownloadHelper?, second as IOException?)
            13 -> DownloadHelper.e(
                first as DownloadHelper?,
                second as DownloadHelper.Callback?
            )
            14 -> {
                val name = first as String?
                "Policy violation with PENALTY_DEATH in ${name!!}"
                // Rethrows the violation on this thread, so it propagates out of run().
                throw (second as Violation?)!!
            }
            15 -> GlShaderProgramFrameProcessor.c(
                first as GlShaderProgramFrameProcessor?,
                second as FrameConsumer?
            )
            16 -> GlShaderProgramFrameProcessor.d(
                first as Pair<*, *>?,
                second as VideoFrameProcessingException?
            )
            17 -> HardwareBufferFrame.b(
                first as HardwareBufferFrame?,
                second as SyncFenceCompat?
            )
            18 -> JmdnsHwBonjourResolver.startResolve(
                first as VersionAwareCloseable?,
                second as JmdnsHwBonjourResolver?
            )
            19 -> MediaCodecRenderer.a(
                first as MediaCodecRenderer?,
                second as FormatHolder?
            )
            20 -> {
                val mediaCodecSession = first as MediaCodecSession?
                val recordingConfig = second as RecordingConfig?
                if (mediaCodecSession!!.recorder.status.current.isRecording()) {
                    mediaCodecSession.logger.warn("Trying a reconfiguration while recording was still in progress.")
                    mediaCodecSession.stopRecording(false)
                }
                // Only a READY session moves to STOPPING and stops its audio encoders. A session
                // in any other state skips this step.
                if (mediaCodecSession.state == State.READY) {
                    mediaCodecSession.setState(State.STOPPING)
                    if (mediaCodecSession.hasAudioTracks()) {
                        val audioEncoders = mediaCodecSession.audioEncoders
                        if (audioEncoders != null) {
                            for (audioEncoder in audioEncoders) {
                                audioEncoder.stop()
                            }
                        }
                    }
                }
                // Each stream encoder is finished on its own handler; wait until it is done.
                val length = mediaCodecSession.streams.size
                var index = 0
                while (index < length) {
                    val encoder = mediaCodecSession.streams[index]
                    if (encoder != null) {
                        // The condition is closed before the stop task is posted, so block() waits
                        // until that task opens it again.
                        mediaCodecSession.readyConditions[index].close()
                        val handler = mediaCodecSession.encodeHandlers[index]
                        val stopTask = IndexedDispatchRunnable(1)
                        stopTask.first = encoder
                        stopTask.second = mediaCodecSession
                        stopTask.index = index
                        VarHandle.storeStoreFence()
                        handler.post(stopTask)
                        mediaCodecSession.readyConditions[index].block()
                    }
                    // Every slot is cleared, including ones that were already null, so no stream
                    // survives the reconfiguration.
                    mediaCodecSession.streams[index] = null
                    ++index
                }
                val empty = recordingConfig!!.audioConfigs.isEmpty()
                val audioEnabled = !empty
                val previousAudioConfig = Ref.ObjectRef<Any?>()
                previousAudioConfig.element =
                    CollectionUtils.firstOrNull(mediaCodecSession.currentConfig.audioConfigs)
                // The device is compared only when the new config has audio. When audio is being
                // turned off, the enabled flag alone decides.
                val deviceChanged: Boolean = if (!empty) {
                    val currentDeviceId = (previousAudioConfig.element as AudioConfig?)?.device?.id
                    val newDeviceId =
                        (CollectionUtils.firstOrNull(recordingConfig.audioConfigs) as AudioConfig?)?.device?.id
                    !Checks.areEqual(currentDeviceId, newDeviceId)
                } else {
                    false
                }
                // Audio restarts when it is toggled, its first config changes or its device changes.
                var restartAudio = true
                // Example: audio was on and the new config has the same first entry on the same
                // device, so there is no restart. An empty config while audio was on always
                // restarts.
                if (audioEnabled == mediaCodecSession.audioEnabled &&
                    (empty || Checks.areEqual(
                        previousAudioConfig.element,
                        CollectionUtils.firstElement(recordingConfig.audioConfigs)
                    )) &&
                    !deviceChanged
                ) {
                    restartAudio = false
                }
                mediaCodecSession.audioEnabled = audioEnabled
                if (restartAudio) {
                    val chVar = mediaCodecSession.audioSession
                    if (chVar != null) {
                        if (chVar.active) {
                            chVar.active = false
                        }
                        chVar.active = false
                        chVar.handler.post(
                            TaskRunnable2(
                                chVar,
                                7
                            )
                        )
                    }
                }
                // Clears buffered audio so that samples from before the reconfiguration are not
                // encoded afterwards.
                for (audioQueue in mediaCodecSession.audioQueues) {
                    audioQueue.clear()
                }
                // Resets the last timestamp to -1, so the first sample after reconfiguration is
                // not compared with an older one.
                mediaCodecSession.lastTimestamp = -1L
                val controlHandler10 = mediaCodecSession.controlHandler
                val reconfigureTask = DelayedTask2()
                reconfigureTask.session = mediaCodecSession
                reconfigureTask.config = recordingConfig
                reconfigureTask.restartAudio = restartAudio
                reconfigureTask.audioConfigRef = previousAudioConfig
                VarHandle.storeStoreFence()
                // The reconfiguration runs 200 ms later on the control handler and receives the
                // restart decision and the previous audio config.
                controlHandler10.postDelayed(reconfigureTask, 200L)
            }
            21 -> MediaMetricsListener.d(
                first as MediaMetricsListener?,
                second as TrackChangeEvent?
            )
            22 -> MediaMetricsListener.c(
                first as MediaMetricsListener?,
                second as NetworkEvent?
            )
            23 -> MediaMetricsListener.a(
                first as MediaMetricsListener?,
                second as PlaybackErrorEvent?
            )
            24 -> MediaMetricsListener.b(
                first as MediaMetricsListener?,
                second as PlaybackMetrics?
            )
            25 -> MediaMetricsListener.e(
                first as MediaMetricsListener?,
                second as PlaybackStateEvent?
            )
            26 -> MultipleInputVideoGraph.b(
                first as MultipleInputVideoGraph?,
                second as Exception?
            )
            27 -> NettyHttp2ApplicationResponse.c(
                first as NettyHttp2ApplicationResponse?,
                second as ResponsePushBuilder?
            )
            28 -> {
                val listenerRegistry = first as ListenerRegistry3?
                val context2 = second as Context?
                val intentFilter = IntentFilter()
                // Listens for connectivity changes and reports them to the same registry through a
                // BleEventReceiver.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context2!!.registerReceiver(BleEventReceiver(listenerRegistry, 3), intentFilter)
            }
            else -> {
                // Handles every opcode above 28. The receiver's target is used as the registry
                // that receives the status.
                val bleEventReceiver = first as BleEventReceiver?
                val context3 = second as Context?
                val listenerRegistry2 = bleEventReceiver!!.target as ListenerRegistry3?
                val connectivityManager =
                    context3!!.getSystemService("connectivity") as ConnectivityManager?
                var networkInfo: NetworkInfo? = null
                var permissionDenied = false
                // Maps the active network to a status code; 5 is refined through a telephony callback.
                val boxedInt: Int = if (connectivityManager == null) {
                    0
                } else {
                    try {
                        networkInfo = connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        // A SecurityException when reading the active network gives status 0, the
                        // same as having no ConnectivityManager.
                        permissionDenied = true
                    }
                    if (permissionDenied) {
                        0
                    } else if (networkInfo == null || !networkInfo.isConnected) {
                        1
                    } else when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> when (networkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> 3
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            // An IWLAN mobile subtype reports 2, the same as TYPE_WIFI.
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            TelephonyManager.NETWORK_TYPE_NR -> 9
                            else -> 6
                        }
                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }
                // For status 5, the callback is registered and then unregistered right away. No
                // status is set here on success. If registration throws a RuntimeException, 5 is
                // reported directly instead.
                if (boxedInt == 5) {
                    try {
                        val telephonyManager = context3.getSystemService("phone") as TelephonyManager
                        val vj = NetworkTypeListener()
                        vj.owner = listenerRegistry2
                        VarHandle.storeStoreFence()
                        // Requires listenerRegistry2 to be non-null; otherwise the
                        // NullPointerException is caught and the fallback also fails.
                        telephonyManager.registerTelephonyCallback(listenerRegistry2!!.executor, vj)
                        telephonyManager.unregisterTelephonyCallback(vj)
                    } catch (e: RuntimeException) {
                        listenerRegistry2!!.setStatus(boxedInt)
                    }
                } else {
                    listenerRegistry2!!.setStatus(boxedInt)
                }
            }
        }
    }
}
