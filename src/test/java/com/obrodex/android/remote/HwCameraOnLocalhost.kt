package com.obrodex.android.remote

import android.Manifest
import android.app.Application
import android.os.Looper
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.control.Controller
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import com.obrodex.android.remote.signaling.server.SignalingServerConnection
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.LoggerManager
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.remote.control.Subordinate
import com.obrodex.android.remote.RemoteClipSyncManager
import com.obrodex.android.remote.control.SubordinateConnectionHandler
import com.obrodex.android.remote.control.SubordinateMessagingListener
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.server.SignalingServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent

/**
 * A hardware camera on 127.0.0.1 for the remote tests: HTTPS with the TLS identity the app's own REST server
 * serves (res/raw), as a camera's self-signed one; [answer] serves its REST API.
 */
fun hwCameraOnLocalhost(app: Application, answer: (RecordedRequest) -> MockResponse) = MockWebServer().apply {
    val keys = KeyStore.getInstance("PKCS12").apply {
        app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
    }
    val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "cameracontrol".toCharArray()) }.keyManagers
    useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, false)
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = answer(request)
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}

/**
 * A camera's REST API and event socket: it accepts the password and the heartbeat, its socket sends the initial values up to the
 * last one (the access status; before it those of [values]), it answers the GETs of [gets] (path below /control/api/v1) and
 * keeps each PUT ("path body") in [puts].
 */
fun hwCameraAnswers(request: RecordedRequest, gets: Map<String, String>, puts: MutableCollection<String>, values: Map<String, String> = emptyMap(), onOpen: (WebSocket) -> Unit = {}): MockResponse {
    val path = request.path!!.removePrefix("/control/api/v1")
    return when {
        path == "/access/request" || path == "/access/heartbeat" ->
            MockResponse().setBody("""{"status":"accepted","availability":"control-and-monitor","token":"t1"}""")
        path == "/event/websocket" -> hwCameraEventSocket(values + ("/access/status" to """{"availability":"control-and-monitor"}"""), onOpen)
        request.method == "PUT" -> MockResponse().also { puts.add("$path ${request.body.readUtf8()}") }
        path in gets -> MockResponse().setBody(gets.getValue(path))
        else -> MockResponse().setResponseCode(404)
    }
}

/**
 * The camera's event socket: it says it is open, then answers each subscription with the value [values] holds
 * for that path (none: no values); [onOpen] gets the open socket, for the events the camera sends later.
 */
private fun hwCameraEventSocket(values: Map<String, String>, onOpen: (WebSocket) -> Unit) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        onOpen(webSocket)
        webSocket.send("""{"type":"event","data":{"action":"websocketOpened"}}""")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val path = Regex("\"properties\":\\[\"([^\"]+)\"").find(text)!!.groupValues[1]
        val value = values[path]?.let { "\"$path\":$it" } ?: ""
        webSocket.send("""{"type":"response","data":{"action":"subscribe","success":true,"values":{$value}}}""")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }
})

/** Ends a remote test: the cameras' event sockets, the remote control, the app's jobs, the database and [camera]. */
fun endRemoteTest(component: AppComponent, camera: MockWebServer?) {
    val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
    manager.remoteControl?.hwSubordinates?.cameras?.forEach { it.connection?.webSocket?.cancel() }
    manager.stopRemoteControl(false)
    endAppTest(component)
    camera?.shutdown()
}

/** Waits for [what], [tries] times 50 ms at most, running the main looper (the view models' scope) meanwhile. */
fun <T> waitOnMain(tries: Int = 300, what: () -> T?): T {
    repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(50) }
    throw AssertionError("timed out")
}

/** This phone becomes a controller, as the remote panel's settings make it; returns once the remote model's role says so. */
fun becomeController(component: AppComponent) {
    val settings = component.settingsManagerProvider.get() as SettingsManager
    runBlocking {
        settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER)
        settings.setRemoteCamEnabled(true)
    }
    val remote = component.remoteModelProvider.get() as RemoteModel
    waitOnMain { remote.roleFlow.value.takeIf { it == RemoteModel.RemoteRole.Controller } }
}

/** [becomeController], then the main screen starts: its start of the remote model, the role set, makes one controller. */
fun controllerMainScreen(app: Application, component: AppComponent) {
    becomeController(component)
    whatsNewSeen(app)
    startMainScreen(app)
}

