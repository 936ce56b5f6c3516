/*
 * Connects the app to one networked hardware camera over REST and an event socket, and streams its
 * preview over SRT into a native GStreamer pipeline. setupHwStateRequestingAccess must run first:
 * it builds the HwCamState session, with an authenticated HTTP client, that
 * setupInitialGetProperties, openEventSocket, the heartbeat and handleMessage all read from
 * this.session. Camera values arrive through handleMessage, and the value of the last pending path
 * marks the session ready and reports the camera connected to the controller's remote control
 * manager. Preview start, restart and stop share a port list guarded by portMutex, both supplied
 * from outside. stop clears active and runs the teardown on the coroutine scope, then reports
 * through errorReporter.
 */
package com.obrodex.android.remote.control.hwcam

import android.content.Context
import android.net.ConnectivityManager
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.control.hwcam.entity.HwWsCommunication
import com.obrodex.android.remote.control.hwcam.entity.HwWsData
import com.obrodex.android.remote.control.hwcam.entity.PreviewConfig
import com.obrodex.android.remote.control.model.PreviewAudioFormat
import com.obrodex.android.remote.hwcam.HttpClient
import com.obrodex.android.remote.hwcam.HttpError
import com.obrodex.android.remote.jni.NativeSRTGstreamer
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import com.obrodex.android.remote.control.BaseHeartbeat
import com.obrodex.android.remote.SRTGstreamerPipeline
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.Base64
import java.util.Date
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.WebSocketListener
import com.obrodex.android.remote.control.hwcam.entity.HwWsDataDeserializer
import com.obrodex.android.remote.hwcam.AcceptAllHostnameVerifier
import com.obrodex.android.remote.control.hwcam.CameraError
import unnamed.DeviceInfo
import com.obrodex.android.remote.hwcam.TrustAllCertificatesManager
import unnamed.HwCamEventDispatcher
import com.obrodex.android.remote.signaling.WebSocketClient
import com.obrodex.android.camera.model.RemoteModel
import unnamed.Logger2
import unnamed.codecName

