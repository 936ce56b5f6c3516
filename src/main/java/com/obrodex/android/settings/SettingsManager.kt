package com.obrodex.android.settings

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val repository: SettingsRepository,
) {
    /**
     * Eager sharing starts collecting when the manager is constructed, so the value stays current
     * with no subscribers; it reads false until the repository emits.
     */
    val dimOnRecordState: StateFlow<Boolean> =
        repository.remoteCamDimOnRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val hideVideoFeedState: StateFlow<Boolean> =
        repository.remoteCamHideVideoFeed.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val syncRecordState: StateFlow<Boolean> =
        repository.remoteCamSyncRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val syncToControllerAfterRecordState: StateFlow<Boolean> =
        repository.remoteCamSyncToControllerAfterRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * Suspends the caller until the repository finishes on its own dispatcher.
     */
    suspend fun updateLastStableSettings() {
        withContext(repository.dispatcher) {
            repository.updateLastStableSettings()
        }
    }

    /**
     * Each toggle writes the inverse of the cached state value, not a fresh read from the
     * repository, so before the repository's first emission it always writes true.
     */
    fun toggleRemoteCamDimOnRecord() {
        coroutineScope.launch {
            repository.setRemoteCamDimOnRecord(!dimOnRecordState.value)
        }
    }

    fun toggleRemoteCamHideVideoFeed() {
        coroutineScope.launch {
            repository.setRemoteCamHideVideoFeed(!hideVideoFeedState.value)
        }
    }

    fun toggleRemoteCamSyncRecord() {
        coroutineScope.launch {
            repository.setRemoteCamSyncRecord(!syncRecordState.value)
        }
    }

    fun toggleRemoteCamSyncToControllerAfterRecord() {
        coroutineScope.launch {
            repository.setRemoteCamSyncToControllerAfterRecord(!syncToControllerAfterRecordState.value)
        }
    }
}
