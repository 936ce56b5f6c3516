package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/**
 * H1, signalling: as controller the app connects to an app camera over the signalling WebSocket (127.0.0.1)
 * and both sides authorize with the camera's password. The camera side is the app's own signalling server
 * connection, as a phone in the camera role runs it. AppCameraControlTest goes on over the data channel.
 */
@RunWith(RobolectricTestRunner::class)
class AppCameraSignalingTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val port = ServerSocket(0).use { it.localPort }
    private val cameraAuthorized = CountDownLatch(1)
    private val camera = appCameraOnLocalhost(component, onAuthorized = { cameraAuthorized.countDown() })

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        camera.stop(null)
        endRemoteTest(component, null)
    }

    @Test
    fun theControllerAndTheAppCameraAuthorizeEachOtherWithThePassword() {
        camera.start(port)
        val remote = component.remoteModelProvider.get() as RemoteModel
        val (controller, uuid) = discoverAppCamera(component, port, null)

        remote.connectToCamera(uuid, "secret", false)
        assertTrue(cameraAuthorized.await(20, TimeUnit.SECONDS))
        waitOnMain { controller.controllers[uuid] }
    }
}
