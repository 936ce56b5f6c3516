/*
 * Keeps the selected bundled LUT matched to the colour-space profile by reloading it on each
 * profile change.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.collectLatest

internal class LutManagerProfileChangeReloader(private val owner: LutManager) {
    suspend operator fun invoke() {
        // Reload BMD luts on profile change
        owner.colorSpaceProfileFlow.collectLatest {
            // A StateFlow emits its current value first, so this also runs once at start.
            LutManagerProfileChangeCollector(owner).invoke(it)
        }
    }
}
