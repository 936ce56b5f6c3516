package com.obrodex.android.settings

import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Range
import android.graphics.ColorSpace
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.ColorSpaceProfiles
import android.hardware.camera2.params.DynamicRangeProfiles
import androidx.core.content.FileProvider
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.camera.EglColorSpaceShadow
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import java.io.File
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obrodex.android.remote.RemoteCameraStore
import com.obrodex.android.remote.model.RemoteCamera
import com.obrodex.android.remote.becomeController
import com.obrodex.android.remote.connectHwCamera
import com.obrodex.android.remote.endRemoteTest
import com.obrodex.android.remote.hwCameraAnswers
import com.obrodex.android.remote.hwCameraOnLocalhost
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.hardware.tilta.TiltaBluetoothController
import com.obrodex.android.hardware.tilta.TiltaNucleusController
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.SettingsUi
import com.obrodex.android.settings.ui.navigation.SettingsNavGraph
import com.obrodex.android.settings.ui.navigation.SettingsNavigator
import java.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import com.obrodex.android.camera.PreviewSurfaceShadow
import android.util.Size
import androidx.compose.ui.text.AnnotatedString
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.utils.entity.BitrateLevel
import android.content.Context
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import androidx.window.layout.WindowLayoutInfo
import com.obrodex.android.utils.AppState.VideoMode
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.TiltaManager
import unnamed.TiltaScanCallback
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointStatus
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointType
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.remote.LiveStreamManager
import com.obrodex.android.utils.entity.LiveStreamService
import android.media.midi.IMidiDeviceOpenCallback
import android.media.midi.IMidiDeviceServer
import android.media.midi.IMidiManager
import android.media.midi.MidiDeviceInfo
import android.media.midi.MidiManager
import android.os.Binder
import android.os.Bundle
import android.os.Environment
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.ZoomRockerDirection
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowDialog
import unnamed.MediaData
import com.obrodex.android.camera.model.LiveStreamModel

