package com.obrodex.android.cloud.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.cloud.await
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.cache.db.upload.UploadState
import com.obrodex.android.cloud.endCloudTest
import com.obrodex.android.cloud.entity.CloudProject
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.cloud.project
import com.obrodex.android.cloud.putProjects
import com.obrodex.android.media.model.UploadModel
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ConnectivityCallback
import unnamed.AppComponent

/** The upload queue as far as it runs without the cloud service: the panel's clip controls, and a lost network. */
@RunWith(RobolectricTestRunner::class)
class CloudUploadTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloudManager = component.cloudManagerProvider.get() as CloudManager
    private val uploads = component.uploadManagerProvider.get() as UploadManager
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel
    private val cache = component.cloudRepositoryProvider.get() as CloudRepository

    @After
    fun stop() = endCloudTest(component)

    private fun clipState() = runBlocking { uploads.getUploadInfo("A001", true)?.let { uploads.getUploadState(it) to it.state } }

    /** Queues the proxy of clip A001 for a project (without a chat room) in the lists and the cache. */
    private fun queueProxy() {
        val alpha = project("Alpha", "")
        cloudManager.projectLibrary.putProjects(alpha)
        await({ runBlocking { cache.getProject("op@example.com", "p-a", "vol-1") } }) { it != null }
        val proxy = File(app.cacheDir, "A001_proxy.mp4").apply { writeBytes(ByteArray(64)) }
        runBlocking { uploads.addAssets("A001", Uri.fromFile(proxy), null, setOf(alpha)) }
        assertEquals(ClipUploadState.inUploadQueue to UploadState.QUEUED, clipState())
    }

    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Runs [change] on the network callback; returns once the network manager has found the internet and told its listeners. */
    private fun checked(change: ConnectivityCallback.() -> Unit) {
        cloudManager.network.isConnected = false
        shadowOf(connectivity).networkCallbacks.filterIsInstance<ConnectivityCallback>().single().change()
        assertEquals(true, await({ cloudManager.network.isConnected }) { it })
    }

    /** Network [id] of [transport] comes up. */
    private fun comes(id: Int, transport: Int) {
        val network = ShadowNetwork.newInstance(id)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        checked { onAvailable(network) }
    }

    @Test
    fun aLostNetworkPausesTheQueueUntilItIsBackOnWifiUnlessTheUserPausedIt() {
        // The cloud manager's start (MainActivityViewModel.runInit) registers its network callback.
        cloudManager.initialize()
        queueProxy()
        uploads.setWifiOnly(true)

        // NetworkManager tells its listeners that no network reaches the internet.
        cloudManager.network.listeners.forEach { it.onNetworkLost() }
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, await(::clipState) { it!!.second == UploadState.PAUSED })
        val shown = { model.projects.value.singleOrNull()?.uploadInfo?.state }
        assertEquals(CloudProject.UploadInfo.State.PausedDueToNetwork, await(shown) { it == CloudProject.UploadInfo.State.PausedDueToNetwork })

        // The system reports a cellular network, then a Wi-Fi one, to the callback the cloud manager registered;
        // the internet check is pointed at a server on 127.0.0.1. Only Wi-Fi releases the queue.
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        cloudManager.network.internetProbeAddress = server.localSocketAddress as InetSocketAddress
        comes(1, NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, clipState())
        comes(2, NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(ClipUploadState.inUploadQueue to UploadState.QUEUED, await(::clipState) { it!!.second == UploadState.QUEUED })
        // Wi-Fi lost while the cellular network stays up holds the running queue; Wi-Fi back releases it.
        checked { onLost(ShadowNetwork.newInstance(2)) }
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, await(::clipState) { it!!.second == UploadState.PAUSED })
        comes(2, NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(ClipUploadState.inUploadQueue to UploadState.QUEUED, await(::clipState) { it!!.second == UploadState.QUEUED })

        // Without Wi-Fi-only a cellular network releases it too.
        checked { onLost(ShadowNetwork.newInstance(2)) }
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, await(::clipState) { it!!.second == UploadState.PAUSED })
        uploads.setWifiOnly(false)
        comes(3, NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(ClipUploadState.inUploadQueue to UploadState.QUEUED, await(::clipState) { it!!.second == UploadState.QUEUED })
        server.close()

        // A queue the user paused stays paused when the network comes back.
        runBlocking { uploads.pauseAll(); uploads.onNetworkDisconnected(); uploads.onNetworkConnected(true) }
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, clipState())
    }

    @Test
    fun aClipTheUserPausedStaysPausedWhenTheNetworkIsBack() {
        queueProxy()
        val other = File(app.cacheDir, "A002_proxy.mp4").apply { writeBytes(ByteArray(64)) }
        runBlocking { uploads.addAssets("A002", Uri.fromFile(other), null, setOf(project("Alpha", ""))) }
        (component.uploadModelProvider.get() as UploadModel).pauseClipUpload("A001")
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, await(::clipState) { it!!.second == UploadState.PAUSED })

        // NetworkManager tells its listeners that the internet is gone, then that it is back: only A002 goes on.
        val otherState = { runBlocking { uploads.getUploadInfo("A002", true)?.state } }
        cloudManager.network.listeners.forEach { it.onNetworkLost() }
        assertEquals(UploadState.PAUSED, await(otherState) { it == UploadState.PAUSED })
        cloudManager.network.listeners.forEach { it.onNetworkStateChanged(isConnected = true, wasConnected = false); it.onNetworkAvailable() }
        assertEquals(UploadState.QUEUED, await(otherState) { it == UploadState.QUEUED })
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, clipState())
    }

    @Test
    fun theUploadPanelPausesResumesAndCancelsAClip() {
        queueProxy()
        val panel = component.uploadModelProvider.get() as UploadModel
        panel.pauseClipUpload("A001")
        assertEquals(ClipUploadState.pausedInUploadQueue to UploadState.PAUSED, await(::clipState) { it!!.second == UploadState.PAUSED })
        panel.resumeClipUpload("A001")
        assertEquals(ClipUploadState.inUploadQueue to UploadState.QUEUED, await(::clipState) { it!!.second == UploadState.QUEUED })
        panel.cancelClipUpload("A001")
        assertEquals(null, await(::clipState) { it == null })
        assertEquals(null, await({ uploads.getUploadJob("p-a") }) { it == null })
    }
}
