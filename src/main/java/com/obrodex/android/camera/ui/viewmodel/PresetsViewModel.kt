package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.PresetsModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.settings.PresetsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The camera tab's presets pop-up: the stored preset names, the one picked in the list, and the
 * dialog state (confirm apply, confirm overwrite, name entry for a new preset or a rename).
 * Applying, loading and saving a preset's settings go through the camera's [PresetsModel]
 * (set by the graph); the list and renames go through the presets repository.
 */
class PresetsViewModel(
    val presetsRepository: PresetsRepository,
    val remoteModel: RemoteModel,
) : ViewModel() {

    /** The dialog shown over the list; ordinals are read by the pop-up screen. */
    enum class State { NONE, APPLY, OVERWRITE, NEW, EDIT }

    /** The camera's preset store; the graph sets it after construction. */
    @JvmField
    var presetsModel: PresetsModel? = null

    @JvmField
    val presets: StateFlow<List<String>> = flow { emitAll(presetsRepository.observePresets()) }
        .map { list -> list.map { it.name } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val selectionFlow = MutableStateFlow("")
    @JvmField
    val selection: StateFlow<String> = selectionFlow.asStateFlow()

    @JvmField
    val uiState: MutableStateFlow<State> = MutableStateFlow(State.NONE)
    /** The same flow as [uiState]. */
    @JvmField
    val state: MutableStateFlow<State> = uiState

    private val busyFlow = MutableStateFlow(false)
    @JvmField
    val isBusy: StateFlow<Boolean> = busyFlow.asStateFlow()

    @JvmField
    val presetName: MutableStateFlow<String> = MutableStateFlow("")

    fun setPresetName(name: String) {
        presetName.value = name
    }

    /** Picks a preset in the list; an empty name clears the pick. */
    fun selectPreset(name: String) {
        selectionFlow.value = name
        presetName.value = name
    }

    /** Applies the named preset's settings to the camera. */
    fun applyPreset(name: String) = busy { presetsModel?.selectPreset(name) }

    /** Loads the named preset as the active one. */
    fun loadPreset(name: String) = busy { presetsModel?.loadPreset(name) }

    /** Saves the current settings under [name] (overwriting a preset of that name). */
    fun savePreset(name: String) = busy { presetsModel?.savePreset(name) }

    /**
     * Saves under [newName]; with an [oldName] (a rename from the edit dialog) the stored preset
     * is renamed instead of saving a new one.
     */
    fun savePreset(newName: String, oldName: String) = busy {
        if (oldName.isEmpty()) {
            presetsModel?.savePreset(newName)
        } else {
            val old = presetsRepository.getPreset(oldName)
            presetsRepository.updatePresetName(oldName, newName, old?.uri ?: "")
        }
    }

    fun deletePreset(name: String) = busy { presetsRepository.deletePreset(name) }

    private fun busy(work: suspend () -> Unit) {
        viewModelScope.launch {
            busyFlow.value = true
            try {
                work()
            } finally {
                busyFlow.value = false
            }
        }
    }
}
