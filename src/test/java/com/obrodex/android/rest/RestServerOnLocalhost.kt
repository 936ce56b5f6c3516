package com.obrodex.android.rest

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.models.ImmersiveModel
import java.net.InetAddress
import java.net.URL
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppComponent

/**
 * Starts the graph's REST server on the loopback. The server starts only with a Wi-Fi address: Wi-Fi (a TEST-NET
 * address, never called) is up beside the default mobile network, so discovery publishes nothing on a local network.
 * The request holders are the graph's, as ViewModelStarter hands them to the server once the app holds the camera permission.
 */
fun CameraControlServer.startOnLoopback(app: Application, component: AppComponent) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val wifi = connectivity.allNetworks.first { it != connectivity.activeNetwork }
    fun capabilities(transport: Int) = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
    shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
    val testNet = InetAddress.getByAddress(byteArrayOf(192.toByte(), 0, 2, 10))
    shadowOf(connectivity).setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress(testNet, 24)) })

    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val camera = component.cameraModelProvider.get() as CameraModel
    val media = component.mediaModelProvider.get() as MediaModel
    val transport = component.smartTransportManagerProvider.get() as TransportManager
    audioRequests = component.audioMeteringModelProvider.get() as AudioMeteringModel
    powerRequests = component.batteryModelProvider.get() as BatteryModel
    clipsRequests = media
    systemRequests = camera
    mediaRequests = component.storageModelProvider.get() as StorageModel
    monitoringRequests = component.monitoringSettingsModelProvider.get() as SettingsModel
    liveStreamRequests = component.liveStreamModelProvider.get() as LiveStreamModel
    presetsRequests = component.presetsModel()
    slateRequests = component.slateModelProvider.get() as SlateModel
    lensRequests = camera
    timelineRequests = media
    transportRequests = transport
    videoRequests = camera
    cameraPreviewRequests = transport
    immersiveRequests = component.immersiveModelProvider.get() as ImmersiveModel
    bindHost = "127.0.0.1"
    runBlocking { start() }
}

/** Stops the server, then the app's jobs and its settings database. */
fun CameraControlServer.stopWithApp(component: AppComponent) {
    runBlocking { stop() }
    endAppTest(component)
}

/** Waits up to 10 s (running the main looper) until [done]. */
fun await(done: () -> Boolean) = idleUntil(done)

/** Trusts the certificate bundled in the app alone. */
val trust: X509TrustManager by lazy {
    val bundled = KeyStore.getInstance("PKCS12").apply {
        RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
    }
    val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        load(null)
        setCertificateEntry("camera", bundled.getCertificate("cameracontrol"))
    }
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers.single() as X509TrustManager
}
val tls: SSLSocketFactory by lazy { SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }.socketFactory }

/** The certificate names the camera's host name; the test reaches the server by the loopback address. */
val loopbackOnly = HostnameVerifier { host, _ -> host == "127.0.0.1" }

/** One HTTPS call to the local server, under the API prefix unless [path] names another /control path. */
fun call(method: String, path: String, json: String? = null): Pair<Int, String> {
    val connection = URL("https://127.0.0.1:4444" + if (path.startsWith("/control/")) path else "/control/api/v1$path").openConnection() as HttpsURLConnection
    connection.sslSocketFactory = tls
    connection.hostnameVerifier = loopbackOnly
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

/** An HTTPS client of the local server that trusts its certificate. */
val okHttp: OkHttpClient by lazy { OkHttpClient.Builder().sslSocketFactory(tls, trust).hostnameVerifier(loopbackOnly).build() }

/** A client of the server's event websocket. */
class EventSocket {
    private val messages = LinkedBlockingQueue<JSONObject>()
    private val socket = okHttp.newWebSocket(Request.Builder().url("wss://127.0.0.1:4444/control/api/v1/event/websocket").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { messages.add(JSONObject(text)) }
        })

    /** The data of the next message that [wanted] matches, skipping others, or null after 10 s. */
    fun next(wanted: (JSONObject) -> Boolean): JSONObject? {
        var found: JSONObject? = null
        await { generateSequence { messages.poll(20, TimeUnit.MILLISECONDS)?.getJSONObject("data") }.firstOrNull(wanted)?.also { found = it } != null }
        return found
    }

    /** Subscribes to [properties]; the values the server answers with, by property. */
    fun subscribe(vararg properties: String): JSONObject {
        val data = JSONObject().put("action", "subscribe").put("properties", JSONArray(properties))
        socket.send(JSONObject().put("type", "request").put("id", 1).put("data", data).toString())
        return next { it.getString("action") == "subscribe" }!!.getJSONObject("values")
    }

    fun close() = socket.close(1000, null)
}
