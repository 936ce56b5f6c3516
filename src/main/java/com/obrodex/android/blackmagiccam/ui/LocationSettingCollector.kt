/*
 * Passes each location setting value to onLocationSettingChanged, cancelling a still-running call
 * when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectLocationSetting(context: Context) {
    settingsManager.locationFlow.collectLatest {
        onLocationSettingChanged(context, it)
    }
}
