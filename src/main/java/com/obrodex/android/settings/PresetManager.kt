package com.obrodex.android.settings

import android.content.Context
import android.net.Uri
import com.obrodex.android.settings.entity.Preset
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.getExternalFile
import com.obrodex.android.utils.hasReadWritePermission
import com.obrodex.android.utils.isDirectoryUri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CameraSettings
import unnamed.CameraValueHelper
import unnamed.PresetMedia
import java.io.File

class PresetManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val settingsRepository: SettingsManager,
    private val presetsRepository: PresetsRepository,
    private val presetFileStore: CameraValueHelper
) {

    private var activePreset: CameraSettings? = null

    private var selectedPresetName = ""

    private var observeJob: Job? = null

    private suspend fun loadPreset(name: String,
                           colorSpaces: List<ColorSpaceProfile>,
                           shutters: List<FlickerFreeShutterMode>,
                           priorities: List<AutoExposurePriority>)
    {
        // Stop the previous preset's observer before its settings are replaced; on the early
        // returns below it stays stopped.
        observeJob?.cancel()
        observeJob = null

        // Returns with nothing applied when the name has no stored entry or the file does not
        // parse.
        val presetMedia = presetsRepository.getPreset(name) ?: return
        val uri = Uri.parse(presetMedia.uri)
        val fileText = presetFileStore.readTextFromUri(context, uri)
        val preset = Preset.parsePreset(fileText) ?: return

        // The name is recorded only once the file has parsed.
        selectedPresetName = name

        val baseSettings = preset.toSettings(
            currentSettings = settingsRepository.focusDemandDirection.state.value,
            availableColorSpaces = colorSpaces,
            availableFlickerFreeShutters = shutters,
            focusMode = settingsRepository.focusModeState.value,
            hdmiGuides = settingsRepository.guideOptions.state.value,
            supportedAutoExposurePriorities = priorities
        )

        // Fall back to the default storage when the saved folder is no longer usable
        val newSettings = if (baseSettings.saveClipsTo == SaveClipsTo.FILES) {
            val path = baseSettings.saveClipsToFolderPath
            if (path != null) {
                // A path containing "://" is checked as a document URI; anything else is resolved
                // as a file path.
                if (path.contains("://")) {
                    val folderUri = Uri.parse(path)
                    if (isDirectoryUri(context, folderUri)) {
                        if (hasReadWritePermission(context, folderUri)) {
                            baseSettings
                        } else {
                            baseSettings.copy(
                                saveClipsTo = SaveClipsTo.DEFAULT,
                                saveClipsToFolderPath = null
                            )
                        }
                    } else {
                        baseSettings.copy(
                            saveClipsTo = SaveClipsTo.DEFAULT,
                            saveClipsToFolderPath = null
                        )
                    }
                } else {
                    val externalFolder = path.getExternalFile(rw = true)
                    var writable = false
                    if (externalFolder != null && externalFolder.canRead() && externalFolder.canWrite()) {
                        // Probe that a file can actually be created in the folder
                        try {
                            // Readable and writable flags alone are not trusted here, so a file is
                            // created and deleted; any exception leaves writable false.
                            val test = File(externalFolder.path, "test.mp4")
                            test.createNewFile()
                            test.delete()
                            writable = true
                        } catch (_: Exception) {}
                    }
                    if (writable) baseSettings
                    else baseSettings.copy(
                        saveClipsTo = SaveClipsTo.DEFAULT,
                        saveClipsToFolderPath = null
                    )
                }
            } else {
                baseSettings.copy(
                    saveClipsTo = SaveClipsTo.DEFAULT,
                    saveClipsToFolderPath = null
                )
            }
        } else {
            baseSettings
        }

        val guidesApplied = newSettings.let {
            // A recAudioAs value outside hdmiGuides is reset to DEFAULT rather than applied.
            if (!settingsRepository.hdmiGuides.contains(it.recAudioAs)) {
                it.copy(recAudioAs = RecAudioAs.DEFAULT)
            } else {
                it
            }
        }
        val audioAssistApplied = guidesApplied.let {
            // Likewise an audioFormat outside hdmiSafeArea falls back to DEFAULT.
            if (!settingsRepository.hdmiSafeArea.contains(it.audioFormat)) {
                it.copy(audioFormat = AudioFormat.DEFAULT)
            } else {
                it
            }
        }
        // The name is stored inside the settings so it is persisted along with them.
        val withPreset = audioAssistApplied.copy(selectedPresetName = name)

        activePreset = withPreset
        settingsRepository.repository.setSettings(withPreset)

        observeJob?.cancel()
        observeJob = null
        // The observer restarts only after the new settings are written, so it starts from the
        // loaded preset.
        observeJob = scope.launch {
            observePresetChanges(false)
        }
    }

    /**
     * Restores the persisted selection; an empty name means none, and then activePreset and the
     * observer are left unchanged.
     */
    private suspend fun setCurrentPreset() {
        selectedPresetName = settingsRepository.selectedPresetName
        if (selectedPresetName.isEmpty()) return

        val current = settingsRepository.repository.getSettings()
        activePreset = current

        observeJob?.cancel()
        observeJob = null
        observeJob = scope.launch {
            observePresetChanges(false)
        }
    }
    /**
     * Exported files win over stored entries. With entries {A, B} and files {A, C}: A's URI is
     * updated if it differs, C is added, and B is deleted.
     */
    private suspend fun syncPresets() {
        val repoPresets = presetsRepository.getPresets()
        val exportedFiles = presetFileStore.listExportedFiles(context)

        val mismatched = mutableListOf<PresetMedia>()
        for (repoPreset in repoPresets) {
            // With duplicate file names, the first one listed is used.
            val matchingFile = exportedFiles.firstOrNull { it.first == repoPreset.name }
            if (matchingFile != null) {
                if (matchingFile.second != repoPreset.uri) {
                    val updated = PresetMedia(matchingFile.first, matchingFile.second)
                    presetsRepository.insertOrUpdate(updated)
                }
            } else {
                mismatched.add(repoPreset)
            }
        }

        for (file in exportedFiles) {
            val missing = repoPresets.firstOrNull { it.name == file.first }
            if (missing == null) {
                val restored = PresetMedia(file.first, file.second)
                presetsRepository.insertOrUpdate(restored)
            }
        }

        // Deletion waits until both passes are done, so the lookups above see the unmodified list.
        for (preset in mismatched) {
            presetsRepository.deletePreset(preset)
        }
    }

    /**
     * Returns null for an unknown name and false without access. Otherwise it returns true, even
     * when the write returned null and nothing was saved.
     */
    private suspend fun updatePreset(name: String): Boolean? {
        val media = presetsRepository.getPreset(name) ?: return null
        val uri = Uri.parse(media.uri)
        var granted = presetFileStore.canAccessUri(context, uri)
        if (!granted) return granted

        val current = settingsRepository.focusDemandDirection.state.value
        val jsonString = Preset(current).toJson()
        val saved = presetFileStore.writeTextFile(context, name, jsonString) ?: return granted

        presetsRepository.updatePresetUri(name, saved.first.toString())
        // After a successful save, the preset is reloaded with empty option lists.
        selectPreset(name, emptyList(), emptyList(), emptyList())
        return granted
    }

    private suspend fun observePresetChanges(force: Boolean) {
    }

    private suspend fun selectPreset(name: String,
                             colorSpaces: List<ColorSpaceProfile>,
                             shutters: List<FlickerFreeShutterMode>,
                             priorities: List<AutoExposurePriority>)
    {
        loadPreset(name, colorSpaces, shutters, priorities)
    }
}
