/*
 * Applies each save-clips target from settings; collectLatest cancels a run still in its delay
 * once a newer target arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectSaveClipsFlow(context: Context) {
    settingsManager.saveClipsToFlow.collectLatest {
        collectSaveClipsTo(
            context = context, saveClipsTo = it
        )
    }
}
