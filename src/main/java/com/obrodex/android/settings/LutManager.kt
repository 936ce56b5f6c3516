package com.obrodex.android.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.obrodex.android.colorutils.luts.Float16Lut
import com.obrodex.android.colorutils.luts.Float16LutParser
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CameraValueHelper
import unnamed.LutInfo
import unnamed.LutLoader
import unnamed.LutMedia

/**
 * Keeps the LUT library: the bundled LUTs (assets `bmc_luts/`, registered at start) and the
 * imported .cube files, both listed in the LutMedia table. It loads the selected LUT for the
 * current colour-space profile into [selectedLutState], and publishes the visible list (after the
 * BMD/imported visibility flags) and the full list.
 */
class LutManager(
    val context: Context,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val settingsRepository: SettingsRepository,
) {
    internal val repository = LutsRepository(SettingsDatabase.getInstance(context).lutMediaDao())
    internal val lutLoader = LutLoader().also { it.context = context }

    val colorSpaceProfileFlow: StateFlow<ColorSpaceProfile> get() = settingsRepository.colorSpace
    val colorSpaceProfile: ColorSpaceProfile get() = colorSpaceProfileFlow.value

    internal val selectedLutFlow: StateFlow<String> get() = settingsRepository.lutSelection
    internal val showBmdLutsFlow: StateFlow<Boolean> get() = settingsRepository.bmdLutsEnabled
    internal val showExternalLutsFlow: StateFlow<Boolean> get() = settingsRepository.importedLutsEnabled

    /** The loaded selected LUT; null when none is selected or it can't be loaded. */
    val selectedLutState = MutableStateFlow<Float16Lut?>(null)
    val selectedLut: StateFlow<Float16Lut?> = selectedLutState.asStateFlow()

    /** The LUTs the visibility flags let through. */
    internal val lutListState = MutableStateFlow<List<LutInfo>>(emptyList())
    val availableLuts: StateFlow<List<LutInfo>> = lutListState.asStateFlow()

    /** Every LUT in the library, whatever the visibility flags. */
    internal val lutsState = MutableStateFlow<List<LutInfo>>(emptyList())
    val luts: StateFlow<List<LutInfo>> = lutsState.asStateFlow()

    /** Names of the LUTs added by the last import. */
    private val importStateFlow = MutableStateFlow<List<String>>(emptyList())
    val importState: StateFlow<List<String>> = importStateFlow.asStateFlow()

    /** Called after the library has been synced with the stored files. */
    var changeListener: (() -> Unit)? = null

    init {
        scope.launch(dispatcher) { LutManagerRegisterBundledLuts(this@LutManager).invoke() }
        scope.launch(dispatcher) { LutManagerSelectedLutLoader(this@LutManager).invoke() }
        scope.launch(dispatcher) { LutManagerProfileChangeReloader(this@LutManager).invoke() }
        scope.launch(dispatcher) { LutManagerLutListsUpdater(this@LutManager).invoke() }
    }

    /**
     * A BMD LUT comes from the bundled assets for the profile; an imported one is parsed from its
     * .cube file. Null when there is no media or it can't be read.
     */
    internal fun loadLut(lutMedia: LutMedia?, colorSpaceProfile: ColorSpaceProfile): Float16Lut? {
        lutMedia ?: return null
        return if (lutMedia.isBmd) {
            lutLoader.loadLut(colorSpaceProfile, lutMedia.name)
        } else {
            try {
                Float16LutParser().loadFromUri(context, Uri.parse(lutMedia.cubeUri ?: lutMedia.uri))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /** Sets the selection back to "None". */
    suspend fun resetSelection() {
        settingsRepository.setLutSelection(NONE)
    }

    /**
     * Drops the entries of imported LUTs whose file can no longer be opened, then tells the
     * listener.
     */
    internal suspend fun syncLuts() {
        for (lutMedia in repository.getLuts()) {
            if (lutMedia.isBmd) continue
            val readable = withContext(dispatcher) {
                try {
                    context.contentResolver.openFileDescriptor(Uri.parse(lutMedia.uri), "r")?.use { true } ?: false
                } catch (e: Exception) {
                    false
                }
            }
            if (!readable) {
                repository.deleteLut(lutMedia.name)
            }
        }
        changeListener?.invoke()
    }

    /**
     * Imports .cube files (document URIs): each one that parses is kept (with a persisted read
     * permission) and listed under its file name without extension. Returns the names added.
     */
    suspend fun importLuts(uris: List<String>): List<String> = withContext(dispatcher) {
        val added = ArrayList<String>()
        for (uriString in uris) {
            val uri = Uri.parse(uriString)
            // Only files that parse as a LUT are kept.
            try {
                Float16LutParser().loadFromUri(context, uri)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: continue
            try {
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                // Not a persistable document: the URI is kept as it is.
            }
            val name = displayName(uri).substringBeforeLast('.')
            repository.insertOrUpdate(LutMedia(uriString, uriString, name, false, true, ColorSpaceTag.DEFAULT))
            added += name
        }
        importStateFlow.value = added
        syncLuts()
        added
    }

    suspend fun setLutEnabled(lutName: String, enabled: Boolean) {
        repository.setLutEnabled(lutName, enabled)
    }

    suspend fun setLutColorSpaceTag(lutName: String, colorSpaceTag: ColorSpaceTag) {
        repository.setLutColorSpaceTag(lutName, colorSpaceTag)
    }

    suspend fun deleteLut(name: String?): Boolean {
        name ?: return false
        return LutManagerDeleteLut(this, name).invoke()
    }

    /**
     * Deletes every imported LUT file and every entry, resets the selection, and registers the
     * bundled LUTs again.
     */
    suspend fun eraseLuts() {
        for (lutMedia in repository.getLuts()) {
            if (!lutMedia.isBmd) {
                PresetFileStore.deleteUri(context, Uri.parse(lutMedia.uri))
            }
        }
        repository.deleteAll()
        resetSelection()
        LutManagerRegisterBundledLuts(this).invoke()
    }

    private fun displayName(uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(0)?.let { return it }
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }

    companion object {
        /** The selection that means no LUT. */
        const val NONE = "None"
    }
}
