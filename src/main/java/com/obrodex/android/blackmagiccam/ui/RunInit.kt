package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.runInit(context: Context) {
    // Starts the cloud client: its startup, then the saved login state.
    cloudManager.initialize()
}
