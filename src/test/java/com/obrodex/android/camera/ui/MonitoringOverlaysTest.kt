/*
 * Checks that turning on zebra, false colour and guides through CameraViewModel.enableEft reaches
 * the values the camera screen reads. Zebra is read from SettingsManager; false colour and guides
 * are read from the view model's own flows. All three must start off and end on within 10 s.
 */
package com.obrodex.android.camera.ui

import android.Manifest
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.ui.entity.EftOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/** Monitoring overlays: switching zebra, false colour and guides on reaches the overlay state the camera screen reads. */
@RunWith(RobolectricTestRunner::class)
class MonitoringOverlaysTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun start() {
        closeAppDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = endAppTest(component)

    @Test
    fun zebraFalseColourAndGuidesSwitchedOnShowOnTheScreen() {
        // Taken from the same component the view model factory uses, so both share one settings
        // instance.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraViewModel::class.java, MutableCreationExtras()) as CameraViewModel
        // The order is zebra, false colour, guides, matching the order of the enableEft calls.
        fun shown() = listOf(settings.zebraEnabled.value, screen.falseColorFlow.value, screen.isGuidesOnFlow.value)
        // Checking the off state first shows that the later on state comes from enableEft.
        assertEquals(listOf(false, false, false), shown())

        for (overlay in listOf(EftOption.ZEBRA, EftOption.FALSE_COLOR, EftOption.GUIDES)) screen.enableEft(overlay)
        val deadline = System.currentTimeMillis() + 10_000
        // This loop only sleeps and never runs the main looper, so it passes only if the flows
        // update without it.
        while (shown() != listOf(true, true, true) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(true, true, true), shown())
    }
}
