package com.obrodex.android.camera.model

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.remote.livestream.GStreamManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState.AppLifecycleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.DeviceSupportChecker

/** Go live: a configured RTMP or SRT service, streaming switched on (as the REST API does) → the stream pipeline runs. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    private val component = (RuntimeEnvironment.getApplication() as BmcApp).generatedComponent() as AppComponent

    /** An earlier test's coroutines may have opened the settings again after its end: not this test's database. */
    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    private fun xml(url: String) = """
        <streaming><service><name>Studio Relay</name><key>abc</key>
          <servers><server><name>Main</name><url>$url</url></server></servers>
          <profiles default="HD"><profile><name>HD</name>
            <config resolution="1920x1080" fps="30"><bitrate>6000000</bitrate></config>
          </profile></profiles>
        </service></streaming>
    """

    @Test
    fun startStreamingRunsTheRtmpPipelineUntilItIsStopped() = goLiveAndStop("rtmp://relay.invalid/live")

    @Test
    fun startStreamingRunsTheSrtPipelineUntilItIsStopped() = goLiveAndStop("srt://relay.invalid:9000")

    /** A custom platform with a server at [url]: the stream goes live, then stops. */
    private fun goLiveAndStop(url: String) = runBlocking(Dispatchers.IO) {
        val model = component.liveStreamModelProvider.get() as LiveStreamModel
        val settings = component.settingsManagerProvider.get() as SettingsManager
        (component.deviceSupportCheckerProvider.get() as DeviceSupportChecker).lifecycleState.value = AppLifecycleState.FOREGROUND
        // The REST import of a custom platform, then the user picks it in the live-stream panel.
        assertEquals(RestResult.NO_CONTENT, model.putCustomPlatform("Studio.xml", xml(url)))
        assertNotNull("the imported platform is not listed", withTimeoutOrNull(10_000) { settings.servicesFlow.first { list -> list.any { it.name == "Studio Relay" } } })
        settings.setLiveStreamService("Studio Relay")
        assertNotNull("the picked platform is not selected", withTimeoutOrNull(10_000) { settings.selectedServiceFlow.first { it.name == "Studio Relay" } })
        // The reachability check's answer (it asks a host outside this machine, which tests may not).
        model.manager.networkState.isConnected = true

        assertEquals(RestResult.NO_CONTENT, model.startStreaming())
        withTimeout(10_000) { model.manager.connectedFlow.first { it } }
        withTimeout(10_000) { while (!model.isStreaming()) delay(20) }
        assertTrue(model.manager.activeStreamer is GStreamManager)

        model.setStreaming(false)
        withTimeout(10_000) { model.manager.connectedFlow.first { !it } }
        // The streaming flag follows the disconnect on its own coroutine.
        withTimeout(10_000) { while (model.isStreaming()) delay(20) }
        // A reconnect after the stop (as a network change or an update of the service sends one) starts no stream.
        model.manager.reconnect(null)
        assertFalse(model.isStreaming())
    }
}
