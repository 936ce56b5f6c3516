package com.obrodex.android.remote

import com.google.gson.GsonBuilder
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.model.remote.controller.hwcam.SlateUpdate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import com.obrodex.android.remote.control.hwcam.entity.HwWsCommunication
import com.obrodex.android.remote.control.hwcam.entity.HwWsData
import com.obrodex.android.remote.control.hwcam.entity.HwWsDataDeserializer
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.FlowForwarder

/**
 * The controller connects to a hardware camera's REST API (HTTPS, a camera on 127.0.0.1),
 * sets its ISO and white balance, and takes the camera's answers into the camera model's state.
 */
@RunWith(RobolectricTestRunner::class)
class HardwareCameraControlTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * The server's dispatcher thread adds and the test thread polls with a timeout, so a blocking
     * queue carries the requests between them.
     */
    private val puts = java.util.concurrent.LinkedBlockingQueue<String>()
    private val camera = MockWebServer().apply {
        // The boolean is tunnelProxy: the server speaks TLS directly instead of acting as a
        // CONNECT proxy.
        useHttps(cameraCertificate(), false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/control/api/v1/access/request" && request.getHeader("Authorization")?.startsWith("Basic ") == true ->
                    MockResponse().setBody("""{"status":"accepted","availability":"control-and-monitor","token":"t1"}""")
                // The request body is read as UTF-8 and joined to its path, and the reply is an
                // empty 200.
                request.method == "PUT" -> MockResponse().also { puts.add("${request.path} ${request.body.readUtf8()}") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 picks a free port, which connectedCamera reads back as camera.port.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** The TLS identity the app's own REST server serves (res/raw), as a camera's self-signed one. */
    private fun cameraCertificate() = SSLContext.getInstance("TLS").apply {
        // The PKCS12 store and its key manager are opened with the same password. Null trust
        // managers and a null random make the context use the platform defaults.
        val keys = KeyStore.getInstance("PKCS12").apply {
            app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
        }
        init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "cameracontrol".toCharArray()) }.keyManagers, null, null)
    }.socketFactory

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        // The app's remote state is ended before the mock camera shuts down.
        endAppTest(component)
        camera.shutdown()
    }

    /** The graph's hardware camera model, with the camera connected and selected, and the camera's event socket. */
    private fun connectedCamera(): Pair<RemoteHwControllerCameraModel, (String) -> Unit> {
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        component.remoteModelProvider.get()
        val model = component.hardwareCameraControllerProvider.get() as RemoteHwControllerCameraModel
        manager.startRemoteControl(true, "Studio", null)
        // This blocks until remote control has started and exposes the hardware subordinates.
        val hw = waitOnMain { manager.remoteControl?.hwSubordinates }

        // Discovery found the camera (its mDNS record), the user connects with its password.
        val uuid = UUID.randomUUID()
        val info = HwSubordinateInfo(uuid, "Camera A", "A", true, true, null, null)
        hw.subordinates[uuid] = HwSubordinate(info, InetAddress.getByName("127.0.0.1"), camera.port, "A._http._tcp.local.")
        // Connecting produces the access request that the mock server accepts, and the returned
        // boolean must be true.
        assertTrue(runBlocking { hw.connectToSubordinate(uuid, "secret", false) })
        manager.selectCamera(uuid)
        // This waits until the model has taken the selected camera as its current one.
        waitOnMain { model.currentCamera }

        // The camera's event socket answers the subscription with the current values.
        val gson = GsonBuilder().registerTypeAdapter(HwWsData::class.java, HwWsDataDeserializer()).create()
        // Each JSON string is parsed with the HwWsData deserializer and handed to the live
        // connection's handleMessage. The double-bang throws if the camera has no connection.
        val fromCamera = { json: String -> hw.subordinates[uuid]!!.connection!!.handleMessage(gson.fromJson(json, HwWsCommunication::class.java)) }
        // The subscription reports supported ISOs 400, 800 and 1600, ISO 400, white balance 5600
        // within 2500 to 10000, and tint 0 within -50 to 50.
        fromCamera("""{"type":"response","data":{"action":"subscribe","success":true,"values":{
            "/video/supportedISOs":{"supportedISOs":[400,800,1600]},"/video/iso":{"iso":400},
            "/video/whiteBalance":{"whiteBalance":5600},"/video/whiteBalance/description":{"whiteBalance":{"min":2500,"max":10000}},
            "/video/whiteBalanceTint":{"whiteBalanceTint":0},"/video/whiteBalanceTint/description":{"whiteBalanceTint":{"min":-50,"max":50}}}}}""")
        // The ISO list reaching the model shows that the subscription has been handled before
        // either test uses it.
        assertEquals(listOf(400, 800, 1600), model.isos.value)
        return model to fromCamera
    }

    @Test
    fun setIsoAndWhiteBalanceGoOutAsRestRequestsAndTheCamerasAnswerUpdatesTheModel() {
        val (model, fromCamera) = connectedCamera()
        model.setIso(800)
        // 800 is in the supported list, so the model sends it as a PUT.
        assertEquals("/control/api/v1/video/iso {\"iso\":800}", puts.poll(10, TimeUnit.SECONDS))
        // 3200 falls within 2500 to 10000. The test takes the first PUT that follows the call.
        model.setManualWhiteBalance(3200, 0)
        assertEquals("/control/api/v1/video/whiteBalance {\"whiteBalance\":3200}", puts.poll(10, TimeUnit.SECONDS))

        // The model's values are checked only after the camera's events report them.
        fromCamera("""{"type":"event","data":{"action":"propertyValueChanged","property":"/video/iso","value":{"iso":800}}}""")
        fromCamera("""{"type":"event","data":{"action":"propertyValueChanged","property":"/video/whiteBalance","value":{"whiteBalance":3200}}}""")
        assertEquals(800, model.iso.value)
        assertEquals(3200, model.whiteBalance.value)
    }

    @Test
    fun anIsoTheCameraDoesNotListIsNotSentAndTheUserIsToldWhichCameraRefusedIt() {
        val (model, _) = connectedCamera()
        @Suppress("UNCHECKED_CAST")
        val alerts = (component.flowForwarderProvider.get() as FlowForwarder).upstream as MutableSharedFlow<Any?>
        val told = runBlocking(Dispatchers.IO) {
            // The collector is started before setIso because a shared flow hands an emission only
            // to subscribers present at that time, unless it replays.
            val first = async { withTimeout(10_000) { alerts.first { it is SlateUpdate } } }
            // This polls every 10 ms until the collector is really subscribed, so the alert cannot
            // be emitted too early.
            while (alerts.subscriptionCount.value == 0) delay(10)
            // 640 is not among 400, 800 and 1600.
            model.setIso(640)
            first.await() as SlateUpdate
        }
        // "A" is the name given in the HwSubordinateInfo in connectedCamera.
        assertEquals("A", told.slateName)
        assertTrue(told.value, told.value.contains("640"))
        // No request within one second means the refused ISO never went out as a PUT.
        assertEquals(null, puts.poll(1, TimeUnit.SECONDS))
    }
}
