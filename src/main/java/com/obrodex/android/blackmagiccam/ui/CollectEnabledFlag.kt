/*
 * Copies the given Boolean into enabledState, discarding its previous value.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.update

internal suspend fun MainActivityViewModel.collectEnabledFlag(
    value: Boolean,
) {
    enabledState.update { value }
}
