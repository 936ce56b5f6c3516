/*
 * Publishes a screen orientation by writing it into the orientation value of orientationState.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.entity.ScreenOrientation

internal suspend fun MainActivityViewModel.collectOrientation(orientation: ScreenOrientation) {
    orientationState.orientation.value = orientation
}
