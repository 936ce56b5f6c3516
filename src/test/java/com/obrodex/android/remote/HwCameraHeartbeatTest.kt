package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/**
 * A connected hardware camera gets the access heartbeat, with the token its access request gave, every 5 s; a camera
 * that refuses it is stopped, stays in the camera list as Available and can be connected again.
 */
@RunWith(RobolectricTestRunner::class)
class HwCameraHeartbeatTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val beats = CopyOnWriteArrayList<String>()
    private var refuses = false
    private val camera = hwCameraOnLocalhost(app) { request ->
        if (request.path!!.endsWith("/access/heartbeat")) beats.add(request.body.readUtf8())
        if (refuses && request.path!!.endsWith("/access/heartbeat")) MockResponse().setBody("""{"status":"rejected"}""")
        else hwCameraAnswers(request, emptyMap(), mutableListOf())
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun theConnectedCameraGetsTheAccessHeartbeatWithItsToken() {
        connectHwCamera(app, component, camera)
        assertEquals("""{"token":"t1"}""", waitOnMain { beats.firstOrNull() })
    }

    @Test
    fun aCameraThatRefusesTheHeartbeatIsStoppedShownAvailableAndConnectsAgain() {
        refuses = true
        val uuid = connectHwCamera(app, component, camera)
        val remote = component.remoteModelProvider.get() as RemoteModel
        waitOnMain { beats.firstOrNull() }
        // The camera is stopped; discovery still finds it, so the list shows it Available (not dropped).
        waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Available } }
        // Connecting again opens a new connection: the stopped one is not taken for connected.
        refuses = false
        remote.connectToCamera(uuid, "secret", false)
        waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected } }
    }
}
