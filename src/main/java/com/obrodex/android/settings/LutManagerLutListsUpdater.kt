package com.obrodex.android.settings

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal class LutManagerLutListsUpdater(private val owner: LutManager) {
    suspend operator fun invoke() {
        // Any change of these sources rebuilds the visible list and the all luts list
        merge(
            owner.showBmdLutsFlow,
            owner.showExternalLutsFlow,
            owner.repository.observeLuts(),
            owner.colorSpaceProfileFlow,
        ).collectLatest {
            LutManagerLutListsCollector(owner).invoke(it)
        }
    }
}
