package com.obrodex.android.remote

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.settings.SettingsManager
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.SettingsViewModel2
import unnamed.ViewModelFactory2

/** H8: the hardware camera's audio panel sets a channel's level on the camera. */
@RunWith(RobolectricTestRunner::class)
class HwAudioPanelTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val puts = LinkedBlockingQueue<String>()
    private val camera = hwCameraOnLocalhost(app) { request ->
        hwCameraAnswers(request, mapOf(
            "/audio/channels" to """{"channels":1}""",
            "/audio/channel/0/input/description" to "{}",
            "/audio/channel/0/level" to "{}",
            "/audio/channel/0/supportedInputs" to """[{"input":"XLR","available":true}]""",
        ), puts)
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun theLevelSliderSetsTheChannelsGainOnTheCamera() {
        val uuid = connectHwCamera(app, component, camera)
        // The audio level panel's settings view model; the panel follows the camera selected for remote control.
        val panel = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(SettingsViewModel2::class.java, MutableCreationExtras()) as SettingsViewModel2
        (component.settingsManagerProvider.get() as SettingsManager).selectedRemoteCameraId.value = uuid
        waitOnMain { panel.settingsModel.deviceFlow.value?.audioChannels?.singleOrNull() }

        panel.settingsModel.setAudioChannelGain(0.5f, 0)
        val gainPut = generateSequence { puts.poll(10, TimeUnit.SECONDS) }.first { it.startsWith("/audio/") }
        assertEquals("/audio/channel/0/level {\"gain\":0.5}", gainPut)
    }
}
