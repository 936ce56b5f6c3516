package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.LutSelection
import unnamed.LutStore

class LutViewModel : ViewModel() {
    private var enabled = false
    private lateinit var lutEnabledFlow: StateFlow<Boolean?>
    private lateinit var lutNamesFlow: StateFlow<List<ComponentState>>
    private lateinit var lutStore: LutStore
    private var lutSelection: LutSelection? = null
    private lateinit var lutTextFlow: StateFlow<String?>
    private lateinit var recordingFlow: StateFlow<Boolean?>
    private lateinit var selectedLut: StateFlow<String?>

    /**
     * The call order differs from the parameters: selected comes before name.
     */
    fun select(name: String, selected: Boolean) {
        // Each action runs in its own coroutine, so rapid calls may overlap. All of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch { selectWork(this@LutViewModel, selected, name) }
    }

    fun toggleEnable() {
        viewModelScope.launch { toggleEnableWork(this@LutViewModel) }
    }

    fun toggleRecord() {
        viewModelScope.launch { toggleRecordWork(this@LutViewModel) }
    }
}
