/*
 * A view model that turns UI actions into LUT selection and switch changes, each run in its own
 * coroutine on viewModelScope. The two toggles share the enabled flag as a gate, so a toggle that
 * arrives while another is running, or during the pause after it, is dropped rather than queued.
 * The extension functions build flows that switch to the provider's current state each time the
 * linked source emits.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import unnamed.LutSelectionUseCase
import unnamed.LutStateHolder
import unnamed.LutStateProvider
import com.obrodex.android.settings.SettingsManager
import unnamed.LutStoreUseCase
import unnamed.SettingChanger
import unnamed.RecorderStateProvider

class LutViewModel(
    private val lutSelection: LutSelectionUseCase,
    private val displayLutEnabled: StateFlow<Boolean>,
    private val recordLutEnabled: StateFlow<Boolean>,
    private val lutStore: SettingChanger,
) : ViewModel() {
    /**
     * The DI graph's constructor: the LUT model of the source shown now, and the display and record
     * LUT switches of the settings.
     */
    constructor(lutStateHolder: LutStateHolder, settings: SettingsManager) : this(
        lutStateHolder,
        settings.isDisplayLutEnabled,
        settings.isRecordLutEnabled,
        // The record LUT change is applied at once.
        object : SettingChanger {
            // Runs onApply at once and returns true, so onCancel is never called.
            override suspend fun change(config: Any?, reason: Any?, onApply: suspend () -> Unit, onCancel: () -> Unit): Any? {
                onApply()
                return true
            }
        },
    )

    // Blocks further toggles until the previous one has settled.
    private var enabled = true

    fun select(name: String, enable: Boolean) {
        viewModelScope.launch {
            // Only the case where display LUTs are off and enable is true calls updateItem. For
            // example, display off with enable false goes to fetchByName.
            if (!displayLutEnabled.value && enable) {
                lutSelection().updateItem(name, true)
            } else {
                lutSelection().fetchByName(name)
            }
        }
    }

    fun toggleRecord() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so this check and the write after it
            // happen on one thread without extra locking.
            if (enabled) {
                enabled = false
                // Asks for the opposite of the current record switch, so true becomes false.
                lutSelection().runWithLock(!recordLutEnabled.value, lutStore)
                // Keeps the gate closed for DELAY after the call returns, which drops quick repeat
                // taps.
                delay(DELAY)
                enabled = true
            }
        }
    }

    fun toggleEnable() {
        viewModelScope.launch {
            if (enabled) {
                enabled = false
                // Passes the opposite of the current display switch.
                lutSelection().setBusy(!displayLutEnabled.value)
                delay(DELAY)
                enabled = true
            }
        }
    }

    // Each flow follows the latest linked source and mirrors the matching current state.
    fun LutStateProvider.lutNamesFlow(linkedSource: Flow<LinkedSourceType>) =
        linkedSource.flatMapLatest { current().lutNames() }

    fun LutStateProvider.selectedLutNameFlow(linkedSource: Flow<LinkedSourceType>) =
        linkedSource.flatMapLatest { current().selectedLutName() }

    fun LutStateProvider.lutEnabledStateFlow(linkedSource: Flow<LinkedSourceType>) =
        linkedSource.flatMapLatest { current().lutEnabled() }

    fun LutStateProvider.lutRecordedFlow(linkedSource: Flow<LinkedSourceType>) =
        linkedSource.flatMapLatest { current().lutRecorded() }

    fun RecorderStateProvider.recorderStateFlow(linkedSource: Flow<LinkedSourceType>) =
        linkedSource.flatMapLatest { current().recorderState() }

    companion object {
        /**
         * Both toggles share this pause length.
         */
        private val DELAY = 500.milliseconds
    }
}
