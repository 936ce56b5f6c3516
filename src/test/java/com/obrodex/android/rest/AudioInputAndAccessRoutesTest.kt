/*
 * Tests two REST areas on the graph's server: picking the audio input and asking for client
 * access. Each test closes the app database, starts the server on the loopback, and stops it with
 * the app afterward. The audio test reads the offered input names, plugs a USB device into the
 * shadow audio manager, puts the new name, then checks both the stored source and the read-back.
 * The access test takes a client through request, heartbeat and disconnect.
 */
package com.obrodex.android.rest

import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.settings.SettingsManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import unnamed.AppComponent

/**
 * The audio input a REST client picks from the phone's inputs, which follow what is plugged in, and the
 * access a client asks for, on the graph's server over HTTPS on the loopback only.
 */
@RunWith(RobolectricTestRunner::class)
class AudioInputAndAccessRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val settings by lazy { component.settingsManagerProvider.get() as SettingsManager }

    @Before
    fun startServer() {
        closeAppDatabase()
        server.startOnLoopback(app, component)
    }

    @After
    fun stopServer() = server.stopWithApp(component)

    /**
     * Parses the route's JSON array into a list of names, so the test can compare the count before
     * and after plugging in.
     */
    private fun inputs() = call("GET", "/audio/supportedInputs").second.let { body -> JSONArray(body).let { a -> List(a.length()) { a.getString(it) } } }

    @Test
    fun aUsbMicrophonePluggedInIsOfferedAndChosenAsTheAudioSource() {
        val before = inputs()
        val usb = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build()
        shadowOf(app.getSystemService(AudioManager::class.java)).addInputDevice(usb, true)
        // Adding the USB device grows the list by exactly one, and the new name is taken to be the
        // last one.
        await { inputs().size == before.size + 1 }
        val label = inputs().last()

        // The chosen input is stored as the audio source and read back; a name that is not offered is refused.
        assertEquals(204, call("PUT", "/audio/channel/0/input", JSONObject().put("input", label).toString()).first)
        // The stored audio source is the device's numeric id as a string, not the label the client
        // sent, so the test checks the id here and the label through GET.
        await { settings.repository.audioSource.value == usb.id.toString() }
        assertEquals(usb.id.toString(), settings.repository.audioSource.value)
        assertEquals(label, JSONObject(call("GET", "/audio/channel/0/input").second).getString("input"))
        assertEquals(400, call("PUT", "/audio/channel/0/input", "{\"input\": \"Not plugged in\"}").first)
    }

    @Test
    fun aClientIsGrantedControlWithATokenAndKeepsItByHeartbeat() {
        assertEquals("control-and-monitor", JSONObject(call("GET", "/access/status").second).getString("availability"))
        val (code, body) = call("POST", "/access/request", "{}")
        assertEquals(200, code)
        assertEquals("accepted", JSONObject(body).getString("status"))
        // The heartbeat sends back the token from the request's answer, and the server accepts it
        // with 200.
        assertEquals(200, call("POST", "/access/heartbeat", JSONObject().put("token", JSONObject(body).getString("token")).toString()).first)
        assertEquals("accepted", JSONObject(call("POST", "/access/disconnect", "{}").second).getString("status"))
    }
}
