/*
 * Tests the camera-control server end to end with real HTTPS calls. It checks the URL published at
 * start, then covers presets, ISO, slates, the clip list, the event WebSocket, CORS, codec and
 * transport routes. Each test closes the app database, starts the server on the loopback and stops
 * it with the app, so the port is bound afresh per test. Several tests make a change over REST,
 * wait for the stored settings or flows to catch up, then assert both the state and what GET reads
 * back.
 */
package com.obrodex.android.rest

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.settings.PresetManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.TabScreen
import com.obrodex.android.utils.entity.Codec
import java.net.ConnectException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.MediaData
import unnamed.ScreenRoute

/**
 * The REST camera-control API: the server the graph builds starts on HTTPS :4444 with the bundled
 * certificate and answers under /control/api/v1. The test binds and calls it on the loopback only.
 */
@RunWith(RobolectricTestRunner::class)
class CameraControlServerTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    // Taken once the settings database of an earlier test is closed (the server reads the camera name).
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val camera by lazy { component.cameraModelProvider.get() as CameraModel }
    private val settings by lazy { component.settingsManagerProvider.get() as SettingsManager }

    @Before
    fun startServer() {
        closeAppDatabase()
        server.startOnLoopback(app, component)
        // The published URL carries a network address and port 4444, while the tests connect on
        // the loopback, so the address clients are told is checked apart from where the test
        // connects.
        assertEquals("https://192.0.2.10:4444", server.urlFlow.value)
    }

    @After
    fun stopServer() = server.stopWithApp(component)

    @Test
    fun serverAnswersOverHttpsPublishesTheCameraNameAndFreesThePortOnStop() {
        val (code, body) = call("GET", "/presets")
        assertEquals(200, code)
        val names = JSONObject(body).getJSONArray("presets").let { array -> List(array.length()) { array.getString(it) } }
        // The presets array must match the preset names flow exactly, in the same order.
        assertEquals(component.presetsModel().presetNamesFlow.value, names)
        // The server registers a single service, and its camera name attribute carries the stored
        // camera name.
        assertEquals(settings.cameraName.value, server.registeredServices.single().attributes["camera name"])

        runBlocking { server.stop() }
        // After stop, a new call gets ConnectException, which shows nothing is listening on the
        // port any more.
        assertThrows(ConnectException::class.java) { call("GET", "/presets") }
    }

    @Test
    fun presetsAreListedAndDeletedAndAnUnknownOrUnnamedActivePresetIsRefused() {
        runBlocking { (component.presetManagerProvider.get() as PresetManager).saveAsPreset("Day", "Day") }
        await { "Day" in component.presetsModel().presetNamesFlow.value }
        assertTrue(call("GET", "/presets").second.contains("\"Day\""))

        // The body must use the preset key. A body with name is a 400 even for an existing preset,
        // while a well-formed body naming an unknown preset is a 404.
        assertEquals(400, call("PUT", "/presets/active", "{\"name\": \"Day\"}").first)
        assertEquals(404, call("PUT", "/presets/active", "{\"preset\": \"No such preset\"}").first)

        // The first delete answers 204. Once the names flow drops Day, a second delete of the same
        // name answers 404.
        assertEquals(204, call("DELETE", "/presets/Day").first)
        await { "Day" !in component.presetsModel().presetNamesFlow.value }
        assertEquals(404, call("DELETE", "/presets/Day").first)
    }

    @Test
    fun puttingTheIsoSetsAManualIsoTheLensOffersAndRefusesOthers() {
        // The ISO values the open lens offers (applyLensState fills them from the sensor's range).
        camera.isoOptionsState.value = listOf(100, 200, 400, 800)
        // 300 lies between two offered values and is refused rather than rounded. A body keyed
        // gain instead of iso is also refused, and neither refusal moves the exposure off AUTO.
        assertEquals(400, call("PUT", "/video/iso", "{\"iso\": 300}").first)
        assertEquals(400, call("PUT", "/video/iso", "{\"gain\": 6}").first)
        assertEquals(ExposureState.AUTO, camera.exposureStateHolder.value)

        // An ISO the lens offers is accepted and switches the exposure to MANUAL.
        assertEquals(204, call("PUT", "/video/iso", "{\"iso\": 400}").first)
        assertEquals(ExposureState.MANUAL, camera.exposureStateHolder.value)
    }

    @Test
    fun puttingTheNextClipsSlateStoresItsFields() {
        // The clip and project objects fill separate stored slate fields. A sceneLocation of
        // Exterior is stored as the interior flag set to false.
        val body = "{\"clip\": {\"scene\": \"12A\", \"take\": 3, \"sceneLocation\": \"Exterior\"}, \"project\": {\"director\": \"J. Doe\"}}"
        assertEquals(200, call("PUT", "/slates/nextClip", body).first)
        // The fields are stored asynchronously, so the test waits until all four hold before
        // asserting them.
        await { settings.slateScene.value == "12A" && settings.slateTake.value == 3 && settings.slateDirector.value == "J. Doe" && !settings.slateIsInterior.value }
        assertEquals(listOf("12A", 3, "J. Doe"), listOf(settings.slateScene.value, settings.slateTake.value, settings.slateDirector.value))

        val (code, slate) = call("GET", "/slates/nextClip")
        assertEquals(200, code)
        val clip = JSONObject(slate).getJSONObject("clip")
        // GET rebuilds sceneLocation from the stored interior flag and answers take as a number,
        // matching what was put.
        assertEquals(listOf("12A", 3, "Exterior"), listOf(clip.getString("scene"), clip.getInt("take"), clip.getString("sceneLocation")))
    }

    @Test
    fun clipListShowsTheLibrarysClipsWithTheirLength() {
        val library = component.mediaManagerProvider.get() as MediaManager
        library.addCheckedMedias(listOf(MediaData("id-A001", "content://media/A001_0001.mov", null, 0, library.getCurrentProject(), null,
            "A001_0001", "mov", 2_000L, 100L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        // The clip list draws on the media model, so the test waits until its items flow holds the
        // added entry.
        await { (component.mediaModelProvider.get() as MediaModel).mediaItemsState.value.isNotEmpty() }

        val (code, body) = call("GET", "/clips")
        assertEquals(200, code)
        val clip = JSONObject(body).getJSONArray("clips").let { assertEquals(1, it.length()); it.getJSONObject(0) }
        assertTrue(clip.getString("filePath"), clip.getString("filePath").startsWith("A001_0001"))
        // The 2,000 ms clip at 25 fps gives 2 × 25 = 50 frames and the timecode 00:00:02:00. It is
        // the only clip, with unique id 1.
        assertEquals(listOf(1, 50, "00:00:02:00"), listOf(clip.getInt("clipUniqueId"), clip.getInt("frameCount"), clip.getString("durationTimecode")))
    }

    @Test
    fun eventWebSocketSendsTheSubscribedSlateAndItsChanges() {
        val socket = EventSocket()
        // The first message announces the opened socket, and its properties array must list the
        // slate among the paths a client can subscribe to.
        val opened = socket.next { it.getString("action") == "websocketOpened" }!!
        assertTrue(opened.getJSONArray("properties").let { a -> List(a.length()) { a.getString(it) } }.contains("/slates/nextClip"))

        val subscribed = socket.subscribe("/slates/nextClip")
        // Subscribing answers the current value keyed by its path, here the stored scene.
        assertEquals(settings.slateScene.value, subscribed.getJSONObject("/slates/nextClip").getJSONObject("clip").getString("scene"))

        assertEquals(200, call("PUT", "/slates/nextClip", "{\"clip\": {\"scene\": \"7B\"}}").first)
        // The later PUT reaches the subscriber as a message naming the property, with the new
        // scene in its value. A null from next counts as no such message.
        assertTrue(socket.next { it.optString("property") == "/slates/nextClip" && it.getJSONObject("value").getJSONObject("clip").getString("scene") == "7B" } != null)
        socket.close()
    }

    @Test
    fun aCrossOriginGetAndItsPreflightGetTheCorsHeaders() {
        // Builds a raw request straight to the loopback with an Origin header, so the server sees
        // it as cross-origin, adds any extra headers, and returns the status with the response
        // headers.
        fun send(method: String, vararg headers: Pair<String, String>) = okHttp.newCall(Request.Builder()
            .url("https://127.0.0.1:4444/control/api/v1/presets").method(method, null).header("Origin", "https://panel.example")
            .apply { headers.forEach { (name, value) -> header(name, value) } }.build()).execute().use { it.code to it.headers }
        val (code, headers) = send("GET")
        assertEquals(200, code)
        assertEquals(listOf("*", "Content-Disposition"), listOf(headers["Access-Control-Allow-Origin"], headers["Access-Control-Expose-Headers"]))

        // A preflight naming DELETE and Content-Type gets 200, a wildcard origin, a method list
        // that includes DELETE and a 600-second max age.
        val (preflight, allowed) = send("OPTIONS", "Access-Control-Request-Method" to "DELETE", "Access-Control-Request-Headers" to "Content-Type")
        assertEquals(200, preflight)
        assertEquals("*", allowed["Access-Control-Allow-Origin"])
        assertTrue(allowed["Access-Control-Allow-Methods"], allowed["Access-Control-Allow-Methods"]!!.contains("DELETE"))
        assertEquals("600", allowed["Access-Control-Max-Age"])
    }

    @Test
    fun puttingTheCodecStoresItAndTheSystemSummaryShowsIt() {
        // ProRes is refused with an MP4 container, and H.264 is accepted. It is stored as
        // Codec.H264, and /system reports it as H264 without the dot.
        assertEquals(400, call("PUT", "/system/codecFormat", "{\"codec\": \"ProRes\", \"container\": \"MP4\"}").first)
        assertEquals(204, call("PUT", "/system/codecFormat", "{\"codec\": \"H.264\", \"container\": \"MP4\"}").first)
        await { settings.codec.value == Codec.H264 }
        assertEquals(Codec.H264, settings.codec.value)

        val (code, body) = call("GET", "/system")
        assertEquals(200, code)
        assertEquals("H264", JSONObject(body).getJSONObject("codecFormat").getString("codec"))
    }

    @Test
    fun transportShowsWhetherTheCameraPreviewsAndSwitchesTheTabForAMode() {
        val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        // The transport mode reads InputPreview while the app state is active and Output once it
        // is set inactive.
        val mode = { JSONObject(call("GET", "/transports/0").second).getString("mode") }
        assertEquals("InputPreview", mode())
        appState.setActive(false)
        assertEquals("Output", mode())
        assertEquals(false, JSONObject(call("GET", "/transports/0/record").second).getBoolean("recording"))

        // The tab the app is asked to show (Unconfined: subscribed before launch returns).
        val shown = CopyOnWriteArrayList<TabScreen>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { appState.navigationEvents.collect { shown += (it as ScreenRoute).screen } }
        // InputRecord is refused with no navigation. Output is accepted and asks the app for the
        // media tab, so exactly one screen is recorded.
        assertEquals(400, call("PUT", "/transports/0", "{\"mode\": \"InputRecord\"}").first)
        assertEquals(204, call("PUT", "/transports/0", "{\"mode\": \"Output\"}").first)
        await { shown.isNotEmpty() }
        // The collector is cancelled before the check, so no later event can change the list being
        // compared.
        watching.cancel()
        assertEquals(listOf(TabScreen.MEDIA), shown)
    }
}
