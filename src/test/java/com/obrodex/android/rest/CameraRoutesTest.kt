/*
 * Tests the REST routes that reach the camera, monitoring, audio, storage, tally, live streams and
 * documentation, against a shadow back camera added before the server starts. Tests that touch the
 * camera call request() to make sure a preview session is running, then compare its capture
 * request with what was put over REST. WebSocket tests subscribe through EventSocket, compare the
 * first values with the GET routes, and wait for one event per change. A PUT flows into the camera
 * model or the stored settings, and the tests read the result back through the GET routes and the
 * model state.
 */
package com.obrodex.android.rest

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import unnamed.ViewModelFactory2
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppComponent

/**
 * The REST routes that reach the camera, the monitoring and audio settings, the media and the
 * tally, called on the graph's server over HTTPS on the loopback only.
 */
@RunWith(RobolectricTestRunner::class)
class CameraRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val server by lazy { component.cameraServerProvider.get() as CameraControlServer }
    private val camera by lazy { component.cameraModelProvider.get() as CameraModel }
    private val settings by lazy { component.settingsManagerProvider.get() as SettingsManager }

    @Before
    fun startServer() {
        closeAppDatabase()
        // The shadow back camera is registered before the server starts, so the camera the routes
        // reach is the one described below.
        addBackCamera()
        server.startOnLoopback(app, component)
    }

    @After
    fun stopServer() = server.stopWithApp(component)

    /** A back camera with two apertures, a 1x–4x zoom, focus to 10 diopters, the manual controls and 15–30 fps. */
    private fun addBackCamera() = backCamera(app, focalLength = 4.0f, fpsRanges = arrayOf(Range(15, 30), Range(25, 25), Range(30, 30))) {
        set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f, 2.8f))
        set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1.0f, 4.0f))
        set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
        manualControls()
    }

    /**
     * Asserts a 200, using the body as the failure message, then parses the body as a JSON object.
     */
    private fun get(path: String) = call("GET", path).let { (code, body) -> assertEquals(body, 200, code); JSONObject(body) }

    /** The capture request of the camera's running preview session. */
    private fun request(): CaptureRequest.Builder {
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        // Waits on the IO dispatcher, up to 20 seconds, for the camera manager to report ready. It
        // starts a preview only when no session has a capture request yet, so repeated calls reuse
        // the running session.
        runBlocking(Dispatchers.IO) {
            withTimeout(20_000) { cameras.readyState.first { it == true } }
            if (cameras.pipeline?.cameraSession?.captureRequest() == null) startPreview(cameras, camera)
        }
        // The builder is the running session's request, so each call reads the settings as they
        // stand at that moment.
        return cameras.pipeline!!.cameraSession!!.requestBuilder!!
    }

    @Test
    fun lensIrisAndZoomReachTheCameraAndReadBack() {
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        runBlocking { withTimeout(20_000) { cameras.readyState.first { it == true } } }
        // The open lens's apertures and zoom range, as the camera model fills them from the camera.
        await { camera.apertureValuesState.value == listOf(1.8f, 2.8f) && camera.zoomRangeState.value == Range(1.0f, 4.0f) }

        // An aperture stop of 3.0 is not offered, so the camera takes 2.8, the nearest offered
        // value. With two apertures, 2.8 is the last of them, so the normalized read-back is 1.0.
        assertEquals(204, call("PUT", "/lens/iris", "{\"apertureStop\": 3.0}").first)
        await { camera.apertureState.value == 2.8f }
        assertEquals(2.8f, camera.apertureState.value)
        assertEquals(1.0, get("/lens/iris").getDouble("normalized"), 0.001)
        // The iris route takes only apertureStop, and a normalized value is refused with 400.
        assertEquals(400, call("PUT", "/lens/iris", "{\"normalized\": 0.5}").first)

        // Zoom is normalized across the 1x–4x range: 1 + 0.5 × (4 − 1) = 2.5, which reads back as
        // 0.5.
        assertEquals(204, call("PUT", "/lens/zoom", "{\"normalized\": 0.5}").first)
        await { camera.zoomFactorState.value == 2.5f }
        assertEquals(2.5f, camera.zoomFactorState.value)
        assertEquals(0.5, get("/lens/zoom").getDouble("normalized"), 0.001)
        // Stored too: the stored settings, which the camera takes again on each later change, keep the zoom.
        await { settings.zoomFlow.value == 2.5f }
        assertEquals(2.5f, settings.zoomFlow.value)
    }

    @Test
    fun aVideoFormatPutIsReadBackAndRunsOnTheCamera() {
        // Starts the preview first, so the new format is applied to a running session.
        request()
        val format = "{\"name\": \"1280x720 @ 25\", \"frameRate\": \"25\", \"width\": 1280, \"height\": 720, \"interlaced\": false}"
        assertEquals(204, call("PUT", "/system/videoFormat", format).first)
        await { get("/system/videoFormat").getString("name") == "1280x720 @ 25" }
        assertEquals("1280x720 @ 25", get("/system/videoFormat").getString("name"))
        // The 25 fps format selects the fixed Range(25, 25) from the offered ranges, not the wider
        // 15–30.
        assertEquals(Range(25, 25), request().get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
    }

    @Test
    fun detailSharpeningPutOnIsReadBackAndSetsTheEdgeMode() {
        request()
        assertEquals(204, call("PUT", "/video/detailSharpening", "{\"enabled\": true}").first)
        assertEquals(true, get("/video/detailSharpening").getBoolean("enabled"))
        // The enabled flag reads back at once, but the edge mode reaches the capture request
        // later, so the test waits for it.
        await { request().get(CaptureRequest.EDGE_MODE) == CaptureRequest.EDGE_MODE_FAST }
        assertEquals(CaptureRequest.EDGE_MODE_FAST, request().get(CaptureRequest.EDGE_MODE))
    }

    @Test
    fun theAutoFocusTargetSetOverRestIsTheOneReadBackAndRetriggerClearsIt() {
        assertEquals(204, call("PUT", "/lens/focus/autoFocus/target", "{\"x\": 0.25, \"y\": 0.75}").first)
        val target = get("/lens/focus/autoFocus/target")
        assertEquals(0.25 to 0.75, target.getDouble("x") to target.getDouble("y"))
        // Setting a target locks the reticle on that point.
        assertEquals(true, camera.reticleStateFlow.value.isLocked)

        assertEquals(204, call("PUT", "/lens/focus/autoFocus/retrigger").first)
        val cleared = get("/lens/focus/autoFocus/target")
        // Retrigger answers 204 and puts the target back at the frame's centre, 0.5 by 0.5.
        assertEquals(0.5 to 0.5, cleared.getDouble("x") to cleared.getDouble("y"))
    }

    @Test
    fun aDisplaysZebraFocusAssistFrameGuideAndSafeAreaAreStoredAndShown() {
        // LCD is the first display listed, and each of the four settings is tried on LCD, which
        // accepts it, and on Viewfinder, which answers 404.
        assertEquals("LCD", get("/monitoring/display").getJSONArray("displays").getString(0))
        val stored = mapOf("zebra" to settings.deviceZebra, "focusAssist" to settings.deviceFocusAssist,
            "frameGuide" to settings.deviceFrameGuide, "safeArea" to settings.deviceSafeArea)
        for (setting in stored.keys) {
            assertEquals(setting, 204, call("PUT", "/monitoring/LCD/$setting", "{\"enabled\": true}").first)
            assertEquals(setting, 404, call("PUT", "/monitoring/Viewfinder/$setting", "{\"enabled\": true}").first)
        }
        // The four settings are stored asynchronously, so the test waits until all are on before
        // checking each holder and its GET.
        await { stored.values.all { it.state.value } }
        for ((setting, holder) in stored) {
            assertEquals(setting, true, holder.state.value)
            assertEquals(setting, true, get("/monitoring/LCD/$setting").getBoolean("enabled"))
        }
        // The body must use the enabled key, so a body with on is a 400.
        assertEquals(400, call("PUT", "/monitoring/LCD/zebra", "{\"on\": true}").first)
    }

    @Test
    fun aSubscriptionToTheLcdZebraGetsItsValueAndAnEventWhenItIsPut() {
        val socket = EventSocket()
        // The subscription first answers the LCD zebra as off. Turning it on afterward then
        // produces a distinguishable event.
        assertEquals(false, socket.subscribe("/monitoring/LCD/zebra").getJSONObject("/monitoring/LCD/zebra").getBoolean("enabled"))
        assertEquals(204, call("PUT", "/monitoring/LCD/zebra", "{\"enabled\": true}").first)
        assertTrue(socket.next { it.optString("property") == "/monitoring/LCD/zebra" && it.getJSONObject("value").getBoolean("enabled") } != null)
        socket.close()
    }

    /**
     * The autofocus switched off, then on, over REST: each answers 204 with no body, sets the camera's autofocus mode
     * and sends a subscribed client an event. Transport play and stop answer with their status and no body.
     */
    @Test
    fun anAutoFocusPutSwitchesTheCamerasAutofocusWithAnEventAndPlayAndStopAnswerWithTheirStatusAlone() {
        request()
        val socket = EventSocket()
        // The subscription answers the status as GET gives it (GET writes the unset fields as null).
        val subscribed = socket.subscribe("/lens/focus/autoFocus").getJSONObject("/lens/focus/autoFocus")
        val status = get("/lens/focus/autoFocus")
        assertEquals(status.getBoolean("supported") to status.getBoolean("enabled"), subscribed.getBoolean("supported") to subscribed.getBoolean("enabled"))
        // Autofocus starts enabled, so the loop turns it off first and then back on.
        assertEquals(true, status.getBoolean("enabled"))
        // Each step pairs the enabled flag with the mode the capture request should hold: false
        // gives CONTROL_AF_MODE_OFF and true gives CONTROL_AF_MODE_AUTO.
        for ((enabled, mode) in listOf(false to CaptureRequest.CONTROL_AF_MODE_OFF, true to CaptureRequest.CONTROL_AF_MODE_AUTO)) {
            // The status as GET gives it, with enabled changed (the model needs supported too).
            assertEquals(204 to "", call("PUT", "/lens/focus/autoFocus", "{\"supported\": true, \"enabled\": $enabled}"))
            await { request().get(CaptureRequest.CONTROL_AF_MODE) == mode }
            assertEquals(mode, request().get(CaptureRequest.CONTROL_AF_MODE))
            assertEquals(enabled, get("/lens/focus/autoFocus").getBoolean("enabled"))
            // The event is matched on its enabled value, so the event from switching off is never
            // taken for the one from switching on.
            assertTrue("$enabled", socket.next { it.optString("property") == "/lens/focus/autoFocus" && it.getJSONObject("value").getBoolean("enabled") == enabled } != null)
        }
        socket.close()
        // Play is accepted through both PUT and POST, and stop through POST. Each answers 204 with
        // an empty body.
        for ((method, path) in listOf("PUT" to "/transports/0/play", "POST" to "/transports/0/play", "POST" to "/transports/0/stop")) {
            assertEquals("$method $path", 204 to "", call(method, path))
        }
    }

    /**
     * A client subscribed to lens, video and system properties gets each one's value, then an event for each of two
     * changes: made over REST, or for the focus (which REST does not set) with the camera screen's focus slider.
     * The proxy recording, audio codec and zebra subscriptions answer the value GET gives.
     */
    @Test
    fun lensVideoAndSystemSubscriptionsGetTheirValuesAndAnEventForEachChange() {
        request()
        // Waits for both apertures and the 10-diopter focus range, because the iris and focus
        // values below are normalized against them.
        await { camera.apertureValuesState.value.size == 2 && camera.focusRangeState.value.upper == 10f }
        // The focus slider view model is built through the factory with the component as its
        // source. Its selectFocus makes the focus changes, since no REST route sets the focus.
        val focus = ViewModelFactory2(1).apply { source = component }
            .create(FocusSliderViewModel::class.java, MutableCreationExtras()) as FocusSliderViewModel
        val socket = EventSocket()
        // Each property, the field the test reads, and two changes with the value each one gives.
        val changes = listOf(
            Triple("/system", "codecFormat", listOf({ call("PUT", "/system/codecFormat", "{\"codec\": \"H.264\", \"container\": \"MP4\"}") } to "{\"codec\":\"H264\",\"container\":\"MP4\"}",
                { call("PUT", "/system/codecFormat", "{\"codec\": \"H.265\", \"container\": \"MP4\"}") } to "{\"codec\":\"H265\",\"container\":\"MP4\"}")),
            Triple("/lens/iris", "normalized", listOf({ call("PUT", "/lens/iris", "{\"apertureStop\": 3.0}") } to 1.0, { call("PUT", "/lens/iris", "{\"apertureStop\": 1.7}") } to 0.0)),
            Triple("/lens/zoom", "normalized", listOf({ call("PUT", "/lens/zoom", "{\"normalized\": 0.5}") } to 0.5, { call("PUT", "/lens/zoom", "{\"normalized\": 1.0}") } to 1.0)),
            Triple("/lens/focus", "normalized", listOf({ focus.selectFocus(5f) } to 0.5, { focus.selectFocus(2.5f) } to 0.25)),
            Triple("/video/iso", "iso", listOf({ call("PUT", "/video/iso", "{\"iso\": 200}") } to 200, { call("PUT", "/video/iso", "{\"iso\": 1600}") } to 1600)),
            Triple("/video/whiteBalance", "whiteBalance", listOf({ call("PUT", "/video/whiteBalance", "{\"whiteBalance\": 3200}") } to 3200,
                { call("PUT", "/video/whiteBalance", "{\"whiteBalance\": 5600}") } to 5600)),
            Triple("/video/shutter", "shutterSpeed", listOf({ call("PUT", "/video/shutter", "{\"shutterSpeed\": 50}") } to 50, { call("PUT", "/video/shutter", "{\"shutterSpeed\": 100}") } to 100)),
            Triple("/system/videoFormat", "name", listOf(
                { call("PUT", "/system/videoFormat", "{\"name\": \"1280x720 @ 25\", \"frameRate\": \"25\", \"width\": 1280, \"height\": 720, \"interlaced\": false}") } to "1280x720 @ 25",
                { call("PUT", "/system/videoFormat", "{\"name\": \"1920x1080 @ 30\", \"frameRate\": \"30\", \"width\": 1920, \"height\": 1080, \"interlaced\": false}") } to "1920x1080 @ 30")),
            Triple("/system/codecFormat", "codec", listOf({ call("PUT", "/system/codecFormat", "{\"codec\": \"H.264\", \"container\": \"MP4\"}") } to "H264",
                { call("PUT", "/system/codecFormat", "{\"codec\": \"H.265\", \"container\": \"MP4\"}") } to "H265")),
            Triple("/transports/0/proxyRecording", "enabled", emptyList()),
            Triple("/system/audioCodec", "codec", emptyList()),
            Triple("/monitoring/zebra", "highlight", emptyList()),
        )
        // One subscribe call covers every listed path and answers a single object keyed by path.
        val values = socket.subscribe(*changes.map { it.first }.toTypedArray())
        // The system summary answered is the whole of GET /system's.
        assertEquals(get("/system").toString(), values.getJSONObject("/system").toString())
        // Each property's first value must match its GET, and every step must change it. Worked
        // values: 3.0 becomes aperture 2.8, normalized 1.0, and 1.7 becomes 1.8, normalized 0.0.
        // Focus 5 of 10 diopters is 0.5, and 2.5 is 0.25. Entries with no steps only check their
        // subscribed value.
        for ((property, field, steps) in changes) {
            // The value answered is the one the property's GET route gives (the focus has no GET route).
            var value = values.getJSONObject(property).get(field).toString()
            if (property != "/lens/focus") assertEquals(property, get(property).get(field).toString(), value)
            for ((change, expected) in steps) {
                // Asserting the new value differs from the last known one means the matching event
                // can only come from this change.
                assertTrue(property, value != expected.toString())
                value = expected.toString()
                change()
                // Values are compared as strings, so numbers and text fields are matched the same
                // way.
                assertTrue("$property $field $expected", socket.next { it.optString("property") == property && it.getJSONObject("value").get(field).toString() == expected.toString() } != null)
            }
        }
        socket.close()
    }

    @Test
    fun aChannelsLevelSetsTheRecordingGainAndReadsBack() {
        // The channel count gives the first index out of range: with N channels, index N is a 404
        // for both PUT and GET.
        val channels = get("/audio/channels").getInt("channels")
        assertEquals(204, call("PUT", "/audio/channel/0/level", "{\"gain\": 0.25}").first)
        // The gain is checked in the stored setting right after the 204, with no wait, and reads
        // back within 0.0001.
        assertEquals(0.25f, settings.audioGain.state.value)
        assertEquals(0.25, get("/audio/channel/0/level").getDouble("gain"), 0.0001)

        // A gain of 1.5 is refused, and neither refused put changes the stored 0.25.
        assertEquals(400, call("PUT", "/audio/channel/0/level", "{\"gain\": 1.5}").first)
        assertEquals(404, call("PUT", "/audio/channel/$channels/level", "{\"gain\": 0.5}").first)
        assertEquals(404, call("GET", "/audio/channel/$channels/level").first)
        assertEquals(0.25f, settings.audioGain.state.value)
    }

    @Test
    fun theGalleryIsTheWorkingSetsActiveDeviceWithItsSpace() {
        val storage = component.storageModelProvider.get() as StorageModel
        // 75,000 free blocks of 4096 bytes of 1,000,000.
        ShadowStatFs.registerStats(storage.externalStoragePath, 1_000_000, 75_000, 75_000)
        val set = get("/media/workingset")
        assertEquals(1, set.getInt("size"))
        val gallery = set.getJSONArray("workingset").getJSONObject(0)
        // The sizes come from the registered stats: 1,000,000 × 4096 = 4,096,000,000 bytes in
        // total, and 75,000 × 4096 = 307,200,000 bytes remaining.
        assertEquals(listOf(0, "Gallery", 4_096_000_000L, 307_200_000L),
            listOf(gallery.getInt("index"), gallery.getString("deviceName"), gallery.getLong("totalSpace"), gallery.getLong("remainingSpace")))
        val active = get("/media/active")
        assertEquals(listOf(0, "Gallery"), listOf(active.getInt("workingsetIndex"), active.getString("deviceName")))
        // No folder chosen: the external device cannot be made active.
        assertEquals(400, call("PUT", "/media/active", "{\"workingsetIndex\": 1}").first)
    }

    @Test
    fun theMediaSubscriptionsGetTheWorkingSetAndTheActiveDeviceAndTheAccessStatusItsOwn() {
        val socket = EventSocket()
        val values = socket.subscribe("/media/workingset", "/media/active", "/access/status")
        // The socket is closed right after subscribing, because the values needed are already in
        // the subscribe answer.
        socket.close()
        assertEquals(get("/media/workingset").getInt("size"), values.getJSONObject("/media/workingset").getInt("size"))
        assertEquals("Gallery", values.getJSONObject("/media/active").getString("deviceName"))
        // The access status is answered in its own form, with an availability field.
        assertEquals("control-and-monitor", values.getJSONObject("/access/status").getString("availability"))
    }

    @Test
    fun aSwitchersTallyIsShownUntilItsTimeout() {
        assertEquals("None", get("/camera/tallyStatus").getString("status"))
        assertEquals(204, call("PUT", "/camera/tallyStatus", "{\"status\": \"Program\"}").first)
        assertEquals("Program", get("/camera/tallyStatus").getString("status"))
        // With a timeout of 1, the Preview tally reads back at once and then falls back to None.
        assertEquals(204, call("PUT", "/camera/tallyStatus", "{\"status\": \"Preview\", \"timeout\": 1}").first)
        assertEquals("Preview", get("/camera/tallyStatus").getString("status"))
        await { get("/camera/tallyStatus").getString("status") == "None" }
        assertEquals("None", get("/camera/tallyStatus").getString("status"))
        // A body with a timeout but no status is refused.
        assertEquals(400, call("PUT", "/camera/tallyStatus", "{\"timeout\": 1}").first)
    }

    @Test
    fun anImportedPlatformIsListedAndMadeActiveWithItsKey() {
        val streams = (component.liveStreamModelProvider.get() as LiveStreamModel).streams
        val xml = """<streaming><service><name>Studio Relay</name><key>abc</key>
            <servers><server><name>Main</name><url>rtmp://relay.invalid/live</url></server></servers>
            <profiles default="HD"><profile><name>HD</name><config resolution="1920x1080" fps="30"><bitrate>6000000</bitrate></config>
            </profile></profiles></service></streaming>"""
        // Imports one service with a key, one server and a single default profile. importServices
        // must report success.
        assertTrue(runBlocking { streams.importServices(xml, false) })
        // Reads the platform names. The imported service's listed name contains its name but may
        // hold more, so the test finds the exact entry by search and uses it as it stands.
        val platforms = { call("GET", "/livestreams/platforms").second.let { org.json.JSONArray(it) }.let { a -> List(a.length()) { a.getString(it) } } }
        await { platforms().any { "Studio Relay" in it } }
        val name = platforms().single { "Studio Relay" in it }
        // The first live stream is Idle before any platform is made active.
        assertEquals("Idle", get("/livestreams/0").getString("status"))

        val body = "{\"platform\": \"$name\", \"server\": \"Main\", \"key\": \"k-123\", \"quality\": \"HIGH\"}"
        assertEquals(204, call("PUT", "/livestreams/0/activePlatform", body).first)
        // The key reaches the read-back asynchronously, so the test waits for it before checking
        // the platform, key and quality.
        await { get("/livestreams/0/activePlatform").optString("key") == "k-123" }
        val active = get("/livestreams/0/activePlatform")
        assertEquals(listOf(name, "k-123", "HIGH"), listOf(active.getString("platform"), active.getString("key"), active.getString("quality")))
        // The same body naming an unknown platform is a 400.
        assertEquals(400, call("PUT", "/livestreams/0/activePlatform", body.replace(name, "No such platform")).first)
    }

    @Test
    fun theDocumentationIndexLinksEachSectionAndServesItsYaml() {
        val (code, index) = call("GET", "/control/documentation.html")
        assertEquals(200, code)
        // The index links each section's YAML under /control/documentation, lens control among
        // them.
        assertTrue(index.contains("href=\"/control/documentation/lensControl.yaml\""))

        val (yamlCode, yaml) = call("GET", "/control/documentation/lensControl.yaml")
        assertEquals(200, yamlCode)
        // Each YAML route serves its raw resource as text, unchanged.
        assertEquals(app.resources.openRawResource(R.raw.lens_control).use { it.reader().readText() }, yaml)
        assertEquals(app.resources.openRawResource(R.raw.notification).use { it.reader().readText() }, call("GET", "/control/documentation/notification.yaml").second)
        // A section with no resource answers 404.
        assertEquals(404, call("GET", "/control/documentation/noSuchControl.yaml").first)
    }
}
