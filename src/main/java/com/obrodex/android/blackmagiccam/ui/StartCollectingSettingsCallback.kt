/*
 * Passes each watched setting value to a MainActivityViewModelCallback built from the context and
 * this view model.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

private suspend fun MainActivityViewModel.startCollectingSettingsCallback(context: Context) {
    settingsManager.watchedSetting.flow.collect(MainActivityViewModelCallback(context, this))
}
