package com.obrodex.android.settings.ui.components

import com.obrodex.android.settings.ui.SettingsViewModel
import kotlinx.coroutines.delay
import navigation.LiveStreamRoute
import navigation.NavActions

/**
 * How long to wait after starting enable before checking whether it took effect; navigation
 * happens only if the enabled state is then set.
 */
internal const val enableSettleDelayMs = 200L

private suspend fun runLiveStreamEnable(
    viewModel: SettingsViewModel,
    navActions: NavActions,
) {
    viewModel.liveStreamModel.beginEnable()
    delay(enableSettleDelayMs)
    // The state is checked once, after the delay. If enabling takes longer than that, the user
    // stays here and nothing retries.
    if (viewModel.enabledState.value) navActions.navigate(LiveStreamRoute)
}
