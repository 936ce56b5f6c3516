package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.runInit(context: Context) {
    // Passes the caller's context to the client's initialize call.
    androidApiUtil.client.initialize(context)
}
