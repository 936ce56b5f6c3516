/*
 * Runs an HTTPS control server on the device and announces it on the local network. A caller sets
 * the lateinit dependencies, keystore settings and request models, then calls start. start finds
 * the Wi-Fi address and loads or copies the PKCS12 keystore. It then builds a Netty server on port
 * 4444 with CORS, JSON, WebSockets and the routes, publishes a discovery record and sets urlFlow.
 * stop reverses this: discovery records go first, then the server, then the URL. Both run on
 * ioDispatcher, and start stops any running server first, so a repeated start replaces the old
 * server rather than adding a second one.
 */
package com.obrodex.android.rest

import android.content.Context
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.PresetsModel
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.discovery.JmdnsServiceDiscoveryManager
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.models.ImmersiveModel
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.install
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.cors.routing.CORS
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.pingPeriod
import io.ktor.server.websocket.timeout
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.KeyStore
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import unnamed.ApiRoutes
import unnamed.ConfigLambda
import unnamed.StateHolder
import unnamed.DeviceChecks
import unnamed.IndexChecks
import unnamed.Logger2
import unnamed.NetworkService
import unnamed.PropertySubscriptionManager

class CameraControlServer {

    // =================================================================================
    // DEPENDENCIES
    // =================================================================================
    lateinit var context: Context
    /**
     * Receives one NetworkService per publish; registeredServices remembers those objects so
     * unregisterDiscovery can withdraw the same ones.
     */
    lateinit var discovery: JmdnsServiceDiscoveryManager
    lateinit var logger: Logger2
    lateinit var cameraConnection: PropertySubscriptionManager
    /**
     * Null whenever no server is running; start checks it to decide whether to stop first, and
     * stop resets it.
     */
    var server: EmbeddedServer<*, *>? = null
    /**
     * Holds at most one entry at a time, because publishDiscovery clears the list before adding.
     */
    val registeredServices = ArrayList<NetworkService>()
    /**
     * Read only when discovery is published, so a new name shows on the network only after the
     * next start.
     */
    lateinit var cameraNameProvider: () -> String
    // The device's own id, the one the remote-control side publishes too.
    var deviceIdProvider: () -> UUID = { unnamed.AppHelpers.getOrCreateDeviceUuid(context) }

    // The address the server listens on: every interface (the camera's Wi-Fi address among them).
    var bindHost = "0.0.0.0"

    // Base URL of the running server
    val urlFlow = MutableStateFlow<String?>(null)

    /**
     * File name under the app's filesDir; if no file exists there, renderSsl copies the bundled
     * resource to this name.
     */
    lateinit var keystoreFileName: String
    /**
     * Used both to open the keystore and as the private key password, so the stored key must use
     * the same password.
     */
    lateinit var keystorePassword: String
    lateinit var keystoreAlias: String

    // Dispatcher the server is started and stopped on
    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var cameraSettings: StateHolder

    /**
     * The routes receive this whole object as services, so these fields must be set before start;
     * reading an unset lateinit field throws.
     */
    lateinit var systemRequests: CameraModel
    lateinit var videoRequests: CameraModel

    lateinit var timelineRequests: MediaModel
    lateinit var powerRequests: BatteryModel
    lateinit var slateRequests: SlateModel
    lateinit var lensRequests: CameraModel
    lateinit var monitoringRequests: SettingsModel
    lateinit var presetsRequests: PresetsModel
    lateinit var mediaRequests: StorageModel
    lateinit var audioRequests: AudioMeteringModel
    lateinit var immersiveRequests: ImmersiveModel
    lateinit var clipsRequests: MediaModel
    lateinit var liveStreamRequests: LiveStreamModel
    lateinit var transportRequests: TransportManager
    lateinit var cameraPreviewRequests: TransportManager

