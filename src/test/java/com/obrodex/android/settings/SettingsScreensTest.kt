package com.obrodex.android.settings

import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.hardware.tilta.TiltaNucleusController
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.SettingsUi
import com.obrodex.android.settings.ui.navigation.SettingsNavGraph
import com.obrodex.android.settings.ui.navigation.SettingsNavigator
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import unnamed.AppComponent
import unnamed.DeviceEntry
import unnamed.TiltaManager
import unnamed.ViewModelFactory2

/**
 * The settings screen as the app builds it: its categories and sub-panels open through its
 * navigation graph, the ABOUT panel shows the app and the device, and the ACCESSORIES panel lists
 * what the accessory managers find.
 */
@RunWith(RobolectricTestRunner::class)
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

    @After
    fun stop() = endAppTest(component)

    /** The flow's value once it is [expected], else its value after 10 s. */
    private suspend fun <T> Flow<T>.becomes(expected: T): T =
        withTimeoutOrNull(10_000) { first { it == expected } } ?: first()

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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The settings screen opened on its ABOUT category (route settings/ABOUT).
        activity.setContent { SettingsUi.SettingsScreen("ABOUT", null) }

        val texts = shownTexts(activity) { it.contains("Version 4.2.1 (421)") }
        assertTrue(texts.toString(), texts.contains("About"))
        assertTrue(texts.toString(), texts.contains("Version 4.2.1 (421)"))
        assertTrue(texts.toString(), texts.contains("Acme Phone 9, Android 15"))
    }

    @Test
    fun accessoriesPanelListsTheNucleusAScanFindsAndConnectsTheChosenOne() = runBlocking(Dispatchers.IO) {
        // A phone with Bluetooth LE on, its Bluetooth permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val panel = (ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(SettingsScreenViewModel::class.java, MutableCreationExtras()) as SettingsScreenViewModel).settingsModel
        val tilta = component.tiltaManagerProvider.get() as TiltaManager

        // Accessories enabled (as on the Bluetooth permission): the Nucleus controller scans.
        tilta.setEnabled(app, true)
        assertEquals(TiltaNucleusController.ConnectionState.SEARCHING, tilta.connectionStateFlow.value)
        val nucleus = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(1, ScanResult(nucleus, null, -50, 0L))
        val listed = (panel.nucleusDevices.value as List<*>).filterIsInstance<DeviceEntry>()
        assertEquals(listOf("00:11:22:33:44:55"), listed.map { it.id })

        // The panel's choice is stored; the manager connects the stored device.
        panel.selectTiltaNucleusState(listed.single().id)
        val stored = (component.settingsManagerProvider.get() as SettingsManager).tiltaNucleusState
        assertEquals("00:11:22:33:44:55", stored.becomes("00:11:22:33:44:55"))
        tilta.setIdentifier(stored.value)
        assertEquals(TiltaNucleusController.ConnectionState.CONNECTING, tilta.connectionStateFlow.value)
    }
}
