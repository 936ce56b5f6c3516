package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the white balance preset from the settings
 * and passes each one to the screen's camera source.
 */
internal class WhiteBalancePresetCollector(private val viewModel: CameraScreenViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the launching scope is cancelled; a newer preset cancels an unfinished apply
        // call.
        viewModel.settings.repository.selectedWhiteBalancePreset.collectLatest(
            WhiteBalancePresetApplier(viewModel)::emit
        )
    }
}
