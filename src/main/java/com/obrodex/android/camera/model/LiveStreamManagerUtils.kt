/*
 * Drives the live stream from settings, the app lifecycle and network changes by turning each into
 * a Connect, Disconnect or Reconnect intent on one conflated channel, which a single coroutine
 * drains in order. Each intent carries a StreamConfig built from the settings at send time.
 * Importing, selecting and deleting services write through SettingsManager, whose flows then feed
 * the intent producers.
 */
package com.obrodex.android.camera.model

import android.content.Context
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.LiveStreamManager as RemoteLiveStreamManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.addOrReplaceService
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.escapeXmlAmpersands
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.obrodex.android.camera.model.LiveStreamIntent.Connect
import com.obrodex.android.camera.model.LiveStreamIntent.Disconnect
import com.obrodex.android.camera.model.LiveStreamIntent.Reconnect
import unnamed.StreamConfig
import unnamed.StreamingConfigParser
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

@OptIn(FlowPreview::class)
@Suppress("LongParameterList", "TooGenericExceptionCaught")
internal class LiveStreamManagerUtils(
    private val context: Context,
    private val scope: CoroutineScope,
    private val remote: RemoteLiveStreamManager,
    private val lifecycleState: StateFlow<AppState.AppLifecycleState>,
    private val settings: SettingsManager,
    private val support: LiveStreamSession,
    private val networkState: StateFlow<*>,
) {
    /**
     * Conflated: only the newest unprocessed intent is kept, so a Connect queued behind a running
     * intent is replaced by a later Reconnect, and send never suspends.
     */
    private val intentChannel = Channel<LiveStreamIntent>(Channel.CONFLATED)
    /**
     * A network change must last 1.5 s before it causes a reconnect, and each newer change
     * restarts the wait.
     */
    private val debounceDuration = 1500.milliseconds

    private val servicesFlow = settings.servicesFlow
    private val selectedServiceFlow = settings.selectedServiceFlow
    private val enabledFlow = settings.enabledFlow

    init {
        scope.launch {
            // One consumer handles intents one after another, so remote calls never overlap.
            for (intent in intentChannel) {
                processIntent(intent)
            }
        }
        scope.launch {
            // Active means streaming is enabled and the app is not in the background.
            // distinctUntilChanged sends only when this flips, and the first combined value sends
            // the initial Connect or Disconnect.
            combine(enabledFlow, lifecycleState) { enabled, state ->
                enabled && state != AppState.AppLifecycleState.BACKGROUND
            }.distinctUntilChanged().collect { active ->
                intentChannel.send(if (active) Connect(createStreamConfig()) else Disconnect)
            }
        }
        scope.launch {
            // drop(1) skips the value present when collection starts, so only later selection
            // changes reconnect.
            selectedServiceFlow.drop(1).collect {
                intentChannel.send(Reconnect(createStreamConfig()))
            }
        }
        scope.launch {
            // The same drop(1) applies here, so the current network state at start-up causes no
            // reconnect.
            networkState.drop(1).debounce(debounceDuration).collect {
                intentChannel.send(Reconnect(createStreamConfig()))
            }
        }
    }

    private suspend fun processIntent(intent: LiveStreamIntent) {
        when (intent) {
            is Connect -> {
                // Checked again because the state may have changed between sending this Connect
                // and processing it.
                if (!settings.enabledFlow.value || lifecycleState.value == AppState.AppLifecycleState.BACKGROUND) return
                val service = settings.selectedServiceFlow.value
                // If the connect fails, live streaming is switched off in settings.
                if (!remote.connect(service, intent.config)) {
                    settings.setLiveStreamActive(false)
                }
            }
            Disconnect -> remote.disconnect()
            is Reconnect -> {
                remote.reconnect(intent.config)
                // Give the stream time to settle before handling the next intent
                delay(400.milliseconds)
            }
        }
    }

    fun activateLiveStream(activate: Boolean) {
        // Notifications are enabled only when switching streaming on from off.
        if (activate && !settings.enabledFlow.value) support.enableStreamingNotifications()
        scope.launch {
            settings.setLiveStreamActive(activate)
        }
    }

    fun createStreamConfig(): StreamConfig {
        val service = settings.selectedServiceFlow.value
        val codec =
            when (service.isRtmp || service.isCamApp) {
                true -> MainMessages.VideoCodec.VIDEO_CODEC_H264
                false ->
                    when (settings.codec.value) {
                        Codec.H265 -> when (settings.currentColorSpace.value.bitDepth) {
                            8 -> MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN
                            else -> MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN_10
                        }
                        Codec.H264 -> MainMessages.VideoCodec.VIDEO_CODEC_H264
                        else -> MainMessages.VideoCodec.VIDEO_CODEC_H264
                    }
            }
        // The selected service's default profile gives the stream's format; without one (the
        // built-in services have none) the recording's resolution and frame rate go out at the
        // service's bit rate (Mbit/s), with the codec chosen above.
        val config = service.findDefaultProfile()?.availableConfigs?.firstOrNull()
        // With no profile, a bitRate of 6 gives 6_000_000 video bits/s and an audio bit rate of 0.
        val size = settings.resolution.value
        // roundToInt rounds to nearest, e.g. 29.97 gives 30, and throws on NaN.
        return StreamConfig(
            config?.resolution ?: "${size.width}x${size.height}",
            config?.fps ?: settings.projectFrameRate.value.roundToInt(),
            config?.videoBitsPerSecond ?: service.bitRate * 1_000_000L,
            config?.audioBitsPerSecond ?: 0L,
            config?.codec ?: codec.name,
        )
    }

    /**
     * Escapes ampersands in the XML, parses it and stores each service. It returns true if at
     * least one service was stored, and false on a parse failure or if every service failed.
     * Cancellation is rethrown, never reported as false.
     */
    suspend fun importServices(content: String, select: Boolean): Boolean = try {
        val inputStream = content.trim().toString().byteInputStream(Charsets.UTF_8)
        val sanitisedInputStream = escapeXmlAmpersands(inputStream)
        val streamingConfig = StreamingConfigParser.parseConfig(sanitisedInputStream)
        var imported = false
        streamingConfig.services.forEach { service ->
            try {
                val row = settings.addOrReplaceService(service, context, true)
                if (select) {
                    // When select is set, each stored service is selected in turn after a short
                    // pause.
                    delay(100.milliseconds)
                    selectService(row.id, row.serverName, row.streamKey, row.quality.name)
                }
                imported = true
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A service that fails to import is skipped
            }
        }
        imported
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        false
    }

    /**
     * Reconnects with a fresh stream config, as the intent flows do, while the stream is switched
     * on and the app is not in the background.
     */
    fun notifyStatusChanged() {
        if (settings.enabledFlow.value && lifecycleState.value != AppState.AppLifecycleState.BACKGROUND) {
            intentChannel.trySend(Reconnect(createStreamConfig()))
        }
    }

    /** The ids (display names) of the stored services. */
    val serviceIds: List<String> get() = settings.servicesFlow.value.map { it.id }

    /** Removes every imported service; the built-in ones stay. */
    fun deleteCustomServices() {
        scope.launch {
            // Works on the service list as it is when the coroutine runs.
            settings.servicesFlow.value.filter { !it.builtIn }.forEach { settings.removeImportedService(it.id) }
        }
    }

    /** Removes the imported service with the id (display name) [serviceName]. */
    fun deleteCustomService(serviceName: String) {
        scope.launch { settings.removeImportedService(serviceName) }
    }

    /**
     * Returns false if no stored service has the id serviceName or if quality is not a
     * LiveStreamQuality name. True means only that the selection was launched, not that it has
     * finished.
     */
    fun selectService(serviceName: String, server: String, streamKey: String, quality: String): Boolean =
        settings.servicesFlow.value.find { it.id == serviceName }?.let { parsed ->
            val qualityEnum = LiveStreamQuality.entries.firstOrNull { it.name == quality } ?: return false
            val serviceType = parsed.id
            scope.launch {
                settings.selectServiceAndQuality(serviceType, server, streamKey, qualityEnum)
            }
            true
        } ?: false
}
