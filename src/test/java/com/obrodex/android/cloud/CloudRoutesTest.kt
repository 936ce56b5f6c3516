package com.obrodex.android.cloud

import android.Manifest
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Looper
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.CameraControlServer
import com.obrodex.android.rest.models.ImmersiveModel
import com.obrodex.android.settings.database.SettingsDatabase
import java.net.InetAddress
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ProjectInfo
import unnamed.ProjectLibraryInfo

/**
 * The REST cloud routes (K4) on the graph's server, over HTTPS on the loopback only, with the
 * projects in the cloud cache as a project query of the signed-in user leaves them.
 */
@RunWith(RobolectricTestRunner::class)
class CloudRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val cloud by lazy { component.cloudProjectsModelProvider.get() as CloudProjectsModel }

    @Before
    fun startServer() {
        closeDatabases()
        // Wi-Fi (a TEST-NET address, never called) beside the default mobile network, as CameraControlServerTest.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = connectivity.allNetworks.first { it != connectivity.activeNetwork }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        val testNet = InetAddress.getByAddress(byteArrayOf(192.toByte(), 0, 2, 10))
        shadowOf(connectivity).setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress(testNet, 24)) })

        // The request holders, as ViewModelStarter hands them to the server.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = component.cameraModelProvider.get() as CameraModel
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
        closeDatabases()
    }

    private fun closeDatabases() {
        SettingsDatabase.instance?.close()
        SettingsDatabase.instance = null
        CloudDatabase.instance?.close()
        CloudDatabase.instance = null
    }

    private fun capabilities(transport: Int) =
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }

    /** Waits up to 10 s (running the main looper) until [done]. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** One HTTPS GET to the local server, trusting the certificate bundled in the app alone. */
    private fun get(path: String): Pair<Int, String> {
        val bundled = KeyStore.getInstance("PKCS12").apply {
            app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
        }
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setCertificateEntry("camera", bundled.getCertificate("cameracontrol"))
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val connection = URL("https://127.0.0.1:4444/control/api/v1$path").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory
        // The certificate names the camera's host name; the test reaches the server by the loopback address.
        connection.hostnameVerifier = javax.net.ssl.HostnameVerifier { host, _ -> host == "127.0.0.1" }
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.reader().readText() } ?: ""
        connection.disconnect()
        return code to body
    }

    /** Two projects in the lists and the cache, as CloudProjectsTest puts them (the query needs the cloud service). */
    private fun loadProjects() {
        val library = (component.cloudManagerProvider.get() as CloudManager).projectLibrary
        val alpha = ProjectInfo("vol-1", "lib-1", "Alpha", "room-a", "Alpha", "p-a", "", false, 0)
        val beta = ProjectInfo("vol-1", "lib-1", "Beta", "room-b", "Beta", "p-b", "", false, 0)
        library.userEmail = "op@example.com"
        library.ownerId = "org-1"
        library.projects.add(ProjectLibraryInfo("lib-1", "Library", "vol-1", "available", true, listOf(alpha, beta), "org-1"))
        library.clips.addAll(listOf(alpha, beta))
        library.saveToUserCache()
        await { library.sortProjectsIfRequired(); cloud.projects.value.size == 2 }
    }

    @Test
    fun projectRoutesListTheProjectsAndAnswerNotFoundForNoActiveOrAnUnknownProject() {
        loadProjects()
        val (code, body) = get("/cloud/projects")
        assertEquals(200, code)
        assertEquals(listOf("Alpha", "Beta"), JSONArray(body).let { a -> List(a.length()) { a.getJSONObject(it).getString("name") } })
        assertEquals(404, get("/cloud/projects/active").first)
        assertEquals(404, get("/cloud/projects/p-x").first)

        cloud.setCurrentProject("p-b")
        await { cloud.activeProject.value?.id == "p-b" }
        val (activeCode, active) = get("/cloud/projects/active")
        assertEquals(200 to "Beta", activeCode to JSONObject(active).getString("name"))
        assertEquals("p-a", JSONObject(get("/cloud/projects/p-a").second).getString("id"))
    }

    @Test
    fun clipRoutesShowALibraryClipInTheProjectItWasAddedTo() {
        loadProjects()
        val library = component.mediaManagerProvider.get() as MediaManager
        val media = component.mediaModelProvider.get() as MediaModel
        library.addCheckedMedias(listOf(MediaData("id-A001", "content://media/A001_0001.mov", null, 0, library.getCurrentProject(), null,
            "A001_0001", "mov", 2_000L, 100L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        await { media.projectState.value.isNotEmpty() }
        // As the upload panel's listener does when a clip's upload to a project pauses.
        library.addClipToProject("id-A001", "vol-1", "p-a")
        await { media.projectState.value.single().projects.isNotEmpty() }

        val keys = get("/cloud/clips").let { (code, body) -> assertEquals(200, code); JSONArray(body).let { a -> List(a.length()) { a.getString(it) } } }
        assertEquals(1, keys.size)
        assertTrue(keys[0], keys[0].endsWith("/content://media/A001_0001.mov"))
        // The key names the clip on its own route: one entry per project it was added to.
        val (code, uploads) = get("/cloud/clips/" + keys[0].replace(" ", "%20"))
        assertEquals(200 to "p-a", code to JSONArray(uploads).getJSONObject(0).getString("projectID"))
        assertEquals(404, get("/cloud/clips/card/content://media/A999_0001.mov").first)
        assertEquals("A001_0001.mov", JSONObject(get("/cloud/projects/p-a").second).getJSONArray("clips").getString(0))
        // Added to a project, the clip waits to upload (PROCESSING), so it counts as uploading.
        assertEquals(1, JSONArray(get("/cloud/clips/activeUploading").second).length())
    }
}
