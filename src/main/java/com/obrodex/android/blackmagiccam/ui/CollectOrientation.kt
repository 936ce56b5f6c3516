package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.entity.ScreenOrientation

/**
 * Called with each orientation emitted by the settings orientation flow.
 */
public suspend fun MainActivityViewModel.collectOrientation(orientation: ScreenOrientation) {
    orientationState.l(orientation)
}
