package com.obrodex.android.settings

import android.net.Uri
import androidx.core.content.FileProvider
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.colorutils.luts.Float16Lut
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** The LUTs panel: import a .cube file into the LUT library, pick it, delete it. */
@RunWith(RobolectricTestRunner::class)
class LutManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** A file the user picks in the system's document picker (a content URI with a display name). */
    private fun pickedFile(name: String, text: String): String {
        val file = File(app.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        return FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file).toString()
    }

    /** The imported (not bundled) LUTs of the library once they are [names], else as they stand after 10 s. */
    private suspend fun imported(luts: LutManager, names: List<String>): List<String> {
        fun List<unnamed.LutInfo>.importedNames() = filter { !it.isBmd }.map { it.name }
        return withTimeoutOrNull(10_000) { luts.luts.first { it.importedNames() == names } }?.importedNames()
            ?: luts.luts.value.importedNames()
    }

    @Test
    fun importedCubeIsListedLoadsWhenPickedAndGoesWhenDeleted() = runBlocking(Dispatchers.IO) {
        val luts = component.lutManagerProvider.get() as LutManager
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // A 2x2x2 cube that swaps red and blue.
        val cube = "TITLE \"Swap\"\nLUT_3D_SIZE 2\n" +
            listOf("0 0 0", "0 0 1", "0 1 0", "0 1 1", "1 0 0", "1 0 1", "1 1 0", "1 1 1").joinToString("\n")

        assertEquals(listOf("Swap"), luts.importLuts(listOf(pickedFile("Swap.cube", cube))))
        assertEquals(listOf("Swap"), imported(luts, listOf("Swap")))

        // The manager's first load of the starting selection, None, which has no LUT, stores None
        // again; on a slow machine that store can land after this pick, so the pick is made again
        // until the LUT loads, as a user would pick it again.
        val loaded = withTimeout(20_000) {
            var lut: Float16Lut? = null
            while (lut == null) {
                settings.setLutSelection("Swap")
                lut = withTimeoutOrNull(2_000) { luts.selectedLut.filterNotNull().first() }
            }
            lut
        }
        assertEquals(2, loaded.lut3dSize)

        // Deleting the LUT in use also drops the selection back to none.
        assertTrue(luts.deleteLut("Swap"))
        assertEquals(emptyList<String>(), imported(luts, emptyList()))
        assertEquals(LutManager.NONE, withTimeoutOrNull(10_000) { settings.lutSelection.first { it == LutManager.NONE } })
    }

    @Test
    fun fileThatIsNoCubeIsNotImported() = runBlocking(Dispatchers.IO) {
        val luts = component.lutManagerProvider.get() as LutManager
        val added = luts.importLuts(listOf(pickedFile("Short.cube", "LUT_3D_SIZE 2\n0 0 0\n1 1 1\n")))
        assertEquals(emptyList<String>(), added)
        assertEquals(emptyList<String>(), luts.luts.value.filter { !it.isBmd }.map { it.name })
    }
}
