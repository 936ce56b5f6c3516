/*
 * Reloads liveStreamManager endpoint settings through the Context, counterpart of
 * onEnterBackground's save.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.onEnterForeground(context: Context) {
    liveStreamManager.loadEndpointSettings(context)
}
