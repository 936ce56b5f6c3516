package com.obrodex.android.remote

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.client.SignalingClient
import com.obrodex.android.remote.signaling.server.SignalingServerConnection
import com.obrodex.android.utils.LoggerManager
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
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
 * connection, as a phone in the camera role runs it. The data channel after it needs the WebRTC native.
 */
@RunWith(RobolectricTestRunner::class)
class AppCameraSignalingTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val port = ServerSocket(0).use { it.localPort }
    private val cameraAuthorized = CountDownLatch(1)
    private val camera = SignalingServerConnection(
        component.appScope, Dispatchers.IO,
        (component.loggerManagerProvider.get() as LoggerManager).getCategoryLogger(LoggerManager.Category.REMOTE),
        ParticipantInfo(UUID.randomUUID(), "Camera B", "B", "Phone", 5, 0), "secret",
        object : SignalingServerConnection.SignalingServerConnectionActions {
            override suspend fun didStop(error: Error?) {}
            override suspend fun didAuthorize() = cameraAuthorized.countDown()
            override suspend fun didReceiveIceCandidate(candidate: String) {}
            override suspend fun didReceiveSdpOffer(offer: String) {}
            override suspend fun didReceiveSdpAnswer(answer: String) {}
            override fun didReceiveBinaryData(byteBuffer: ByteBuffer) {}
        },
    )

    @Before
    fun noDatabaseOfAnEarlierTest() = closeSettingsDatabase()

    @After
    fun stop() {
        camera.stop(null)
        endRemoteTest(component, null)
    }

    @Test
    fun theControllerAndTheAppCameraAuthorizeEachOtherWithThePassword() {
        camera.start(port)
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        val remote = component.remoteModelProvider.get() as RemoteModel
        manager.startRemoteControl(true, "Studio", null)
        val controller = waitOnMain { manager.remoteControl?.controller?.takeIf { runCatching { it.getSignalingClient() }.isSuccess } }

        // Discovery resolved the camera's service (its uuid, 127.0.0.1 and its port).
        val uuid = UUID.randomUUID()
        val info = ParticipantInfo(uuid, "Camera B", "B", "Phone", 5, 0, "127.0.0.1", port)
        controller.getSignalingClient().subordinates[uuid] = SignalingClient.Subordinate(info, null)
        controller.services.add(SignalingClient.Service(uuid.toString(), "127.0.0.1:$port"))

        remote.connectToCamera(uuid, "secret", false)
        assertTrue(cameraAuthorized.await(20, TimeUnit.SECONDS))
        waitOnMain { controller.controllers[uuid] }
    }
}
