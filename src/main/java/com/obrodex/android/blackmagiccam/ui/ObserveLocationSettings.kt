/*
 * Each time the use-location setting emits, location service and permission are rechecked, which
 * can switch location saving off.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.observeLocationSettings(context: Context) {
    settingsManager.useLocation.collectLatest {
        checkLocationSettings(context)
    }
}
