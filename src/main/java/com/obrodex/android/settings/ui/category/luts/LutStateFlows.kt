/*
 * ViewModel exposing LUT state from a SettingsModel: three flows pass through unchanged, and two
 * are derived StateFlows shared in the repository's coroutine scope.
 */
package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.defaultSharingStarted

class LutStateFlows(val repository: SettingsModel) : ViewModel() {
    val lutEnabledState = repository.categoryEnabledFlow

    val colorSpaceState = repository.lutFlow

    val lutsEnabled = repository.colorSpaceTags

    /**
     * Size of liveStreamQualityFlow, seeded with its current size so the first read is already a
     * real count.
     */
    val lutCount = repository.liveStreamQualityFlow.map {
        it.size
    }.stateIn(
        repository.coroutineScope,
        defaultSharingStarted(),
        repository.liveStreamQualityFlow.value.size
    )

    /**
     * Until all four combined flows have emitted, the value is lutEnabledState ANDed with
     * displayLutToggleFlow's current state.
     */
    val recordLutAndColorSpaceEnabled: StateFlow<Boolean> = combine(
        listOf(repository.liveStreamQualityFlow, lutEnabledState, repository.lockWhiteBalFlow, repository.displayLutFlow)
    ) { isRecordLutAndColorSpaceEnabled(it) }.stateIn(
        repository.coroutineScope,
        defaultSharingStarted(),
        lutEnabledState.state.value && repository.displayLutToggleFlow.state.value
    )
}
