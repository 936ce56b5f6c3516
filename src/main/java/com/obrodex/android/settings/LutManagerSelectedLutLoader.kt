/*
 * Loads the LUT for each selected name; collectLatest cancels a pending load when a newer name
 * arrives.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.collectLatest

internal class LutManagerSelectedLutLoader(private val owner: LutManager) {
    suspend operator fun invoke() {
        owner.selectedLutFlow.collectLatest {
            LutManagerSelectedLutCollector(owner).invoke(it)
        }
    }
}
