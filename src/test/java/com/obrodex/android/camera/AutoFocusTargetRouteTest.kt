package com.obrodex.android.camera

import com.obrodex.android.rest.CameraControlServer

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Range
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.models.ImmersiveModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.database.SettingsDatabase
import java.net.InetAddress
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppComponent

/** The REST auto focus target (K3/lens): the point set is the one read back, and retrigger clears it (camera model through the graph's server, on the loopback only). */
@RunWith(RobolectricTestRunner::class)
class AutoFocusTargetRouteTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val camera by lazy { component.cameraModelProvider.get() as CameraModel }
    private val settings by lazy { component.settingsManagerProvider.get() as SettingsManager }

    @Before
    fun startServer() {
        closeDatabase()
        addBackCamera()
        // Wi-Fi (a TEST-NET address, never called) beside the default mobile network, as CameraControlServerTest.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = connectivity.allNetworks.first { it != connectivity.activeNetwork }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        val testNet = InetAddress.getByAddress(byteArrayOf(192.toByte(), 0, 2, 10))
        shadowOf(connectivity).setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress(testNet, 24)) })

        // The request holders, as ViewModelStarter hands them to the server.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val media = component.mediaModelProvider.get() as MediaModel
        val transport = component.smartTransportManagerProvider.get() as TransportManager
        server.audioRequests = component.audioMeteringModelProvider.get() as AudioMeteringModel
        server.powerRequests = component.batteryModelProvider.get() as BatteryModel
        server.clipsRequests = media
        server.systemRequests = camera
        server.mediaRequests = component.storageModelProvider.get() as StorageModel
        server.monitoringRequests = component.monitoringSettingsModelProvider.get() as SettingsModel
        server.liveStreamRequests = component.liveStreamModelProvider.get() as LiveStreamModel
        server.presetsRequests = component.presetsModel()
        server.slateRequests = component.slateModelProvider.get() as SlateModel
        server.lensRequests = camera
        server.timelineRequests = media
        server.transportRequests = transport
        server.videoRequests = camera
        server.cameraPreviewRequests = transport
        server.immersiveRequests = component.immersiveModelProvider.get() as ImmersiveModel
        server.bindHost = "127.0.0.1"
        runBlocking { server.start() }
    }

    @After
    fun stopServer() {
        runBlocking { server.stop() }
        component.appScope.cancel()
        closeDatabase()
    }

    private fun closeDatabase() {
        SettingsDatabase.instance?.close()
        SettingsDatabase.instance = null
    }

    private fun capabilities(transport: Int) =
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }

    /** A back camera with two apertures and a 1x–4x zoom. */
    private fun addBackCamera() = backCamera(app, focalLength = 4.0f) {
        set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f, 2.8f))
        set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1.0f, 4.0f))
    }

    /** Waits up to 10 s (running the main looper) until [done]. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val tls by lazy {
        val bundled = KeyStore.getInstance("PKCS12").apply {
            app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
        }
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setCertificateEntry("camera", bundled.getCertificate("cameracontrol"))
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers
        SSLContext.getInstance("TLS").apply { init(null, trust, null) }.socketFactory
    }

    /** One HTTPS call to the local server, under the API prefix unless [path] names another /control path (the certificate names the camera's host, so only the loopback name is let pass). */
    private fun call(method: String, path: String, json: String? = null): Pair<Int, String> {
        val connection = URL("https://127.0.0.1:4444" + if (path.startsWith("/control/")) path else "/control/api/v1$path").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = tls
        connection.hostnameVerifier = javax.net.ssl.HostnameVerifier { host, _ -> host == "127.0.0.1" }
        connection.requestMethod = method
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.reader().readText() } ?: ""
        connection.disconnect()
        return code to body
    }

    private fun get(path: String) = call("GET", path).let { (code, body) -> assertEquals(body, 200, code); JSONObject(body) }

    @Test
    fun theAutoFocusTargetSetOverRestIsTheOneReadBackAndRetriggerClearsIt() {
        assertEquals(204, call("PUT", "/lens/focus/autoFocus/target", "{\"x\": 0.25, \"y\": 0.75}").first)
        val target = get("/lens/focus/autoFocus/target")
        assertEquals(0.25 to 0.75, target.getDouble("x") to target.getDouble("y"))
        assertEquals(true, camera.reticleStateFlow.value.isLocked)

        assertEquals(204, call("PUT", "/lens/focus/autoFocus/retrigger").first)
        val cleared = get("/lens/focus/autoFocus/target")
        assertEquals(0.5 to 0.5, cleared.getDouble("x") to cleared.getDouble("y"))
    }
}
