/*
 * Checks that a LUT the user picks on the camera screen becomes the preview's LUT, and that the
 * view model's two switches turn it on and off. A small cube file goes into the library through
 * LutManager. LutViewModel is then built from the same component, so its calls should show up in
 * the library's selected LUT and in the preview state from lutStateHolderProvider. Each step waits
 * by running the main looper before it asserts.
 */
package com.obrodex.android.camera.ui

import android.Manifest
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.camera.ui.viewmodel.LutViewModel
import com.obrodex.android.settings.LutManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.LutStateHolder
import unnamed.ViewModelFactory2

/** Display/record LUT: the LUT picked on the camera screen becomes the preview's LUT, and its switches turn it on and off. */
@RunWith(RobolectricTestRunner::class)
class LutViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun start() {
        // Runs before each test, together with the camera and audio grants.
        closeAppDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = endAppTest(component)

    /** Runs the main looper (the view model's scope) until [done], for up to 10 s. */
    private fun await(done: () -> Boolean) {
        // The loop ends silently after 10 s; the assert that follows reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock 50 ms ahead and runs the tasks due by then; the sleep
            // gives off-main work time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedLutBecomesThePreviewsLutAndItsSwitchesTurnItOnAndOff() {
        // A 2x2x2 cube in the LUT library, picked by the user like any other file.
        val library = component.lutManagerProvider.get() as LutManager
        val cube = File(app.cacheDir, "picked/Swap.cube").apply { parentFile!!.mkdirs() }
        // A header line and 8 rows, one per point of the 2×2×2 grid, so lut3dSize should read 2.
        cube.writeText("LUT_3D_SIZE 2\n" + listOf("0 0 0", "0 0 1", "0 1 0", "0 1 1", "1 0 0", "1 0 1", "1 1 0", "1 1 1").joinToString("\n"))
        // The import runs to completion before the view model exists. getUriForFile throws unless
        // the authority and the cache path match a declared FileProvider.
        runBlocking(Dispatchers.IO) { library.importLuts(listOf(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", cube).toString())) }
        val preview = (component.lutStateHolderProvider.get() as LutStateHolder).current()
        val luts = ViewModelFactory2(1).apply { source = component }
            .create(LutViewModel::class.java, MutableCreationExtras()) as LutViewModel

        // "Swap" is the file name without .cube, and is the name the preview is expected to
        // report.
        luts.select("Swap", true)
        await { library.selectedLut.value != null && preview.lutEnabled().value }
        assertEquals(Triple("Swap", 2, true),
            Triple(preview.selectedLutName().value, library.selectedLut.value?.lut3dSize, preview.lutEnabled().value))

        luts.toggleEnable()
        await { !preview.lutEnabled().value }
        assertEquals(false, preview.lutEnabled().value)

        // A switch takes the next tap only after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // The starting value is read first, so the check holds whatever the default is.
        val recorded = preview.lutRecorded().value
        luts.toggleRecord()
        await { preview.lutRecorded().value != recorded }
        assertEquals(!recorded, preview.lutRecorded().value)
    }
}