    /**
     * Setup errors are logged and swallowed, so a caller can only tell that start failed by
     * urlFlow staying null.
     */
    suspend fun start() = withContext(ioDispatcher) {
        logger.logDebug("Initializing Netty Server...")
        try {
            if (server != null) stop()

            // Without an address there is no URL to advertise, so start returns before touching
            // the keystore.
            val localIp = IndexChecks.findWifiAddress(context)
            if (localIp == null) {
                logger.logError("Could not find a valid Wi-Fi IP. Server cannot start.", false)
                return@withContext
            }

            // A null keystore means the alias was missing; renderSsl has already logged it, and
            // start ends without a server.
            val keyStore = renderSsl() ?: return@withContext
            val keystoreFile = File(context.filesDir, keystoreFileName)

            server = embeddedServer(Netty, configure = {
                responseWriteTimeoutSeconds = 1200
                connectionGroupSize = 8
                // HTTP/1.1 only, as the engine's own configuration has it: HTTP/2 would negotiate
                // over TLS ALPN, which the platform's SSL engine cannot wrap, and every handshake
                // would fail.
                enableHttp2 = false

                sslConnector(
                    keyStore = keyStore,
                    keyAlias = keystoreAlias,
                    keyStorePassword = { keystorePassword.toCharArray() },
                    privateKeyPassword = { keystorePassword.toCharArray() }
                ) {
                    // bindHost decides where the socket listens, while localIp only builds the
                    // advertised URL, so the two can differ if bindHost is changed.
                    host = bindHost
                    port = 4444
                    // Points at the same file that renderSsl loaded.
                    keyStorePath = keystoreFile
                }
            }) {
                // Config Plugins
                install(CORS) { ConfigLambda(2).invoke(this) }

                // Unknown keys and loose syntax in request bodies are accepted, and encodeDefaults
                // writes fields even when they hold default values.
                install(ContentNegotiation) {
                    json(Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = true
                    })
                }

                // A ping is sent every 15 seconds, and a connection that does not answer within 15
                // seconds is closed.
                install(WebSockets) {
                    pingPeriod = 15.seconds
                    timeout = 15.seconds
                    maxFrameSize = Long.MAX_VALUE
                    masking = false
                }

                // Logging Interceptor
                intercept(ApplicationCallPipeline.Monitoring) {
                    // The Monitoring phase runs before routing, so every request is logged,
                    // including those that no route matches.
                    logger.logDebug(">>> REQ: ${context.request.local.method.value} ${context.request.local.uri}")
                }

                // Setup Routes
                routing {
                    // Passing this server as services gives the routes access to the request
                    // models and settings above.
                    ApiRoutes(0).apply { services = this@CameraControlServer }.invoke(this)
                }
            }

            // wait = false returns at once, so start can go on to set urlFlow and publish
            // discovery while the engine runs.
            server?.start(wait = false)
            logger.logDebug("Netty Server Listening: https://${localIp.hostAddress}:4444/control/api/v1")

            // Update URL flow
            urlFlow.value = "https://${localIp.hostAddress}:4444"

            // Register discovery
            publishDiscovery()

        } catch (e: Exception) {
            logger.logError("Server failed to start: ${e.message}", false)
        }
    }

    suspend fun stop() = withContext(ioDispatcher) {
        try {
            unregisterDiscovery()
            // Allows a 1000 ms grace period for in-flight calls and forces shutdown after 2000 ms.
            server?.stop(1000, 2000)
            server = null
            // Clearing the URL tells observers the server is gone.
            urlFlow.value = null
            logger.logDebug("Server stopped")
        } catch (e: Exception) {
            logger.logError("Error stopping server: ${e.message}", false)
        }
    }

    private suspend fun publishDiscovery() {
        val deviceId = deviceIdProvider().toString()
        val label = cameraNameProvider()

        // Only the log line uses instanceName; the service itself is built from deviceId and the
        // properties.
        val instanceName = "${DeviceChecks.getDeviceName()} $label"

        val family = "cameraControl"
        val version = "3.4.1.0017"

        // The id appears without dashes and in lower case: 123e4567-E89B-12d3-a456-426614174000
        // becomes 123e4567e89b12d3a456426614174000, stored under both "device_id" and "unique id".
        val serviceProps = mapOf(

            "device_id" to deviceId.replace("-", "").lowercase(),
            "model" to DeviceChecks.getDeviceName(),
            "version" to version,
            "txtvers" to "1",

            "unique id" to deviceId.replace("-", "").lowercase(),
            "device name" to DeviceChecks.getDeviceName(),
            "camera name" to label,
            "capabilities" to family,
            "connected device" to ""
        ) + mapOf("path" to "/control/api/v1")

        // Create Discovery Service Object
        val service = NetworkService(deviceId, LinkedHashMap(serviceProps))

        // Unregister old & Register new
        unregisterDiscovery() // Clean up before adding new
        // The unregister call just before this keeps a second publish from leaving two records for
        // the same device.
        discovery.registerService(service)
        registeredServices.add(service)

        logger.logDebug("Published camera services to discovery: $instanceName (ID: $deviceId)")
    }

    private suspend fun unregisterDiscovery() {
        // Each tracked service is withdrawn before the list is cleared; with an empty list, this
        // step only logs.
        registeredServices.forEach { discovery.unregisterService(it) }
        registeredServices.clear()
        logger.logDebug("Unregistered camera services from discovery")
    }

    // Returns null when the configured identity is missing from the keystore
    @Throws(Exception::class)
    private fun renderSsl(): KeyStore? {
        val keyStore = KeyStore.getInstance("PKCS12")

        val file = File(context.filesDir, keystoreFileName)

        // On first run the file is missing, so the bundled store is copied once; afterwards the
        // copy in filesDir is reused.
        if (!file.exists()) {
            logger.logInfo("Keystore file not found, copying from resources.")
            val inputStream: InputStream = context.resources.openRawResource(R.raw.camera_cert_store)
            inputStream.use { FileOutputStream(file).use { outputStream -> it.copyTo(outputStream) } }
        }

        // A wrong password or a damaged file makes load throw, and start's catch logs the error.
        FileInputStream(file).use { stream ->
            keyStore.load(stream, keystorePassword.toCharArray())
        }

        // Only the alias's presence is checked; whether it holds a usable key is left to the SSL
        // connector.
        val actualAlias = keyStore.containsAlias(keystoreAlias)
        if (!actualAlias) {
            logger.logError("Identity '${keystoreAlias}' not found in loaded KeyStore.", false)
            return null
        }

        logger.logDebug("Identity '$keystoreAlias' loaded successfully.")
        return keyStore
    }
}
