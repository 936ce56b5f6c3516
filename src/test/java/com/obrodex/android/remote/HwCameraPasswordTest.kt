/*
 * Checks that a refused password on a hardware camera ends as a WrongPasswordFailure alert that
 * names the camera, with no connection kept for it. A local mock server plays the camera: it
 * answers 401 to the access request path and 404 to every other path. The test discovers that
 * camera, builds the remote alerts view model, connects with a wrong password, then waits on the
 * main thread for the alert and checks the recorded request and the subordinate's connection.
 */
package com.obrodex.android.remote

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import dagger.hilt.android.EntryPointAccessors
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.ViewModelFactory2
import unnamed.WrongPasswordFailure

/** Connecting to a hardware camera with a wrong password tells the user which camera refused it. */
@RunWith(RobolectricTestRunner::class)
class HwCameraPasswordTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * Only the access request path is refused with 401; any other path gets 404, so a 401 can only
     * come from the access request.
     */
    private val camera = hwCameraOnLocalhost(app) { request ->
        if (request.path == "/control/api/v1/access/request") MockResponse().setResponseCode(401) else MockResponse().setResponseCode(404)
    }

    /**
     * Closes an app database left open by an earlier test before this one builds its component
     * graph.
     */
    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    /**
     * Ends the remote side and shuts the mock camera server down after each test.
     */
    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun aWrongPasswordIsToldToTheUserWithTheCamerasName() {
        // The UUID returned for the discovered camera is the key used both to connect and to look
        // the subordinate up afterwards.
        val uuid = discoverHwCamera(app, component, camera)
        val remote = component.remoteModelProvider.get() as RemoteModel

        // The connection list connects with the password the user typed; the camera answers 401.
        val alerts = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        remote.connectToCamera(uuid, "wrong", false)
        // waitOnMain keeps polling while the alert is absent or is another kind, because the safe
        // cast gives null for any other alert type.
        val told = waitOnMain { alerts.alertFlow.value as? WrongPasswordFailure }
        assertEquals("Camera A", told.cameraName)
        // The first request the mock server recorded must be the access request, so the password
        // was tried before anything else.
        assertEquals("/control/api/v1/access/request", camera.takeRequest().path)
        // The double-bang operators fail the test if there is no remote control or no hardware
        // subordinates; the safe call turns a missing subordinate into null, which also passes.
        assertNull((component.remoteControlManagerProvider.get() as RemoteControlManager).remoteControl!!.hwSubordinates!!.findSubordinate(uuid)?.connection)
    }
}