/**
 * This phone becomes a controller ([becomeController], then RemoteModel.start as ViewModelStarter
 * runs it; with [start] false, the caller made it one and the main screen's start made its controller), and discovery
 * finds [camera] as camera [name] ("Camera A": its short name "A") and hands it on as HwSubordinateDiscoveryListener does.
 * Returns the camera's uuid once it is in the camera list.
 */
fun discoverHwCamera(app: Application, component: AppComponent, camera: MockWebServer, start: Boolean = true, name: String = "Camera A"): UUID {
    val remote = component.remoteModelProvider.get() as RemoteModel
    val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
    if (start) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        becomeController(component)
        remote.start()
    }
    val hw = waitOnMain { manager.remoteControl?.hwSubordinates }
    hw.eventPort = camera.port

    val uuid = UUID.randomUUID()
    val short = name.substringAfterLast(' ')
    val info = HwSubordinateInfo(uuid, name, short, true, true, null, null)
    val found = HwSubordinate(info, InetAddress.getByName("127.0.0.1"), camera.port, "$short._http._tcp.local.")
    hw.subordinates[uuid] = found
    hw.onSubordinateDiscovered(info, found)
    waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid } }
    return uuid
}

/**
 * [discoverHwCamera], then the user connects with the camera's password and, once it counts as connected,
 * picks it (it becomes the linked source); returns its uuid.
 */
fun connectHwCamera(app: Application, component: AppComponent, camera: MockWebServer, start: Boolean = true): UUID {
    val uuid = discoverHwCamera(app, component, camera, start)
    val remote = component.remoteModelProvider.get() as RemoteModel
    remote.connectToCamera(uuid, "secret", false)
    waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected } }
    (component.remoteControlManagerProvider.get() as RemoteControlManager).selectCamera(uuid)
    return uuid
}

/**
 * An app camera for the remote tests ("Camera B", password "secret"): the app's own signalling server connection, as a
 * phone in the camera role runs it; [onAuthorized] and [onBinaryData] take what reaches it. It listens once started.
 */
fun appCameraOnLocalhost(component: AppComponent, onAuthorized: () -> Unit = {}, onBinaryData: (ByteBuffer) -> Unit = {}) = SignalingServerConnection(
    component.appScope, Dispatchers.IO,
    (component.loggerManagerProvider.get() as LoggerManager).getCategoryLogger(LoggerManager.Category.REMOTE),
    ParticipantInfo(UUID.randomUUID(), "Camera B", "B", "Phone", 5, 0), "secret",
    object : SignalingServerConnection.SignalingServerConnectionActions {
        override suspend fun didStop(error: Error?) {}
        override suspend fun didAuthorize() = onAuthorized()
        override suspend fun didReceiveIceCandidate(candidate: String) {}
        override suspend fun didReceiveSdpOffer(offer: String) {}
        override suspend fun didReceiveSdpAnswer(answer: String) {}
        override fun didReceiveBinaryData(byteBuffer: ByteBuffer) = onBinaryData(byteBuffer)
    },
)

/**
 * This phone becomes a controller (RemoteControlManager.startRemoteControl with [callback], unless [start] is false because
 * the app has started it) and discovery resolves the app camera listening on [port] (its uuid, 127.0.0.1 and the port) and
 * hands it on, under [name], as the controller's discovery does. Returns the controller and the camera's uuid.
 */
fun discoverAppCamera(component: AppComponent, port: Int, callback: CameraModelCallback?, start: Boolean = true, name: String = "Camera B"): Pair<Controller, UUID> {
    val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
    if (start) manager.startRemoteControl(true, "Studio", callback)
    val controller = waitOnMain { manager.remoteControl?.controller?.takeIf { runCatching { it.getSignalingClient() }.isSuccess } }
    val uuid = UUID.randomUUID()
    val info = ParticipantInfo(uuid, name, name.takeLast(1), "Phone", 5, 0, "127.0.0.1", port)
    controller.getSignalingClient().subordinates[uuid] = SignalingClient.Subordinate(info, null)
    controller.services.add(SignalingClient.Service(uuid.toString(), "127.0.0.1:$port"))
    manager.onSubordinateDiscovered(info, null)
    return controller to uuid
}

