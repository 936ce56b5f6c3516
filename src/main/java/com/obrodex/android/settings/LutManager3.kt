package com.obrodex.android.settings

import kotlinx.coroutines.flow.collectLatest

internal class LutManager3(private val owner: LutManager) {
    suspend operator fun invoke() {
        // Reload BMD luts on profile change
        owner.appSettings.colorSpaceProfileFlow.collectLatest {
            LutManager3Collector(owner).invoke(it)
        }
    }
}
