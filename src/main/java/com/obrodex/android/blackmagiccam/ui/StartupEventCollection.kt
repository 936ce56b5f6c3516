/*
 * Routes every startupFlow event to a StartupEventCollector holding the given context and this
 * view model.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.collectStartupEvents(context: Context) {
    settingsManager.startupFlow.collect(StartupEventCollector(context, this))
}
