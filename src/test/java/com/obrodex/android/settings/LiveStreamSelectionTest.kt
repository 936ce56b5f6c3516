package com.obrodex.android.settings

import android.Manifest
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import com.obrodex.android.settings.ui.components.ShowKeyToggle
import com.obrodex.android.settings.ui.components.ShowPassphraseToggle
import com.obrodex.android.utils.entity.LiveStreamQuality
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/** An imported streaming platform, once selected, is the selected service with its own profile; the key and passphrase fields' show/hide. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamSelectionTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun selectingAnImportedPlatformMakesItTheSelectedService() = runBlocking {
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val streams = (component.liveStreamModelProvider.get() as LiveStreamModel).streams
        val xml = """
            <streaming><service><name>Studio Relay</name><key>abc</key>
              <servers><server><name>Main</name><url>rtmp://relay.invalid/live</url></server></servers>
              <profiles default="UHD"><profile><name>UHD</name>
                <config resolution="3840x2160" fps="30"><bitrate>20000000</bitrate></config>
              </profile></profiles>
            </service></streaming>
        """
        assertTrue(streams.importServices(xml, false))
        val added = withTimeoutOrNull(10_000) { settings.servicesFlow.first { list -> list.any { it.name == "Studio Relay" } } }
            ?.single { it.name == "Studio Relay" }
        assertTrue(added != null)

        // As the live-stream model selects a service: by its row id, with server, key and quality.
        settings.selectServiceAndQuality(added!!.id, "Main", "k-1", LiveStreamQuality.HIGH)
        val selected = withTimeoutOrNull(10_000) { settings.selectedServiceFlow.first { it.streamKey == "k-1" } }
            ?: settings.selectedServiceFlow.value
        assertEquals(listOf(added.id, "k-1", LiveStreamQuality.HIGH, "UHD", "rtmp://relay.invalid/live"),
            listOf(selected.displayName, selected.streamKey, selected.quality, selected.findDefaultProfile()?.name, selected.findDefaultServer()?.url))
    }

    @Test
    fun theStreamKeyFieldShowsAndHidesTheKey() {
        // The settings the panel reads need the camera (and an H.264 encoder for the codec choice).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addH264Encoder()
        val panel = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(LiveStreamViewModel::class.java, MutableCreationExtras()) as LiveStreamViewModel
        // As the key field's Show button does, twice.
        val show = ShowKeyToggle(panel)
        show()
        assertEquals(true, panel.showKey.value)
        show()
        assertEquals(false, panel.showKey.value)
    }

    @Test
    fun thePassphraseFieldShowsAndHidesThePassphrase() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addH264Encoder()
        val panel = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(LiveStreamViewModel::class.java, MutableCreationExtras()) as LiveStreamViewModel
        // As the passphrase field's Show button does, twice; nothing is being applied meanwhile.
        val show = ShowPassphraseToggle(panel)
        show()
        assertEquals(listOf(true, false), listOf(panel.showPassphrase.value, panel.isApplying.value))
        show()
        assertEquals(listOf(false, false), listOf(panel.showPassphrase.value, panel.isApplying.value))
    }
}
