package com.obrodex.android.remote

import android.Manifest
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.utils.entity.RemoteCamControlType
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import android.os.Looper
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ViewModelFactory2
import unnamed.WrongPasswordFailure

/** H3: connecting to a hardware camera with a wrong password tells the user which camera refused it. */
@RunWith(RobolectricTestRunner::class)
class HwCameraPasswordTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val camera = MockWebServer().apply {
        useHttps(cameraCertificate(), false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/control/api/v1/access/request") MockResponse().setResponseCode(401) else MockResponse().setResponseCode(404)
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** The TLS identity the app's own REST server serves (res/raw), as a camera's self-signed one. */
    private fun cameraCertificate() = SSLContext.getInstance("TLS").apply {
        val keys = KeyStore.getInstance("PKCS12").apply {
            app.resources.openRawResource(R.raw.camera_cert_store).use { load(it, "cameracontrol".toCharArray()) }
        }
        init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "cameracontrol".toCharArray()) }.keyManagers, null, null)
    }.socketFactory

    @Before
    fun noDatabaseOfAnEarlierTest() = closeDatabase()

    @After
    fun stop() {
        (component.remoteControlManagerProvider.get() as RemoteControlManager).stopRemoteControl(false)
        component.appScope.cancel()
        closeDatabase()
        camera.shutdown()
    }

    private fun closeDatabase() {
        SettingsDatabase.instance?.close()
        SettingsDatabase.instance = null
    }

    /** Waits for [what], running the main looper (the view models' scope) meanwhile. */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @Test
    fun aWrongPasswordIsToldToTheUserWithTheCamerasName() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        runBlocking {
            settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER)
            settings.setRemoteCamEnabled(true)
        }
        waitFor { remote.roleFlow.value.takeIf { it == RemoteModel.RemoteRole.Controller } }
        remote.start()
        val hw = waitFor { manager.remoteControl?.hwSubordinates }

        // Discovery resolves the camera's mDNS record and hands it on as HwSubordinateDiscoveryListener does.
        val uuid = UUID.randomUUID()
        val info = HwSubordinateInfo(uuid, "Camera A", "A", true, true, null, null)
        val found = HwSubordinate(info, InetAddress.getByName("127.0.0.1"), camera.port, "A._http._tcp.local.")
        hw.subordinates[uuid] = found
        hw.onSubordinateDiscovered(info, found)
        waitFor { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid } }

        // The connection list connects with the password the user typed; the camera answers 401.
        val alerts = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        remote.connectToCamera(uuid, "wrong", false)
        val told = waitFor { alerts.alertFlow.value as? WrongPasswordFailure }
        assertEquals("Camera A", told.cameraName)
        assertEquals("/control/api/v1/access/request", camera.takeRequest().path)
        assertNull(hw.findSubordinate(uuid)?.connection)
    }
}
