package com.obrodex.android.settings

import android.net.Uri
import androidx.core.content.FileProvider
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.UploadClips
import java.io.File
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

/** The presets panel: save the current settings as a preset, apply, rename, delete and import preset files. */
@RunWith(RobolectricTestRunner::class)
class PresetManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** The names in the panel's list once they are [names], else as they stand after 10 s. */
    private suspend fun listed(presets: PresetManager, names: List<String>): List<String> =
        (withTimeoutOrNull(10_000) { presets.presets.first { list -> list.map { it.name } == names } } ?: presets.presets.value)
            .map { it.name }

    /** A file the user picks in the system's document picker (a content URI with a display name). */
    private fun pickedFile(name: String, text: String, folder: String = "picked"): Uri {
        val file = File(app.cacheDir, "$folder/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        return FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
    }

    /** The flow's value once it is [expected], else its value after 10 s. */
    private suspend fun <T> Flow<T>.becomes(expected: T): T =
        withTimeoutOrNull(10_000) { first { it == expected } } ?: first()

    @Test
    fun loadingASavedPresetBringsBackItsSettings() = runBlocking(Dispatchers.IO) {
        val presets = component.presetManagerProvider.get() as PresetManager
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The preset holds the settings as stored (the whole row, as the user sees them).
        val stored = settings.repository.settings.map { it.codec to it.uploadClips }
        settings.setCodec(Codec.H264)
        settings.setUploadClips(UploadClips.ORIGINALS_AND_PROXIES)
        assertEquals(Codec.H264 to UploadClips.ORIGINALS_AND_PROXIES, stored.becomes(Codec.H264 to UploadClips.ORIGINALS_AND_PROXIES))
        presets.saveAsPreset("Day", "Day")
        settings.setCodec(Codec.H265)
        settings.setUploadClips(UploadClips.ORIGINALS_ONLY)
        assertEquals(Codec.H265 to UploadClips.ORIGINALS_ONLY, stored.becomes(Codec.H265 to UploadClips.ORIGINALS_ONLY))

        // The presets panel applies the preset the user taps.
        presets.applyPreset("Day", emptyList<Any>(), FlickerFreeShutterMode.entries, emptyList<Any>())
        assertEquals(Codec.H264 to UploadClips.ORIGINALS_AND_PROXIES, stored.becomes(Codec.H264 to UploadClips.ORIGINALS_AND_PROXIES))
        assertEquals("Day", settings.presetSelection.becomes("Day"))
    }

    @Test
    fun importSkipsAFileThatIsNoPresetAndRenamesANameAlreadyTaken() = runBlocking(Dispatchers.IO) {
        val presets = component.presetManagerProvider.get() as PresetManager
        presets.saveAsPreset("Day", "Day")
        var toldOfSkippedFiles = false
        presets.presetChangeListener = { toldOfSkippedFiles = true }

        val imported = presets.importPresets(
            listOf(pickedFile("Day.bmcpreset", presets.loadPreset("Day")!!), pickedFile("Notes.bmcpreset", "not a preset"))
        )
        assertEquals(listOf("Day_1"), imported)
        assertTrue(toldOfSkippedFiles)
        assertEquals(listOf("Day", "Day_1"), listed(presets, listOf("Day", "Day_1")))
    }

    @Test
    fun twoPickedFilesOfOneNameAreBothImported() = runBlocking(Dispatchers.IO) {
        val presets = component.presetManagerProvider.get() as PresetManager
        presets.saveAsPreset("Day", "Day")
        val day = presets.loadPreset("Day")!!
        // Two files named Night.bmcpreset, picked from two folders in one import.
        val imported = presets.importPresets(listOf(pickedFile("Night.bmcpreset", day, "picked/a"), pickedFile("Night.bmcpreset", day, "picked/b")))
        assertEquals(listOf("Night", "Night_1"), imported)
        assertEquals(listOf("Day", "Night", "Night_1"), listed(presets, listOf("Day", "Night", "Night_1")))
    }

    @Test
    fun applyingAPresetWithoutTheNucleusModeKeepsTheCurrentMode() = runBlocking(Dispatchers.IO) {
        val presets = component.presetManagerProvider.get() as PresetManager
        val settings = component.settingsManagerProvider.get() as SettingsManager
        presets.saveAsPreset("Day", "Day")
        // A preset file from elsewhere, without the wireless mode field.
        val bare = presets.loadPreset("Day")!!.replace("\"nucleusUSBMode\"", "\"otherField\"")
        assertEquals(listOf("Bare"), presets.importPresets(listOf(pickedFile("Bare.bmcpreset", bare))))
        settings.setTiltaNucleusWirelessMode(NucleusWirelessMode.MODE_3)
        assertEquals(NucleusWirelessMode.MODE_3, settings.repository.settings.map { it.nucleusWirelessMode }.becomes(NucleusWirelessMode.MODE_3))

        presets.applyPreset("Bare", emptyList<Any>(), FlickerFreeShutterMode.entries, emptyList<Any>())
        val applied = withTimeoutOrNull(10_000) { settings.repository.settings.first { it.presetSelection == "Bare" } }
        assertEquals(NucleusWirelessMode.MODE_3, applied?.nucleusWirelessMode)
    }
}
