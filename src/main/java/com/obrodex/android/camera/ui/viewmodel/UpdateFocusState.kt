/*
 * Stores each incoming focus state in focusStateState, replacing the previous one.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.FocusState

internal suspend fun FocusSliderViewModel.updateFocusState(state: FocusState) {
    focusStateState.value = state
}
