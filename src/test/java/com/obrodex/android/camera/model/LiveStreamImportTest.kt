/*
 * Checks that a streaming XML imported through the live-stream model's stream intents joins the
 * settings' service list and can be deleted again, and that an XML with a fractional frame rate is
 * refused whole. The import returns only a success flag and the list updates asynchronously, so
 * each test reads the list by waiting on the settings' services flow.
 */
package com.obrodex.android.camera.model

import android.app.Application
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.LiveStream

/** A custom streaming service imported from a streaming XML joins the live-stream service list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveStreamImportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val component = AppComponent(context)
    private val settings = component.settingsManagerProvider.get() as SettingsManager

    // The stream intents as the graph hands them to the live-stream model.
    private val streams = (component.liveStreamModelProvider.get() as LiveStreamModel).streams

    /**
     * One service with one server and one HD profile; only the service name and the profile's fps
     * vary, so the same document can be made valid or invalid.
     */
    private fun xml(name: String, fps: String) = """
        <streaming><service><name>$name</name><key>abc</key>
          <servers><server><name>Main</name><url>rtmp://relay.invalid/live</url></server></servers>
          <profiles default="HD"><profile><name>HD</name>
            <config resolution="1920x1080" fps="$fps"><bitrate>6000000</bitrate></config>
          </profile></profiles>
        </service></streaming>
    """

    /**
     * Suspends until the flow emits a list matching the condition; after 10 s the timeout throws,
     * so a list that never matches fails the test.
     */
    private fun servicesWhen(condition: (List<LiveStream>) -> Boolean) =
        runBlocking { withTimeout(10_000) { settings.servicesFlow.first(condition) } }

    @Test
    fun importedServiceJoinsTheListAndCanBeRemoved() {
        assertTrue(runBlocking { streams.importServices(xml("Studio Relay", "30"), false) })
        // single fails if the imported name shows up twice, as well as if it is missing.
        val added = servicesWhen { list -> list.any { it.name == "Studio Relay" } }.single { it.name == "Studio Relay" }
        assertFalse(added.builtIn)
        assertEquals("Main", added.serverName)

        streams.deleteCustomService(added.id)
        // The wait is the assertion: a list that still holds the service after 10 s times out.
        servicesWhen { list -> list.none { it.name == "Studio Relay" } }
    }

    @Test
    fun xmlWithAFractionalFrameRateIsRefusedWhole() {
        assertFalse(runBlocking { streams.importServices(xml("Studio Relay", "29.97"), false) })
        // A later good import shows the list after both: the refused service never got in.
        assertTrue(runBlocking { streams.importServices(xml("Backup Relay", "25"), false) })
        val list = servicesWhen { list -> list.any { it.name == "Backup Relay" } }
        assertTrue(list.none { it.name == "Studio Relay" })
    }
}