/**
 * The settings screen as the app builds it: its categories and sub-panels open through its
 * navigation graph, the ABOUT panel shows the app and the device, and the ACCESSORIES panel lists
 * what the accessory managers find.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PreviewSurfaceShadow::class])
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /** As SettingsPanelsTest: camera and microphone granted, an H.264 encoder (SettingsModel needs one). */
    @Before
    fun start() {
        closeAppDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addH264Encoder()
    }

    /** A session that a test waits on, whose recorder (its audio capture and encoder threads) the test's end releases. */
    private var sessions: VideoSessionManager? = null

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        sessions?.stop()
        endAppTest(component)
    }

    /** The texts [activity]'s Compose content shows once [done] holds for them (at most 10 s of frames). */
    private fun shownTexts(activity: ComponentActivity, done: (List<String>) -> Boolean): List<String> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        var texts = emptyList<String>()
        for (frame in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = root.semanticsOwner.unmergedRootSemanticsNode.texts()
            if (done(texts)) break
        }
        return texts
    }

    private fun resumed() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as ComponentActivity

    /**
     * The Compose root of the main screen, started as a user starts it, showing the settings screen of its Settings tab
     * (on [category] and [subPanel] when given); with [navBar], opened by a tap on the nav bar's Settings item.
     */
    private fun settingsScreen(category: String? = null, subPanel: String? = null, navBar: Boolean = false): ViewRootForTest {
        whatsNewSeen(app)
        startMainScreen(app)
        // Frames come every 16 ms of the clock, as on a device (as in MainTabsTest).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = resumed()
        if (!navBar) activity.setContent { SettingsUi.SettingsScreen(category, subPanel) }
        fun find(view: android.view.View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(activity.window.decorView)!!
        if (navBar) tap(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("settings/{category}") == true }
        return root
    }

    /** The nodes [root] shows, merged as a user sees them. */
    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Taps the last enabled node that [which] finds once it shows, scrolling the screen down, then up, until then. */
    private fun tap(root: ViewRootForTest, which: (SemanticsNode) -> Boolean) {
        fun target() = nodes(root).lastOrNull { which(it) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
        // Down, then up, in turns of 10 steps: a list scrolled while an earlier tap waited for its panel may hold the node above. On a loaded machine a step takes up to a second, so the wait holds both turns.
        var step = 0
        awaitMain(30_000) {
            target() != null || nodes(root).filter { SemanticsActions.ScrollBy in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (step / 10 % 2 == 0) 200f else -200f) }.let { step++; false }
        }
        checkNotNull(target()) { "not shown; the screen shows ${nodes(root).mapNotNull { it.text() }}" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Back from a panel, once the list alone shows (no [shown] of the panel): a category tapped sooner does not open. */
    private fun back(root: ViewRootForTest, shown: String) {
        resumed().onBackPressedDispatcher.onBackPressed()
        awaitMain { nodes(root).none { it.text() == shown } }
    }

    /** Taps the button [label] of the dialog shown over the screen, once it shows. */
    private fun tapInDialog(label: String) {
        fun root(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun button() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let(::root)?.let(::nodes)
            ?.lastOrNull { it.text() == label && SemanticsActions.OnClick in it.config }
        awaitMain { button() != null }
        checkNotNull(button()) { "no dialog with $label" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The platform's MIDI service with [devices] attached on USB: it lists them and opens each. */
    private fun midiService(vararg devices: MidiDeviceInfo): MidiManager {
        fun <T> binder(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a ?: arrayOf()) })
        return MidiManager(binder(IMidiManager::class.java) { name, args ->
            when (name) {
                "getDevicesForTransport" -> if (args[0] == 1) arrayOf(*devices) else emptyArray<MidiDeviceInfo>()
                "openDevice" -> (args[2] as IMidiDeviceOpenCallback).onDeviceOpened(binder(IMidiDeviceServer::class.java) { _, _ -> Binder() }, Binder())
                else -> null
            }
        })
    }

    @Test
    fun eachCategoryTappedOnTheSettingsTabOpensItsPanel() {
        val root = settingsScreen(navBar = true)
        val activity = resumed()
        for (category in listOf(BaseSettingsCategory.RECORD, BaseSettingsCategory.CAMERA, BaseSettingsCategory.AUDIO,
            BaseSettingsCategory.MONITOR, BaseSettingsCategory.FN_BUTTONS, BaseSettingsCategory.LIVE_STREAM, BaseSettingsCategory.MEDIA,
            BaseSettingsCategory.LUTS, BaseSettingsCategory.PRESETS, BaseSettingsCategory.ACCESSORIES,
            BaseSettingsCategory.REMOTE_CAMERA_CONTROL, BaseSettingsCategory.RESET, BaseSettingsCategory.ABOUT)) {
            val name = app.getString(category.descriptionId)
            // The list's item, not the nav bar's of the same name (Camera, Media), which carries a description.
            tap(root) { it.text() == name && SemanticsProperties.ContentDescription !in it.config }
            // The panel shows under its title in place of the list; back returns to the list.
            val title = { nodes(root).any { it.text() == name && SemanticsActions.OnClick !in it.config } }
            awaitMain(done = title)
            assertTrue("$name: no panel", title())
            activity.onBackPressedDispatcher.onBackPressed()
            awaitMain { !title() }
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun rowsChangedInTheRecordAndCameraPanelsAreStored() {
        val root = settingsScreen()
        val settings = component.settingsManagerProvider.get() as SettingsManager
        tap(root) { it.text() == app.getString(R.string.settings_category_record) }
        tap(root) { it.text() == "1280 x 720" }
        tap(root) { it.text() == "Low" }
        awaitMain { settings.resolutionData.value.size == Size(1280, 720) && settings.bitrateLevel.value == BitrateLevel.LOW.presetValue }
        assertEquals(Size(1280, 720), settings.resolutionData.value.size)
        assertEquals(BitrateLevel.LOW.presetValue, settings.bitrateLevel.value)

        tap(root) { it.text() == app.getString(R.string.settings_category_camera) }
        awaitMain { nodes(root).any { SemanticsActions.SetText in it.config } }
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("B Cam"))
        tap(root) { it.text() == app.getString(R.string.settings_save_action) }
        awaitMain { settings.cameraName.value == "B Cam" }
        assertEquals("B Cam", settings.cameraName.value)
    }

    @Test
    fun verticalVideoSwitchedOnInTheCameraPanelIsStoredAndTheVideoModeFollowsIt() {
        // The window's layout, which a device's window extension reports after each rotation.
        val layouts = MutableSharedFlow<WindowLayoutInfo>(replay = 1).apply { tryEmit(WindowLayoutInfo(emptyList())) }
        WindowInfoTracker.overrideDecorator(object : WindowInfoTrackerDecorator {
            override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = object : WindowInfoTracker {
                override fun windowLayoutInfo(context: Context) = layouts
                override fun windowLayoutInfo(activity: android.app.Activity) = layouts
            }
        })
        try {
            val root = settingsScreen("CAMERA")
            val settings = component.settingsManagerProvider.get() as SettingsManager
            val appState = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
            awaitMain { appState.videoModeState.value == VideoMode.STEALTH }
            // In portrait: the video turns vertical with the switch.
            tap(root) { it.text() == app.getString(R.string.settings_camera_vertical_video) }
            awaitMain { settings.verticalMode.value && appState.videoModeState.value == VideoMode.VERTICAL }
            assertTrue(settings.verticalMode.value)
            assertEquals(VideoMode.VERTICAL, appState.videoModeState.value)
            // Turned to landscape and back: the main screen's layout collector hands the new orientation to the view model.
            for ((qualifiers, mode) in listOf("+land" to VideoMode.HORIZONTAL, "+port" to VideoMode.VERTICAL)) {
                RuntimeEnvironment.setQualifiers(qualifiers)
                layouts.tryEmit(WindowLayoutInfo(emptyList()))
                awaitMain { appState.videoModeState.value == mode }
                assertEquals(qualifiers, mode, appState.videoModeState.value)
            }
        } finally {
            WindowInfoTracker.reset()
        }
    }

    @Test
    fun aSubPanelRouteOpensThatSubPanelAlone() {
        // The settings screen on the route settings/RECORD/RESOLUTION.
        val root = settingsScreen("RECORD", "RESOLUTION")
        awaitMain { nodes(root).any { it.text() == "1280 x 720" } }
        val texts = nodes(root).mapNotNull { it.text() }
        assertTrue(texts.toString(), app.getString(R.string.settings_sub_panel_resolution) in texts && "1280 x 720" in texts)
        assertTrue(texts.toString(), app.getString(R.string.settings_label_codec) !in texts && "Low" !in texts)
    }

    @Test
    fun theSavedCamerasSubPanelListsExportsAndImportsThem() {
        val saved = (component.remoteCameraStoreProvider.get() as RemoteCameraStore).savedCameras!!
        saved.save(RemoteCamera("10.0.0.2", "A cam", "wide", true))
        saved.save(RemoteCamera("10.0.0.3", "B cam", "tele", true))
        // The settings screen on the route settings/REMOTE_CAMERA_CONTROL/REMOTE_CAMERAS_MANAGER.
        val root = settingsScreen("REMOTE_CAMERA_CONTROL", "REMOTE_CAMERAS_MANAGER")
        val listed = { nodes(root).mapNotNull { it.text() }.containsAll(listOf("A cam (10.0.0.2)", "B cam (10.0.0.3)")) }
        awaitMain(done = listed)
        assertTrue(nodes(root).mapNotNull { it.text() }.toString(), listed())

        // Export shares the CSV file of both cameras.
        tap(root) { it.text() == app.getString(R.string.view_model_factories_export_dialog) }
        val activity = shadowOf(resumed())
        var shared: Intent? = null
        awaitMain { shared = activity.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; shared != null }
        val csv = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val rows = app.contentResolver.openInputStream(csv)!!.reader().readLines()
        assertEquals(rows.toString(), 2, rows.count { "A cam" in it || "B cam" in it })

        // With the list emptied, the file picked on Import brings both back.
        saved.removeAll()
        awaitMain { !listed() }
        tap(root) { it.text() == app.getString(R.string.settings_remote_cameras_import_action) }
        var picker: Intent? = null
        awaitMain { picker = activity.nextStartedActivityForResult?.intent; picker != null }
        activity.receiveResult(picker, Activity.RESULT_OK, Intent().setData(csv))
        awaitMain(done = listed)
        assertTrue(nodes(root).mapNotNull { it.text() }.toString(), listed())
    }

    @Test
    fun aHardwareCameraPickedInTheCamerasPanelShowsItsCategoriesWhosePanelsSetPhantomPowerAndLoadAPreset() {
        // A camera with two channels, on its XLR 1 and XLR 2 inputs, which take phantom power (off), and three presets:
        // it answers the reads of its channels, and on its event socket the subscriptions of their inputs and of its presets.
        val puts = LinkedBlockingQueue<String>()
        val description = """{"description":{"gainRange":{"Min":0,"Max":1},""" +
            """"capabilities":[{"PhantomPower":true,"LowCutFilter":false,"Padding":{"available":false,"forced":false,"value":0}}]}}"""
        val camera = hwCameraOnLocalhost(app) { request ->
            hwCameraAnswers(request, mapOf("/audio/channels" to """{"channels":2}""") + (0..1).flatMap { channel ->
                listOf("/audio/channel/$channel/input/description" to description, "/audio/channel/$channel/level" to "{}",
                    "/audio/channel/$channel/supportedInputs" to """[{"input":"XLR1","available":true},{"input":"XLR2","available":true}]""")
            }, puts, mapOf("/audio/channel/0/input" to """{"input":"XLR1"}""", "/audio/channel/1/input" to """{"input":"XLR2"}""",
                "/audio/channel/0/phantomPower" to """{"enabled":false}""", "/audio/channel/1/phantomPower" to """{"enabled":false}""",
                "/presets" to """{"presets":["Day.cset","Night.cset","Dusk.cset"]}"""))
        }
        try {
            // This phone is a controller; the main screen starts, then discovery finds the camera and the user connects it.
            becomeController(component)
            val settings = component.settingsManagerProvider.get() as SettingsManager
            val root = settingsScreen(navBar = true)
            // Found by the controller that the started main screen runs (a second start of the remote model would drop it).
            val uuid = connectHwCamera(app, component, camera, start = false)

            // Settings → Cameras lists it; picking it selects it for the settings panels.
            tap(root) { it.text() == app.getString(R.string.settings_category_remote_camera_selection) }
            tap(root) { it.text() == "Camera A" }
            awaitMain { settings.selectedRemoteCameraId.value == uuid }
            assertEquals(uuid, settings.selectedRemoteCameraId.value)
            fun put(prefix: String) = generateSequence { puts.poll(10, TimeUnit.SECONDS) }.first { it.startsWith(prefix) }

            // Back in the list, the hardware categories show: its Audio panel sets phantom power on each input's channel,
            // its Presets panel lists the camera's presets and loads one.
            back(root, "Camera A")
            tap(root) { it.text() == app.getString(R.string.settings_category_audio) }
            tap(root) { it.text() == app.getString(R.string.settings_hw_audio_phantom_power_xlr1) }
            assertEquals("/audio/channel/0/phantomPower {\"phantomPower\":true}", put("/audio/"))
            tap(root) { it.text() == app.getString(R.string.settings_hw_audio_phantom_power_xlr2) }
            assertEquals("/audio/channel/1/phantomPower {\"phantomPower\":true}", put("/audio/"))
            back(root, app.getString(R.string.settings_hw_audio_phantom_power_xlr1))
            tap(root) { it.text() == app.getString(R.string.settings_category_presets) }
            awaitMain { nodes(root).mapNotNull { it.text() }.containsAll(listOf("Day", "Night", "Dusk")) }
            assertTrue(nodes(root).mapNotNull { it.text() }.toString(), nodes(root).mapNotNull { it.text() }.containsAll(listOf("Day", "Night", "Dusk")))
            tap(root) { it.text() == "Night" }
            assertTrue(put("/presets/active").contains("Night"))
        } finally {
            endRemoteTest(component, camera)
        }
    }

    @Test
    fun aCategoryAndItsSubPanelOpenThroughTheSettingsGraph() = runBlocking {
        // As the screen's NavHost: the host's lifecycle and view models, the settings graph.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = NavHostController(app).apply {
            setLifecycleOwner(host)
            setViewModelStore(host.viewModelStore)
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(SettingsNavGraph.START_ROUTE, builder = SettingsNavGraph())
        }
        val navigator = SettingsNavigator().also { it.navController = navController }
        fun shown() = navController.currentBackStackEntry!!.let { entry ->
            listOf(entry.destination.route, entry.arguments?.getString("category"), entry.arguments?.getString("subPanel"))
        }

        navigator.onCategorySelected(BaseSettingsCategory.MONITOR)
        assertEquals(listOf("settings/MONITOR", "MONITOR", null), shown())
        coroutineScope { navigator.onSubPanelOpened(SettingsSubPanel.GUIDES_COLOR, null, this) }
        assertEquals(listOf("settings/MONITOR/{subPanel}", "MONITOR", "GUIDES_COLOR"), shown())
        // A sub-panel of another category opens that category first (not the stack saved for the
        // category before it); back returns to it.
        coroutineScope { navigator.onSubPanelOpened(SettingsSubPanel.CODEC, "H.265", this) }
        assertEquals(listOf("settings/RECORD/{subPanel}", "RECORD", "CODEC"), shown())
        navigator.onDismiss()
        assertEquals(listOf("settings/RECORD", "RECORD", null), shown())
    }

    @Test
    fun aboutPanelShowsTheAppVersionAndTheDevice() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "4.2.1"
            longVersionCode = 421
        }
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Phone 9")
        ShadowBuild.setVersionRelease("15")
        startMainScreen(app)
        val activity = resumed()
        // The settings screen opened on its ABOUT category (route settings/ABOUT), with the main screen's view models.
        activity.setContent { SettingsUi.SettingsScreen("ABOUT", null) }

        val texts = shownTexts(activity) { it.contains("Version 4.2.1 (421)") }
        assertTrue(texts.toString(), texts.contains("About"))
        assertTrue(texts.toString(), texts.contains("Version 4.2.1 (421)"))
        assertTrue(texts.toString(), texts.contains("Acme Phone 9, Android 15"))
    }

    @Test
    fun accessoriesPanelListsTheNucleusesAScanFindsAndConnectsTheChosenOne() {
        // A phone with Bluetooth LE on, its Bluetooth permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val tilta = component.tiltaManagerProvider.get() as TiltaManager

        // Settings → Accessories → Use Bluetooth: the Nucleus controller scans, and the scan finds two.
        val root = settingsScreen(navBar = true)
        tap(root) { it.text() == app.getString(R.string.settings_category_accessories) && SemanticsProperties.ContentDescription !in it.config }
        tap(root) { it.text() == app.getString(R.string.settings_use_bluetooth) }
        awaitMain { tilta.bluetoothController?.let { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() } == true }
        val nucleuses = listOf("00:11:22:33:44:55" to "Nucleus A", "00:11:22:33:44:66" to "Nucleus B").map { (address, name) ->
            adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }
        }
        val scan = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.filterIsInstance<TiltaScanCallback>().single()
        nucleuses.forEach { scan.onScanResult(1, ScanResult(it, null, -50, 0L)) }

        // Both are listed under Wireless Lens Control; the one picked there connects once its link and service are up.
        val listed = { nodes(root).mapNotNull { it.text() }.containsAll(listOf("Nucleus A", "Nucleus B")) }
        awaitMain(done = listed)
        assertTrue(nodes(root).mapNotNull { it.text() }.toString(), listed())
        tap(root) { it.text() == "Nucleus B" }
        awaitMain { tilta.bluetoothController.gatt != null }
        val gatt = shadowOf(tilta.bluetoothController.gatt)
        gatt.addDiscoverableService(BluetoothGattService(TiltaBluetoothController.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(TiltaBluetoothController.characteristicUuid, 0, 0))
        })
        gatt.notifyConnection("00:11:22:33:44:66")
        awaitMain { tilta.connectionStateFlow.value == TiltaNucleusController.ConnectionState.CONNECTED }
        assertEquals(TiltaNucleusController.ConnectionState.CONNECTED, tilta.connectionStateFlow.value)
        assertEquals("00:11:22:33:44:66", (component.settingsManagerProvider.get() as SettingsManager).tiltaNucleusState.value)
    }

    @Test
    fun withTheCloudPlatformTheLiveStreamPanelListsTheRoutersAndTheDestinationPickedIsTheStreamTarget() {
        // Signed in, as a sign-in leaves the account (the cloud client's key is a placeholder, so a sign-in can't finish), and
        // the router's endpoints as its query leaves them (the query needs the cloud service): two of router Studio, one of Field.
        (component.cloudManagerProvider.get() as CloudManager).authManager.updateAuthenticationState(AuthenticationState.Login)
        val target = (component.liveStreamManagerProvider.get() as LiveStreamManager).endPointManager
        fun endpoint(id: String, name: String, router: String) = ApiStreamRouterEndpoint(id, name, "r-$router", router, "region-1", "",
            ApiStreamRouteEndpointType.Source.value, ApiStreamRouteEndpointStatus.Unclaimed.value, false)
        target.endpoints = listOf(endpoint("e-1", "Program", "Studio"), endpoint("e-2", "Backup", "Studio"), endpoint("e-3", "Field feed", "Field"))

        // Settings → Live Stream, the cloud platform: its routers show, and the destinations of the router picked.
        val root = settingsScreen(navBar = true)
        tap(root) { it.text() == app.getString(R.string.settings_category_live_stream) && SemanticsProperties.ContentDescription !in it.config }
        tap(root) { it.text() == LiveStreamService.presets.first { p -> p.isCloudService }.name }
        tap(root) { it.text() == "Studio" }
        val shown = { nodes(root).mapNotNull { it.text() } }
        awaitMain { shown().containsAll(listOf("Field", "Program", "Backup")) }
        assertTrue(shown().toString(), shown().containsAll(listOf("Field", "Program", "Backup")) && "Field feed" !in shown())

        // The destination picked is the one the live stream goes to.
        tap(root) { it.text() == "Backup" }
        awaitMain { target.selectedEndpoint?.id == "e-2" }
        assertEquals("e-2", target.selectedEndpoint?.id)
    }

    /**
     * Sections of the Settings tab: Media's proxy clips cleared, a preset overwritten under its own name, the live
     * stream's server and profile, a saved remote camera removed, and the zoom and focus demands' settings while attached.
     */
    @Test
    fun theProxyClipsPresetOverwriteServerProfileRemoveCameraAndDemandSectionsChangeWhatTheyShow() {
        // A clip of the library with its proxy on this device, a saved remote camera, and the zoom and focus demands on USB.
        val folder = (component.mediaManagerProvider.get() as MediaManager).getCurrentProject()
        val (clip, proxy) = listOf("A001_0001.mov", "Proxy/A001_0001.mp4").map { name ->
            File(Environment.getExternalStorageDirectory(), "$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        }
        fun uri(file: File) = FileProvider.getUriForFile(app, "${app.packageName}.provider", file).toString()
        val media = component.mediaRepositoryProvider.get() as MediaRepository
        runBlocking { media.addMedia(MediaData("A001_0001", uri(clip), uri(proxy), 0, folder, null, "A001_0001", "mov", 1000L, 1L, 25f,
            1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")) }
        val saved = (component.remoteCameraStoreProvider.get() as RemoteCameraStore).savedCameras!!
        saved.save(RemoteCamera("10.0.0.2", "A cam", "wide", true))
        val demands = listOf(1 to "Zoom Demand", 2 to "Focus Demand").map { (id, name) ->
            MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, id, 0, 0, arrayOf(), arrayOf(), Bundle().apply { putString("name", name) }, false,
                MidiDeviceInfo.PROTOCOL_UNKNOWN)
        }
        shadowOf(app).setSystemService(Context.MIDI_SERVICE, midiService(*demands.toTypedArray()))
        // A streaming platform imported with two servers and two profiles (the built-in ones list no profiles).
        runBlocking { (component.liveStreamModelProvider.get() as LiveStreamModel).streams.importServices("""
            <streaming><service><name>Studio Relay</name><key>abc</key>
              <servers><server><name>Main</name><url>rtmp://main.invalid/live</url></server>
                <server><name>Backup</name><url>rtmp://backup.invalid/live</url></server></servers>
              <profiles default="UHD"><profile><name>UHD</name><config resolution="3840x2160" fps="30"><bitrate>20000000</bitrate></config></profile>
                <profile><name>HD</name><config resolution="1920x1080" fps="30"><bitrate>6000000</bitrate></config></profile></profiles>
            </service></streaming>""", false) }
        val root = settingsScreen(navBar = true)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        fun category(id: Int) = tap(root) { it.text() == app.getString(id) && SemanticsProperties.ContentDescription !in it.config }

        // Media: the proxy clips, cleared once confirmed, are deleted from the device and from their clip.
        category(R.string.settings_category_media)
        tap(root) { it.text() == app.getString(R.string.settings_clear_proxy_clips) }
        tapInDialog(app.getString(R.string.media_main_content_confirm_text_id))
        awaitMain { !proxy.exists() && runBlocking { media.getAllProxies() }.isEmpty() }
        assertTrue(clip.exists() && !proxy.exists() && runBlocking { media.getAllProxies() }.isEmpty())
        back(root, app.getString(R.string.settings_label_record_proxy))

        // Presets: "Day" saved, then the live stream's platform, server and profile picked (those the stream connects with),
        // then "Day" saved again and the overwrite confirmed: the preset holds the settings of the second save, under its name.
        val presets = component.presetManagerProvider.get() as PresetManager
        fun saveDay() {
            category(R.string.settings_category_presets)
            awaitMain { nodes(root).any { SemanticsActions.SetText in it.config } }
            nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Day"))
            tap(root) { it.text() == app.getString(R.string.settings_presets_save_action) }
        }
        saveDay()
        awaitMain { presets.presets.value.map { it.name } == listOf("Day") }
        back(root, app.getString(R.string.settings_presets_save_action))
        category(R.string.settings_category_live_stream)
        tap(root) { it.text() == "Studio Relay" }
        tap(root) { it.text() == "Backup" }
        tap(root) { it.text() == "HD" }
        val streamed = { settings.selectedServiceFlow.value.let { it.findDefaultServer()?.url to it.findDefaultProfile()?.name } }
        awaitMain { streamed() == ("rtmp://backup.invalid/live" to "HD") }
        assertEquals("rtmp://backup.invalid/live" to "HD", streamed())
        back(root, "Backup")
        saveDay()
        tapInDialog(app.getString(R.string.media_main_content_confirm_text_id))
        val day = { File(Uri.parse(presets.presets.value.single().uri).path!!).readText() }
        awaitMain { "Studio Relay" in day() }
        assertTrue(day(), "Studio Relay" in day())
        assertEquals(listOf("Day"), presets.presets.value.map { it.name })
        back(root, app.getString(R.string.settings_presets_save_action))

        // Remote Camera Control: the saved camera removed.
        category(R.string.settings_category_remote_camera_control)
        tap(root) { it.text() == app.getString(R.string.settings_delete_action) }
        awaitMain { saved.cameras.value.isEmpty() }
        assertEquals(emptyList<RemoteCamera>(), saved.cameras.value)
        back(root, app.getString(R.string.settings_remote_cam_enable))

        // Accessories, with both demands attached: the zoom demand's dial parameter and the focus demand's direction.
        category(R.string.settings_category_accessories)
        tap(root) { it.text() == "Mic Gain Level" }
        tap(root) { it.text() == "Reverse" } // the last one: the focus demand's
        val stored = { settings.cameraSettings.value.let { it.zoomDialParameter to it.focusDemandDirection } }
        awaitMain { stored() == (DemandDialParameter.MIC_GAIN_LEVEL to ZoomRockerDirection.REVERSE) }
        assertEquals(DemandDialParameter.MIC_GAIN_LEVEL to ZoomRockerDirection.REVERSE, stored())
    }

    /**
     * The sections of the Record, LUTs and Audio panels that the first commit routes as sub-panels: each pick on the
     * Settings tab is stored and reaches what reads it (the camera's output colour space, the LUT's and the clips'
     * colour space tag, the LUT library, the session's audio input and monitor output).
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, EglColorSpaceShadow::class])
    fun colourSpaceLutTagLutRemovalAudioSourceMicAndOutputPickedInTheirPanelsAreStoredAndUsed() {
        // A phone with two built-in mics, a USB mic, a speaker and a USB headset (Robolectric's builder gives each device
        // the id 0, no name and an input the type of an output), and a back camera that lists sRGB and P3 D65.
        fun device(type: Int, id: Int, name: String, input: Boolean = true) = AudioDeviceInfoBuilder.newBuilder().setType(type).build().also {
            val port = ReflectionHelpers.getField<Any>(it, "mPort")
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(port, "mHandle"), "mId", id)
            ReflectionHelpers.setField(port, "mName", name)
            if (input) ReflectionHelpers.setField(port, "mType", ReflectionHelpers.callStaticMethod<Int>(AudioDeviceInfo::class.java,
                "convertDeviceTypeToInternalInputDevice", ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, type)))
        }
        val (topMic, usbMic, headset) = listOf(device(AudioDeviceInfo.TYPE_BUILTIN_MIC, 2, "Top mic"),
            device(AudioDeviceInfo.TYPE_USB_DEVICE, 7, "USB mic"), device(AudioDeviceInfo.TYPE_USB_HEADSET, 9, "Headset", false))
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(device(AudioDeviceInfo.TYPE_BUILTIN_MIC, 1, "Bottom mic"), topMic, usbMic))
        audio.setOutputDevices(listOf(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, 3, "Speaker", false), headset))
        backCamera(app, fpsRanges = arrayOf(Range(24, 24), Range(30, 30))) {
            set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, DynamicRangeProfiles(longArrayOf()))
            set(CameraCharacteristics.REQUEST_AVAILABLE_COLOR_SPACE_PROFILES, ColorSpaceProfiles(longArrayOf(
                ColorSpace.Named.SRGB.ordinal.toLong(), ImageFormat.PRIVATE.toLong(), DynamicRangeProfiles.STANDARD,
                ColorSpace.Named.DISPLAY_P3.ordinal.toLong(), ImageFormat.PRIVATE.toLong(), DynamicRangeProfiles.STANDARD)))
        }
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val luts = component.lutManagerProvider.get() as LutManager
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val sessions = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        val root = settingsScreen(navBar = true)
        fun category(id: Int) = tap(root) { it.text() == app.getString(id) && SemanticsProperties.ContentDescription !in it.config }

        // Audio: the USB mic as source, then the built-in mics (shown picked); the phone microphone; the monitor output.
        category(R.string.settings_category_audio)
        tap(root) { it.text() == "USB mic" }
        awaitMain { settings.repository.audioSource.value == "7" }
        assertEquals("7", settings.repository.audioSource.value)
        tap(root) { it.text() == app.getString(R.string.settings_built_in_mic) }
        tap(root) { it.text() == "Top mic" }
        tap(root) { it.text() == "Headset" }
        fun builtInShown() = nodes(root).any { it.text() == app.getString(R.string.settings_built_in_mic) && it.config.getOrNull(SemanticsProperties.Selected) == true }
        awaitMain { settings.repository.audioSource.value == "built-in-1" && settings.repository.builtInMic.value == "2" &&
            settings.repository.audioOutput.value == "9" && builtInShown() }
        assertEquals(listOf("built-in-1", "2", "9"), listOf(settings.repository.audioSource.value, settings.repository.builtInMic.value, settings.repository.audioOutput.value))
        assertTrue(builtInShown())
        back(root, "Headset")

        // LUTs: a .cube file imported and selected, its colour space tag (the clips' tag too), then the LUT removed.
        category(R.string.settings_category_luts)
        val cube = File(app.cacheDir, "picked/Swap.cube").apply { parentFile!!.mkdirs()
            writeText("LUT_3D_SIZE 2\n" + listOf("0 0 0", "0 0 1", "0 1 0", "0 1 1", "1 0 0", "1 0 1", "1 1 0", "1 1 1").joinToString("\n")) }
        tap(root) { it.text() == app.getString(R.string.settings_luts_import_action) }
        val activity = shadowOf(resumed())
        var picker: Intent? = null
        awaitMain { picker = activity.nextStartedActivityForResult?.intent; picker != null }
        activity.receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", cube)))
        // Its row's button (the last LUT button) selects it.
        awaitMain { nodes(root).any { it.text() == "Swap" } }
        tap(root) { it.text() == app.getString(R.string.settings_lut) }
        tap(root) { it.text() == "Rec2020" }
        val tagged = { luts.luts.value.any { it.name == "Swap" && it.colorSpaceTag == ColorSpaceTag.REC2020 } }
        awaitMain { tagged() && settings.colorSpaceTag.state.value == ColorSpaceTag.REC2020 }
        assertTrue(luts.luts.value.toString(), tagged())
        assertEquals(ColorSpaceTag.REC2020, settings.colorSpaceTag.state.value)
        tap(root) { it.text() == app.getString(R.string.settings_delete_action) }
        awaitMain { luts.luts.value.none { it.name == "Swap" } }
        assertEquals(listOf("Neutral Rec. 709"), luts.luts.value.map { it.name })
        back(root, app.getString(R.string.settings_sub_panel_remove_luts))

        // Record: the colour space, which starts the camera's session again (on the settings above).
        category(R.string.settings_category_record)
        tap(root) { it.text() == "P3d65" }
        awaitMain { settings.colorSpace.value == ColorSpaceProfile.P3D65 }
        assertEquals(ColorSpaceProfile.P3D65, settings.colorSpace.value)

        // Back on the camera tab, the new session runs on them: the camera outputs P3 D65, the clips are tagged Rec. 2020, the
        // recorder takes the top mic and monitors on the headset.
        tap(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("camera") == true }
        fun audioConfig() = runCatching { sessions.session!!.sessionConfig.audioConfigs.first() }.getOrNull()
        fun videoConfig() = runCatching { sessions.session!!.sessionConfig.videoConfigs.first() }.getOrNull()
        val used = { sessions.session?.state == VideoSession.SessionState.READY && cameras.pipeline?.outputColorSpace == ColorSpaceProfile.P3D65 &&
            audioConfig()?.device === topMic && audioConfig()?.outputDevice === headset && videoConfig()?.colorSpaceTag == ColorSpaceTag.REC2020 }
        awaitMain(30_000, used)
        assertTrue("session ${sessions.session?.state}, output ${cameras.pipeline?.outputColorSpace}, input ${audioConfig()?.device?.id}, " +
            "monitor ${audioConfig()?.outputDevice?.id}, tag ${videoConfig()?.colorSpaceTag}", used())
    }
}