/**
 * The lateinit fields (context, logger, scope, dispatcher, host, clientUuid, password, usedPorts,
 * portMutex, sink) must be set before any method that reads them runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ControlledHwCamera {

    lateinit var context: Context
    /** Told of a connection that ended: the camera's uuid and the error's text (none: stopped without an error). */
    var errorReporter: ((UUID, String?) -> Unit)? = null
    lateinit var logger: Logger2
    /** The remote model; the camera's access request names this app from it. */
    var remoteModel: RemoteModel? = null
    /** The controller that connected this camera; its event dispatch reaches the remote control manager. */
    var controller: HwCamController? = null
    /**
     * The heartbeat, the initial-values check, teardown and heartbeat requests all run on this
     * scope with dispatcher.
     */
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var host: String
    /**
     * Serves as the session's uuid, as the stream name passed to the native pipeline, and as this
     * camera's key with the controller and errorReporter.
     */
    lateinit var clientUuid: UUID
    lateinit var deviceInfo: DeviceInfo
    /**
     * When null, the streamer's initialize is skipped, so the native handle stays at -1 and
     * preview start and restart return false.
     */
    var previewListener: ControlledHwCameraPipelineMessaging? = null
    /**
     * SRT ports already taken. This instance adds at most one, its srtPort, and only while holding
     * portMutex.
     */
    lateinit var usedPorts: ArrayList<Int>
    lateinit var portMutex: Mutex
    var heartbeat: BaseHeartbeat? = null
    /**
     * stop tears down only while this is true. It clears the flag before launching teardown, so
     * repeated stop calls run teardown once.
     */
    var active: Boolean = false
    /**
     * True from stop until stopInternal has released the streamer and port. Preview start and
     * restart refuse to run while it is set.
     */
    var stopping: Boolean = false
    var session: HwCamState? = null
    lateinit var password: String
    /**
     * stopInternal closes the socket and sets it to null. onFailure compares against this field,
     * so a socket that has been replaced or closed is ignored.
     */
    var webSocket: okhttp3.WebSocket? = null
    var srtStreamer: SRTGstreamerPipeline? = null
    /**
     * The port taken by acquireSrtPort. acquireSrtPort returns it again while it is set, and
     * releaseSrtPort clears it.
     */
    var srtPort: Int? = null
    /**
     * Set while stopRemotePreview runs, so that a second call made in the meantime returns false
     * at once.
     */
    var previewStopping: Boolean = false
    var pendingStart: Boolean = false
    lateinit var sink: GsPipelineStreamingSink
    /**
     * The port in the REST base URL. The event socket uses eventPort instead.
     */
    var controlPort: Int = 0
    var retryEnabled: Boolean = false
    var gson: Gson? = null
    /** The port of the camera's event socket. */
    var eventPort: Int = 444
    /** The 15 s check that the camera's initial values arrived. */
    var connectionCheckJob: Job? = null

    /**
     * Once connected: the access heartbeat ([heartbeat], every 5 s; a camera that refuses it is
     * stopped) and the check that the initial values arrive within 15 s.
     */
    fun startHeartbeat() {
        // Each beat launches a new coroutine for the request, so a slow request never holds up
        // BaseHeartbeat. Its failure callback stops the camera with HeartbeatFailed.
        heartbeat = BaseHeartbeat(scope, { scope.launch(dispatcher) { sendHeartbeat() } }, { stop(CameraError("HeartbeatFailed")) })
        connectionCheckJob = scope.launch(dispatcher) {
            delay(15000L)
            // isReady is set only in handleMessage, when the last pending path's value arrives. A
            // missing session also fails the check, but stop does nothing once the camera is
            // already inactive.
            if (session?.isReady != true) stop(CameraError("FailedToGetInitialValues"))
        }
    }

    private fun sendHeartbeat() {
        // A thrown exception and a missing session both count as a refused heartbeat.
        val alive = try { session?.sendHeartbeat() ?: false } catch (e: Exception) { false }
        if (alive) heartbeat?.lastMessageDate = Date() else stop(CameraError("HeartbeatFailed"))
    }

    /**
     * Opens the camera's event socket (same password and trust as the REST requests). Its messages
     * go to [handleMessage], which subscribes to the session's paths once the camera says it is open.
     */
    fun openEventSocket() {
        val trustManagers = arrayOf<TrustManager>(TrustAllCertificatesManager())
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
            .hostnameVerifier(AcceptAllHostnameVerifier())
            .pingInterval(30L, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url("wss://${this.host}:${this.eventPort}/control/api/v1/event/websocket")
            .header("Authorization", Credentials.basic("BMD_RESTCONTROL_USERNAME", this.password))
            .build()
        // A Gson instance separate from the session's, with a custom HwWsData deserializer, used
        // only for incoming event-socket messages.
        val messages = GsonBuilder().registerTypeAdapter(HwWsData::class.java, HwWsDataDeserializer()).create()
        this.webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                try {
                    // A malformed message, or a ParseError thrown by handleMessage (missing fields
                    // or success false), is logged and dropped, and the socket stays open.
                    handleMessage(messages.fromJson(text, HwWsCommunication::class.java))
                } catch (e: Exception) {
                    logger.logWarning("remoteControl | ControlledHwCamera event socket: ${e.message}")
                }
            }

            override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) {
                logger.logWarning("remoteControl | ControlledHwCamera event socket failed: ${t.message}")
                // Only a drop once the camera is connected stops it; before that the initial-values check does.
                if (webSocket === this@ControlledHwCamera.webSocket && session?.isReady == true) {
                    stop(CameraError().apply { message = t.message ?: "" })
                }
            }
        })
    }

    /**
     * Returns true once the camera grants access. On refusal, a 401 or any other exception, it
     * calls stop with an AccessRejected, InvalidPassword or exception-text error and returns
     * false.
     */
    suspend fun setupHwStateRequestingAccess(retry: Boolean): Boolean {
        val baseUrl = "https://${this.host}:${this.controlPort}/control/api/v1"
        val state = HwCamState()

        state.uuid = this.clientUuid
        state.usesCset = this.retryEnabled
        remoteModel?.let { state.cameraModel = it }

        val listener = HwCamEventDispatcher()
        listener.hwCam = this
        state.eventDispatcher = listener


        // The session's initial paths, 40 here. handleMessage treats the value of the last one,
        // /access/status, as the end of the initial values, so a new path must go before it or
        // readiness will be detected at the wrong point.
        val initialPaths = listOf(
            "/lens/focus",
            "/lens/focus/description",
            "/system/format",
            "/video/iso",
            "/video/supportedISOs",
            "/video/shutter",
            "/video/supportedShutters",
            "/video/autoExposure",
            "/lens/iris",
            "/lens/iris/description",
            "/video/whiteBalance",
            "/video/whiteBalanceTint",
            "/video/whiteBalance/description",
            "/video/whiteBalanceTint/description",
            "/camera/power",
            "/camera/power/displayMode",
            "/slates/nextClip",
            "/slates/lastClip",
            "/slates/takeAutoIncrement",
            "/transports/0/record",
            "/lens/cameras",
            "/lens/cameras/active",
            "/lens/cameras/auto",
            "/lens/zoom",
            "/lens/zoom/description",
            "/cloud/projects/active",
            "/transports/0/timecode/source",
            "/camera/timingReferenceLock",
            "/video/ndFilter",
            "/video/ndFilter/displayMode",
            "/media/workingset",
            "/media/active",
            "/livestreams/0/available",
            "/livestreams/0",
            "/presets/active",
            "/presets",
            "/transports/0/prerecord",
            "/transports/0/prerecord/auto",
            "/transports/0/prerecord/maxDuration",
            "/access/status"
        )
        state.pendingPaths = initialPaths

        state.streamingXml = "BlackmagicCamApp.xml"

        val httpClient = HttpClient()
        httpClient.baseUrl = baseUrl
        val defaultHeaders = LinkedHashMap<String, String>()
        httpClient.defaultHeaders = defaultHeaders

        // The camera serves a self-signed certificate, so every certificate and host name is accepted
        val trustManagers = arrayOf<TrustManager>(TrustAllCertificatesManager())
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        // Each REST request times out after 15 s on connect, read or write. The TLS setup matches
        // the one in openEventSocket.
        httpClient.client =
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                .hostnameVerifier(AcceptAllHostnameVerifier())
                .build()
        state.http = httpClient
        state.subscribedPaths = ArrayList()
        state.gson = Gson()

        // Builds by hand the same Basic header that openEventSocket gets from OkHttp's
        // Credentials.basic.
        val credentials = "BMD_RESTCONTROL_USERNAME:${this.password}"
        val encodedCredentials = Base64.getEncoder().encodeToString(credentials.toByteArray(Charsets.UTF_8))
        defaultHeaders["Authorization"] = "Basic $encodedCredentials"

        // The session is published before access is requested, so the heartbeat, stop and
        // handleMessage can see it. The retries below re-read this.session, so a stop that clears
        // it during a delay ends the loop as a refusal.
        this.session = state
        try {
            var isReady = state.requestAccess()
            // The first refusal allows 5 more attempts when retry is true, else 2, each after 1 s.
            // For example, with retry true a camera that keeps refusing is asked 6 times over
            // about 5 s before AccessRejected.
            var retries = if (isReady) 0 else (if (retry) 5 else 2)

            while (retries > 0 && !isReady) {
                delay(1000L)
                isReady = this.session?.requestAccess() ?: false
                retries--
            }

            if (!isReady) {
                val error = CameraError().apply { message = "AccessRejected" }
                stop(error)
                return false
            }
        } catch (e: HttpError) {
            // stop reports InvalidPassword even when the camera is not active, so this error
            // always reaches errorReporter.
            if (e.code == 401) {
                val error = CameraError().apply { message = "InvalidPassword" }
                stop(error)
            } else {
                val error = CameraError().apply { message = e.message ?: "" }
                stop(error)
            }
            return false
        } catch (e: Exception) {
            val error = CameraError().apply { message = e.message ?: "" }
            stop(error)
            return false
        }

        return true
    }

    suspend fun setupInitialGetProperties(): Boolean {
        try {
            // With no session the read is skipped and the method still returns true.
            this.session?.requestInitialGetProperties()
        } catch (e: Exception) {
            val error = CameraError().apply { message = e.message ?: "" }
            stop(error)
            return false
        }
        return true
    }

    /**
     * Returns at once, since teardown runs later on the scope. Once the camera is inactive, every
     * error except InvalidPassword is dropped without being reported.
     */
    fun stop(error: CameraError? = null, disconnect: Boolean = true) {
        if (!this@ControlledHwCamera.active) {
            if (error != null && error.message == "InvalidPassword") {
                errorReporter?.invoke(clientUuid, error.message)
            }
            return
        }
        this@ControlledHwCamera.active = false
        this@ControlledHwCamera.stopping = true
        scope.launch(dispatcher) {
            stopInternal(error, disconnect)
        }
    }

    /**
     * The preview is stopped while the session still exists, because stopRemotePreview sends
     * stopPreview through it. The rest is released afterwards and the error is reported last.
     */
    private suspend fun stopInternal(error: CameraError?, disconnect: Boolean) {
        if (this.session != null) {
            stopRemotePreview()
        }
        // stopRemotePreview has already cleared a streamer that was streaming. This covers a
        // streamer that exists but is not streaming, or a skipped preview stop.
        this.srtStreamer?.uninitialize()
        this.srtStreamer = null
        releaseSrtPort()
        this.stopping = false
        this.heartbeat?.job?.cancel()
        this.heartbeat = null
        this.connectionCheckJob?.cancel()
        this.webSocket?.close(1000, "Client closed connection")
        this.webSocket = null
        this.session = null
        // The controller lets go of the stopped camera, so connecting again opens a new connection.
        controller?.findSubordinate(clientUuid)?.takeIf { it.connection === this }?.connection = null
        // Publishes the camera list again after this camera has been detached.
        controller?.publishCameras()
        // A stop without an error reports a null message.
        errorReporter?.invoke(clientUuid, error?.message)
    }

    /**
     * Returns the port already held without taking the lock. Otherwise it takes the first free
     * port from 7000 to 7100 under the mutex. For example, with 7000 and 7001 in usedPorts it
     * returns 7002. When all 101 ports are taken it returns null.
     */
    suspend fun acquireSrtPort(): Int? {
        val ports = this.usedPorts
        val mutex = this.portMutex
        val port = this.srtPort
        if (port != null) {
            return port
        }
        mutex.lock()
        for (i in 7000 until 7101) {
            if (!ports.contains(i)) {
                ports.add(i)
                this.srtPort = i
                mutex.unlock()
                return this.srtPort
            }
        }
        mutex.unlock()
        return null
    }

    /**
     * Returns false when stopping, already streaming, out of ports, if the native start fails, or
     * when no session is left. Only after the local pipeline is streaming is the camera set up and
     * told to start its preview.
     */
    suspend fun startRemotePreview(): Boolean {
        var success: Boolean? = null
        val context = this.context
        val logger = this.logger

        if (this.stopping) return false

        val previewConfig = PreviewConfig()

        // Refuse to start while a previous stream is still running
        val currentStreamer = this.srtStreamer
        if (currentStreamer != null) {
            val handle = currentStreamer.nativeHandle
            // A nativeHandle of -1 means there is no native pipeline to ask.
            if (handle != -1L && currentStreamer.nativePipeline?.isStreaming(handle) == true) {
                logger.log("remoteControl | ControlledHwCamera hw startRemotePreview failed: Already streaming", false)
                return false
            }
        }

        // Allocate an SRT port for this stream
        val srtPort = acquireSrtPort()
        if (srtPort == null) {
            logger.log("remoteControl | ControlledHwCamera hw startRemotePreview failed: no more available port", false)
            return false
        }

        this.srtStreamer = SRTGstreamerPipeline().apply {
            this.context = context
            this.dispatcher = this@ControlledHwCamera.dispatcher
            this.nativePipeline = NativeSRTGstreamer()
            this.nativeHandle = -1L
        }

        // Determine the host name to use
        val networkManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val hostName: String

        if (networkManager.activeNetwork != null) {
            // Search through network interfaces for a suitable site-local address
            var foundHost: String? = null
            val interfaces = NetworkInterface.getNetworkInterfaces()

            outer@ while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement() as NetworkInterface
                val addresses = iface.getInetAddresses()

                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement() as InetAddress
                    if (inetAddress is Inet4Address &&
                        !inetAddress.isLoopbackAddress &&
                        inetAddress.isSiteLocalAddress
                    ) {
                        // InetAddress.getHostName may perform a reverse lookup here.
                        val hostname = inetAddress.hostName
                        if (hostname.endsWith(".local")) {
                            foundHost = hostname
                            break@outer
                        } else {
                            foundHost = inetAddress.hostAddress ?: ""
                            break@outer
                        }
                    }
                }
            }

            // If no interface matches, localhost is used, as it is when there is no active
            // network.
            hostName = foundHost ?: "localhost"
        } else {
            hostName = "localhost"
        }

        // This host and port reach the camera through the config passed to setupPreview at the
        // end.
        previewConfig.dstHostName = hostName
        previewConfig.dstSrtPort = srtPort

        this.previewListener?.let { this.srtStreamer?.initialize(srtPort, it) }
        success = this.srtStreamer?.let {
            val handle = it.nativeHandle
            if (handle != -1L) {
                // Starts a stream named by this camera's uuid, with H.264 video at the config's
                // frame rate and the S16LE audio format, into sink. The native call's Boolean
                // becomes the result.
                it.nativePipeline!!.startStreamingForSink(
                    this.clientUuid.toString(),
                    codecName(MainMessages.VideoCodec.VIDEO_CODEC_H264),
                    previewConfig.videoFps,
                    1,
                    PreviewAudioFormat.S16LE.audioFormatToString(),
                    2,
                    2,
                    48000,
                    this.sink,
                    handle
                )
            } else {
                false
            }
        }
        // A failed start releases the port, so another camera can take it.
        if (success != true) {
            this.srtStreamer?.uninitialize()
            releaseSrtPort()
            return false
        }
        val state = this.session ?: return false
        state.setupPreview(previewConfig)
        state.startPreview()
        return true
    }

    /**
     * Returns true only when a running stream was stopped. Every path that returns resets
     * previewStopping.
     */
    suspend fun stopRemotePreview(): Boolean {
        if (this@ControlledHwCamera.previewStopping) {
            return false
        } else {
            this@ControlledHwCamera.previewStopping = true
            if (this@ControlledHwCamera.srtStreamer == null) {
                this@ControlledHwCamera.logger.logInfo("remoteControl | ControlledHwCamera stopRemotePreview failed: Not streaming")
                this@ControlledHwCamera.previewStopping = false
                return false
            } else {
                val isStreaming: Boolean
                val streamingPipeline = this@ControlledHwCamera.srtStreamer
                if (streamingPipeline != null) {
                    val handle = streamingPipeline.nativeHandle
                    isStreaming = handle != -1L && streamingPipeline.nativePipeline?.isStreaming(handle) == true
                } else {
                    isStreaming = false
                }
                if (!isStreaming) {
                    this@ControlledHwCamera.logger.logInfo("remoteControl | ControlledHwCamera stopRemotePreview failed: Not streaming")
                    this@ControlledHwCamera.previewStopping = false
                    return false
                } else {
                    // The camera is told to stop sending first. The native stream is stopped next,
                    // then the streamer is uninitialized, the field is cleared and the port is
                    // released.
                    this@ControlledHwCamera.session?.stopPreview()
                    val streamingPipeline2 = this@ControlledHwCamera.srtStreamer
                    if (streamingPipeline2 != null) {
                        val handle = streamingPipeline2.nativeHandle
                        if (handle != -1L) {
                            streamingPipeline2.nativePipeline?.stopStreaming(this@ControlledHwCamera.clientUuid.toString(), handle)
                        }
                    }
                    val streamingPipeline3 = this@ControlledHwCamera.srtStreamer
                    if (streamingPipeline3 != null) {
                        streamingPipeline3.uninitialize()
                    }
                    this@ControlledHwCamera.srtStreamer = null
                    this@ControlledHwCamera.releaseSrtPort()
                    this@ControlledHwCamera.previewStopping = false
                    return true
                }
            }
        }
    }

    /**
     * Does nothing when no port is held. Otherwise it removes this instance's port from the shared
     * list under the mutex, then clears srtPort.
     */
    suspend fun releaseSrtPort() {
        val ports = this.usedPorts
        val mutex = this.portMutex
        if (this.srtPort == null) {
            return
        }
        mutex.lock()
        ports.removeIf { it == this.srtPort }
        mutex.unlock()
        this.srtPort = null
    }

    /**
     * Restarts the native stream on the port already held, using the same streamer object, and
     * does not touch the camera session. It returns false when stopping, when no port is held,
     * when there is no streamer, or when the native start fails.
     */
    suspend fun restartRemotePreview(): Boolean {
        var success: Boolean? = null
        if (this.stopping) return false
        val portToUse = this.srtPort ?: return false
        this.srtStreamer?.uninitialize()
        val previewConfig = PreviewConfig().apply {
            dstSrtPort = portToUse
        }
        this.srtStreamer?.let { streamer ->
            this.previewListener?.let { streamer.initialize(portToUse, it) }
        }

        success = this.srtStreamer?.let {
            val handle = it.nativeHandle
            if (handle != -1L) {
                it.nativePipeline!!.startStreamingForSink(
                    this.clientUuid.toString(),
                    codecName(MainMessages.VideoCodec.VIDEO_CODEC_H264),
                    previewConfig.videoFps,
                    1,
                    PreviewAudioFormat.S16LE.audioFormatToString(),
                    2,
                    2,
                    48000,
                    this.sink,
                    handle
                )
            } else {
                false
            }
        }

        return success == true
    }

    /**
     * Handles three kinds of message: event websocketOpened subscribes to every path, event
     * propertyValueChanged stores one value, and response subscribe stores the returned values.
     * Any other type or action is ignored.
     */
    @Throws(ParseError::class)
    fun handleMessage(communication: HwWsCommunication) {
        val type = communication.type
        val data = communication.data

        if (type == null || data == null) {
            throw ParseError("missing 'type' or 'data'")
        }

        val action = data.action
        // Only an explicit false is an error. A missing success field is accepted.
        if (data.success == false) {
            val errorMsg = data.errorMessage ?: "<unknown>"
            throw ParseError("error message received: $errorMsg")
        }

        if (type == "event") {
            if (action == "websocketOpened") {
                val state = this.session ?: return
                // The initial paths and the ones the initial reads added (each audio channel's).
                val allPaths = state.pendingPaths + state.subscribedPaths

                for (path in allPaths) {
                    // Sends one subscribe request per path, so the 40 initial paths alone produce
                    // 40 messages.
                    val subscribePayload = HwWsData("subscribe", listOf(path))
                    val newEvent = HwWsCommunication("request", subscribePayload)
                    val builder = GsonBuilder()
                    val serialized = builder.create().toJson(newEvent)
                    // If the socket has already been cleared by a stop, the request is dropped.
                    this.webSocket?.let { socket ->
                        socket.send(serialized)
                    }
                }
                return
            } else if (action == "propertyValueChanged") {
                val property = data.property ?: return
                val state = this.session ?: return
                // The value may be null and is passed on as it is.
                state.setProperty(property, data.value)
                return
            }
        } else if (type == "response") {
            if (action == "subscribe") {
                // A subscribe response with no values, or one that arrives after the session has
                // been cleared, is ignored.
                val values = data.values ?: return
                val state = this.session ?: return
                values.forEach { property, value ->
                    state.setProperty(property, value)
                    // The last pending path ends the initial values: the camera is connected, once.
                    if (property == state.pendingPaths.last() && !state.isReady) {
                        logger.logWarning("remoteControl | ControlledHwCamera - HWCam: Received initial property values for $clientUuid")
                        // This is what tells the remote control manager that the camera is usable.
                        // The 15 s check in startHeartbeat stops the camera if it never arrives.
                        controller?.remoteControlManager?.handleSubordinateConnected(clientUuid)
                        state.isReady = true
                    }
                }
            }
        }
    }
}