/**
 * An app camera on 127.0.0.1 for the remote tests ([name], password "secret"): the app's own subordinate side (its signalling
 * connection, pipeline and message handling) with a remote-control manager of its own, wired to this app's models as the
 * graph wires its one manager: one JVM holds one app, which cannot be controller and camera through the same manager.
 * It listens once [listen] ran (it returns once the port accepts connections); [stop] ends it.
 */
class AppCameraOnLocalhost(app: Application, component: AppComponent, val name: String = "Camera B") {
    /** A free port, chosen when first read: [listen] reads it right before it listens, not seconds earlier. */
    val port by lazy { ServerSocket(0).use { it.localPort } }
    private val logger = (component.loggerManagerProvider.get() as LoggerManager).getCategoryLogger(LoggerManager.Category.REMOTE)
    private val info = ParticipantInfo(UUID.randomUUID(), name, name.takeLast(1), "Phone", 5, 0)
    val camera = Subordinate().apply {
        scope = component.appScope
        dispatcher = Dispatchers.IO
        logger = this@AppCameraOnLocalhost.logger
        password = "secret"
        participantInfo = info
        signalingServer = SignalingServer(logger, component.jmdnsResolverProvider.get() as JmdnsBonjourResolver, info, "secret")
        pipeline = GstreamerPipeline(Dispatchers.IO, app)
        connectionCallback = SubordinateMessagingListener().also { it.session = this }
        remoteControl = RemoteControlManager(logger).also {
            it.context = app
            it.scope = component.appScope
            it.dispatcher = Dispatchers.Default
            it.ioDispatcher = Dispatchers.IO
            it.remoteDataRequestsListener = component.remoteModelProvider.get() as RemoteModel
            it.subordinateCameraListener = component.cameraModelProvider.get() as CameraModel
            it.subordinateRecordingListener = component.recorderModelProvider.get() as RecorderModel
            it.subordinateBatteryListener = component.batteryModelProvider.get() as BatteryModel
            // The camera's own clip sync, which its disconnect clears.
            it.clipSyncManager = RemoteClipSyncManager()
        }
    }
    /** The camera's signalling connection, on [port] (createServerConnection's, which listens on 2222). */
    val connection = SignalingServerConnection(component.appScope, Dispatchers.IO, logger, info, "secret", SubordinateConnectionHandler(camera))

    fun listen() {
        camera.signalingServer.start()
        connection.start(port)
        camera.signalingServer.clientConnection = connection
        // The server binds its port on a thread of its own; a controller's connect before that is refused and not tried again.
        waitOnMain { runCatching { Socket("127.0.0.1", port).close() }.getOrNull() }
    }

    /**
     * Listens again once a refused controller's stop has run through (the server accepts connections and the client is no
     * longer stopping), as the app's camera does when its service registers anew (createServerConnection, on 2222).
     */
    fun listenAgain() {
        waitOnMain { camera.takeIf { it.signalingServer.isAcceptingConnections && !it.clientStopped } }
        listen()
    }

    fun stop() {
        runBlocking { camera.pipeline.uninitialize() }
        connection.stop(null)
    }
}

/**
 * This phone becomes a controller (the remote panel's settings, then RemoteModel.start as ViewModelStarter runs it, or
 * [mainScreen] started, and the app cameras' controller models), the app cameras [cameras] listen, discovery hands each on and the user connects to it
 * with its password; returns their uuids once each counts as connected.
 */
fun connectAppCameras(component: AppComponent, vararg cameras: AppCameraOnLocalhost, mainScreen: (() -> Unit)? = null): List<UUID> {
    becomeController(component)
    val remote = component.remoteModelProvider.get() as RemoteModel
    // The main screen, when [mainScreen] starts it, starts the remote model itself.
    mainScreen?.invoke() ?: remote.start()
    listOf(component.remoteControllerSettingsModelProvider, component.remoteControllerCameraModelProvider,
        component.remoteControllerRecorderModelProvider, component.remoteControllerSlateModelProvider).forEach { it.get() }
    return cameras.map { camera ->
        camera.listen()
        val (_, uuid) = discoverAppCamera(component, camera.port, null, start = false, name = camera.name)
        remote.connectToCamera(uuid, "secret", false)
        waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected } }
        uuid
    }
}
