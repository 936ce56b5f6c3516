package com.obrodex.android.settings

import kotlinx.coroutines.flow.collectLatest

internal class LutManager2(private val owner: LutManager) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished load when a newer selection arrives.
        owner.selectedLutFlow.collectLatest {
            LutManager2Collector(owner).invoke(it)
        }
    }
}
