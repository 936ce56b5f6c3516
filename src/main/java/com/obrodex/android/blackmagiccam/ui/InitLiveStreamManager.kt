/*
 * Resumes the view model's liveStreamManager, passing along the caller's Android Context.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.initLiveStreamManager(context: Context) {
    liveStreamManager.resume(context)
}
