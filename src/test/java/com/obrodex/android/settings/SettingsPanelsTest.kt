/*
 * Builds the settings panels' view models with the same factory the activity uses, calls their
 * select and set methods, and waits until both the stored repository flows and the panel's own
 * flows show the choice. The becomes helper waits up to 10 s for a flow to reach a value;
 * otherwise it returns the current value, so assertEquals reports what is actually there. One test
 * starts the main screen and presses a Compose node found in its semantics tree. The reset test
 * registers a fake media provider and a recording launcher to capture the delete request.
 */
package com.obrodex.android.settings

import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import android.Manifest
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.settings.entity.SettingsResetSettings
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.GuidesColor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.obrodex.android.settings.model.copy
import unnamed.AppComponent
import unnamed.CameraSettings
import unnamed.DescriptorName
import unnamed.FNSettingDao
import unnamed.FunctionButtonsViewModel
import unnamed.MediaData
import unnamed.SettingsViewModel
import unnamed.ViewModelFactory2

/**
 * The settings panels as the settings screen builds them: a choice made in a panel is stored in the
 * settings database and is what the panel then shows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPanelsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    /**
     * The app's generated component supplies the providers that the tests use to reach the
     * settings manager, media manager and cloud manager.
     */
    private val component = app.generatedComponent() as AppComponent

    /**
     * The settings screen shows once the camera and microphone may be used; the phone has an H.264
     * encoder (Robolectric's codec list starts empty).
     */
    @Before
    fun start() {
        // Closing first means no database handle opened by an earlier test is still open when this
        // test starts.
        closeAppDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addH264Encoder()
    }

    @After
    fun stop() = endAppTest(component)

    /** A view model as the activity's factory builds it from the app's component. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(type, MutableCreationExtras()) as T

    /** What every panel reads and writes: `viewModel<SettingsScreenViewModel>().settingsModel`. */
    private fun panels() = viewModel(SettingsScreenViewModel::class.java).settingsModel

    /** The stored settings (the settings database's flows). */
    private val stored get() = (component.settingsManagerProvider.get() as SettingsManager).repository

    /** The flow's value once it is [expected], else its value after 10 s. */
    private suspend fun <T> Flow<T>.becomes(expected: T): T =
        withTimeoutOrNull(10_000) { first { it == expected } } ?: first()

    @Test
    fun recordPanelStoresWhatToDoIfMediaDropsAFrame() = runBlocking(Dispatchers.IO) {
        // Each call to panels builds a fresh SettingsScreenViewModel through the factory.
        val panel = panels()
        // Picks any option other than the current one, so the assertion passes only if the value
        // really changes; first throws if the panel offers nothing else.
        val choice = panel.ifMediaDropsFrameOptions.first { it != panel.ifMediaDropsFrame.value }
        panel.selectIfMediaDropsFrame(choice)
        // The stored flow is checked first, then the panel's flow, so the test covers both the
        // write and the panel reading it back.
        assertEquals(choice, stored.ifMediaDropsFrame.becomes(choice))
        assertEquals(choice, panel.ifMediaDropsFrame.becomes(choice))
    }

    @Test
    fun cameraNameIsStoredInTheSlate() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        panel.setCameraName("B Cam")
        assertEquals("B Cam", stored.cameraName.becomes("B Cam"))
        assertEquals("B Cam", panel.cameraName.becomes("B Cam"))
    }

    @Test
    fun audioPanelStoresTheSampleRate() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        val choice = panel.sampleRates.first { it != panel.sampleRate.value }
        panel.selectSampleRate(choice)
        assertEquals(choice, stored.sampleRate.becomes(choice))
        assertEquals(choice, panel.sampleRate.becomes(choice))
    }

    @Test
    fun monitorPanelStoresGuidesColourAndHistogramVisibility() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        val colour = GuidesColor.entries.first { it != panel.guidesColor.value }
        // The expected histogram flag is taken before the toggle, because toggleDisplayHistogram
        // flips whatever the current value is.
        val histogram = !panel.displayHistogram.value
        panel.selectGuidesColor(colour)
        panel.toggleDisplayHistogram()
        assertEquals(colour, stored.guidesColor.becomes(colour))
        assertEquals(histogram, stored.displayHistogram.becomes(histogram))
        assertEquals(colour, panel.guidesColor.becomes(colour))
    }

    @Test
    fun mediaPanelStoresTheFileNameConvention() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        val choice = FileNameConvention.entries.first { it != panel.filenameConvention.value }
        panel.selectFilenameConvention(choice)
        assertEquals(choice, stored.filenameConvention.becomes(choice))
        assertEquals(choice, panel.filenameConvention.becomes(choice))
    }

    @Test
    fun functionButtonShowsItsFunctionUntilClearedAndTheButtonsTurnOff() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        // Builds the three-button list in which only button 2 varies; buttons 1 and 3 stay NONE
        // with an empty argument.
        fun buttons(second: FNSettingDao.FnSetting) = listOf(FNSettingDao.FnSetting(1, "NONE", ""), second, FNSettingDao.FnSetting(3, "NONE", ""))
        val zebra = buttons(FNSettingDao.FnSetting(2, "TOGGLE", "ZEBRA"))
        // The button number passed here is the number that appears as FnSetting's first field, so
        // button 2 becomes FnSetting(2, "TOGGLE", "ZEBRA").
        panel.setFnButtonFunction(2, DescriptorName("TOGGLE"), "ZEBRA")
        assertEquals(zebra, panel.fnButtonFunctions.becomes(zebra))

        // The panel's clear action and its on/off switch.
        val cleared = buttons(FNSettingDao.FnSetting(2, "NONE", ""))
        panel.setFnButtonFunction(2, DescriptorName.NONE, "")
        panel.setAreFnButtonsEnabled(false)
        assertEquals(cleared, stored.fnButtons.becomes(cleared))
        assertEquals(false, stored.areFnButtonsEnabled.becomes(false))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun fnButtonMappedToZebraTogglesZebraWhenPressedOnTheCameraScreen() {
        val panel = panels()
        // Waits until all three buttons have loaded, so the binding below has an entry to change.
        idleUntil { panel.fnButtonFunctions.value.size == 3 }
        // bindOption takes a zero-based index: index 0 is checked below as the FnSetting numbered
        // 1.
        viewModel(FunctionButtonsViewModel::class.java).bindOption(0, DescriptorName.TOGGLE, "ZEBRA")
        panel.setAreFnButtonsEnabled(true)
        idleUntil { stored.fnButtons.value.first() == FNSettingDao.FnSetting(1, "TOGGLE", "ZEBRA") && stored.areFnButtonsEnabled.value }
        whatsNewSeen(app)
        startMainScreen(app)
        // The zebra state before the press; the test expects the opposite, whichever value it
        // starts from.
        val zebra = stored.zebraEftOptionOn.value

        // Fn 1 on the camera screen, as a user presses it.
        fun fn1(): SemanticsNode? {
            // The last resumed activity is taken as the main screen just started.
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
            // Depth-first search of the view tree that returns the first Compose root it meets.
            fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            // Layout is forced so the semantics tree matches the current frame before it is
            // searched.
            val root = find(activity.window.decorView)!!.apply { measureAndLayoutForTest() }
            // A node matches only if it carries the text "Fn 1" and a click action, so a bare
            // label is not picked.
            return all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Fn 1" } && SemanticsActions.OnClick in node.config
            }
        }
        // fn1 is evaluated again on each check because the tree is measured and searched afresh
        // each time.
        awaitMain { fn1() != null }
        fn1()!!.config[SemanticsActions.OnClick].action!!()
        awaitMain { stored.zebraEftOptionOn.value != zebra }
        assertEquals(!zebra, stored.zebraEftOptionOn.value)
    }

    @Test
    fun liveStreamPanelStoresTheKeyOfTheChosenPlatform() = runBlocking(Dispatchers.IO) {
        val panel = panels()
        // Waits up to 10 s for more than one service, so there is one to pick besides the current
        // one; if none arrives it uses the current list, and first below throws if no other name
        // exists.
        val services = withTimeoutOrNull(10_000) { panel.liveStreamServices.first { it.size > 1 } } ?: panel.liveStreamServices.value
        val platform = services.map { it.name }.first { it != panel.liveStreamService.value }
        panel.setLiveStreamService(platform)
        assertEquals(platform, stored.liveStreamService.becomes(platform))

        // join waits for the key write to finish before the stored value is read.
        panel.setLiveStreamKey("key-1", null).join()
        // The key is read from the snapshot entry named after the platform picked above; first
        // throws if that platform has no entry.
        val storedKey = stored.liveStreamsSnapshot.map { list -> list.first { it.name == platform }.streamKey }
        assertEquals("key-1", storedKey.becomes("key-1"))
        assertEquals("key-1", panel.liveStreamKey.becomes("key-1"))
    }

    @Test
    fun resetAllBringsBackTheDefaultsErasesThePresetsAndDeletesTheClips() = runBlocking(Dispatchers.IO) {
        val reset = viewModel(ResetPanelViewModel::class.java)
        // Reset must be enabled before anything has been changed.
        assertTrue(reset.isResetEnabledFlow.value)
        val panel = reset.settings
        // A colour other than the CameraSettings default, so the reset has a change to undo.
        val colour = GuidesColor.entries.first { it != CameraSettings().guidesColor }
        panel.selectGuidesColor(colour)
        assertEquals(colour, stored.guidesColor.becomes(colour))
        panel.presetManager.saveAsPreset("Day", "Day")
        val presets = panel.presets.map { list -> list.map { it.name } }
        assertEquals(listOf("Day"), presets.becomes(listOf("Day")))
        val media = component.mediaManagerProvider.get() as MediaManager
        val clip = "content://media/external/video/media/42"
        // One clip in the current project, so the reset has a clip to remove and a file whose
        // deletion it must request.
        media.addCheckedMedias(listOf(MediaData("A001_0001", clip, null, 0, media.getCurrentProject(), null,
            "A001_0001", "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")))
        val clips = media.medias.map { list -> list.map { it.uri } }
        assertEquals(listOf(clip), clips.becomes(listOf(clip)))

        // Every setting is back at its default (an empty LUT selection is the LUT manager's "None"), the preset
        // and the clip are gone, and the system is asked (through the panel's launcher) to delete the clip's file.
        Robolectric.setupContentProvider(MediaDeleteRequests::class.java, MediaStore.AUTHORITY)
        val requests = mutableListOf<IntentSenderRequest>()
        // The recording launcher collects each request it is given; exactly one is expected, for
        // the single clip.
        panel.resetSettings(SettingsResetSettings.RESET_ALL, null, DeleteRequestLauncher(requests))
        val defaults = CameraSettings()
        // Only lutSelection is excluded from the comparison; every other field of the stored
        // settings must equal a fresh CameraSettings.
        assertEquals(defaults, stored.settings.map { it.copy(lutSelection = defaults.lutSelection) }.becomes(defaults))
        assertEquals(emptyList<String>(), clips.becomes(emptyList()))
        assertEquals(emptyList<String>(), presets.becomes(emptyList()))
        assertEquals(1, requests.size)
    }

    @Test
    fun debugPanelSwitchesTheCloudEnvironmentTheLoginUses() = runBlocking(Dispatchers.IO) {
        val debug = viewModel(SettingsViewModel::class.java)
        // The environment is switched through the debug view model alone; the checks below read it
        // from other components.
        debug.setCloudEnvironment(AppState.CloudEnvironment.TEST)

        // The login screen shows the new environment; the cloud client is rebuilt for it on its next use.
        assertEquals(AppState.CloudEnvironment.TEST, viewModel(CloudLoginViewModel::class.java).environment.value)
        // The flag is read on the cloud manager obtained from the component provider.
        assertTrue((component.cloudManagerProvider.get() as CloudManager).api.reinitRequired)
    }
}

/** The system's media provider as far as a delete request goes: it answers with a pending intent to confirm. */
class MediaDeleteRequests : ContentProvider() {
    /**
     * Every call, whatever its method, returns a Bundle that holds an immutable PendingIntent
     * under the key "result", as the answer to a delete request.
     */
    override fun call(method: String, arg: String?, extras: Bundle?) =
        Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)) }
    /**
     * Returns true so the provider counts as created; the query, insert, delete and update
     * operations below return null or 0.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The reset panel's delete-request launcher, keeping what it is asked to launch. */
private class DeleteRequestLauncher(val requests: MutableList<IntentSenderRequest>) : ActivityResultLauncher<IntentSenderRequest>() {
    /**
     * StartIntentSenderForResult matches the IntentSenderRequest input type.
     */
    override val contract = ActivityResultContracts.StartIntentSenderForResult()
    /**
     * launch only records the request, so no activity starts and no file is deleted.
     */
    override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { requests += input }
    /**
     * Nothing was registered, so unregister has nothing to release.
     */
    override fun unregister() {}
}
