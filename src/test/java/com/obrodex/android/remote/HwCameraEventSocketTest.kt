/*
 * Runs a hardware camera's event socket against a local HTTPS MockWebServer whose dispatcher
 * grants access and upgrades the event path to a WebSocket. The server's listener records each
 * socket it opens and each text message it receives in blocking queues, because it runs on server
 * threads while the test reads them with timed polls or peeks. The first test registers a camera
 * by hand, checks the first subscription the app sends, and checks that ISO values from the
 * subscribe reply and from a later event reach the camera model. The second builds a camera from
 * the shared localhost helpers, cancels its socket, and waits for the camera to be listed as
 * Available.
 */
package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** A connected hardware camera's event socket subscribes to its values and brings its changes into the camera model. */
@RunWith(RobolectricTestRunner::class)
class HwCameraEventSocketTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val subscriptions = LinkedBlockingQueue<String>()
    /**
     * Filled in onOpen before the opened event is sent, so it is never empty once the app has
     * subscribed, and the ISO change is pushed through its head.
     */
    private val sockets = LinkedBlockingQueue<WebSocket>()

    /** The camera: REST answers and, on the event path, a socket that answers the ISO subscription with 400. */
    private val camera = MockWebServer().apply {
        // Serves HTTPS directly, not through a proxy tunnel, with the identity that
        // cameraCertificate builds.
        useHttps(cameraCertificate(), false)
        dispatcher = object : Dispatcher() {
            // Matched on the exact path. The access request always returns token t1, and every
            // other path gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/control/api/v1/access/request" -> MockResponse().setBody("""{"status":"accepted","availability":"control-and-monitor","token":"t1"}""")
                "/control/api/v1/event/websocket" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        sockets.add(webSocket)
                        webSocket.send("""{"type":"event","data":{"action":"websocketOpened"}}""")
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        subscriptions.add(text)
                        // Only a subscription naming /video/iso gets a reply: ISO 400, with 400,
                        // 800 and 1600 supported. Other subscriptions are recorded but never
                        // answered.
                        if (text.contains("\"/video/iso\"")) webSocket.send("""{"type":"response","data":{"action":"subscribe","success":true,
                            "values":{"/video/supportedISOs":{"supportedISOs":[400,800,1600]},"/video/iso":{"iso":400}}}}""")
                    }
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 takes a free port, which the tests read back from camera.port.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** The TLS identity the app's own REST server serves (res/raw), as a camera's self-signed one. */
    private fun cameraCertificate() = SSLContext.getInstance("TLS").apply {
        // The PKCS12 store and its key are opened with the same password. Null trust managers and
        // a null random source leave the defaults in place.
        val keys = KeyStore.getInstance("PKCS12").apply {
            app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
        }
        init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "cameracontrol".toCharArray()) }.keyManagers, null, null)
    }.socketFactory

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun theEventSocketSubscribesAndACameraSideIsoChangeReachesTheModel() {
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        component.remoteModelProvider.get()
        val model = component.hardwareCameraControllerProvider.get() as RemoteHwControllerCameraModel
        manager.startRemoteControl(true, "Studio", null)
        val hw = waitOnMain { manager.remoteControl?.hwSubordinates }
        // Points the event socket at this same server, so REST calls and events share one port.
        hw.eventPort = camera.port

        val uuid = UUID.randomUUID()
        val info = HwSubordinateInfo(uuid, "Camera A", "A", true, true, null, null)
        // Put straight into the map without onSubordinateDiscovered, unlike discoverHwCamera, so
        // the connect below only needs the entry to exist.
        hw.subordinates[uuid] = HwSubordinate(info, InetAddress.getByName("127.0.0.1"), camera.port, "A._http._tcp.local.")
        assertTrue(runBlocking { hw.connectToSubordinate(uuid, "secret", false) })
        manager.selectCamera(uuid)
        // Blocks until selecting the camera gives the model a current camera, before any socket
        // traffic is checked.
        waitOnMain { model.currentCamera }

        // Once the camera says the socket is open, the app subscribes to each of its paths (the first is the focus).
        assertEquals("""{"type":"request","data":{"action":"subscribe","properties":["/lens/focus"]}}""", subscriptions.poll(10, TimeUnit.SECONDS))
        // The 400 arrives in the subscribe reply's values. The event sent next changes it to 1600,
        // which the model must show.
        waitOnMain { model.iso.value?.takeIf { it == 400 } }
        sockets.peek()!!.send("""{"type":"event","data":{"action":"propertyValueChanged","property":"/video/iso","value":{"iso":1600}}}""")
        waitOnMain { model.iso.value?.takeIf { it == 1600 } }
    }

    @Test
    fun aCameraWhoseEventSocketDropsIsStoppedAndShownAvailable() {
        // Empty GETs and a throwaway PUT list: this camera is only connected and then dropped.
        val hwCamera = hwCameraOnLocalhost(app) { hwCameraAnswers(it, emptyMap(), mutableListOf()) }
        val uuid = connectHwCamera(app, component, hwCamera)
        val remote = component.remoteModelProvider.get() as RemoteModel
        // The socket drops, as on a network hiccup.
        (component.remoteControlManagerProvider.get() as RemoteControlManager).remoteControl?.hwSubordinates?.cameras?.forEach { it.connection?.webSocket?.cancel() }
        waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Available } }
        // Only this second server needs shutting down here, because stop shuts down the camera
        // field.
        hwCamera.shutdown()
    }
}
