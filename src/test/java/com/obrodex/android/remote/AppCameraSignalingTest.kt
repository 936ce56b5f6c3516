package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import com.obrodex.android.utils.LoggerManager
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/**
 * Signalling: as controller the app connects to an app camera over the signalling WebSocket (127.0.0.1)
 * and both sides authorize with the camera's password. The camera side is the app's own signalling server
 * connection, as a phone in the camera role runs it. AppCameraControlTest goes on over the data channel.
 */
@RunWith(RobolectricTestRunner::class)
class AppCameraSignalingTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * ServerSocket(0) lets the system pick a free port; use closes the socket right after reading
     * it, so camera.start can bind that port later.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * A count of one: the first authorization opens every await, and later ones change nothing.
     */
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
        // The camera listens before discovery hands it on, so the controller's connect finds a
        // server.
        camera.start(port)
        val remote = component.remoteModelProvider.get() as RemoteModel
        val (controller, uuid) = discoverAppCamera(component, port, null)

        remote.connectToCamera(uuid, "secret", false)
        // await returns false after 20 seconds without the camera's onAuthorized, which fails the
        // test.
        assertTrue(cameraAuthorized.await(20, TimeUnit.SECONDS))
        // The camera side having authorized is not enough: this waits until the controller's own
        // map also holds an entry for the camera's uuid.
        waitOnMain { controller.controllers[uuid] }
    }

    /** The camera's SDP answer to the controller's offer reaches the signalling client's answer callback, not its offer one. */
    @Test
    fun theAppCamerasSdpAnswerArrivesAsAnAnswer() {
        camera.start(port)
        val answers = LinkedBlockingQueue<String>()
        // The client has a random uuid of its own, runs in the app scope on the IO dispatcher and
        // logs to the REMOTE category.
        val client = SignalingClient(component.appScope, Dispatchers.IO,
            (component.loggerManagerProvider.get() as LoggerManager).getCategoryLogger(LoggerManager.Category.REMOTE),
            ParticipantInfo(UUID.randomUUID(), "Studio", "A", "Phone", 5, 0), object : SignalingClient.SignalingClientActions {
                override suspend fun didUndiscoverSubordinate(uuid: UUID, ip: String?) {}
                override suspend fun didDiscoverSubordinate(info: ParticipantInfo, controllerInfo: ParticipantInfo) {}
                override suspend fun subordinateInfoDidChange(info: ParticipantInfo, controllerInfo: ParticipantInfo) {}
                override suspend fun didAuthorizeWithSubordinate(uuid: UUID, subordinateInfo: ParticipantInfo) {}
                override fun didReceiveBinaryData(uuid: UUID, data: ByteBuffer) {}
                override suspend fun didReceiveIceCandidate(uuid: UUID, candidate: String) {}
                // Queuing only here means an answer delivered to didReceiveSdpOffer leaves the
                // queue empty.
                override suspend fun didReceiveSdpAnswer(uuid: UUID, sdp: String) { answers.add(sdp) }
                override suspend fun didReceiveSdpOffer(uuid: UUID, sdp: String) {}
                override suspend fun didDisconnectFromSubordinate(uuid: UUID, error: Error?) {}
            })
        val uuid = UUID.randomUUID()
        // The entry is put in by hand in place of what discovery would register, with the camera's
        // loopback address and port.
        client.subordinates[uuid] = SignalingClient.Subordinate(ParticipantInfo(uuid, "Camera B", "B", "Phone", 5, 0, "127.0.0.1", port), null)

        client.connectToSubordinate(uuid, "secret", "127.0.0.1:$port")
        assertTrue(cameraAuthorized.await(20, TimeUnit.SECONDS))
        // sendSdpAnswer reports whether the camera could send the answer at all.
        assertTrue(camera.sendSdpAnswer("v=0 answer"))
        // poll gives null after 10 seconds, so a misrouted or lost answer fails the equality.
        assertEquals("v=0 answer", answers.poll(10, TimeUnit.SECONDS))
        client.stop()
    }
}
