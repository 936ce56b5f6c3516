/*
 * Collects the camera's supportedRange into SupportedRangeCollector; through collectLatest, a
 * newer range cancels an unfinished rebuild of the previous one.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class OptionsLauncher(private val viewModel: EftOptionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.camera.supportedRange.collectLatest(SupportedRangeCollector(viewModel))
    }
}
