/*
 * Keeps a name-sorted list of stored presets in a StateFlow and turns imports, saves, renames and
 * deletes into paired changes to a preset file (through PresetFileStore) and its PresetMedia
 * record (through PresetsRepository). Applying a preset reads the file's text, parses it with
 * PresetParser, hands the result to SettingsManager and records the resulting CameraSettings as
 * activePreset. A single watcher job, observeJob, collects SettingsManager.state and marks the
 * preset dirty when the settings move away from that baseline. The watcher is relaunched when the
 * selected preset name changes and, after a save, through the observerPending flag. The init block
 * starts three coroutines on ioScope, so the list and the selection are filled in after
 * construction returns.
 */
package com.obrodex.android.settings

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.settings.entity.Preset
import com.obrodex.android.utils.FileUtils

import dagger.hilt.android.EntryPointAccessors

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.PresetParser
import unnamed.CameraSettings
import unnamed.CameraValueHelper
import unnamed.ContextEntryPoint
import unnamed.PresetMedia

/**
 * `PresetManager` is a class that manages presets for various settings.
 */
class PresetManager(
    private val context: Context,
    private val ioScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val settingsManager: SettingsManager
){

    /**
     * The DAO comes from the database singleton built on the application context fetched through
     * ContextEntryPoint, not on the context passed to this class.
     */
    private val presetsRepository: PresetsRepository = PresetsRepository(
        ioDispatcher,
        SettingsDatabase.getInstance(
            EntryPointAccessors.fromApplication(context, ContextEntryPoint::class.java).applicationContext()
        ).presetMediaDao()
    )

    /**
     * Every writer (preparePresets, getPresets, editPresetName) sorts by the uppercased name, so
     * the order ignores case; callers read the read-only presets view.
     */
    private val presetsState = MutableStateFlow<List<PresetMedia>>(emptyList())
    val presets = presetsState.asStateFlow()

    /**
     * Mirrors the name emitted by settingsManager.selectedPresetName; empty means no preset is
     * selected, and editPresetName compares against it ignoring case.
     */
    private var selectedPresetName = ""
    private val presetFileStore = PresetFileStore(presetDirectory = "Presets", presetFileExtension = "bmcpreset")
    /**
     * Baseline the watcher compares each settings state against; while it is null no difference
     * can be found.
     */
    private var activePreset: CameraSettings? = null
    /**
     * Set by the saves and by a selectPreset call with a blank name; restartPresetObserver
     * consumes it by relaunching the watcher in observerMode and clearing it.
     */
    private var observerPending = false
    private var mismatchCallback: () -> Unit = {}
    /**
     * Every launch site cancels the previous job first, so at most one watcher is kept.
     */
    private var observeJob : Job? = null

    /**
     * The three launches finish in no fixed order; preparePresets and getPresets both write
     * presetsState with the same sort, so whichever writes last wins.
     */
    init{
        ioScope.launch { preparePresets() }
        ioScope.launch(ioDispatcher) { getPresets() }
        ioScope.launch { setCurrentPreset() }
    }

    // Prepare Properties for each preset visible on the screen.
    private suspend fun preparePresets() {
        // One-shot snapshot from the repository; also rerun after a selected-preset rename and
        // after a delete.
        presetsState.value = presetsRepository.getPresets().sortedBy {  it.name.uppercase() }
    }

    /**
     * Each uri goes through read, name, parse check, free-name choice, copy and insert; a null at
     * any step skips that uri silently. The result holds only the names actually stored, e.g.
     * three picked files with one that fails to parse give two names.
     */
    suspend fun importPresets(uris : List<Uri>): List<String> {
        val presetMediaList = mutableListOf<PresetMedia>()
        val presetNameList = mutableListOf<String>()

        for (uri in uris) {
            val json = presetFileStore.readTextFromUri(context, uri) ?: continue
            // E.g. "Studio.bmcpreset" gives "Studio"; a name without a dot is kept whole.
            val presetName = FileUtils.getDisplayName(context.contentResolver, uri)?.substringBeforeLast(".") ?: continue
            // The parsed value is discarded; this only rejects text PresetParser can't read.
            PresetParser.parsePreset(json) ?: continue
            val name = getUnusedFileName(presetName)
            // The copy's first element is the stored file's URI, kept as a string in the record.
            presetFileStore.copyUriToFile(context, name, json)?.also {
                val presetMedia = PresetMedia(it.first.toString(), name)
                presetMediaList.add(presetMedia)
                presetNameList.add(name)
                // Records are inserted one at a time, so earlier files stay stored if a later one
                // fails.
                presetsRepository.insertPresets(listOf(presetMedia))
            }
        }
        // Fires the listener once when any pick was skipped; duplicate uris count as separate
        // picks.
        if(presetMediaList.size != uris.size)
            mismatchCallback()
        return presetNameList
    }

    /**
     * Tries commonName, then commonName_1, commonName_2 and so on, stopping at the first unused
     * one. E.g. "Day" with "Day" and "Day_1" stored: i=0 finds "Day" taken and moves to "Day_1",
     * i=1 finds that taken and moves to "Day_2", and the loop ends. With no matching records
     * commonName comes back unchanged.
     */
    private suspend fun getUnusedFileName(commonName: String): String {
        val presets = presetsRepository.getPresetsStartingWith(commonName)
        var name = commonName
        for (i in presets.indices) {
            if (presets.firstOrNull { it.name == name } == null) {
                break
            } else {
                name = commonName + "_" + (i + 1)
            }
        }
        return name
    }

    /**
     * Acts only while no preset selection is stored. A non-blank name loads, parses and applies
     * the file; activePreset is set from getCameraSettings even when parsing gave null, and a name
     * without a record changes nothing before the watcher restarts.
     */
    suspend fun selectPreset(presetName: String, addedDevices : List<String>,removedDevices : List<String>,additionalIPs : List<String>) = withContext(ioDispatcher) {
        if (settingsManager.getPresetSelection().isNullOrEmpty()) {
            if (presetName.isNotBlank()) {
                val preset = presetsRepository.getPreset(presetName)
                preset?.let {
                    val uri = preset.uri.toUri()
                    val json = presetFileStore.readTextFromUri(context, uri)
                    val parsedPreset = PresetParser.parsePreset(json)
                    parsedPreset?.let { parsed ->
                        settingsManager.applyPreset(parsed, preset.name)
                    }
                    activePreset = settingsManager.getCameraSettings(preset.name)
                }
            } else {
                observerPending = true
            }
            // The observer is started once the preset is applied, so the applied settings are
            // its baseline.
            observeJob?.cancel()
            observeJob = ioScope.launch { observePresetChanges() }
        }
    }

    /**
     * Builds the JSON under saveName but stores it under a free variant of presetName, so an
     * existing file is never overwritten. observerPending is set even when the copy fails; it only
     * takes effect once a watcher runs again.
     */
    suspend fun saveAsPreset(presetName: String,saveName: String) = withContext(ioDispatcher) {
        observeJob?.cancel()
        val json = settingsManager.savePresetJson(saveName)
        val unusedFileName = getUnusedFileName(presetName)
        val triple = presetFileStore.copyUriToFile(context, unusedFileName, json)
        val uri = triple?.first
        uri?.let {
            val preset = PresetMedia(it.toString(), unusedFileName)
            presetsRepository.insertOrUpdate(preset)
        }
        observerPending = true
    }

    /**
     * Stores [content], the text of a preset file, as a new preset under a free variant of [name],
     * as importPresets does for a file.
     */
    suspend fun saveAsNewPreset(name: String, content: String) = withContext(ioDispatcher) {
        // Unlike importPresets, the content is not checked with PresetParser and mismatchCallback
        // is not called.
        val unusedFileName = getUnusedFileName(name)
        presetFileStore.copyUriToFile(context, unusedFileName, content)?.first?.let {
            presetsRepository.insertOrUpdate(PresetMedia(it.toString(), unusedFileName))
        }
    }

    /**
     * Overwrites in place: only when a record named saveName exists, its old file is deleted first
     * and the JSON is written under the exact name. If the write fails, the record is removed too,
     * so no record keeps pointing at the deleted file.
     */
    suspend fun saveAsPreset(saveName: String) = withContext(ioDispatcher) {
        observeJob?.cancel()
        val json = settingsManager.savePresetJson(saveName)
        presetsRepository.getPreset(saveName)?.let { preset ->
            presetFileStore.deleteUri(context, preset.uri.toUri())
            val uri = presetFileStore.copyUriToFile(context, saveName, json)?.first
            if (uri != null) {
                val updatedPreset = PresetMedia(uri.toString(), saveName)
                presetsRepository.insertOrUpdate(updatedPreset)
            } else {
                presetsRepository.deletePreset(preset)
            }
        }
        observerPending = true
    }

    /**
     * Rewrites the existing file at its current URI and leaves the record as it is; nothing
     * happens when either the saved JSON or the record is missing.
     */
    suspend fun updatePreset(name: String) = withContext(ioDispatcher) {
        settingsManager.getSavedPresetJson(name)?.let { json ->
            presetsRepository.getPreset(name)?.uri?.let { presetUri ->
                presetFileStore.writeTextToUri(context, presetUri.toUri(), json)
            }
        }
    }

    /**
     * Names without a record are dropped and the input order is kept. file: URIs of existing files
     * become FileProvider content URIs under the packageName.fileprovider authority. A missing
     * file, or getUriForFile throwing IllegalArgumentException for a path outside the provider's
     * configured roots, keeps the raw URI.
     */
    suspend fun getPresetUris(presets: List<String>) : List<Uri> {
        return presets.mapNotNull { presetName ->
            presetsRepository.getPreset(presetName)?.uri?.toUri()?.let { uri ->
                if (uri.scheme == ContentResolver.SCHEME_FILE) {
                    try {
                        // Presets without a path are left out
                        uri.path?.let {
                            val file = File(it)
                            if (file.exists()) {
                                FileProvider.getUriForFile(
                                    context, "${context.packageName}.fileprovider", file
                                )
                            } else uri
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        uri
                    }
                } else uri
            }
        }
    }

    suspend fun deletePreset(name: String) = withContext(ioDispatcher) {
        // Skips the delete when the caller was cancelled by the time the dispatcher switch
        // completes.
        if (currentCoroutineContext().isActive)
            deletePresetFile(name)
    }

    /**
     * Stops the watcher and clears the stored selection along with both local fields.
     */
    suspend fun unselectPreset() {
        observeJob?.cancel()
        deletePresetSelection()
        selectedPresetName = ""
    }

    private suspend fun deletePresetSelection() {
        settingsManager.setPresetSelection("")
        activePreset = null
        selectedPresetName = ""
    }

    suspend fun editPresetName(presetName : String, newTitle: String) = withContext(ioDispatcher) {
        // The record is looked up by the exact name, while the selection check below ignores case.
        val preset = presetsRepository.getPreset(presetName) ?: return@withContext
        // The file is not renamed: the record keeps its URI and only its name changes.
        if(preset.name.equals(selectedPresetName, true)){
            presetsRepository.insertOrUpdate(preset.copy(name = newTitle))
            preparePresets()
        } else {
            // For an unselected preset, the list is edited in place and the record update runs
            // inside the update lambda, once per entry whose name matches ignoring case.
            presetsState.update { presetList ->
                presetList.mapIndexed { _, presetMedia ->
                    if (presetMedia.name.equals(preset.name, true)) {
                        presetsRepository.insertOrUpdate(preset.copy(name = newTitle))
                        presetMedia.copy(name = newTitle)
                    } else {
                        presetMedia
                    }
                }.sortedBy { it.name.uppercase() }
            }
        }
    }

    private suspend fun setCurrentPreset() {
        // Runs for as long as ioScope lives. A non-empty name restarts the watcher without
        // touching activePreset; an empty one stops it.
        settingsManager.selectedPresetName.collectLatest { presetName ->
            val preset = !presetName.isNullOrEmpty()
            if (preset) {
                selectedPresetName = presetName
                observeJob?.cancel()
                observeJob = ioScope.launch { observePresetChanges() }
            }
            else {
                observeJob?.cancel()
                observeJob = null
                selectedPresetName = ""
            }
        }
    }

    /**
     * Each state that arrives while a baseline exists sets the dirty flag if it differs by equals,
     * or in every case when observerMode is on. The flag is only ever set to true here.
     */
    private suspend fun observePresetChanges(observerMode : Boolean = false) {
        settingsManager.state.collectLatest { settingsState ->
            activePreset?.let {
                foundChanges -> if(foundChanges != settingsState){
                settingsManager.setPresetDirtyValue(true)
            }
            if(observerMode)
                settingsManager.setPresetDirtyValue(true)
        }
            // The latest state becomes the new baseline, so the next comparison is against it
            // rather than against the applied preset.
            activePreset = settingsState
            restartPresetObserver()
        }
    }

    /** Keeps the list in step with the stored presets (a save, an import, a rename or a delete). */
    private suspend fun getPresets() {
        // Collects forever on ioDispatcher; each repository emission replaces the list.
        presetsRepository.observePresets().collect { list -> presetsState.value = list.sortedBy { it.name.uppercase() } }
    }

    /**
     * Deletes the file before the record, then reloads the list.
     */
    private suspend fun deletePresetFile(name: String) {
        presetsRepository.getPreset(name)?.let { preset ->
            presetFileStore.deleteUri(context, preset.uri.toUri())
            presetsRepository.deletePreset(preset)
        }
        preparePresets()
    }

    /**
     * The caller owns the returned stream and must close it; null means no record.
     */
    suspend fun getPresetInputStream(presetName: String): InputStream? = withContext(ioDispatcher) {
        return@withContext presetsRepository.getPreset(presetName)?.uri?.let { presetUri ->
            context.contentResolver.openInputStream(presetUri.toUri())
        }
    }

    /**
     * Does nothing unless a save or a blank selection left observerPending set.
     */
    private fun restartPresetObserver() {
        if(!observerPending)
            return
        observeJob?.cancel()
        observeJob = null
        observeJob = ioScope.launch { observePresetChanges(true) }
        observerPending = false
    }

    /**
     * This check and the Bluetooth one below reread and reparse the file on each call; a missing
     * record, unreadable text, failed parse or null appSettings gives false.
     */
    suspend fun isLocalizationNeededForThisPreset(presetName: String) : Boolean {
        return presetsRepository.getPreset(presetName)?.let { preset ->
            PresetParser.parsePreset(
                presetFileStore.readTextFromUri(context,preset.uri.toUri())
            )?.appSettings?.saveLocationDataToClip
        } ?: false
    }

    suspend fun isBluetoothNeededForThisPreset(presetName: String) : Boolean {
        return presetsRepository.getPreset(presetName)?.let { preset ->
            PresetParser.parsePreset(
                presetFileStore.readTextFromUri(context,preset.uri.toUri())
            )?.appSettings?.useBluetooth
        } ?: false
    }

    /**
     * Deletes every file, then all records; the selection stored in settingsManager is left as it
     * is, and the list follows through the getPresets collector.
     */
    suspend fun erasePresets() {
        observeJob?.cancel()
        activePreset = null
        selectedPresetName = ""
        presetsRepository.getPresets().forEach { preset ->
            presetFileStore.deleteUri(context, preset.uri.toUri())
        }
        presetsRepository.deleteAll()
    }

    /**
     * Reconciles records with the exported files by name, where each file is a (name, uri) pair.
     * E.g. records A and B with files A (new URI) and C: A's URI is updated, C gets a new record,
     * and B is deleted. The restore pass checks the snapshot taken at the start, so the updates
     * made just before don't affect it.
     */
    private suspend fun syncPresets() {
        val repoPresets = presetsRepository.getPresets()
        val exportedFiles = presetFileStore.listExportedFiles(context)

        val mismatched = mutableListOf<PresetMedia>()
        for (repoPreset in repoPresets) {
            val matchingFile = exportedFiles.firstOrNull { it.first == repoPreset.name }
            if (matchingFile != null) {
                if (matchingFile.second != repoPreset.uri) {
                    val updated = PresetMedia(matchingFile.second, matchingFile.first)
                    presetsRepository.insertOrUpdate(updated)
                }
            } else {
                mismatched.add(repoPreset)
            }
        }

        for (file in exportedFiles) {
            val missing = repoPresets.firstOrNull { it.name == file.first }
            if (missing == null) {
                val restored = PresetMedia(file.second, file.first)
                presetsRepository.insertOrUpdate(restored)
            }
        }

        for (preset in mismatched) {
            presetsRepository.deletePreset(preset)
        }
    }

    /** Told when an import brought in fewer presets than were picked. */
    var presetChangeListener: () -> Unit
        get() = mismatchCallback
        set(value) {
            mismatchCallback = value
        }

    /** Saves the current settings over the preset file of that name. */
    suspend fun savePreset(name: String) = saveAsPreset(name)

    // ---- The preset requests of the REST and remote-control side (PresetsModel) ----

    /** The names of the stored presets, in list order. */
    val presetNames: StateFlow<List<String>> =
        presets.map { list -> list.map { it.name } }.stateIn(ioScope, SharingStarted.Eagerly, emptyList())

    /**
     * Callers get Unit back, since every path of editPresetName ends in a Unit expression.
     */
    suspend fun renamePreset(name: String, newName: String): Any? = editPresetName(name, newName)

    /** The preset file's text; null when there is no such preset or it can't be read. */
    suspend fun loadPreset(name: String): String? = withContext(ioDispatcher) {
        // Null when the record is missing or readTextFromUri gives null.
        presetsRepository.getPreset(name)?.let { presetFileStore.readTextFromUri(context, it.uri.toUri()) }
    }

    /**
     * Applies the stored preset of that name, with the flicker-free modes the camera offers;
     * nothing happens when it is missing or unreadable.
     */
    suspend fun applyPreset(
        name: String,
        formats: List<*>,
        flickerModes: List<FlickerFreeShutterMode>,
        frameRates: List<*>,
    ) = withContext(ioDispatcher) {
        // Unlike selectPreset, this neither checks the stored selection nor touches observeJob; a
        // running watcher compares against the activePreset set at the end.
        val preset = presetsRepository.getPreset(name) ?: return@withContext
        val parsed = PresetParser.parsePreset(presetFileStore.readTextFromUri(context, preset.uri.toUri())) ?: return@withContext
        settingsManager.applyPreset(parsed, preset.name, flickerModes)
        activePreset = settingsManager.getCameraSettings(preset.name)
    }

    /** Whether the preset saves location data (which needs the location permission). */
    suspend fun needsPermission(name: String): Boolean = isLocalizationNeededForThisPreset(name)

    /** Whether the preset uses Bluetooth (which needs the Bluetooth permission). */
    suspend fun needsOtherPermission(name: String): Boolean = isBluetoothNeededForThisPreset(name)

    /** Turns off the settings that need a permission: saving location data and Bluetooth. */
    suspend fun resetRestrictedSettings() {
        // Changes only the live settings through settingsManager; the preset files are left as
        // they are.
        settingsManager.setSaveLocationDataToClip(false)
        settingsManager.setUseBluetooth(false)
    }
}
